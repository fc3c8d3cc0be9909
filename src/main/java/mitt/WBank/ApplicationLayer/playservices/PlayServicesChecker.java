/*
 * Checks Google Play services availability for the stored context and reports it through the
 * listener; setListener must come before check, since a null listener throws NullPointerException.
 */
package mitt.WBank.ApplicationLayer.playservices;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesChecker {

    Context context;

    PlayServicesCallback listener;

    public PlayServicesChecker(Context context) {
        this.context = context;
    }

    private void dispatchResult() {
        // Any result other than SUCCESS, including ones the user could resolve, goes to
        // onUnavailable.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
            listener.onAvailable();
        else
            listener.onUnavailable();
    }

    public void check() {
        dispatchResult();
    }

    public void setListener(PlayServicesCallback listener) {
        this.listener = listener;
    }
}
