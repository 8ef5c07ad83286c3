package com.renrotix.v3.modules;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhealth.ui.HealthActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The ways into the health features: the health menu's options, and the screens they start. */
public final class HealthRoute {
    /** A logged-in user whose menu has the health options; the health records come from data/. */
    public static final String DATA = "src/test/data/dashboard.json";
    /** The health options of that menu, in the order the health screen lists them. */
    private static final int[] OPTIONS = {71, 72, 73, 74, 76, 79, 80, 81, 83, 85};

    private HealthRoute() {
    }

    /** The screen that the health menu opens for the option with that feature number. */
    public static <T extends Activity> T open(int functionality) {
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        RecyclerView options = health.findViewById(R.id.rviHealthOptions);
        Waits.until(() -> LoggedIn.items(options) > 0);
        int position = 0;
        while (OPTIONS[position] != functionality) position++;
        tap(options, position);
        return start(shadowOf(health).getNextStartedActivity());
    }

    /** Starts the activity that an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of a list at that position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The text of a view of a list row. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A tap on a list row, scrolled into view. */
    public static void tap(RecyclerView list, int position) {
        row(list, position);
        Session.tap(list, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user at a place, as the phone's location reports it, with the location permission given. */
    public static void userAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }
}
