// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk:mapbox-android-sdk). Nothing is drawn (the
// native renderer cannot load here), but the map keeps the markers added and the camera
// position, so they can be read back.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapboxMap {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(null, 0, 0, 0);

    MapboxMap() {
    }

    /** Loads the style named by uri; the callback runs on the main thread once it is set. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        // Nothing is fetched or parsed, so the callback always receives a Style holding just the
        // uri, while the SDK downloads the style and can fail to load it.
        Style style = new Style(uri);
        handler.post(() -> {
            if (callback != null) {
                callback.onStyleLoaded(style);
            }
        });
    }

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = new Marker(markerOptions);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /**
     * Moves the camera to the update's position. With nothing drawn there are no frames to show,
     * so the camera is at its end position at once; durationMs is not waited for.
     */
    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition(this);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
