/*
 * Robolectric tests for several SPSA feature screens, each opened by its feature number. Before
 * every test a StubServer starts from spsa_modules.json, and it is stopped after the test. Each
 * test waits for a screen's list or view to fill, then checks counts and texts. It then clicks
 * through to the next screen and checks the data of the Intent that screen starts. The helpers
 * loaded, text and opened only read a screen's state. The offline test stops the server itself and
 * restarts it in a finally block, so the @After stop still finds a running server.
 */
package com.renrotix.spsa.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.renrotix.v3.testing.Features;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Reading;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import stubs.server.StubServer;

/** The other SPSA modules, each opened by its feature number. */
@RunWith(RobolectricTestRunner.class)
public class SpsaModulesTest {
    /**
     * The server and the session both start from this one file, so the counts and texts asserted
     * below all come from the same data.
     */
    private static final String DATA = "src/test/data/spsa_modules.json";

    /**
     * Not final because the offline test replaces it with a fresh server.
     */
    private StubServer server;

    /**
     * Runs before each test, so every test gets a new server built from DATA and starts with none
     * of the records a previous test made.
     */
    @Before
    public void logIn() throws Exception {
        server = StubServer.start(Paths.get(DATA));
        Session.start(DATA);
    }

    /**
     * Runs after every test, including the offline one, which is why that test restarts the server
     * before it returns.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the list only after LoggedIn.items reports at least one row. Without this wait,
     * counts asserted right after opening could be read from a list that is still loading.
     */
    private static RecyclerView loaded(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        Waits.until(() -> LoggedIn.items(rows) > 0);
        return rows;
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /**
     * Robolectric's getNextStartedActivity removes the Intent it returns. A second call for the
     * same start sees the next Intent instead, and a screen that started nothing makes
     * getDataString throw on null.
     */
    private static String opened(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    /**
     * The plans list has two rows, and row 1 opens a plan whose file list has one row. The plan's
     * link button must start an Intent carrying that plan's page.
     */
    @Test
    public void thePrivateInsuranceShowsItsPlansAndAPlanItsDocumentsAndLink() throws Exception {
        Activity landing = Features.open(1601, null);
        RecyclerView plans = loaded(landing, R.id.rvAffiliate);
        assertEquals(2, LoggedIn.items(plans));
        assertEquals("EPS para ti y tu familia", text(landing, R.id.tvTitle));

        Features.row(plans, 1).performClick();
        Activity plan = Features.started(landing);
        assertEquals("Plan Plus", text(plan, R.id.tvTitle));
        assertEquals(1, LoggedIn.items(plan.findViewById(R.id.rvAffiliateFile)));
        Reading.inOrder(Features.row(plan.findViewById(R.id.rvAffiliateFile), 0), R.id.tvTitleFile, R.id.tvDescription);
        plan.findViewById(R.id.btGoToLink).performClick();
        assertEquals("https://app.company.example/eps/afiliacion?plan=plus", opened(plan));
    }

    /**
     * The coupon screen is rebuilt from its own Intent with a saved Bundle. This checks that the
     * three coupons load again after a restore, not only on the first open.
     */
    @Test
    public void theCouponBookShowsItsCouponsAndTheFreeTimeBookletItsTitle() throws Exception {
        Activity coupons = Features.open(1603, null);
        assertEquals(3, LoggedIn.items(loaded(coupons, R.id.mFormListView)));
        assertEquals("Chequera de Tomás", text(coupons, R.id.tvTitulo));
        Activity restored = Robolectric.buildActivity(coupons.getClass(), coupons.getIntent()).setup(new Bundle()).get();
        assertEquals(3, LoggedIn.items(loaded(restored, R.id.mFormListView)));

        AppCompatActivity booklet = Features.open(1604, null);
        // The booklet's title is read from its action bar and trimmed, so spaces around the title
        // don't fail the comparison.
        assertEquals("Cartilla de Tiempo Libre", booklet.getSupportActionBar().getTitle().toString().trim());
    }

    /**
     * The server is stopped before the screen opens, so the coupon request fails. The test waits
     * for any toast, then expects an empty list and a screen that is not finishing.
     */
    @Test
    public void withTheServerAwayTheCouponBookShowsTheErrorAndStaysOpen() throws Exception {
        server.stop();
        try {
            Activity coupons = Features.open(1603, null);
            Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(0, LoggedIn.items(coupons.findViewById(R.id.mFormListView)));
            assertFalse(coupons.isFinishing());
        } finally {
            // Restarted in finally so that stopServer has a server to stop even when an assertion
            // above fails.
            server = StubServer.start(Paths.get(DATA));
        }
    }

    /**
     * ana@company, with no dot in its domain, must leave an error on the field. The full address
     * must empty the field, and the test takes that as the sign the send finished.
     */
    @Test
    public void birthdayCardsShowAndAGreetingGoesToAValidAddressOnly() throws Exception {
        Activity birthday = Features.open(1608, null);
        assertEquals(3, LoggedIn.items(loaded(birthday, R.id.rvImg)));
        EditText to = birthday.findViewById(R.id.etEmail);

        to.setText("ana@company");
        birthday.findViewById(R.id.btEnviar).performClick();
        assertNotNull(to.getError());
        to.setText("ana.ruiz@company.example");
        birthday.findViewById(R.id.btEnviar).performClick();
        Waits.until(() -> to.getText().length() == 0);

        // server.records() holds what the app posted. Exactly one birthday email, to the valid
        // address, shows that the rejected address was never sent.
        JsonArray sent = server.records().getAsJsonArray("birthdayEmails");
        assertEquals(1, sent.size());
        assertEquals("ana.ruiz@company.example", sent.get(0).getAsJsonObject().get("to").getAsString());
    }

    /**
     * The test waits for the download button to become visible and treats that as the sign the
     * document's data has loaded, before it reads the title.
     */
    @Test
    public void theDocumentToSignDownloadsFromItsButton() throws Exception {
        Activity documents = Features.open(1609, null);
        View download = documents.findViewById(R.id.btDownload);
        Waits.until(() -> download.getVisibility() == View.VISIBLE);
        assertEquals("Documentos por firmar", text(documents, R.id.tvTitle));
        Reading.inOrder(download.getRootView(), R.id.ivHeader, R.id.tvTitle, R.id.tvDescription, R.id.btDownload);

        download.performClick();
        assertEquals("https://app.company.example/docs/firma_boletas.pdf", opened(documents));
    }

    /**
     * Row 1 of the ages list opens that age, and row 0 of its programs opens the program. The
     * program's link button must start the program's Android page.
     */
    @Test
    public void theKidsClubOpensAnAgeThenAProgramAndItsAndroidLink() throws Exception {
        Activity club = Features.open(1610, null);
        RecyclerView ages = loaded(club, R.id.rvAges);
        assertEquals(2, LoggedIn.items(ages));

        Features.row(ages, 1).performClick();
        Activity age = Features.started(club);
        RecyclerView programs = age.findViewById(R.id.rvPrograms);
        assertEquals(2, LoggedIn.items(programs));
        Features.row(programs, 0).performClick();
        Activity program = Features.started(age);
        assertEquals("Fútbol", text(program, R.id.tvTitle));
        program.findViewById(R.id.btGoToLink).performClick();
        assertEquals("https://app.company.example/kids/futbol?so=android", opened(program));
    }

    /**
     * On both lists Features.row runs before Session.tap and its result is unused. The tap itself
     * goes through Session.tap, and the file row then starts an Intent with the document's
     * address.
     */
    @Test
    public void anSstOptionListsItsFilesAndAFileOpens() throws Exception {
        Activity sst = Features.open(1611, null);
        RecyclerView options = loaded(sst, R.id.recyclerView);
        assertEquals(2, LoggedIn.items(options));

        Features.row(options, 1);
        Session.tap(options, 1);
        Activity files = Features.started(sst);
        assertEquals("Plan de emergencias", text(files, R.id.textViewTitle));
        RecyclerView list = files.findViewById(R.id.recyclerView);
        Features.row(list, 1);
        Session.tap(list, 1);
        assertEquals("https://app.company.example/docs/sst_riesgos.pdf", opened(files));
    }

    /**
     * The welcome screen puts its files in a LinearLayout rather than a RecyclerView. So the test
     * waits on getChildCount and clicks the first child directly.
     */
    @Test
    public void theWelcomeFilesOpenTheirLink() throws Exception {
        Activity welcome = Features.open(1613, null);
        LinearLayout files = welcome.findViewById(R.id.llayPDFs);
        Waits.until(() -> files.getChildCount() > 0);
        assertEquals(2, files.getChildCount());

        files.getChildAt(0).performClick();
        assertEquals("https://app.company.example/docs/manual.pdf", opened(welcome));
    }
}
