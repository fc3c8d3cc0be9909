/*
 * Reports whether the device has an active network on a usable transport, using NetworkInfo below
 * API 23 and NetworkCapabilities from API 23 on.
 */
package mitt.WBank.ApplicationLayer.form;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtils {

    public static boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        try {
            if (connectivityManager != null) {
                // Below API 23 the network must be connected and of Wi-Fi or mobile type, and any
                // other type gives false.
                if (Build.VERSION.SDK_INT < 23) {
                    final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

                    if (ni != null) {
                        return (ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE));
                    }
                } else {

                    final Network n = connectivityManager.getActiveNetwork();

                    if (n != null) {
                        // From API 23 on, only the transport is checked, not whether the network
                        // is connected; a null capabilities object throws, is caught, and gives
                        // false.
                        final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);
                        //It will check for wifi, cellular and VPN transports
                        return (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
