/*
 * Robolectric tests of the olympiad quiz. They cover entry from a push-like dashboard intent,
 * registration of a new player, and one timed game through to its saved score. next() chains
 * screens by building whatever activity the previous one started, and waitForNext() does the same
 * when the start follows a server reply. Before each test, animator durations are scaled to zero,
 * and idle() advances the main looper so the app's delayed steps and timers run.
 */
package com.renrotix.spsa.module.olimpiadas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.olimpiadas.ui.EtapaActivity;
import com.renrotix.spsa.module.olimpiadas.ui.EtapaDetailActivity;
import com.renrotix.spsa.module.olimpiadas.ui.FinishActivity;
import com.renrotix.spsa.module.olimpiadas.ui.GameActivity;
import com.renrotix.spsa.module.olimpiadas.ui.GameRulesActivity;
import com.renrotix.spsa.module.olimpiadas.ui.IntroActivity;
import com.renrotix.spsa.module.olimpiadas.ui.RegistroActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Reading;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

import stubs.server.StubServer;

/** The first olympiad flow, from the dashboard's feature number to the saved score. */
@RunWith(RobolectricTestRunner.class)
public class OlympiadQuizTest {
    static final String DATA = "src/test/data/olympiads.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /** The dashboard opens a feature number as a push does; returns the screen it started. */
    static Activity openFromDashboard(int functionality) {
        // ACTION 1 with IDFUNCIONALIDAD makes home start a feature's screen the way a push would;
        // the tests pass 861 to reach the intro.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("ACTION", 1).putExtra("IDFUNCIONALIDAD", functionality);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        return next(home);
    }

    /** Builds the screen that the given one started last. */
    static Activity next(Activity from) {
        // Consumes the started intent. If nothing was started, getComponent throws, so callers
        // whose start waits on a reply use waitForNext.
        Intent started = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity waitForNext(Activity from) {
        // peek leaves the intent in place so that next() can still take it.
        Waits.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /**
     * Animators end at once, as with animations off on a device: Robolectric moves its clock to the
     * end of a running animator, which would run out the questions' timers with it.
     */
    static void animationsOff() {
        ValueAnimator.setDurationScale(0f);
    }

    @Before
    public void timedQuestions() {
        animationsOff();
    }

    /** How many records the stand-in holds in that list (none before the first). */
    static int saved(LoggedIn user, String list) {
        JsonArray records = user.server().records().getAsJsonArray(list);
        // getAsJsonArray returns null until the first record of that list exists, which is
        // reported as zero.
        return records == null ? 0 : records.size();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theEntryCheckSendsANewPlayerToRegistrationAndARegisteredOneToTheQuizzes() {
        Activity intro = openFromDashboard(861);
        assertEquals(IntroActivity.class, intro.getClass());
        intro.findViewById(R.id.llCalificar).performClick();
        Activity registro = waitForNext(intro);
        assertEquals(RegistroActivity.class, registro.getClass());

        Spinner stores = registro.findViewById(R.id.spTienda);
        Waits.until(() -> stores.getCount() == 3);
        ((TextView) registro.findViewById(R.id.tvNombreCompleto)).setText("Ana Ruiz");
        ((TextView) registro.findViewById(R.id.tvPseudonimo)).setText("anita");
        stores.setSelection(1);
        Spinner areas = registro.findViewById(R.id.spArea);
        // the store's areas may be fetched twice (each selection report of the store list); the
        // user picks Almacén again until the list stays
        long settled = System.currentTimeMillis() + 2000;
        Waits.until(() -> {
            if (areas.getCount() == 3 && areas.getSelectedItemPosition() != 2) areas.setSelection(2);
            return System.currentTimeMillis() > settled && areas.getSelectedItemPosition() == 2;
        });
        registro.findViewById(R.id.btSiguiente).performClick();
        assertEquals(EtapaActivity.class, waitForNext(registro).getClass());
        JsonObject gamer = user.server().records().getAsJsonArray("quizGamers").get(0).getAsJsonObject();
        assertEquals("anita", gamer.get("nickname").getAsString());
        // Area position 2 is sent as idarea 11, so the registration must carry the area id, not
        // the position.
        assertEquals(11, gamer.get("idarea").getAsInt());

        // A second entry in the same session skips registration, because the player now exists on
        // the server.
        Activity again = openFromDashboard(861);
        again.findViewById(R.id.llCalificar).performClick();
        assertEquals(EtapaActivity.class, waitForNext(again).getClass());
    }

    @Test
    public void aTimedQuizIsPlayedAndItsScoreIsSavedAsShown() {
        EtapaActivity etapas = Robolectric.buildActivity(EtapaActivity.class).setup().get();
        RecyclerView games = etapas.findViewById(R.id.rv);
        Waits.until(() -> LoggedIn.items(games) == 2);
        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = waitForNext(etapas);
        assertEquals(EtapaDetailActivity.class, detail.getClass());
        detail.findViewById(R.id.btNext).performClick();
        Activity rules = next(detail);
        assertEquals(GameRulesActivity.class, rules.getClass());
        rules.findViewById(R.id.btJugar).performClick();
        Activity game = next(rules);
        assertEquals(GameActivity.class, game.getClass());
        Reading.inOrder(game.findViewById(android.R.id.content), R.id.tvPregunta, R.id.tvTiempo, R.id.recyclerView, R.id.llCalificar);

        // the first two answers right (options A and B), the third wrong
        RecyclerView answers = game.findViewById(R.id.recyclerView);
        // One answer per question, by row index: 0 and 1 are the right options for the first two
        // questions and 0 is wrong for the third. Two right answers give the expected score of
        // 200.
        for (int option : new int[]{0, 1, 0}) {
            Waits.until(() -> LoggedIn.items(answers) == 3);
            // The short idle lets the new question's answer rows lay out before their holders are
            // looked up.
            idle(100);
            answers.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.clAnswer).performClick();
            game.findViewById(R.id.llCalificar).performClick();
            // Over 2100 ms of looper time, the app moves past the graded question to the next one,
            // or to the finish screen after the third.
            idle(2100);
        }
        Activity finish = waitForNext(game);
        assertEquals(FinishActivity.class, finish.getClass());
        // The finish screen's score and the saved record must agree, which is the "saved as shown"
        // in the test's name.
        assertEquals("200", ((TextView) finish.findViewById(R.id.tvPuntaje)).getText().toString());

        JsonArray scores = user.server().records().getAsJsonArray("quizScores");
        assertEquals(1, scores.size());
        assertEquals(200, scores.get(0).getAsJsonObject().get("puntaje").getAsInt());
        assertEquals("12345678", scores.get(0).getAsJsonObject().get("idafiliado").getAsString());
    }
}
