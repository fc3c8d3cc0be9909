// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk:mapbox-android-sdk), whose dependency tree
// is not served and whose native renderer cannot load here. Holds the application context given at
// start-up; the access token is taken but not needed, as this stand-in fetches nothing.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private final Context context;

    private Mapbox(Context context) {
        this.context = context;
    }

    /** Sets up the SDK on the first call; later calls return the same instance. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            // The access token is dropped here, whereas the Mapbox SDK stores it and uses it for
            // its requests.
            instance = new Mapbox(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized Context getApplicationContext() {
        if (instance == null) {
            // This stub throws IllegalStateException, while the Mapbox SDK throws its own
            // MapboxConfigurationException when it has not been set up.
            throw new IllegalStateException("Mapbox.getInstance(Context, String) has not been called");
        }
        return instance.context;
    }
}
