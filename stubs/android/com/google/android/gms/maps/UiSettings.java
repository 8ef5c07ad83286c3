// Stand-in (stubs/android) for Play services' map controls: the switches the app sets, kept.
package com.google.android.gms.maps;

/**
 * Only stores switches; setting all gestures also sets zoom gestures.
 */
public final class UiSettings {
    private boolean allGestures = true, zoomControls, zoomGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
        zoomGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGestures;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }
}
