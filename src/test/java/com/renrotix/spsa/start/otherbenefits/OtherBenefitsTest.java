/*
 * Drives the other-benefits screens under Robolectric for a user set up from PlanTab.DATA. The
 * category list opens a category's benefit list. In that list, the first row opens a benefit's
 * detail and the second row opens another benefit list. A second test rebuilds the category screen
 * from the first one's intent and cycles it through pause and resume before counting its
 * categories.
 */
package com.renrotix.spsa.start.otherbenefits;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.start.PlanTab;
import com.renrotix.spsa.start.otherbenefits.ui.OtherBenefitsDetailActivity;
import com.renrotix.spsa.start.otherbenefits.ui.OtherBenefitsLandingActivity;
import com.renrotix.spsa.start.otherbenefits.ui.TBenefitCategoryActivity;
import com.renrotix.v3.testing.LoggedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The other benefits' categories, a category's benefits and more, a benefit's detail. */
@RunWith(RobolectricTestRunner.class)
public class OtherBenefitsTest {
    /**
     * The rule sets up the logged-in user from PlanTab.DATA for each test, and every count and
     * text asserted below comes from that data.
     */
    @Rule
    public final LoggedIn user = new LoggedIn(PlanTab.DATA);

    @Test
    public void aCategoryShowsItsFirstGroupWhoseBenefitsOpenAndMoreShowsTheSecond() {
        TBenefitCategoryActivity landing = PlanTab.open(PlanTab.OTHER_BENEFITS, TBenefitCategoryActivity.class);
        RecyclerView categories = PlanTab.list(landing, R.id.rvBenefitsCategory);
        assertEquals(2, LoggedIn.items(categories));

        PlanTab.click(categories, 0, R.id.cvBCategory);
        OtherBenefitsLandingActivity benefits = PlanTab.started(landing, OtherBenefitsLandingActivity.class);
        RecyclerView list = PlanTab.list(benefits, R.id.rvOtherBenefits);
        assertEquals(2, LoggedIn.items(list)); // the first group: a benefit and "more"

        PlanTab.click(list, 0, R.id.cviOtherBenefit);
        OtherBenefitsDetailActivity detail = PlanTab.started(benefits, OtherBenefitsDetailActivity.class);
        assertEquals("20% de descuento", ((TextView) detail.findViewById(R.id.tviBenefit)).getText().toString());
        LinearLayout discounts = detail.findViewById(R.id.llayDiscounts);
        assertEquals(2, discounts.getChildCount());
        // Child 1 is the second of the two discount views, and clicking it is expected to open the
        // link that PlanTab.openedLink reads back from the detail screen.
        discounts.getChildAt(1).performClick();
        assertEquals("https://app.client-data.example/static/spsastart/carta.pdf", PlanTab.openedLink(detail));

        // Row 1 is the "more" entry of the first group; it starts another benefit list, which
        // holds a single item, the second group.
        PlanTab.click(list, 1, R.id.cviOtherBenefit);
        OtherBenefitsLandingActivity more = PlanTab.started(benefits, OtherBenefitsLandingActivity.class);
        assertEquals(1, LoggedIn.items(PlanTab.list(more, R.id.rvOtherBenefits)));
    }

    @Test
    public void categoriesLeftWhileLoadingShowOnReturn() {
        TBenefitCategoryActivity first = PlanTab.open(PlanTab.OTHER_BENEFITS, TBenefitCategoryActivity.class);
        // A second instance is built with the first screen's intent, then paused and resumed, as
        // if the user left while the categories were loading and came back; both categories must
        // still show.
        TBenefitCategoryActivity landing = Robolectric.buildActivity(TBenefitCategoryActivity.class, first.getIntent())
                .setup().pause().resume().get();
        assertEquals(2, LoggedIn.items(PlanTab.list(landing, R.id.rvBenefitsCategory)));
    }
}
