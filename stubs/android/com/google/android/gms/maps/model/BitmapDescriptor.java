// Stand-in (stubs/android) for Play services' marker icon: the drawable resource it comes from,
// decoded by the stand-in GoogleMap when it first shows it.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final int resource;
    public Bitmap bitmap;

    BitmapDescriptor(int resource) {
        this.resource = resource;
    }
}
