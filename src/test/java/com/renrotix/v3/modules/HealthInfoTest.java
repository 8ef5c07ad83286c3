/*
 * Walks several health-menu features under Robolectric for a user loaded from HealthRoute.DATA.
 * Most tests open a screen with HealthRoute.open and a feature number, wait for its list, tap a
 * row, then start the requested activity with HealthRoute.start. The contacts test instead
 * navigates from a HealthActivity by number and by id. Results are checked on view text, child
 * counts, visibility and the intents that clicks start, read from each activity's shadow.
 */
package com.renrotix.v3.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.module.whatsapp.AppointmentActivity;
import com.renrotix.v3.modules.mcontacts.data.model.Contact;
import com.renrotix.v3.modules.mcontacts.ui.MContactActivity;
import com.renrotix.v3.modules.mcontacts.ui.MContactsActivity;
import com.renrotix.v3.modules.mfaq.ui.FAQActivity;
import com.renrotix.v3.modules.mfaq.ui.FAQDetailsActivity;
import com.renrotix.v3.modules.mspecialbenefits.ui.MSpecialBenefitDetailActivity;
import com.renrotix.v3.modules.mspecialbenefits.ui.MSpecialBenefitsActivity;
import com.renrotix.v3.modules.mvirtualmedic.ui.MVirtualMedicActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhealth.ui.HealthActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** FAQ, contacts, special benefits, virtual medic and the WhatsApp appointment card. */
@RunWith(RobolectricTestRunner.class)
public class HealthInfoTest {
    @Rule
    public final LoggedIn user = new LoggedIn(HealthRoute.DATA);

    /**
     * Waits until the list reports exactly count items, so row lookups never run against a list
     * still being filled; it returns the same list so the call can wrap findViewById.
     */
    private static RecyclerView loaded(RecyclerView list, int count) {
        Waits.until(() -> LoggedIn.items(list) == count);
        return list;
    }

    @Test
    public void aQuestionOpensItsAnswer() {
        // 83 sits at index 8 of HealthRoute's option order {71, 72, 73, 74, 76, 79, 80, 81, 83,
        // 85}, so open taps the ninth menu row.
        FAQActivity faq = HealthRoute.open(83);
        RecyclerView questions = loaded(faq.findViewById(R.id.recyclerViewFaq), 3);
        // Row 1 is the second of the three questions, and its answer is the text the detail screen
        // must show.
        HealthRoute.tap(questions, 1);
        FAQDetailsActivity detail = HealthRoute.start(shadowOf(faq).getNextStartedActivity());
        assertEquals("Las emergencias se cubren al 90% en las clínicas de la red.",
                ((TextView) detail.findViewById(R.id.textViewAnswer)).getText().toString());
    }

    @Test
    public void theContactsOfTheCompanyShowTheirPhonesAndAContactOpensByItsFeatureId() throws Exception {
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        // 84 is not in HealthRoute's OPTIONS, so open's search would run past the array; the test
        // reaches contacts through the health screen's navigation engine instead.
        health.navigation().goToActivity(health, new Bundle(), 84, false);
        MContactsActivity contacts = HealthRoute.start(shadowOf(health).getNextStartedActivity());
        RecyclerView list = loaded(contacts.findViewById(R.id.recyclerViewContacts), 2);
        LinearLayout phones = HealthRoute.row(list, 0).findViewById(R.id.llayPhones);
        assertEquals(2, phones.getChildCount());
        // Clicking the second of the two phone views starts a dial intent whose tel: data is read
        // back.
        phones.getChildAt(1).performClick();
        assertEquals("tel:0987654321", shadowOf(contacts).getNextStartedActivity().getDataString());
        // The second contact's email view is expected to be GONE, not just empty.
        assertEquals(View.GONE, HealthRoute.row(list, 1).findViewById(R.id.textviewEmail).getVisibility());

        Bundle found = new Bundle();
        // A hand-built Contact under the key CONTACT is passed as the found contact; its phone
        // string holds two numbers joined by a slash, which the detail shows as two phone views.
        found.putSerializable("CONTACT", new Contact(2, 45, "Bienestar social", "Lunes a viernes", "bienestar@salud.example",
                "01 615 0100/01 615 0101", "", 1));
        // The contact detail is reached by feature id rather than by number.
        health.navigation().goToActivity(health, found, "renrotix.modules.contacts.detail", false);
        MContactActivity contact = HealthRoute.start(shadowOf(health).getNextStartedActivity());
        assertEquals(2, ((LinearLayout) contact.findViewById(R.id.llayPhones)).getChildCount());
        assertEquals("bienestar@salud.example", ((TextView) contact.findViewById(R.id.textviewEmail)).getText().toString());
    }

    @Test
    public void theSpecialBenefitsOfThePlanOpenTheirText() {
        MSpecialBenefitsActivity benefits = HealthRoute.open(79);
        RecyclerView list = loaded(benefits.findViewById(R.id.recyclerViewSpecialBenefit), 2);
        assertEquals("Descuento en farmacias", HealthRoute.text(list, 1, R.id.textViewName));
        HealthRoute.tap(list, 1);
        MSpecialBenefitDetailActivity detail = HealthRoute.start(shadowOf(benefits).getNextStartedActivity());
        // Draining the main looper lets posted work run before the title and the web content are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DESCUENTO EN FARMACIAS", detail.getTitle().toString());
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webView));
        // The HTML may be loaded either with or without a base URL, so the data of whichever call
        // the shadow recorded is compared.
        assertEquals("<p>20% de descuento en farmacias afiliadas.</p>", web.getLastLoadDataWithBaseURL() != null
                ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadData().data);
    }

    @Test
    public void theVirtualMedicCardsOpenTheirGuides() {
        // 85 is the last option, index 9.
        MVirtualMedicActivity medic = HealthRoute.open(85);
        medic.findViewById(R.id.cardViewItem2).performClick();
        Intent link = shadowOf(medic).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The second card starts an ACTION_VIEW intent for its guide link.
        assertEquals("https://drive.google.com/uc?id=DRIVE_FILE_ID_2", link.getDataString());
    }

    @Test
    public void theAppointmentCardOpensAWhatsAppChat() {
        // 71 is the first option, index 0; the card click starts an intent aimed at the chat app's
        // package, with the number in the jid extra.
        AppointmentActivity appointment = HealthRoute.open(71);
        appointment.findViewById(R.id.cviAppointment).performClick();
        Intent chat = shadowOf(appointment).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("51900000000@s.whatsapp.net", chat.getStringExtra("jid"));
    }
}
