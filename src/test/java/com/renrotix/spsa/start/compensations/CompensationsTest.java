/*
 * Opens the compensations module from the plan tab and checks that only the company's two
 * questions are listed, with the first one's text. It then follows the second question to a detail
 * that shows its title and answer. A small helper reads a text view inside a list row.
 */
package com.renrotix.spsa.start.compensations;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.start.PlanTab;
import com.renrotix.spsa.start.compensations.ui.CompensationDetailsActivity;
import com.renrotix.spsa.start.compensations.ui.CompensationsActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The compensation questions of the user's company, as questions, and an answer. */
@RunWith(RobolectricTestRunner.class)
public class CompensationsTest {
    @Rule
    public final LoggedIn user = new LoggedIn(PlanTab.DATA);

    /**
     * Reads the text through the row's view holder. findViewHolderForAdapterPosition returns null
     * for rows that are not laid out, so this only suits rows already on screen, such as row 0
     * here.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theCompanysQuestionsOpenTheirAnswers() {
        CompensationsActivity landing = PlanTab.open(PlanTab.COMPENSATIONS, CompensationsActivity.class);
        RecyclerView questions = PlanTab.list(landing, R.id.rviCompensation);
        assertEquals(2, LoggedIn.items(questions)); // company 45's two, not Makro's
        assertEquals("¿Tengo hijos en edad escolar?", text(questions, 0, R.id.tviOption));

        // Row 1 is tapped rather than row 0, so the detail's title and answer show that the tapped
        // question was opened.
        Session.tap(questions, 1);
        CompensationDetailsActivity detail = PlanTab.started(landing, CompensationDetailsActivity.class);
        assertEquals("Pago por feriado", ((TextView) detail.findViewById(R.id.tviQuestion)).getText().toString());
        assertEquals("El feriado trabajado se paga con una sobretasa del 100%.",
                ((TextView) detail.findViewById(R.id.tviContent)).getText().toString());
    }
}
