/*
 * Robolectric tests that drive the Netviv screens from the first campus hub tile, through a video
 * and its two-page exam, and through the faces survey, then check what the server recorded. The
 * Campus rule provides the session and the recorded requests that awaitRecord and records read.
 * series() is the shared entry point and waits until the video list has rows. answers() flattens a
 * sent body into question:answer pairs, so a test can compare the order the app sent them in as a
 * plain list.
 */
package com.renrotix.spsa.module.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.campus.ui.netviv.NetvivDetailActivity;
import com.renrotix.spsa.module.campus.ui.netviv.NetvivLandingActivity;
import com.renrotix.spsa.module.campus.ui.netviv.NetvivPollActivity;
import com.renrotix.spsa.module.campus.ui.netviv.NetvivPollFacesActivity;
import com.renrotix.spsa.module.campus.ui.netviv.NetvivQuestionsFragment;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Netviv series of the user's company, a video, its exam and the faces survey, with the answers sent. */
@RunWith(RobolectricTestRunner.class)
public class NetvivTest {
    @Rule
    public final Campus campus = new Campus();

    /**
     * Opens the first hub tile as the landing screen and blocks until the video list is filled.
     * The list loads asynchronously, so counting or tapping rows any earlier would see zero rows.
     */
    private static NetvivLandingActivity series() {
        NetvivLandingActivity series = Campus.tile(Campus.hub(), 0, NetvivLandingActivity.class);
        Waits.until(() -> LoggedIn.items(series.findViewById(R.id.rvVideos)) > 0);
        return series;
    }

    /** "idgtpregunta:idgtrespuesta" of each answer sent. */
    private static List<String> answers(JsonObject sent) {
        List<String> out = new ArrayList<>();
        // The cast expects the body to hold a respuestas array. If that key is missing, get
        // returns null and the loop throws, so the test fails instead of comparing an empty list.
        for (com.google.gson.JsonElement e : (JsonArray) sent.get("respuestas")) {
            JsonObject a = e.getAsJsonObject();
            out.add(a.get("idgtpregunta").getAsString() + ":" + a.get("idgtrespuesta").getAsString());
        }
        return out;
    }

    @Test
    public void aVideoOfTheCompanysSeriesIsSeenAndItsExamAnswersAreSent() {
        NetvivLandingActivity series = series();
        // company 45's series has two episodes; the other company's one is not shown
        assertEquals(2, LoggedIn.items(series.findViewById(R.id.rvVideos)));
        assertEquals("El cliente primero", Campus.text(series, R.id.tvTitleVideo));

        Campus.tap(series.findViewById(R.id.rvVideos), 0);
        NetvivDetailActivity video = Campus.next(series, NetvivDetailActivity.class);
        // Opening the detail screen must log a view for affiliate 12345678, survey 31 and video 1.
        // awaitRecord blocks until that record exists, so the view is proven before the exam is
        // opened.
        campus.awaitRecord("netviv_views", "idafiliado", "12345678", "idencuesta", "31", "idvideo", "1");
        RecyclerView buttons = video.findViewById(R.id.rvButton);
        // The button row's view holder exists only after layout, so the click waits until position
        // 0 is bound; clicking earlier would dereference a null holder.
        Waits.until(() -> buttons.findViewHolderForAdapterPosition(0) != null);
        buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btItemNetviv).performClick();

        NetvivPollActivity exam = Campus.next(video, NetvivPollActivity.class);
        List<View> pages = new ArrayList<>();
        // The fragment list is rebuilt on every poll because the exam attaches its pages over
        // time. Only question fragments whose view has been created count, and the wait ends once
        // both pages are ready.
        Waits.until(() -> {
            pages.clear();
            for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
                if (f instanceof NetvivQuestionsFragment && f.getView() != null) pages.add(f.getView());
            }
            return pages.size() == 2;
        });
        // Each pair is a page index, then an answer index: the first answer on page 0, then the
        // first answer on page 1. Each page is saved with its own button, and this order yields
        // the expected pairs 311:3111 and 312:3121.
        for (int[] choice : new int[][]{{0, 0}, {1, 0}}) {
            View page = pages.get(choice[0]);
            ViewGroup answers = page.findViewById(R.id.lyResponse);
            answers.getChildAt(choice[1]).findViewById(R.id.lyAnswer).performClick();
            page.findViewById(R.id.btSave).performClick();
        }

        JsonObject sent = campus.awaitRecord("netviv_answers", "idafiliado", "12345678", "idencuesta", "31");
        assertEquals(List.of("311:3111", "312:3121"), answers(sent));
    }

    @Test
    public void theFacesSurveyIsSentOnlyWithAFaceForEachQuestion() {
        NetvivLandingActivity series = series();
        // The survey button may not be visible at once after the landing loads, so the click waits
        // for it to become visible.
        Waits.until(() -> series.findViewById(R.id.btTakeSurvey).getVisibility() == View.VISIBLE);
        series.findViewById(R.id.btTakeSurvey).performClick();
        NetvivPollFacesActivity survey = Campus.next(series, NetvivPollFacesActivity.class);
        ViewGroup questions = survey.findViewById(R.id.lyQuestion);
        Waits.until(() -> questions.getChildCount() == 2);

        // Only the first of the two questions gets a face. The save must therefore be refused with
        // a toast naming the unanswered question, and no answers record may appear.
        questions.getChildAt(0).findViewById(R.id.ivFaceFour).performClick();
        survey.findViewById(R.id.btSave).performClick();
        assertEquals("seleccione una respuesta en ¿Te sirven en tu tienda?", ShadowToast.getTextOfLatestToast());
        assertTrue(campus.records("netviv_answers").isEmpty());

        // Once the second question is also answered the save goes through. The body then holds one
        // pair per question, in question order.
        questions.getChildAt(1).findViewById(R.id.ivFaceFive).performClick();
        survey.findViewById(R.id.btSave).performClick();
        JsonObject sent = campus.awaitRecord("netviv_answers", "idafiliado", "12345678", "idencuesta", "40");
        assertEquals(List.of("401:4014", "402:4025"), answers(sent));
    }
}
