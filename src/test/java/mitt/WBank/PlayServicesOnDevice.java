/*
 * Shadows GoogleApiAvailability so its availability check returns whatever code result holds:
 * SUCCESS unless a test assigns another ConnectionResult value.
 */
package mitt.WBank;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's part of Google Play services: Robolectric's device has no Play services
 * app, so the real library would always report it missing. With this shadow the device reports it
 * present, unless a test says otherwise.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesOnDevice {

    /**
     * Public and static so a test can change it before the app runs the check.
     */
    public static int result = ConnectionResult.SUCCESS;

    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return result;
    }
}
