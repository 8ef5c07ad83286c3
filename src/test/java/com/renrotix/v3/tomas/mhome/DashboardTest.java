/*
 * Exercises the home screen with a session and a menu served from dashboard.json. It covers the
 * home tab's six sections and ten health items, a section that opens a link, the see-more jump to
 * the plan tab, a token refresh, the plan tab's nine sections with the usage record they post, and
 * a push that goes through the splash to the news. Most tests build home through
 * homeWithItsSections, which forces a second fetch by pausing and resuming. The plan and push
 * tests build it directly, because they read another list or only the first started intent.
 */
package com.renrotix.v3.tomas.mhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.MainActivity;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mbenefits.ui.adapter.BenefitsAdapter;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The dashboard of a logged-in user, with the menu from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static final String DATA = "src/test/data/dashboard.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /**
     * The home screen once its sections are in. Robolectric runs the first answer before the
     * window is shown, which the home screen skips; like a user coming back to it, a new resume
     * fetches the menu again.
     */
    private static HomeActivity homeWithItsSections() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeActivity home = controller.pause().resume().get();
        Waits.until(() -> LoggedIn.items(home.findViewById(R.id.rviHomeSections)) > 0);
        return home;
    }

    @Test
    public void homeShowsSixWorkSectionsAndTheHealthListAndASectionOpensByItsNumber() {
        HomeActivity home = homeWithItsSections();
        RecyclerView sections = home.findViewById(R.id.rviHomeSections);

        // The two counts differ, so a mix-up of the two lists fails here.
        assertEquals(6, LoggedIn.items(sections));
        assertEquals(10, LoggedIn.items(home.findViewById(R.id.rvBenefits)));

        // Position 4 is the fifth section; tapping it starts HealthActivity, the same screen
        // HealthMenuTest covers.
        Session.tap(sections, 4);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("com.renrotix.v3.tomas.mhealth.ui.HealthActivity", opened.getComponent().getClassName());
    }

    @Test
    public void theLinkSectionOpensTheUsersLinkAndSeeMoreOpensThePlanTab() {
        HomeActivity home = homeWithItsSections();

        Session.tap(home.findViewById(R.id.rviHomeSections), 2);
        Intent link = shadowOf(home).getNextStartedActivity();
        // The link section starts an ACTION_VIEW intent carrying a web address rather than a
        // screen of the app.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.example/clientes/spsa/web/encuesta_clima?idempresa=45", link.getDataString());

        home.findViewById(R.id.tvSecciones).performClick();
        // Half a second of looper time lets the tab switch settle before the selected item is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.id.item03, ((com.google.android.material.bottomnavigation.BottomNavigationView)
                home.findViewById(R.id.bnavHome)).getSelectedItemId());
    }

    @Test
    public void anExpiredSessionLogsInAgainAndRetries() throws Exception {
        // Session.start overwrites the saved token with tk-expired. The home list still reaches
        // six sections and the saved user ends up holding tk-12345678, so the app logged in again,
        // saved the new token and retried.
        Session.start(DATA, "tk-expired");
        HomeActivity home = homeWithItsSections();

        assertEquals(6, LoggedIn.items(home.findViewById(R.id.rviHomeSections)));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.example.store.app", 0)
                .getString("com.example.store.app.session.user", "").contains("tk-12345678"));
    }

    @Test
    public void thePlanTabShowsEveryWorkSection() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bnavHome))
                .setSelectedItemId(R.id.item03);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView benefits = home.findViewById(R.id.rviBenefits);
        Waits.until(() -> LoggedIn.items(benefits) > 0);

        assertEquals(9, LoggedIn.items(benefits));

        // A tap tells the server which module is used (RenrotixAE's save_action).
        Session.tap(benefits, 0);
        // The tap posts asynchronously, so the test waits until the stub server has recorded an
        // actions array. It then checks the first entry against the tapped row's functionality and
        // the DNI of the logged-in user.
        Waits.until(() -> user.server().records().has("actions"));
        com.google.gson.JsonObject action = user.server().records().getAsJsonArray("actions").get(0).getAsJsonObject();
        assertEquals(((BenefitsAdapter) benefits.getAdapter()).getFunctionalities().get(0).getIdfuncionalidad(),
                action.get("idfuncionalidad").getAsInt());
        assertEquals("12345678", action.get("dni").getAsString());
    }

    @Test
    public void aPushOpensTheDashboardWhichOpensTheNews() {
        // The push carries its extras as strings; the splash forwards them as ints under
        // upper-case keys, which the getIntExtra checks with a -1 fallback confirm.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("action", "1").putExtra("idfuncionalidad", "0");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent dashboard = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(1, dashboard.getIntExtra("ACTION", -1));
        assertEquals(0, dashboard.getIntExtra("IDFUNCIONALIDAD", -1));

        // There is no wait after setup: home starts the news screen while it is being created from
        // the forwarded extras.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, dashboard).setup().get();
        assertEquals("com.renrotix.v3.tomas.mnews.ui.NewsLandingActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
