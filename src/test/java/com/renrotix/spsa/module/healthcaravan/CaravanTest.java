/*
 * Robolectric tests of the health caravan feature, opened as feature 1605 with the modules data
 * set served by the LoggedIn rule. One test goes from the caravan list to a caravan's tips and
 * video, then answers its two-question poll. It checks that one answer set was recorded, and that
 * reopening the same poll shows only the thank-you dialog. The other test answers the single
 * trivia question of the second caravan. thanks() finds that dialog by its tag, and both tests
 * read the recorded caravanAnswers list.
 */
package com.renrotix.spsa.module.healthcaravan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.healthcaravan.ui.CaravanDetailActivity;
import com.renrotix.spsa.module.healthcaravan.ui.CaravanLandingActivity;
import com.renrotix.spsa.module.healthcaravan.ui.CaravanPollActivity;
import com.renrotix.spsa.module.healthcaravan.ui.CaravanTriviaActivity;
import com.renrotix.spsa.module.healthcaravan.utils.CaravanDefaultDialog;
import com.renrotix.v3.testing.Features;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Reading;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



/** The health caravan, a caravan's tips and videos, its poll sent once, then thanked; the trivia. */
@RunWith(RobolectricTestRunner.class)
public class CaravanTest {
    /**
     * Data set the LoggedIn rule serves to the app; the counts asserted below (four caravans, two
     * tips, one video) come from it.
     */
    private static final String DATA = "src/test/data/spsa_modules.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);



    @Test
    public void aCaravanShowsItsTipsAndItsPollIsSentOnceThenThanked() throws Exception {
        CaravanLandingActivity landing = Features.open(1605, null);
        RecyclerView caravans = landing.findViewById(R.id.rvCaravan);
        Waits.until(() -> LoggedIn.items(caravans) > 0);
        assertEquals(4, LoggedIn.items(caravans));

        Features.row(caravans, 0).performClick();
        CaravanDetailActivity detail = Features.started(landing);
        assertEquals(2, LoggedIn.items(detail.findViewById(R.id.rvTips)));
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.lyContentVideo)).getChildCount());

        detail.findViewById(R.id.btPoll).performClick();
        // The detail screen only starts the poll, so the test takes the started intent from the
        // shadow and builds the activity itself. The same intent is kept to reopen the poll later.
        Intent pollIntent = shadowOf(detail).getNextStartedActivity();
        CaravanPollActivity poll = Robolectric.buildActivity(CaravanPollActivity.class, pollIntent).setup().get();
        LinearLayout questions = poll.findViewById(R.id.lyContentPoll);
        Waits.until(() -> questions.getChildCount() == 2);
        Reading.inOrder(questions.getRootView(), R.id.lyContentPoll, R.id.btSavePoll);
        ((RadioGroup) questions.getChildAt(0).findViewById(R.id.rgContent)).check(1);
        ((EditText) questions.getChildAt(1).findViewById(R.id.etResponseQuestion)).setText("Pausas activas");
        poll.findViewById(R.id.btSavePoll).performClick();
        // Saving counts as finished once the thank-you dialog is attached to the fragment manager;
        // reading the records before that could find none.
        Waits.until(() -> thanks(poll) != null);

        JsonArray sent = user.server().records().getAsJsonArray("caravanAnswers");
        assertEquals(1, sent.size());
        // Index 1 is the free-text question, so its respuesta must carry exactly the typed text.
        assertEquals("Pausas activas", sent.get(0).getAsJsonObject().getAsJsonArray("respuestas")
                .get(1).getAsJsonObject().get("respuesta").getAsString());

        // A fresh poll built from the same intent must see that the user already answered. It
        // shows the thanks at once, builds no question rows and hides the save button.
        CaravanPollActivity again = Robolectric.buildActivity(CaravanPollActivity.class, pollIntent).setup().get();
        Waits.until(() -> thanks(again) != null);
        assertEquals(0, ((LinearLayout) again.findViewById(R.id.lyContentPoll)).getChildCount());
        assertEquals(View.GONE, again.findViewById(R.id.btSavePoll).getVisibility());
    }

    @Test
    public void theTriviaAsksItsQuestionsAndSendsTheChosenAnswer() throws Exception {
        CaravanLandingActivity landing = Features.open(1605, null);
        RecyclerView caravans = landing.findViewById(R.id.rvCaravan);
        Waits.until(() -> LoggedIn.items(caravans) > 0);
        Features.row(caravans, 1).performClick();
        CaravanTriviaActivity trivia = Features.started(landing);
        LinearLayout questions = trivia.findViewById(R.id.lyContentPoll);
        Waits.until(() -> questions.getChildCount() == 1);
        Reading.inOrder(questions.getRootView(), R.id.lyContentPoll, R.id.btSavePoll);

        ((RadioGroup) questions.getChildAt(0).findViewById(R.id.rgContent)).check(1);
        trivia.findViewById(R.id.btSavePoll).performClick();
        // Both conditions are needed because has() is false until the first record arrives;
        // without it getAsJsonArray would return null and size() would throw inside the wait.
        Waits.until(() -> user.server().records().has("caravanAnswers") && user.server().records().getAsJsonArray("caravanAnswers").size() == 1);
        JsonObject sent = user.server().records().getAsJsonArray("caravanAnswers").get(0).getAsJsonObject();
        // The second caravan's trivia is survey 502. Checking the radio button with id 1 is
        // expected to send the answer text Ocho.
        assertEquals("502", sent.get("idencuesta").getAsString());
        assertEquals("Ocho", sent.getAsJsonArray("respuestas").get(0).getAsJsonObject().get("respuesta").getAsString());
    }

    /**
     * Looks the dialog up by the tag CaravanDefaultDialog exposes; null means it has not been
     * shown yet, which is what the waits above poll on.
     */
    private static Fragment thanks(CaravanPollActivity poll) {
        return poll.getSupportFragmentManager().findFragmentByTag(CaravanDefaultDialog.Companion.getTAG());
    }
}
