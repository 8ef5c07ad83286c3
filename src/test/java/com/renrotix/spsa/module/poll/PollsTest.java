/*
 * Runs four dashboard polls under Robolectric: Pulso with paged face, check and number questions,
 * the share-your-experience steps, the climate link, and the World Cup placings poll. Every test
 * starts from HomeActivity through fromTheDashboard, whose section index follows the menu order in
 * the data file. Each later screen is then built from the intent the previous screen started,
 * using open and next, which also assert the target class. Answers are checked in the records that
 * the LoggedIn rule's server keeps, and three tests reopen their entry to confirm that a second
 * attempt is refused. click() idles the main looper for one second after each tap, so posted work
 * and fragment transactions settle before the next step.
 */
package com.renrotix.spsa.module.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.mmundialista.ui.MMundialistaLandingActivity;
import com.renrotix.spsa.module.mmundialista.ui.MPollActivity;
import com.renrotix.spsa.module.mmundialista.ui.MPollCompletedActivity;
import com.renrotix.spsa.module.poll.ui.dialog.PollDialog;
import com.renrotix.spsa.module.poll.ui.poll.PollLandingActivity;
import com.renrotix.spsa.module.poll.ui.poll.PollStepsActivity;
import com.renrotix.spsa.module.poll.ui.poll.PollWeatherActivity;
import com.renrotix.spsa.module.poll.ui.share.ShareStepsActivity;
import com.renrotix.spsa.module.poll.util.LayoutRatingFace;
import com.renrotix.spsa.module.poll.util.LayoutRatingNumber;
import com.renrotix.spsa.module.poll.util.LayoutSelectedCheck;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** The polls, opened from the dashboard's sections, answered against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {
    private static final String DATA = "src/test/data/polls.json";
    @Rule
    public final LoggedIn user = new LoggedIn(DATA);



    /** Taps the dashboard section at that place (the test data's menu order) and returns the intent it starts. */
    private static Intent fromTheDashboard(int section) {
        // After setup and an idle, the extra pause and resume cycle runs the home screen's resume
        // path once the first load has settled; the sections list is then awaited before the tap.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        HomeActivity home = controller.pause().resume().get();
        RecyclerView sections = home.findViewById(com.renrotix.v3.tomas.R.id.rviHomeSections);
        Waits.until(() -> LoggedIn.items(sections) > 0);
        Session.tap(sections, section);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the next intent that was started.
        return shadowOf(home).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // Fails early if the tap opened a different screen than expected, instead of building the
        // wrong activity; a null intent fails here as well.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(screen, intent).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private JsonArray records(String list) {
        JsonObject all = user.server().records();
        // A missing list counts as empty, so size checks start at 0 instead of throwing.
        return all.has(list) ? all.getAsJsonArray(list) : new JsonArray();
    }

    private static String dialogMessage() {
        // Reads the standard message view of the latest dialog, so it works only for dialogs that
        // use android.R.id.message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static Fragment page(FragmentActivity activity, int viewPagerId, int index) {
        ViewPager pager = activity.findViewById(viewPagerId);
        // Callers call requireView on the result, so this relies on the adapter's getItem
        // returning the fragment already attached to the pager.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static List<View> questions(Fragment page) {
        ViewGroup content = page.requireView().findViewById(R.id.lyContentQuestion);
        List<View> out = new ArrayList<>();
        // Each direct child of lyContentQuestion is treated as one question, in layout order.
        for (int i = 0; i < content.getChildCount(); i++) out.add(content.getChildAt(i));
        return out;
    }

    /** The Pulso poll's faces, checks (two at most) and numbers are saved; once answered, Start is refused. */
    @Test
    public void pulsoSendsThePagesAnswersAndAtMostTwoChecksThenIsNoLongerOffered() {
        // Section 0 is Pulso. The landing's controller is kept so the landing can be resumed after
        // the poll is answered.
        ActivityController<PollLandingActivity> landingController = open(PollLandingActivity.class, fromTheDashboard(0));
        PollLandingActivity landing = landingController.get();
        View start = landing.findViewById(R.id.butStart);
        Waits.until(() -> start.getVisibility() == View.VISIBLE);
        click(start);

        PollStepsActivity steps = next(landing, PollStepsActivity.class);
        Waits.until(() -> ((ViewPager) steps.findViewById(R.id.vpaStepsPoll)).getAdapter() != null);
        idle();
        // Three pages are expected: faces, checks and numbers, in that order.
        assertEquals(3, ((ViewPager) steps.findViewById(R.id.vpaStepsPoll)).getAdapter().getCount());

        Fragment faces = page(steps, R.id.vpaStepsPoll, 0);
        List<View> faceQuestions = questions(faces);
        assertEquals(2, faceQuestions.size());
        assertTrue(faceQuestions.get(0) instanceof LayoutRatingFace);
        // Face four on question 1 and face two on question 2 are sent below as 1=4 and 2=2.
        click(faceQuestions.get(0).findViewById(R.id.ivFaceFour));
        click(faceQuestions.get(1).findViewById(R.id.ivFaceTwo));
        click(faces.requireView().findViewById(R.id.btAccept));

        Fragment checks = page(steps, R.id.vpaStepsPoll, 1);
        // Accepting the face page moves the pager to page 1.
        assertEquals(1, ((ViewPager) steps.findViewById(R.id.vpaStepsPoll)).getCurrentItem());
        LayoutSelectedCheck check = (LayoutSelectedCheck) questions(checks).get(0);
        ViewGroup rows = check.findViewById(R.id.lySelectedCheck);
        ViewGroup firstRow = (ViewGroup) rows.getChildAt(0);
        // Three checks are tapped, but only two answers for question 3 appear below, which is the
        // limit of two being applied.
        click(firstRow.getChildAt(0).findViewById(R.id.lyWidgetCheck));
        click(firstRow.getChildAt(1).findViewById(R.id.lyWidgetCheck));
        click(((ViewGroup) rows.getChildAt(1)).getChildAt(0).findViewById(R.id.lyWidgetCheck));
        click(checks.requireView().findViewById(R.id.btAccept));

        Fragment numbers = page(steps, R.id.vpaStepsPoll, 2);
        LayoutRatingNumber number = (LayoutRatingNumber) questions(numbers).get(0);
        click(number.findViewById(R.id.tvNumberNine));
        click(numbers.requireView().findViewById(R.id.btAccept));

        // The thanks dialog appears once the answers are sent, so its tag is awaited before the
        // records are read.
        Waits.until(() -> steps.getSupportFragmentManager().findFragmentByTag(PollDialog.Companion.getTAG()) != null);
        List<String> sent = new ArrayList<>();
        for (JsonElement e : records("pulseAnswers")) {
            JsonObject a = e.getAsJsonObject();
            assertEquals("12345678", a.get("dni").getAsString());
            sent.add(a.get("idpregunta").getAsString() + "=" + a.get("respuesta").getAsString());
        }
        // The order follows the pages and, inside question 3, the order in which the checks were
        // tapped.
        assertEquals(List.of("1=4", "2=2", "3=Compañerismo", "3=Comunicación", "4=9"), sent);

        PollDialog thanks = (PollDialog) steps.getSupportFragmentManager().findFragmentByTag(PollDialog.Companion.getTAG());
        click(thanks.requireView().findViewById(R.id.btAccept));
        // Accepting the thanks dialog finishes the steps screen.
        assertTrue(steps.isFinishing());

        // Back on the landing, the check runs again: valida 0 shows the server's message, whose OK closes it.
        landingController.pause().resume();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The landing repeats its check on resume, and the server's refusal message is shown in a
        // dialog.
        assertEquals("Ya respondiste el Pulso SPSA, ¡gracias por participar!", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(landing.isFinishing());
    }

    /** Three face ratings and a comment are sent as the four answers, also after going back; a second visit is refused. */
    @Test
    public void shareYourExperienceSendsThreeRatingsAndTheCommentOnce() {
        // Section 1 opens the share steps directly, with no landing screen.
        ShareStepsActivity share = open(ShareStepsActivity.class, fromTheDashboard(1)).get();
        Waits.until(() -> ((ViewPager) share.findViewById(R.id.vpaStepsPoll)).getAdapter() != null);
        idle();

        // The faces tapped on steps 0, 1 and 2 are three, five and one, which are sent as 1=3, 2=5
        // and 3=1.
        int[] faces = {R.id.iviFaceThree, R.id.iviFaceFive, R.id.iviFaceOne};
        for (int step = 0; step < 3; step++) {
            View page = page(share, R.id.vpaStepsPoll, step).requireView();
            click(page.findViewById(faces[step]));
            click(page.findViewById(R.id.butNext));
        }
        // Back to the first step and on again: the steps built anew show their saved faces and keep the answers.
        for (int i = 0; i < 3; i++) {
            // Each back press goes back one step; the idle lets the fragment transaction finish
            // before the next press.
            share.onBackPressed();
            idle();
        }
        for (int step = 0; step < 3; step++) {
            // Only Next is tapped this time, so the ratings that are sent must come from what the
            // steps kept.
            click(page(share, R.id.vpaStepsPoll, step).requireView().findViewById(R.id.butNext));
        }
        View comment = page(share, R.id.vpaStepsPoll, 3).requireView();
        ((EditText) comment.findViewById(R.id.eteShareComment)).setText("  La atención fue rápida ");
        click(comment.findViewById(R.id.butNext));

        // All four answers go in a single record's respuestas array, so exactly one record is
        // expected.
        Waits.until(() -> records("shareAnswers").size() == 1);
        JsonObject saved = records("shareAnswers").get(0).getAsJsonObject();
        assertEquals("12345678", saved.get("dni").getAsString());
        List<String> sent = new ArrayList<>();
        for (JsonElement e : saved.getAsJsonArray("respuestas")) {
            sent.add(e.getAsJsonObject().get("pregunta").getAsString() + "=" + e.getAsJsonObject().get("respuesta").getAsString());
        }
        assertEquals(List.of("1=3", "2=5", "3=1", "4=La atención fue rápida"), sent);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("¡Gracias por completar la encuesta!", dialogMessage());

        ShareStepsActivity again = open(ShareStepsActivity.class, new Intent(share, ShareStepsActivity.class)).get();
        // Waits for a message starting with "Error", because the latest dialog may still be the
        // earlier thanks dialog.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && dialogMessage().startsWith("Error"));
        assertEquals("Error :\nYa compartiste tu experiencia, ¡gracias!", dialogMessage());
        // When the visit is refused, the pager gets no adapter, so no steps are shown.
        assertEquals(null, ((ViewPager) again.findViewById(R.id.vpaStepsPoll)).getAdapter());
    }

    /** "Empezar" opens the climate poll's link that the server gives the user. */
    @Test
    public void climateAndLeadershipOpensTheUsersLink() {
        // Section 2 is the climate poll.
        PollWeatherActivity weather = open(PollWeatherActivity.class, fromTheDashboard(2)).get();
        View start = weather.findViewById(R.id.btEmpezar);
        // Clicks inside the wait because Start may do nothing until the user's link has loaded;
        // peek leaves the intent in the queue for the read below.
        Waits.until(() -> {
            start.performClick();
            return shadowOf(weather).peekNextStartedActivity() != null;
        });
        Intent link = shadowOf(weather).getNextStartedActivity();
        // The link opens as an ACTION_VIEW intent, with the server's address as its data.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.example/clientes/spsa/web/encuesta_clima?idempresa=45", link.getDataString());
    }

    /** Placings, scores and the scorer are kept in the preferences and sent from there; once sent, Start is not offered. */
    @Test
    public void worldCupPollSendsTheAnswersKeptInThePreferences() {
        MPollActivity poll = open(MPollActivity.class, worldCupPollStarted()).get();
        // The flags at grid positions 6, 4, 0 and 7 fill the four placings; the preferences and
        // the record below hold 11, 9, 5 and 12 for those positions.
        int[] flags = {6, 4, 0, 7};
        for (int flag : flags) {
            place(poll, flag);
        }
        // current() returns the shown page's view, so assertSame below shows that no new page
        // replaced it.
        View unfilled = current(poll);
        ((EditText) unfilled.findViewById(com.renrotix.spsa.module.mmundialista.R.id.editText1)).setText("2");
        click(unfilled.findViewById(com.renrotix.spsa.module.mmundialista.R.id.buttonNext));
        assertSame(unfilled, current(poll)); // the second score is empty, so the page stays
        // Each pair is saved as JSON keyed by team ids; for example, 2 and 1 become
        // {"11":2,"12":1}.
        String[][] scores = {{"2", "1"}, {"1", "1"}, {"3", "0"}};
        for (String[] score : scores) {
            View page = current(poll);
            ((EditText) page.findViewById(com.renrotix.spsa.module.mmundialista.R.id.editText1)).setText(score[0]);
            ((EditText) page.findViewById(com.renrotix.spsa.module.mmundialista.R.id.editText2)).setText(score[1]);
            click(page.findViewById(com.renrotix.spsa.module.mmundialista.R.id.buttonNext));
        }
        View scorer = current(poll);
        ((EditText) scorer.findViewById(com.renrotix.spsa.module.mmundialista.R.id.editTextScorer)).setText(" Paolo Guerrero ");
        click(scorer.findViewById(com.renrotix.spsa.module.mmundialista.R.id.buttonStart));

        Waits.until(() -> shadowOf(poll).peekNextStartedActivity() != null);
        MPollCompletedActivity completed = next(poll, MPollCompletedActivity.class);
        JsonObject sent = records("worldCupAnswers").get(0).getAsJsonObject();
        // Mode 0 is Context.MODE_PRIVATE. Each QUESTIONi key in the preferences must equal
        // pregunta_i in the sent record, for i from 1 to 8.
        SharedPreferences kept = poll.getSharedPreferences("TOMAS_V3_POLL_SP", 0);
        String[] expected = {"11", "9", "5", "12", "{\"11\":2,\"12\":1}", "{\"11\":1,\"9\":1}", "{\"11\":3,\"10\":0}", "Paolo Guerrero"};
        for (int i = 1; i <= 8; i++) {
            assertEquals(expected[i - 1], kept.getString("QUESTION" + i, null));
            assertEquals(expected[i - 1], sent.get("pregunta_" + i).getAsString());
        }
        assertEquals("12345678", sent.get("dni").getAsString());
        click(completed.findViewById(com.renrotix.spsa.module.mmundialista.R.id.buttonDone));
        assertTrue(completed.isFinishing());

        // On a reopened landing, the error toast and the hidden Start button show that a second
        // entry is refused.
        MMundialistaLandingActivity again = open(MMundialistaLandingActivity.class, new Intent(poll, MMundialistaLandingActivity.class)).get();
        Waits.until(() -> "Ocurrió un error Ya participaste en Tomás Mundialista".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.findViewById(com.renrotix.spsa.module.mmundialista.R.id.buttonStart).getVisibility());
    }

    @Test
    public void worldCupPollKeepsItsQuestionWhenTheScreenIsRecreated() {
        ActivityController<MPollActivity> screen = open(MPollActivity.class, worldCupPollStarted());
        // Two placings are chosen before recreation, so the screen should be on the third placing
        // question.
        place(screen.get(), 6);
        place(screen.get(), 4);

        MPollActivity poll = screen.recreate().get();
        // Passing -1 only waits for the grid to come back after recreation, without choosing a
        // flag.
        place(poll, -1);
        assertEquals("3er PUESTO:", ((TextView) current(poll)
                .findViewById(com.renrotix.spsa.module.mmundialista.R.id.textViewPlace)).getText().toString());
    }

    /** The poll screen that the World Cup landing's Start opens. */
    private static Intent worldCupPollStarted() {
        // Section 3 is the World Cup landing; Start is awaited as visible before it is tapped.
        MMundialistaLandingActivity landing = open(MMundialistaLandingActivity.class, fromTheDashboard(3)).get();
        View start = landing.findViewById(com.renrotix.spsa.module.mmundialista.R.id.buttonStart);
        Waits.until(() -> start.getVisibility() == View.VISIBLE);
        click(start);
        return shadowOf(landing).getNextStartedActivity();
    }

    /** Waits for the placing question's flags, then taps the given one (none for -1). */
    private static void place(MPollActivity poll, int flag) {
        // Waits for all 8 flags and for the target row to be laid out; Math.max makes -1 wait for
        // position 0.
        Waits.until(() -> {
            View grid = current(poll).findViewById(com.renrotix.spsa.module.mmundialista.R.id.recyclerViewPlace);
            return grid != null && LoggedIn.items((RecyclerView) grid) == 8
                    && ((RecyclerView) grid).getLayoutManager().findViewByPosition(Math.max(flag, 0)) != null;
        });
        if (flag < 0) return;
        Session.tap(current(poll).findViewById(com.renrotix.spsa.module.mmundialista.R.id.recyclerViewPlace), flag);
        idle();
    }

    private static View current(MPollActivity poll) {
        Fragment shown = poll.getSupportFragmentManager()
                .findFragmentById(com.renrotix.spsa.module.mmundialista.R.id.frameLayoutContainer);
        // Returns a detached placeholder view when no fragment or view is shown yet, so lookups
        // return null instead of throwing, which place's null check relies on.
        return shown == null || shown.getView() == null ? new View(poll) : shown.getView();
    }
}
