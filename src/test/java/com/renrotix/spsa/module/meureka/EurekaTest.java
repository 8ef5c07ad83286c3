/*
 * Robolectric tests of the Eureka ideas feature, reached from dashboard tab 2 through
 * PlanTab.open. Each screen is started by the one before it and rebuilt here from the recorded
 * intent. open() first checks that the intent names the expected class, and row() and card() wait
 * for a list position to be laid out before clicking. The first test covers the rules, the tips
 * link and voting, including the once-per-category rule. The second walks the idea form through
 * each validation toast until the server records the idea and one upload.
 */
package com.renrotix.spsa.module.meureka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.meureka.ui.CategoryActivity;
import com.renrotix.spsa.module.meureka.ui.CourseBasesActivity;
import com.renrotix.spsa.module.meureka.ui.EurekaLandingActivity;
import com.renrotix.spsa.module.meureka.ui.ProjectsActivity;
import com.renrotix.spsa.module.meureka.ui.ProjectsDetailActivity;
import com.renrotix.spsa.module.meureka.ui.RegisterIdeaActivity;
import com.renrotix.spsa.module.meureka.ui.SearchStoreFormatActivity;
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.PlanTab;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Eureka from the dashboard: the rules, the vote by category and the idea form. */
@RunWith(RobolectricTestRunner.class)
public class EurekaTest {
    private static final String DATA = "src/test/data/recognition.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /**
     * Waits until the adapter holds more than position items, then idles the main looper so layout
     * places that row. findViewByPosition returns null for a row that is not laid out, so the idle
     * keeps the click from hitting null. The wait fails if the list never reaches position + 1
     * items.
     */
    private static View row(Activity screen, RecyclerView rows, int position) {
        Waits.until(() -> LoggedIn.items(rows) > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Fails at once if the previous screen started some other class, instead of building the wrong
     * activity from its intent.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The landing's card at position, tapped. */
    private static Intent card(EurekaLandingActivity eureka, int position) {
        // As the tests use the cards: 0 opens the rules, 1 the categories, 2 the idea form, and 3
        // a web link for tips.
        row(eureka, eureka.findViewById(R.id.rvEureka), position).performClick();
        return shadowOf(eureka).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theRulesAndTipsOpenAndAVoteCountsOncePerCategory() {
        EurekaLandingActivity eureka = open(EurekaLandingActivity.class, PlanTab.open(2));
        CourseBasesActivity rules = open(CourseBasesActivity.class, card(eureka, 0));
        assertEquals("Participan equipos de 1 a 5 colaboradores con una idea de mejora.", text(rules, R.id.tvContent));
        rules.findViewById(R.id.lyPDF).performClick();
        assertEquals("https://app.company.example/static/eureka/bases.pdf", shadowOf(rules).getNextStartedActivity().getDataString());
        assertEquals("https://app.company.example/eureka/tips", card(eureka, 3).getDataString());

        CategoryActivity categories = open(CategoryActivity.class, card(eureka, 1));
        row(categories, categories.findViewById(R.id.rvCategory), 0).performClick();
        // The controller is kept, not just the activity, so the list can be paused and resumed
        // after the vote to make it reload.
        ActivityController<ProjectsActivity> list = Robolectric.buildActivity(ProjectsActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup();
        ProjectsActivity projects = list.get();
        row(projects, projects.findViewById(R.id.rvProject), 0).findViewById(R.id.goToProject).performClick();
        ProjectsDetailActivity project = open(ProjectsDetailActivity.class, shadowOf(projects).getNextStartedActivity());
        assertEquals(View.VISIBLE, project.findViewById(R.id.btVote).getVisibility());
        project.findViewById(R.id.btVote).performClick();
        // The vote button disappears once the vote is accepted. The last eurekaVotes entry is the
        // vote just made, for idea 1 by affiliate 12345678.
        Waits.until(() -> project.findViewById(R.id.btVote).getVisibility() == View.GONE);
        JsonArray votes = user.server().records().getAsJsonArray("eurekaVotes");
        assertEquals("12345678", votes.get(votes.size() - 1).getAsJsonObject().get("idafiliado").getAsString());
        assertEquals(1, votes.get(votes.size() - 1).getAsJsonObject().get("ididea").getAsInt());

        // back on the list, which reloads: the other project of the category can't be voted for
        list.pause().resume();
        RecyclerView rows = projects.findViewById(R.id.rvProject);
        Waits.until(() -> ((TextView) row(projects, rows, 0).findViewById(R.id.tvNroLikes)).getText().toString().equals("1"));
        row(projects, rows, 1).findViewById(R.id.goToProject).performClick();
        ProjectsDetailActivity other = open(ProjectsDetailActivity.class, shadowOf(projects).getNextStartedActivity());
        assertEquals(View.GONE, other.findViewById(R.id.btVote).getVisibility());
    }

    @Test
    public void theIdeaFormChecksEachFieldThenSendsTheIdeaWithItsStoreAndImage() throws Exception {
        // The form reads its mask colour from shared preferences, so one is stored first. Storage
        // and camera permissions are granted beforehand so no runtime permission request
        // interrupts the form.
        SPSAMaskColor mask = new SPSAMaskColor(45, "Plaza Vea", "#FFFFFF", "#B5121B", "#8C0E15", "#2E8B57");
        MDefaultSharedPref.Companion.getInstance().saveDynamicProperty("spsa.commons.mask.color", mask);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EurekaLandingActivity eureka = open(EurekaLandingActivity.class, PlanTab.open(2));
        RegisterIdeaActivity form = open(RegisterIdeaActivity.class, card(eureka, 2));
        Spinner categories = form.findViewById(R.id.spCategory);
        // The category spinner is ready once it holds three entries; selecting entry 2 later is
        // sent as idcategoria 2.
        Waits.until(() -> categories.getCount() == 3);
        View register = form.findViewById(R.id.btRegister);

        // Each click reports only the first missing or invalid field, in this order: project name,
        // member DNI, store, email format, category, image, description. Each step fills one field
        // and expects the toast to move on to the next.
        register.performClick();
        assertEquals("Ingrese nombre del proyecto", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tvNameProject)).setText("Reciclaje en tienda");
        ((EditText) form.findViewById(R.id.tvNameTeam)).setText("Los Verdes");
        View member = ((LinearLayout) form.findViewById(R.id.lyMembers)).getChildAt(0);
        ((EditText) member.findViewById(R.id.tvNameSurname)).setText("Ana Ruiz");
        register.performClick();
        assertEquals("Ingrese DNI del integrante 1", ShadowToast.getTextOfLatestToast());
        ((EditText) member.findViewById(R.id.tvDni)).setText("12345678");
        register.performClick();
        assertEquals("Ingrese tienda/CD", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tvStore).performClick();
        // The store is chosen on a search screen started for a result. The result intent that
        // screen sets after the tap is handed back to the form by hand, as the framework would on
        // return.
        ShadowActivity.IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
        SearchStoreFormatActivity stores = open(SearchStoreFormatActivity.class, search.intent);
        RecyclerView found = stores.findViewById(R.id.mRecyclerView);
        Waits.until(() -> LoggedIn.items(found) == 2);
        ((EditText) stores.findViewById(R.id.etBuscar)).setText("vivanda");
        assertEquals(1, LoggedIn.items(found));
        // Lets the filtered list lay out again before its only remaining row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Session.tap(found, 0);
        shadowOf(form).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        assertEquals("Vivanda Benavides", text(form, R.id.tvStore));

        ((EditText) form.findViewById(R.id.etEmail)).setText("ana.ruiz");
        register.performClick();
        assertEquals("Correo electrónico incorrecto", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etEmail)).setText("ana.ruiz@company.example");
        register.performClick();
        assertEquals("Ingrese categoría", ShadowToast.getTextOfLatestToast());
        categories.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        register.performClick();
        assertEquals("Ingrese imagen", ShadowToast.getTextOfLatestToast());

        // A real PNG is copied into the cache so the file URI returned from the picker can be
        // read. After the result, the upload label shows the file name.
        File picture = new File(form.getCacheDir(), "idea.png");
        Files.copy(Paths.get("stubs/server/images/static/recognition/eureka.png"), picture.toPath());
        form.findViewById(R.id.tvUploadImage).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.getAction());
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("idea.png", text(form, R.id.tvUploadImage));
        register.performClick();
        assertEquals("Ingrese descripción", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etDescription)).setText("Separar los residuos en cada tienda.");
        register.performClick();
        Waits.until(() -> user.server().records().has("eurekaIdeas"));
        JsonObject idea = user.server().records().getAsJsonArray("eurekaIdeas").get(0).getAsJsonObject();
        assertEquals("Reciclaje en tienda", idea.get("nombre_proyecto").getAsString());
        // The chosen store is sent by id, so Vivanda Benavides must map to 102 in the data set.
        assertEquals("102", idea.get("idtienda").getAsString());
        assertEquals("2", idea.get("idcategoria").getAsString());
        assertEquals("12345678", idea.getAsJsonArray("integrantes").get(0).getAsJsonObject().get("dni").getAsString());
        // The image is uploaded as its own request, so exactly one upload record accompanies the
        // idea.
        assertEquals(1, user.server().records().getAsJsonArray("uploads").size());
    }
}
