/*
 * Opens the home dashboard on its notifications tab and checks the list, the unread badge, what a
 * tap opens and the read marks sent back to the server. openTab fills the controller, home and
 * list fields, so each test calls it before touching them. The badge text is the unread count, and
 * readIds reads the comma-joined read ids the server stored after a tap. Routes replaced on the
 * LoggedIn rule's server change its answers for one test only.
 */
package com.renrotix.v3.modules.mnotifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.v3.modules.mnews.data.SNewEntity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import stubs.server.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;


/** The notifications tab lists the user's notifications, counts the unread and opens them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTabTest {
    /**
     * Fixture shared with the profile tab tests.
     */
    private static final String DATA = "src/test/data/tabs.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);



    /**
     * Kept so a test can take the dashboard through pause, stop and destroy.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private RecyclerView list;

    /** The dashboard on the notifications tab, once its list is in. */
    private void openTab() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // badge() stays null until the badge view exists and is shown, so this waits for the
        // unread count before switching tabs.
        Waits.until(() -> badge() != null);
        ((BottomNavigationView) home.findViewById(R.id.bnavHome)).setSelectedItemId(R.id.item04);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list = home.findViewById(R.id.rviNotifications);
        Waits.until(() -> LoggedIn.items(list) > 0);
    }

    private String badge() {
        TextView text = home.findViewById(R.id.badge_text_view);
        // Null covers both a missing view and a hidden one, so callers cannot tell them apart.
        return text == null || !text.isShown() ? null : text.getText().toString();
    }

    private static String readIds(JsonObject records) {
        // Only the first entry of the notificationStatus records is read.
        return records.getAsJsonArray("notificationStatus").get(0).getAsJsonObject()
                .get("notifications_status").getAsString();
    }

    @Test
    public void theUnreadAreCountedAndATapMarksOneReadAndOpensItsFeature() {
        openTab();
        // Three notifications, two of them unread.
        assertEquals(3, LoggedIn.items(list));
        assertEquals("2", badge());

        // Row 1 opens the health screen, drops the badge by one and adds its id to the read list
        // the server stores.
        Session.tap(list, 1);
        Intent feature = shadowOf(home).getNextStartedActivity();
        assertEquals("com.renrotix.v3.tomas.mhealth.ui.HealthActivity", feature.getComponent().getClassName());
        assertEquals("1", badge());
        Waits.until(() -> readIds(serverRecords()).equals("1,2"));
    }

    @Test
    public void aReadNewsOpensItsDetailAndALinkOpensTheBrowser() {
        openTab();

        // Row 2 is already read: it opens the news detail with its entity in the extras and leaves
        // the badge at 2.
        Session.tap(list, 2);
        Intent news = shadowOf(home).getNextStartedActivity();
        assertEquals("com.renrotix.v3.tomas.mnews.ui.NewsDetailActivity", news.getComponent().getClassName());
        assertEquals(Integer.valueOf(7), ((SNewEntity) news.getSerializableExtra("ENTITY")).getIdnoticia());
        assertEquals("2", badge());

        // Row 0 is a link, opened with ACTION_VIEW, and counts as read.
        Session.tap(list, 0);
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.example/clientes/spsa/web/encuesta_clima?dni=12345678", link.getDataString());
        assertEquals("1", badge());
        Waits.until(() -> readIds(serverRecords()).equals("1,3"));
    }

    @Test
    public void aUserWithoutAReadRecordStillGetsTheListAllUnread() {
        // An OK answer with an empty array means no read record, and the app then counts all three
        // as unread.
        user.server().route("services/public/get_notificaciones_status", req -> Store.env(Store.OK, "", new JsonArray()));
        openTab();
        assertEquals(3, LoggedIn.items(list));
        assertEquals("3", badge());
    }

    @Test
    public void aFailedReadMarkAfterLeavingTheDashboardIsDropped() {
        // Holds the time the update route was called, or 0 until then.
        AtomicLong refused = new AtomicLong();
        user.server().route("services/public/updt_notificaciones_status", req -> {
            refused.set(System.currentTimeMillis());
            return Store.env(Store.UNKNOWN, "No se encontró el registro de notificaciones", null);
        });
        openTab();
        Session.tap(list, 0);
        // The activity is torn down right after the tap, so the refusal arrives with no dashboard
        // left.
        controller.pause().stop().destroy();
        // The refusal reaches the app's main thread shortly after the stand-in answers.
        Waits.until(() -> refused.get() > 0 && System.currentTimeMillis() > refused.get() + 1000);
    }

    private JsonObject serverRecords() {
        return user.server().records();
    }
}
