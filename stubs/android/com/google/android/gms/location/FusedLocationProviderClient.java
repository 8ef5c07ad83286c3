// Stand-in (stubs/android) for Play services' fused location client, which needs the Play
// services app of a phone: the last location and the updates come from the platform's
// LocationManager, the newest fix of its providers (Robolectric's shadowed locations here).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any provider has, or null (a successful task either way, as on a phone). */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(newest());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Each fix of any provider reaches the callback on the looper; the newest one at once. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        try {
            LocationListener listener = location ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            removeLocationUpdates(callback);
            listeners.put(callback, listener);
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener, looper);
            }
            Location last = newest();
            if (last != null) {
                new android.os.Handler(looper == null ? Looper.getMainLooper() : looper).post(() -> listener.onLocationChanged(last));
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private Location newest() {
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }
}
