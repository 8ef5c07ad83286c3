/*
 * Walks the benefits module from the plan tab. The landing lists the company's categories, a
 * category lists its benefits, and a benefit's detail lists documents that open as links. Each
 * step builds the screen that the previous one started, through PlanTab's helpers. PlanTab.list
 * waits for rows before they are counted.
 */
package com.renrotix.spsa.start.benefitsspsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.start.PlanTab;
import com.renrotix.spsa.start.benefitsspsa.ui.BenefitDetailsActivity;
import com.renrotix.spsa.start.benefitsspsa.ui.BenefitsSPSADetailsActivity;
import com.renrotix.spsa.start.benefitsspsa.ui.BenefitsSPSALandingActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SPSA benefits of the user's company, a category's benefits, a benefit and its documents. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsSpsaTest {
    @Rule
    public final LoggedIn user = new LoggedIn(PlanTab.DATA);

    @Test
    public void theCompanysCategoriesLeadToABenefitWhoseDocumentOpens() {
        // PlanTab.open taps the module's row on the plan tab and returns the landing built from
        // the started intent.
        BenefitsSPSALandingActivity landing = PlanTab.open(PlanTab.BENEFITS, BenefitsSPSALandingActivity.class);
        RecyclerView categories = PlanTab.list(landing, R.id.rviBenefits);
        assertEquals(2, LoggedIn.items(categories)); // company 45's two, not Makro's

        Session.tap(categories, 0);
        BenefitsSPSADetailsActivity category = PlanTab.started(landing, BenefitsSPSADetailsActivity.class);
        RecyclerView benefits = PlanTab.list(category, R.id.rviSubBenefits);
        assertEquals(2, LoggedIn.items(benefits));
        Session.tap(benefits, 1); // no detail page
        // getNextStartedActivity returns null when nothing was started, so the benefit at row 1
        // opens no screen.
        assertNull(shadowOf(category).getNextStartedActivity());

        Session.tap(benefits, 0);
        BenefitDetailsActivity detail = PlanTab.started(category, BenefitDetailsActivity.class);
        // The first benefit opens its detail, titled with that benefit's name.
        assertEquals("Seguro oncológico", ((TextView) detail.findViewById(R.id.tviBenefitTitle)).getText().toString());
        LinearLayout documents = detail.findViewById(R.id.llayInfo);
        // There is one document row. Clicking it starts an ACTION_VIEW intent, and openedLink
        // returns that intent's address.
        assertEquals(1, documents.getChildCount());
        documents.getChildAt(0).performClick();
        assertEquals("https://app.example/static/spsastart/solicitud-oncologico.docx", PlanTab.openedLink(detail));
    }
}
