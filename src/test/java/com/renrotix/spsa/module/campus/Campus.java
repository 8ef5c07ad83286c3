package com.renrotix.spsa.module.campus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.campus.ui.CampusSPSALandingActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.Store;

/** A logged-in user with the stand-in serving the campus data, and the campus screens as the app opens them. */
final class Campus extends LoggedIn {
    static final String DATA = "src/test/data/campus.json";

    Campus() {
        super(DATA);
    }

    JsonArray records(String list) {
        JsonObject all = server().records();
        return all.has(list) ? all.getAsJsonArray(list) : new JsonArray();
    }

    /** Waits for the record of the list whose fields have these values: name, value, name, value... */
    JsonObject awaitRecord(String list, String... fields) {
        JsonObject[] found = new JsonObject[1];
        Waits.until(() -> {
            for (JsonElement e : records(list)) {
                boolean all = true;
                for (int i = 0; i < fields.length; i += 2) all &= fields[i + 1].equals(Store.s(e.getAsJsonObject(), fields[i]));
                if (all) found[0] = e.getAsJsonObject();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The campus hub with its tiles, opened from the dashboard's "Campus" section (its number, through appConfig). */
    static CampusSPSALandingActivity hub() {
        ActivityController<HomeActivity> dashboard = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeActivity home = dashboard.pause().resume().get();
        RecyclerView sections = home.findViewById(com.renrotix.v3.tomas.R.id.rviHomeSections);
        Waits.until(() -> LoggedIn.items(sections) > 0);
        Session.tap(sections, 0);
        CampusSPSALandingActivity hub = next(home, CampusSPSALandingActivity.class);
        RecyclerView tiles = hub.findViewById(R.id.rv);
        Waits.until(() -> LoggedIn.items(tiles) > 0 && tiles.findViewHolderForAdapterPosition(0) != null);
        return hub;
    }

    /** The screen that a tile of the hub opens (0 Netviv, 1 WeConnect, 2 Capamanía, 3 mesh). */
    static <T extends Activity> T tile(CampusSPSALandingActivity hub, int position, Class<T> screen) {
        tap(hub.findViewById(R.id.rv), position);
        return next(hub, screen);
    }

    /** A tap on a list's row, whose view takes the click. */
    static void tap(RecyclerView list, int position) {
        Waits.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen that this one started, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Waits.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }
}
