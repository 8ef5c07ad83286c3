// Stand-in (stubs/android) for the entry point of Play services' fused location, whose clients
// need the Play services app of a phone. It hands out the stand-in clients beside it, which read
// the platform's LocationManager (Robolectric's shadowed one here). The other classes of the
// package (LocationRequest, LocationResult, LocationCallback, ...) are the served library's.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
