// Stand-in (stubs/android) for Play services' camera moves, which need the Play services app of a
// phone: the moves the app makes, kept for the stand-in GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
