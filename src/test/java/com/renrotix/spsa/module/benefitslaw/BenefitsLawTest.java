/*
 * Robolectric tests of the benefits-by-law module, feature 1602, with a LoggedIn rule started from
 * spsa_modules.json. The first test walks from the landing grid of categories to a category's
 * benefits and then to a benefit's detail. On the way it checks that one benefit row starts
 * nothing. The second test saves a health plan with a company id before opening, and expects both
 * the grid and the category to shrink to that company's entries.
 */
package com.renrotix.spsa.module.benefitslaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renrotix.spsa.module.benefitslaw.ui.BenefitsLawDetailsActivity;
import com.renrotix.spsa.module.benefitslaw.ui.BenefitsLawLandingActivity;
import com.renrotix.spsa.module.benefitslaw.ui.BenefitsLawSubLandingActivity;
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref;
import com.renrotix.v3.mcore.domain.model.MUserPlan;
import com.renrotix.v3.testing.Features;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Benefits by law of the user's company, a category's benefits and a benefit's detail. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsLawTest {
    private static final String DATA = "src/test/data/spsa_modules.json";
    /**
     * The feature number passed to Features.open in both tests to reach the landing screen.
     */
    private static final int BENEFITS_LAW = 1602;

    /**
     * The rule gives each test a logged-in user built from the same DATA file as the other SPSA
     * module tests.
     */
    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    @Test
    public void aCategoryOpensItsBenefitsAndABenefitWithDetailOpensItsDocument() throws Exception {
        BenefitsLawLandingActivity landing = Features.open(BENEFITS_LAW, null);
        RecyclerView categories = landing.findViewById(R.id.rviBenefitsLaw);
        // The wait makes sure the count of three is asserted on the loaded grid, not on an empty
        // one.
        Waits.until(() -> LoggedIn.items(categories) > 0);
        assertEquals(3, LoggedIn.items(categories));

        Features.row(categories, 0);
        Session.tap(categories, 0);
        BenefitsLawSubLandingActivity category = Features.started(landing);
        RecyclerView benefits = category.findViewById(R.id.rviBenefits);
        assertEquals("Vacaciones", ((TextView) category.findViewById(R.id.tviSubLandingTitle)).getText().toString());

        // Tapping row 1 must start no activity, which shows that benefit has no detail screen. Row
        // 0 is then tapped and opens the detail with its file.
        Features.row(benefits, 1);
        Session.tap(benefits, 1);
        assertNull(shadowOf(category).getNextStartedActivity());
        Session.tap(benefits, 0);
        BenefitsLawDetailsActivity detail = Features.started(category);
        assertEquals("Vacaciones anuales", ((TextView) detail.findViewById(R.id.tviBenefitTitle)).getText().toString());
        assertEquals("Política de vacaciones", ((TextView) detail.findViewById(R.id.tviFileDesc)).getText().toString());

        // Clicking the file icon starts an Intent whose data is the benefit document's address.
        detail.findViewById(R.id.iviBenefitFile).performClick();
        Intent document = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://app.company.example/docs/vacaciones.pdf", document.getDataString());
    }

    @Test
    public void theGridShowsOnlyTheCategoriesOfThePlansCompany() throws Exception {
        // The plan is saved before the landing opens, so company 875 is already stored when the
        // categories load. The grid drops from three rows to one, and that category lists one
        // benefit.
        MDefaultSharedPref.Companion.getInstance().saveHealthPlan(
                new Gson().fromJson("{\"idplan\":12,\"idempresa\":875}", MUserPlan.class));
        BenefitsLawLandingActivity landing = Features.open(BENEFITS_LAW, null);
        RecyclerView categories = landing.findViewById(R.id.rviBenefitsLaw);
        Waits.until(() -> LoggedIn.items(categories) > 0);

        assertEquals(1, LoggedIn.items(categories));
        Features.row(categories, 0);
        Session.tap(categories, 0);
        BenefitsLawSubLandingActivity category = Features.started(landing);
        assertEquals(1, LoggedIn.items(category.findViewById(R.id.rviBenefits)));
    }
}
