/*
 * Walks the refund flow from the health menu: a bill is photographed through the app's own camera
 * screen, saved, listed, opened and emailed, and the insurer's refund form opens in the browser.
 * As in the medical-rest tests, next checks which screen was started and builds it from the same
 * intent, and shownList waits for a list's rows before any tap. Emails that reach the LoggedIn
 * rule's server appear in its records, which is how sending is checked.
 */
package com.renrotix.v3.modules.mrequestrefund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrotix.v3.mcore.data.db.RenrotixDb;
import com.renrotix.v3.mcoreui.commons.ui.MCameraActivity;
import com.renrotix.v3.modules.mrequestrefund.ui.MAddBillActivity;
import com.renrotix.v3.modules.mrequestrefund.ui.MBillDetailsActivity;
import com.renrotix.v3.modules.mrequestrefund.ui.MBillsActivity;
import com.renrotix.v3.modules.mrequestrefund.ui.MRequestRefundLandingActivity;
import com.renrotix.v3.modules.mrequestrefund.ui.MSendBillActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhealth.ui.HealthActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;


/** Refunds from the health menu: add a bill with a photo, list it, send it, get the form. */
@RunWith(RobolectricTestRunner.class)
public class RefundsTest {
    /**
     * Same fixture as the medical-rest tests.
     */
    private static final String DATA = "src/test/data/refunds.json";
    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /** With its own database: the app keeps one open for the whole run. */
    @Before
    public void logIn() throws Exception {
        // Without this the bills saved by an earlier test would show up in this test's list.
        RenrotixDb.Companion.destroyInstance();
    }


    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView shownList(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // 400 ms of looper time after the first row appears lets layout run before a tap by
        // position.
        Waits.until(() -> LoggedIn.items(list) > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return list;
    }

    private static MRequestRefundLandingActivity landing() {
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        // Option 0 of the health menu opens the refund landing, where option 1 opens the medical
        // rests.
        Session.tap(shownList(health, R.id.rviHealthOptions), 0);
        return next(health, MRequestRefundLandingActivity.class);
    }

    @Test
    public void aBillPhotographedIsListedAndSentByEmail() throws Exception {
        MRequestRefundLandingActivity landing = landing();
        RecyclerView options = shownList(landing, R.id.recyclerViewOptions);
        // Three options: 0 lists the bills, 1 opens the insurer's form and 2 adds a bill.
        assertEquals(3, LoggedIn.items(options));
        Session.tap(options, 2);
        MAddBillActivity add = next(landing, MAddBillActivity.class);

        add.findViewById(R.id.imageViewPhoto).performClick();
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        // The photo control opens the app's own camera screen for a result, not a system camera.
        assertEquals(MCameraActivity.class.getName(), camera.getComponent().getClassName());
        File photo = new File(add.getCacheDir(), "factura.jpg");
        ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // That screen answers with a file path extra, so the test writes a real 600×800 JPEG and
        // hands back its path.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(MCameraActivity.PATH, photo.getAbsolutePath()));
        ((EditText) add.findViewById(R.id.editTextName)).setText("Factura farmacia");
        add.findViewById(R.id.buttonSave).performClick();
        // The screen finishes some time after the click, so the test waits for it instead of
        // asserting at once.
        Waits.until(add::isFinishing);

        // The landing is still alive behind the add screen, so its options list is tapped again
        // directly.
        Session.tap(options, 0);
        MBillsActivity bills = next(landing, MBillsActivity.class);
        RecyclerView list = shownList(bills, R.id.recyclerViewBills);
        assertEquals(1, LoggedIn.items(list));
        Session.tap(list, 0);
        MBillDetailsActivity detail = next(bills, MBillDetailsActivity.class);
        assertEquals("Factura farmacia", ((TextView) detail.findViewById(R.id.textViewName)).getText().toString());
        detail.findViewById(R.id.buttonSend).performClick();
        MSendBillActivity send = next(detail, MSendBillActivity.class);

        EditText from = send.findViewById(R.id.eteEmailFrom);
        from.setText("ana.ruiz@app.example");
        ((EditText) send.findViewById(R.id.eteEmailCC)).setText("no es correo");
        // A CC that is not an address and an empty message each get an error, and nothing reaches
        // the server.
        send.findViewById(R.id.butSend).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(((EditText) send.findViewById(R.id.eteEmailCC)).getError());
        assertNotNull(((EditText) send.findViewById(R.id.eteEmailMessage)).getError());
        assertFalse(user.server().records().has("refundEmails"));

        ((EditText) send.findViewById(R.id.eteEmailCC)).setText("reembolsos@app.example");
        ((EditText) send.findViewById(R.id.eteEmailMessage)).setText("Solicito el reembolso");
        // With both corrected the email goes to the CC address alone, with a fixed subject and a
        // non-empty attachment, and a dialog shows afterwards.
        send.findViewById(R.id.butSend).performClick();
        Waits.until(() -> user.server().records().has("refundEmails"));
        JsonObject mail = user.server().records().getAsJsonArray("refundEmails").get(0).getAsJsonObject();
        assertEquals("reembolsos@app.example", mail.get("to").getAsString());
        assertEquals("Reembolso", mail.get("subject").getAsString());
        assertTrue(mail.get("bytes").getAsInt() > 0);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRefundFormOfTheUsersInsurerOpensInTheBrowser() {
        MRequestRefundLandingActivity landing = landing();
        Session.tap(shownList(landing, R.id.recyclerViewOptions), 1);

        // The form opens some time after the tap, so the test waits until a started activity is
        // queued before taking it.
        Waits.until(() -> shadowOf(landing).peekNextStartedActivity() != null);
        Intent form = shadowOf(landing).getNextStartedActivity();
        // The form is opened as a VIEW intent on its URL, not as a screen of the app.
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertEquals("https://app.example/clientes/formatos/reembolso_salud_total.pdf", form.getDataString());
    }
}
