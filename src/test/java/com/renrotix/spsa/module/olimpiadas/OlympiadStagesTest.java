/*
 * Exercises the stages board for a user who is already signed up: the stages list, a stage's
 * circle of questions, answering one question, and the hidden-phrase challenge followed by the
 * roulette. Before each test, animations are turned off and UserOlympiad's shared registration is
 * set directly, so the board loads without going through the code check. board() builds
 * StagesActivity and waits for its list, and answers() reads what the LoggedIn rule's server
 * saved. Both tests read index 1 of the answers, because the data already holds the earlier
 * first-question answer at index 0 and each new answer is added after it.
 */
package com.renrotix.spsa.module.olimpiadas;

import static com.renrotix.spsa.module.olimpiadas.OlympiadQuizTest.idle;
import static com.renrotix.spsa.module.olimpiadas.OlympiadQuizTest.next;
import static com.renrotix.spsa.module.olimpiadas.OlympiadQuizTest.waitForNext;
import static com.renrotix.spsa.module.olimpiadas.OlympiadSignUpTest.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad;
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.HiddenPhraseActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.ListQuestionsActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.QuestionActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.ReplyActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.SPSARouletteActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.StagesActivity;
import com.renrotix.spsa.module.olimpiadas.utils.LayoutQuestion;
import com.renrotix.spsa.module.olimpiadas.utils.SPSALayoutText;
import com.renrotix.spsa.module.olimpiadas.utils.SPSALayoutTextOption;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The stages board of a signed-up user who answered the first question of stage 1; a stage's
 * questions and the hidden-phrase challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class OlympiadStagesTest {

    @Rule
    public final LoggedIn user = new LoggedIn("src/test/data/olympiads-board.json");

    /** What the code check leaves in memory (validar_inscripcion of the signed-up user). */
    @Before
    public void enteredWithTheirCode() {
        OlympiadQuizTest.animationsOff();
        // Sets UserOlympiad's shared INSTANCE, which lets each test start on the board without
        // entering a code. Because it is a singleton, each test overwrites whatever the previous
        // test left there.
        UserOlympiad.INSTANCE.register(new InscriptionUser("12345678", "ANA Ruiz", 1, "", "", "", "", "", 2, 1));
    }

    private static StagesActivity board() {
        StagesActivity board = Robolectric.buildActivity(StagesActivity.class).setup().get();
        // Waits for at least one stage row so that callers can read view holders straight away.
        Waits.until(() -> LoggedIn.items(board.findViewById(R.id.rvStares)) > 0);
        return board;
    }

    /**
     * Delivers a raw down-then-up gesture at (1,1), 10 ms apart, instead of performClick. This
     * reaches listeners that watch touch events rather than clicks.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private JsonArray answers() {
        return user.server().records().getAsJsonArray("olympiadAnswers");
    }

    @Test
    public void aStageOpensOnlyItsNextUnansweredQuestionWhoseAnswerIsSaved() {
        StagesActivity board = board();
        RecyclerView stages = board.findViewById(R.id.rvStares);
        // Two stages are shown, and the 100 points come from the answer already in the data.
        assertEquals(2, LoggedIn.items(stages));
        // The points text fills in asynchronously, so the test waits for it instead of asserting
        // at once.
        Waits.until(() -> ((TextView) board.findViewById(R.id.tvPoints)).getText().toString().equals("100 Puntos"));
        stages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btContinue).performClick();
        Activity list = next(board);
        assertEquals(ListQuestionsActivity.class, list.getClass());

        ViewGroup circle = list.findViewById(R.id.clContent);
        List<View> questions = new ArrayList<>();
        // The list is rebuilt on each poll because the circle's children arrive over time; only
        // LayoutQuestion children count, so any other views in the circle are skipped.
        Waits.until(() -> {
            questions.clear();
            for (int i = 0; i < circle.getChildCount(); i++) {
                if (circle.getChildAt(i) instanceof LayoutQuestion) questions.add(circle.getChildAt(i));
            }
            return questions.size() == 3;
        });
        // Tapping the first question (already answered) or the third (not reached yet) must start
        // nothing, as the null next activity shows; only the second question opens.
        questions.get(0).performClick();
        questions.get(2).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        questions.get(1).performClick();
        Activity question = next(list);
        assertEquals(QuestionActivity.class, question.getClass());

        // Lets 2100 ms of scheduled main-looper work pass, so the question screen's delayed setup
        // has run before its options are expected.
        idle(2100);
        RecyclerView options = question.findViewById(R.id.rvAnswers);
        Waits.until(() -> LoggedIn.items(options) == 3);
        // A further 100 ms lets the three option rows finish laying out before one is touched.
        idle(100);
        // Option 1 is the right one, as the saved is_correct of 1 and the 100 points confirm
        // below.
        touch(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lyAnswer));
        Activity reply = waitForNext(question);
        assertEquals(ReplyActivity.class, reply.getClass());
        assertEquals("+ 100pts", ((TextView) reply.findViewById(R.id.tvReplyPoint)).getText().toString());
        JsonObject saved = answers().get(1).getAsJsonObject();
        assertEquals(2, saved.get("idpregunta").getAsInt());
        assertEquals(1, saved.get("is_correct").getAsInt());
        assertEquals(100, saved.get("puntaje").getAsInt());
    }

    @Test
    public void theHiddenPhraseIsRightWithTheMissingWordsInPlaceThenTheRouletteOpensAQuestion() {
        StagesActivity board = board();
        // The three dialogs appear one after another, each after the previous one's button is
        // tapped: stages, then challenge, then the hidden-phrase rules.
        tapInDialog(board, "StagesDialog", R.id.btAccept);
        tapInDialog(board, "ChallengeDialog", R.id.btStart);
        tapInDialog(board, "RulesHiddenPhraseDialog", R.id.btStart);
        Activity phrase = next(board);
        assertEquals(HiddenPhraseActivity.class, phrase.getClass());

        ViewGroup words = phrase.findViewById(R.id.lyContent);
        ViewGroup choices = phrase.findViewById(R.id.lyContentOptions);
        // Five word views hold three fixed words and two blanks at indexes 2 and 4, and there are
        // two choices to fill them.
        Waits.until(() -> words.getChildCount() == 5 && choices.getChildCount() == 2);
        // "Servimos al ____ con ____": each blank takes the word tapped after it
        for (int blank : new int[]{2, 4}) {
            SPSALayoutText text = (SPSALayoutText) words.getChildAt(blank);
            // Selecting the blank first makes the next tapped choice fill it; matching choices by
            // their text makes the fill independent of the order the choices are shown in.
            text.findViewById(R.id.layoutText).performClick();
            String word = blank == 2 ? "cliente" : "pasión";
            for (int i = 0; i < choices.getChildCount(); i++) {
                SPSALayoutTextOption option = (SPSALayoutTextOption) choices.getChildAt(i);
                if (option.getText().equals(word)) option.getContent().performClick();
            }
        }
        phrase.findViewById(R.id.btRegister).performClick();
        assertEquals(ReplyActivity.class, waitForNext(phrase).getClass());
        // The phrase is saved as question 140, worth 500 points, right after the earlier answer.
        JsonObject saved = answers().get(1).getAsJsonObject();
        assertEquals(140, saved.get("idpregunta").getAsInt());
        assertEquals(1, saved.get("is_correct").getAsInt());
        assertEquals(500, saved.get("puntaje").getAsInt());

        // with the phrase done, the four roulette stages are the challenge: a spin opens a question
        StagesActivity again = board();
        tapInDialog(again, "StagesDialog", R.id.btAccept);
        tapInDialog(again, "ChallengeDialog", R.id.btStart);
        Activity roulette = next(again);
        assertEquals(SPSARouletteActivity.class, roulette.getClass());
        roulette.findViewById(R.id.ivStartRoulette).performClick();
        // Lets 4000 ms pass so the spin finishes and the roulette starts its question screen.
        idle(4000);
        assertEquals(QuestionActivity.class, waitForNext(roulette).getClass());
    }
}
