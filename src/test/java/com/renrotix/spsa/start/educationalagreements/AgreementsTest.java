/*
 * Follows the educational agreements module from its introduction through the company's categories
 * and one category's institutions to a study center. Each screen is built by PlanTab.started from
 * the intent the previous screen started. PlanTab.list waits for rows before each count. Along the
 * way it checks the introduction's contacts and title, a category screen's link that opens a
 * document, and the institution's validity date and contact phones.
 */
package com.renrotix.spsa.start.educationalagreements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.start.PlanTab;
import com.renrotix.spsa.start.educationalagreements.ui.EAgreementsActivity;
import com.renrotix.spsa.start.educationalagreements.ui.EAgreementsListActivity;
import com.renrotix.spsa.start.educationalagreements.ui.StudyCenterActivity;
import com.renrotix.spsa.start.educationalagreements.ui.TMAgreementsLanding;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agreements' introduction and contacts, the company's categories, an institution. */
@RunWith(RobolectricTestRunner.class)
public class AgreementsTest {
    @Rule
    public final LoggedIn user = new LoggedIn(PlanTab.DATA);

    @Test
    public void theIntroductionLeadsThroughTheCompanysCategoriesToAnInstitution() {
        TMAgreementsLanding landing = PlanTab.open(PlanTab.AGREEMENTS, TMAgreementsLanding.class);
        RecyclerView contacts = PlanTab.list(landing, R.id.rvContact);
        // The introduction lists one contact and shows its fixed title.
        assertEquals(1, LoggedIn.items(contacts));
        assertEquals("Convenios educativos", ((TextView) landing.findViewById(R.id.tvTitle)).getText().toString());

        landing.findViewById(R.id.butAgreements).performClick();
        EAgreementsActivity categories = PlanTab.started(landing, EAgreementsActivity.class);
        RecyclerView list = PlanTab.list(categories, R.id.rviAgreementsCat);
        assertEquals(2, LoggedIn.items(list)); // company 45's two, not Makro's
        // lyNew opens a document rather than an app screen. openedLink checks for ACTION_VIEW and
        // returns the document's address.
        categories.findViewById(R.id.lyNew).performClick();
        assertEquals("https://app.example/static/spsastart/convenios.pdf", PlanTab.openedLink(categories));

        Session.tap(list, 0);
        EAgreementsListActivity institutions = PlanTab.started(categories, EAgreementsListActivity.class);
        RecyclerView grid = PlanTab.list(institutions, R.id.rviAgreements);
        // The first category holds two institutions. Tapping the first opens its study center.
        assertEquals(2, LoggedIn.items(grid));

        Session.tap(grid, 0);
        StudyCenterActivity detail = PlanTab.started(institutions, StudyCenterActivity.class);
        assertEquals("Universidad Andina", ((TextView) detail.findViewById(R.id.tviEATitle)).getText().toString());
        // The validity date is shown as day/month/year.
        assertEquals("31/12/2026", ((TextView) detail.findViewById(R.id.tviEAValid)).getText().toString());
        LinearLayout contactRows = detail.findViewById(R.id.llayContactsList);
        // There is one contact row, and its phone field lists two numbers one per line. That is
        // why the expected text contains a newline.
        assertEquals(1, contactRows.getChildCount());
        assertTrue(((TextView) contactRows.getChildAt(0).findViewById(R.id.tviEAContactPhone)).getText().toString()
                .contains("014445555\n014446666"));
    }
}
