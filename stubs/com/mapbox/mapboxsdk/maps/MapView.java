// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk:mapbox-android-sdk): the map's view. Its
// native renderer cannot load here, so it is an empty FrameLayout that owns one MapboxMap and hands
// it to getMapAsync callbacks once the map is created (onCreate) and until it is destroyed.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final MapboxMap mapboxMap = new MapboxMap();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The callback runs on the main thread once the map is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) {
            return;
        }
        pending.add(callback);
        if (created) {
            deliverPending();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliverPending();
    }

    private void deliverPending() {
        handler.post(() -> {
            while (!destroyed && !pending.isEmpty()) {
                pending.remove(0).onMapReady(mapboxMap);
            }
        });
    }

    // Nothing is drawn, so the activity's start, resume, pause, stop and low-memory events need no
    // work here.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** After this no getMapAsync callback runs. */
    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }
}
