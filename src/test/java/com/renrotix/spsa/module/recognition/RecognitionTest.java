/*
 * Drives the recognition screens under Robolectric against the records that the LoggedIn rule
 * loads from DATA, checking what the views show and what the server recorded. feed() opens the
 * landing from the dashboard and waits for the first page. oldestCard() scrolls it to load the
 * next one. row() scrolls a RecyclerView and idles the main looper so a row exists before it is
 * tapped. Each test taps views, then waits with Waits.until for a label or a record array (likes,
 * comments, recognitions) to change. The counts it asserts follow from the starting records in
 * DATA.
 */
package com.renrotix.spsa.module.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.recognition.ui.MyAwardsActivity;
import com.renrotix.spsa.module.recognition.ui.SPSAPillarDetailActivity;
import com.renrotix.spsa.module.recognition.ui.SPSAPillarsActivity;
import com.renrotix.spsa.module.recognition.ui.SPSARecognitionDetailActivity;
import com.renrotix.spsa.module.recognition.ui.SPSARecognitionLandingActivity;
import com.renrotix.spsa.module.recognition.ui.SPSARecognizeActivity;
import com.renrotix.spsa.module.recognition.ui.SPSARegisterRecognitionActivity;
import com.renrotix.spsa.module.recognition.utils.SPSAMessageDefaultDialog;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.PlanTab;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The recognition feed from the dashboard, its comments, pillars, awards and recognizing. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    /**
     * Every count asserted below comes from this data: five cards on the first page, two comments,
     * and six recognitions before one more is sent.
     */
    private static final String DATA = "src/test/data/recognition.json";

    /**
     * Signs the user in for each test. user.server() exposes the record arrays that the screens
     * post to, and the tests read them back.
     */
    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /** The feed as the dashboard opens it, with its first page shown. */
    private static SPSARecognitionLandingActivity feed() {
        // The shared dashboard helper returns the intent that the first entry starts, not a built
        // screen. The assert checks that it targets the landing before the screen is built from
        // it.
        Intent opened = PlanTab.open(0);
        assertEquals(SPSARecognitionLandingActivity.class.getName(), opened.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so the feed
        // begins its first load here.
        SPSARecognitionLandingActivity feed = Robolectric.buildActivity(SPSARecognitionLandingActivity.class, opened).setup().get();
        LinearLayout cards = feed.findViewById(R.id.lyRecognition);
        // Cards are added to lyRecognition asynchronously. Without this wait, callers would get an
        // empty layout.
        Waits.until(() -> cards.getChildCount() > 0);
        return feed;
    }

    /** Scrolls the feed to its end, which loads the next page: the oldest recognition, to the user. */
    private static View oldestCard(SPSARecognitionLandingActivity feed) {
        LinearLayout cards = feed.findViewById(R.id.lyRecognition);
        // The first page holds five cards. Scrolling to 100_000, a value past any content height,
        // reaches the end and triggers the next page, which adds exactly one card at index 5.
        assertEquals(5, cards.getChildCount());
        ((NestedScrollView) feed.findViewById(R.id.nScroll)).scrollTo(0, 100_000);
        Waits.until(() -> cards.getChildCount() == 6);
        return cards.getChildAt(5);
    }

    /** The row at position of a list, scrolled to it as a finger would. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout. Idling the looper for 100 ms lets that layout
        // run; otherwise findViewByPosition can return null for a row that was off screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Returns the record appended last, which is what the screen posted most recently. On an empty
     * array, get(-1) throws.
     */
    private static JsonObject last(JsonArray records) {
        return records.get(records.size() - 1).getAsJsonObject();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theFeedPagesOnScrollAndTakesALikeAndAComment() {
        // The oldest card starts at 2 likes. A tap on the count label itself sends a like, and the
        // label becomes 3 only after the reply.
        View card = oldestCard(feed());
        assertEquals("2 Likes", text(card, R.id.tvNumberLike));

        card.findViewById(R.id.tvNumberLike).performClick();
        Waits.until(() -> text(card, R.id.tvNumberLike).equals("3 Likes"));
        // The new like is stored under the signed-in user's idafiliado.
        assertEquals("12345678", last(user.server().records().getAsJsonArray("recognitionLikes")).get("idafiliado").getAsString());

        ((EditText) card.findViewById(R.id.etCommentary)).setText("Muy merecido");
        // The comment goes out through ibSend. The card's comment count reaches 3 only once the
        // post has returned, so the test waits on that label.
        card.findViewById(R.id.ibSend).performClick();
        Waits.until(() -> text(card, R.id.tvNumberComments).equals("3 Comentarios"));
        JsonObject sent = last(user.server().records().getAsJsonArray("recognitionComments"));
        assertEquals("Muy merecido", sent.get("comentario").getAsString());
        // Besides the typed text, the posted record carries the author's surname field.
        assertEquals("Ruiz Soto", sent.get("apellidos").getAsString());
    }

    @Test
    public void aCommentWithABadWordIsNotSent() {
        SPSARecognitionLandingActivity feed = feed();
        // The first card is used because it starts with no comments, so any post would show at
        // once in its count.
        View card = ((LinearLayout) feed.findViewById(R.id.lyRecognition)).getChildAt(0);
        ((EditText) card.findViewById(R.id.etCommentary)).setText("eres un TONTO");
        card.findViewById(R.id.ibSend).performClick();
        // A blocked comment changes nothing on the server, so there is nothing to wait for. A
        // fixed 500 ms idle lets the toast appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("El lenguaje utilizado no est"));
        // The array still holds only the two records from DATA, and the card still shows 0, so
        // nothing was sent.
        assertEquals(2, user.server().records().getAsJsonArray("recognitionComments").size());
        assertEquals("0 Comentarios", text(card, R.id.tvNumberComments));

        // short words that stand inside a bad word ("di", "a", "to") are no bad words
        ((EditText) card.findViewById(R.id.etCommentary)).setText("Felicitaciones a todo el equipo, di que si");
        card.findViewById(R.id.ibSend).performClick();
        // Waiting on the server count rather than the card confirms that the post actually reached
        // the server.
        Waits.until(() -> user.server().records().getAsJsonArray("recognitionComments").size() == 3);
        assertEquals("Felicitaciones a todo el equipo, di que si", last(user.server().records().getAsJsonArray("recognitionComments")).get("comentario").getAsString());
    }

    @Test
    public void theCommentsOpenTheirDetailWhereTheUserDeletesTheirOwnAndTheFeedIsUpdated() {
        SPSARecognitionLandingActivity feed = feed();
        View card = oldestCard(feed);
        // Tapping the comment count starts the detail for a result, with request code 778. The
        // feed later matches the returned result to this request.
        card.findViewById(R.id.tvNumberComments).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(feed).getNextStartedActivityForResult();
        assertEquals(778, opened.requestCode);

        // The detail is built from the captured intent, so it shows the comments of this same
        // recognition.
        SPSARecognitionDetailActivity detail = Robolectric.buildActivity(SPSARecognitionDetailActivity.class, opened.intent).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rvComments);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // DATA holds two comments for this recognition. Clicking the second row opens a
        // confirmation dialog, and its positive button deletes that comment.
        assertEquals(2, LoggedIn.items(comments));
        row(comments, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> LoggedIn.items(comments) == 1);
        // The deletion removes the record on the server too, from 2 down to 1.
        assertEquals(1, user.server().records().getAsJsonArray("recognitionComments").size());

        // Comments are sent one at a time. The field clears only when a send completes, so each
        // text is typed only after the previous post has finished.
        for (String comment : new String[]{"Gracias de nuevo", "Y felicitaciones"}) {
            ((EditText) detail.findViewById(R.id.etCommentary)).setText(comment);
            detail.findViewById(R.id.ibSend).performClick();
            Waits.until(() -> ((EditText) detail.findViewById(R.id.etCommentary)).getText().length() == 0);
        }
        // One remaining comment plus two new ones gives three rows, and the detail's own count
        // label agrees.
        assertEquals(3, LoggedIn.items(comments));
        assertEquals("3 Comentarios", text(detail.getWindow().getDecorView(), R.id.tvNumberComments));

        // Going back sets RESULT_OK. The two activities are built separately, so the result is
        // handed to the feed by hand.
        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // receiveResult looks up request code 778 from the original intent and delivers the
        // detail's result intent. The feed card then shows 3 comments, in step with the detail.
        shadowOf(feed).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals("3 Comentarios", text(card, R.id.tvNumberComments));
    }

    @Test
    public void theMenuOpensThePillarsWithTheirDetailAndTheUsersAwards() {
        SPSARecognitionLandingActivity feed = feed();
        // Menu items only start a screen. The test builds each one from the intent captured on the
        // feed.
        shadowOf(feed).clickMenuItem(R.id.itemPillars);
        SPSAPillarsActivity pillars = Robolectric.buildActivity(SPSAPillarsActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        RecyclerView grid = pillars.findViewById(R.id.mRecyclerView);
        // The test waits for both pillars, then idles so the grid lays out its rows before the
        // second one is tapped.
        Waits.until(() -> LoggedIn.items(grid) == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Session.tap(grid, 1);
        SPSAPillarDetailActivity pillar = Robolectric.buildActivity(SPSAPillarDetailActivity.class, shadowOf(pillars).getNextStartedActivity()).setup().get();
        assertEquals("Trabajo en equipo", text(pillar.getWindow().getDecorView(), R.id.tvTitle));

        // The awards are opened from the same feed's menu. The pillar screens need no closing,
        // since each activity here is built on its own.
        shadowOf(feed).clickMenuItem(R.id.itemMyAwards);
        MyAwardsActivity awards = Robolectric.buildActivity(MyAwardsActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        RecyclerView received = awards.findViewById(R.id.rvRecognizer);
        Waits.until(() -> LoggedIn.items(received) > 0);
        // to the user (10 points), to her store (5) and to her area (5)
        assertEquals(3, LoggedIn.items(received));
        // The score is the sum of the three awards: 10 + 5 + 5 = 20.
        assertEquals("20", text(awards.getWindow().getDecorView(), R.id.tvScore));
    }

    @Test
    public void recognizingPicksAtMostFiveCollaboratorsAndSendsAGroupRecognition() {
        SPSARecognitionLandingActivity feed = feed();
        shadowOf(feed).clickMenuItem(R.id.itemRecognize);
        SPSARecognizeActivity recognize = Robolectric.buildActivity(SPSARecognizeActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        RecyclerView people = recognize.findViewById(R.id.mFormListCollaborators).findViewById(R.id.mRecyclerView);
        // Eight collaborators are listed. Rows 1 to 6 are tapped, which is six picks against a
        // limit of five.
        Waits.until(() -> LoggedIn.items(people) == 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int position = 1; position <= 6; position++) {
            row(people, position).performClick();
        }
        // The sixth pick is refused. The selection stays at five, and the latest toast names the
        // limit.
        assertEquals(5, recognize.getListCollaboratorSelected().size());
        assertEquals("súpero la cantidad máxima de 5", ShadowToast.getTextOfLatestToast());

        // btRegister starts the register screen and carries the selection in its intent.
        recognize.findViewById(R.id.btRegister).performClick();
        Intent chosen = shadowOf(recognize).getNextStartedActivity();
        SPSARegisterRecognitionActivity register = Robolectric.buildActivity(SPSARegisterRecognitionActivity.class, chosen).setup().get();
        Spinner pillars = register.findViewById(R.id.spPillar);
        // The pillar spinner fills to three entries. Registering before a type is chosen is
        // refused with a toast, and nothing is sent.
        Waits.until(() -> pillars.getCount() == 3);
        register.findViewById(R.id.btRegister).performClick();
        assertEquals("Ingrese tipo reconocimento", ShadowToast.getTextOfLatestToast());

        pillars.setSelection(2);
        // Idling lets the spinner's selection for index 2 take effect before the comment is typed
        // and sent.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) register.findViewById(R.id.etCommentary)).setText("Gracias por el apoyo");
        register.findViewById(R.id.btRegister).performClick();
        // DATA starts with six recognitions, so the seventh is the one just sent.
        Waits.until(() -> user.server().records().getAsJsonArray("recognitions").size() == 7);
        JsonObject sent = last(user.server().records().getAsJsonArray("recognitions"));
        assertEquals(1, sent.get("tipo").getAsInt());
        // tipo is 1 for this five-person send, and idcategoria 2 matches the spinner entry at
        // index 2.
        assertEquals(2, sent.get("idcategoria").getAsInt());
        // to_ joins the five picked ids with commas, and from_ is the signed-in user's id.
        assertEquals("87654321,11223344,44444444,99999999,55555555", sent.get("to_").getAsString());
        assertEquals("12345678", sent.get("from_").getAsString());

        String tag = SPSAMessageDefaultDialog.Companion.getTAG();
        // The thanks dialog is a fragment shown after the post, so the test waits for its tag. Its
        // accept button starts the landing again.
        Waits.until(() -> register.getSupportFragmentManager().findFragmentByTag(tag) != null);
        SPSAMessageDefaultDialog thanks = (SPSAMessageDefaultDialog) register.getSupportFragmentManager().findFragmentByTag(tag);
        thanks.getView().findViewById(R.id.btAccept).performClick();
        assertEquals(SPSARecognitionLandingActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
