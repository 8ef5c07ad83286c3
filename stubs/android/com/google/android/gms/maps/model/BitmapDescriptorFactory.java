// Stand-in (stubs/android) for Play services' marker icons, which need the Play services app of a
// phone: an icon from a drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
