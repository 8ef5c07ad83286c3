/*
 * Checks how the growing module routes taps. Landing cards, central administration options and
 * growing options each start a screen chosen by their tipo. A tipo with no route starts nothing
 * and only shows a coming-soon toast. landing() opens the module from the plan tab and asserts
 * three published cards. PlanTab.click with view id 0 clicks the whole row, and otherwise the
 * given child. This separates rows that react anywhere from those whose button takes the click.
 */
package com.renrotix.spsa.start.growingwiththomas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.start.PlanTab;
import com.renrotix.spsa.start.growingwiththomas.ui.ApplyNowActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.BalotarySectionActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.CentralAdministrationActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.FaqThomasActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.FaqThomasDetailsActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.GrowingLandingActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.GrowingWithThomasActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.PoliticsProceduresActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.TypeImageActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.VacantActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.VacantDetailActivity;
import com.renrotix.spsa.start.growingwiththomas.ui.dialogs.RulesDialog;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Growing with Thomas, its cards and options routed by tipo, central administration. */
@RunWith(RobolectricTestRunner.class)
public class GrowingTest {
    @Rule
    public final LoggedIn user = new LoggedIn(PlanTab.DATA);

    private static GrowingLandingActivity landing() {
        // Every test starts from this landing, and rv is its card list.
        GrowingLandingActivity landing = PlanTab.open(PlanTab.GROWING, GrowingLandingActivity.class);
        assertEquals(3, LoggedIn.items(PlanTab.list(landing, R.id.rv))); // the draft card is not published
        return landing;
    }

    @Test
    public void theCardsOpenTheirScreenByTipoAndAnUnknownOneIsComingSoon() {
        GrowingLandingActivity landing = landing();
        RecyclerView cards = landing.findViewById(R.id.rv);
        // Card 0 opens central administration both from the row and from its btAction button. Each
        // click must start a screen of its own, because every PlanTab.started call reads the next
        // started intent.
        PlanTab.click(cards, 0, 0);
        PlanTab.started(landing, CentralAdministrationActivity.class);
        PlanTab.click(cards, 0, R.id.btAction); // the card's button does what the card does
        PlanTab.started(landing, CentralAdministrationActivity.class);
        PlanTab.click(cards, 1, 0);
        PlanTab.started(landing, GrowingWithThomasActivity.class);

        // Card 2 has a tipo the landing does not route. No screen starts, and only the toast
        // appears.
        PlanTab.click(cards, 2, 0);
        assertNull(shadowOf(landing).getNextStartedActivity());
        assertEquals("Próximamente", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void centralAdministrationOpensThePoliciesAndAVacancyWithItsRules() {
        GrowingLandingActivity landing = landing();
        PlanTab.click(landing.findViewById(R.id.rv), 0, 0);
        CentralAdministrationActivity central = PlanTab.started(landing, CentralAdministrationActivity.class);
        RecyclerView options = PlanTab.list(central, R.id.rvCentralA);
        // There are three options. Options 0 and 1 have screens, and 2 has no route and is checked
        // last.
        assertEquals(3, LoggedIn.items(options));

        // Option 0 opens the policies from its button and from the row alike. The second screen is
        // kept, and its first policy opens a PDF through ACTION_VIEW.
        PlanTab.click(options, 0, R.id.btAction);
        PlanTab.started(central, PoliticsProceduresActivity.class);
        PlanTab.click(options, 0, 0);
        PoliticsProceduresActivity policies = PlanTab.started(central, PoliticsProceduresActivity.class);
        PlanTab.click(PlanTab.list(policies, R.id.rvPolitics), 0, 0);
        assertEquals("https://app.company.example/static/spsastart/movilidad-interna.pdf", PlanTab.openedLink(policies));

        PlanTab.click(options, 1, 0);
        VacantActivity vacancies = PlanTab.started(central, VacantActivity.class);
        // In the vacancy list, only the tvMore view of the first row is clicked to open its
        // detail.
        PlanTab.click(PlanTab.list(vacancies, R.id.rvVacant), 0, R.id.tvMore);
        VacantDetailActivity vacancy = PlanTab.started(vacancies, VacantDetailActivity.class);
        assertEquals("Analista de compras", ((TextView) vacancy.findViewById(R.id.tvPost)).getText().toString());
        RecyclerView buttons = PlanTab.list(vacancy, R.id.rvButton);
        // The first vacancy button shows RulesDialog as a fragment, found by its tag. It lists two
        // rules and closes with btOk, and idling lets the dismissal run before the next click.
        PlanTab.click(buttons, 0, R.id.btVacant);
        RulesDialog rules = (RulesDialog) vacancy.getSupportFragmentManager().findFragmentByTag(RulesDialog.Companion.getTAG());
        assertEquals(2, LoggedIn.items(rules.requireView().findViewById(R.id.rvRules)));
        rules.requireView().findViewById(R.id.btOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second button opens the application address instead of a dialog.
        PlanTab.click(buttons, 1, R.id.btVacant);
        assertEquals("https://app.company.example/postular/analista-compras", PlanTab.openedLink(vacancy));

        // Option 2 has no route, so no screen starts and only the toast appears.
        PlanTab.click(options, 2, 0);
        assertNull(shadowOf(central).getNextStartedActivity());
        assertEquals("Próximamente", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOptionsOpenTheirScreenByTipoAndAnUnknownOneIsComingSoon() {
        GrowingLandingActivity landing = landing();
        PlanTab.click(landing.findViewById(R.id.rv), 1, 0);
        GrowingWithThomasActivity growing = PlanTab.started(landing, GrowingWithThomasActivity.class);
        RecyclerView options = PlanTab.list(growing, R.id.rviOptions);
        // There are five options, tapped out of order. Options 0, 2 and 3 start their screens, 1
        // leads to the FAQ list, and 4 has no route.
        assertEquals(5, LoggedIn.items(options));

        Session.tap(options, 0);
        PlanTab.started(growing, TypeImageActivity.class);
        Session.tap(options, 2);
        PlanTab.started(growing, BalotarySectionActivity.class);
        Session.tap(options, 3);
        ApplyNowActivity apply = PlanTab.started(growing, ApplyNowActivity.class);
        // The apply screen's button opens the application page through ACTION_VIEW.
        apply.findViewById(R.id.btGotoLinkMECD).performClick();
        assertEquals("https://app.company.example/postular/mass", PlanTab.openedLink(apply));

        Session.tap(options, 1);
        FaqThomasActivity faqs = PlanTab.started(growing, FaqThomasActivity.class);
        // The second FAQ row opens a detail that shows its answer.
        Session.tap(PlanTab.list(faqs, R.id.rviFaq), 1);
        FaqThomasDetailsActivity faq = PlanTab.started(faqs, FaqThomasDetailsActivity.class);
        assertEquals("En la segunda semana de cada trimestre.", ((TextView) faq.findViewById(R.id.tvContent)).getText().toString());

        // Option 4 starts nothing and only shows the coming-soon toast.
        Session.tap(options, 4);
        assertNull(shadowOf(growing).getNextStartedActivity());
        assertEquals("Próximamente", ShadowToast.getTextOfLatestToast());
    }
}
