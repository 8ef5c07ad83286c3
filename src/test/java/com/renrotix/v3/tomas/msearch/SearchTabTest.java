/*
 * Drives the home screen under Robolectric for the user the LoggedIn rule sets up from the tabs
 * data. search selects the item02 tab, types a query and waits for rows. tap scrolls to a row,
 * taps it and returns the activity it started. assertOpens checks that activity's class name and
 * the type of one serializable extra. The first test walks every section of one search and then
 * checks the coverage page's HTML; the second first calls Session.start with another token and
 * checks that the search still fills and the stored session changes.
 */
package com.renrotix.v3.tomas.msearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity;
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity;
import com.renrotix.spsa.start.compensations.data.CompensantionsEntity;
import com.renrotix.spsa.start.compensations.ui.CompensationDetailsActivity;
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity;
import com.renrotix.v3.mcore.domain.model.MProvider;
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit;
import com.renrotix.v3.modules.mcontacts.data.model.Contact;
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;
import com.renrotix.v3.tomas.msearch.model.HtmlExtra;
import com.renrotix.v3.tomas.msearch.ui.TSearchHTMLActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The search tab sends what the user types, shows the results by section and opens each. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {
    /**
     * Given both to the LoggedIn rule and to Session.start in the second test, so both tests read
     * the same data file.
     */
    private static final String DATA = "src/test/data/tabs.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /**
     * The tab must be selected first, and the 500 ms idle lets the main looper run that switch
     * before the search field and list are looked up.
     */
    private static RecyclerView search(HomeActivity home, String query) {
        ((BottomNavigationView) home.findViewById(R.id.bnavHome)).setSelectedItemId(R.id.item02);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((EditText) home.findViewById(R.id.eteSearchContent)).setText(query);
        RecyclerView results = home.findViewById(R.id.rviSearchContent);
        // Waits for any item at all, not a full count, so each caller asserts the exact count
        // itself.
        Waits.until(() -> LoggedIn.items(results) > 0);
        return results;
    }

    /**
     * The screen a tap on a row opens, or null when the tap opens nothing. Taps are 400 ms apart,
     * so that two near rows are not read as a double tap.
     */
    private static Intent tap(HomeActivity home, RecyclerView results, int position) {
        // Brings the row into the list's laid-out range before it is tapped, which matters for
        // positions far down the list.
        results.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Session.tap(results, position);
        // Robolectric returns null when no activity was started, which the assertNull checks rely
        // on. Each call also removes the intent it returns, so each tap's intent is read only
        // once.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * opened must not be null. A missing extra or one of another type makes isInstance false, and
     * the assertion message then names the key and the type.
     */
    private static void assertOpens(Intent opened, String activity, String key, Class<?> type) {
        assertEquals(activity, opened.getComponent().getClassName());
        assertTrue(key + " holds a " + type.getSimpleName(), type.isInstance(opened.getSerializableExtra(key)));
    }

    @Test
    public void eachResultOpensItsDetailWithItsExtra() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView results = search(home, "Familia");

        // Ten sections in name order, each header followed by its rows; the coverages of one type
        // make one row, and the Makro contact and another plan's center stay out.
        assertEquals(21, LoggedIn.items(results));
        // Headers sit at 0, 2, 5, 7, 9, 11, 13, 15, 17 and 19, leaving rows at 1, 3, 4, 6, 8, 10,
        // 12, 14, 16, 18 and 20: ten headers plus eleven rows make the 21 items, and only the
        // second section has two rows.
        assertOpens(tap(home, results, 1), "com.renrotix.v3.modules.mspecialbenefits.ui.MSpecialBenefitDetailActivity",
                "BENEFIT", MSpecialBenefit.class);
        assertOpens(tap(home, results, 3), "com.renrotix.spsa.start.benefitsspsa.ui.BenefitDetailsActivity",
                "BENEFIT", SubBenefitsEntity.class);
        assertNull("a benefit without detail opens nothing", tap(home, results, 4));
        assertOpens(tap(home, results, 6), "com.renrotix.spsa.module.benefitslaw.ui.BenefitsLawDetailsActivity",
                "BENEFIT", SubBenefitsLawEntity.class);
        assertOpens(tap(home, results, 8), "com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCDetailActivity",
                "MEDICAL_CENTER", MProvider.class);
        // Kept so its HtmlExtra can be checked after all the taps.
        Intent coverage = tap(home, results, 10);
        assertOpens(coverage, TSearchHTMLActivity.class.getName(), "HTML_EXTRA", HtmlExtra.class);
        Intent compensation = tap(home, results, 12);
        assertOpens(compensation, "com.renrotix.spsa.start.compensations.ui.CompensationDetailsActivity",
                "COMPENSATION", CompensantionsEntity.class);
        // Builds the detail screen from the intent the search sent, so the test fails if that
        // screen cannot set up with this extra.
        Robolectric.buildActivity(CompensationDetailsActivity.class, compensation).setup();
        assertOpens(tap(home, results, 14), "com.renrotix.v3.modules.mcontacts.ui.MContactActivity",
                "CONTACT", Contact.class);
        assertOpens(tap(home, results, 16), "com.renrotix.spsa.start.educationalagreements.ui.StudyCenterActivity",
                "STUDYCENTER", AgreementsEntity.class);
        assertOpens(tap(home, results, 18), "com.renrotix.v3.modules.mfaq.ui.FAQDetailsActivity",
                "FAQ", MFQuestion.class);
        // The last row, at position 20, is a service, and tapping it starts no activity.
        assertNull("a service has no detail", tap(home, results, 20));

        // The coverage page: one table row per center of the user's plan.
        HtmlExtra table = (HtmlExtra) coverage.getSerializableExtra("HTML_EXTRA");
        // Setting up the page makes it load the HTML into its WebView, which the last assertion
        // reads back through Robolectric's shadow.
        TSearchHTMLActivity page = Robolectric.buildActivity(TSearchHTMLActivity.class, coverage).setup().get();
        assertEquals("Consulta familiar", table.getTitle());
        assertTrue(table.getContent().contains("<td>Clínica Sur</td><td>S/ 35</td><td>80%</td>"));
        // A center of another plan must not appear in the table.
        assertFalse(table.getContent().contains("Otro Plan"));
        // The WebView must receive the extra's content unchanged.
        assertEquals(table.getContent(), shadowOf((android.webkit.WebView) page.findViewById(R.id.wviContent)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anExpiredSessionLogsInAgainAndSearchesAgain() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets work posted by the newly built home screen run before Session.start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Session.start(DATA, "tk-expired");

        // The same 21 items as the first test's search, although this query is in lower case.
        assertEquals(21, LoggedIn.items(search(home, "familia")));
        // The stored session must now hold tk-12345678 rather than the tk-expired token given to
        // Session.start, so the session was replaced during the search.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.example.store.app", 0)
                .getString("com.example.store.app.session.user", "").contains("tk-12345678"));
    }
}
