/*
 * Robolectric tests of the Capamanía flow and its level map, using the Campus rule and
 * campus.json. The map helper clicks the start screen's button and builds the CapamaniaActivity
 * that button started. The tests then check the map's score, badges, drawn levels, level taps,
 * completed-school overlay and the records the server keeps. The drawing test rebuilds the levels
 * with DefaultPaths from the CapamaniaData the map got in its Intent, so the pixel positions come
 * from each level's point. The last test saves another session and expects Empezar to lead to the
 * store choice with no session left.
 */
package com.renrotix.spsa.module.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.renrotix.spsa.module.campus.model.CapamaniaData;
import com.renrotix.spsa.module.campus.ui.capamania.CapamaniaActivity;
import com.renrotix.spsa.module.campus.ui.capamania.CapamaniaBenefitActivity;
import com.renrotix.spsa.module.campus.ui.capamania.CapamaniaFinishedActivity;
import com.renrotix.spsa.module.campus.ui.capamania.CapamaniaIntroActivity;
import com.renrotix.spsa.module.campus.ui.capamania.CapamaniaStartActivity;
import com.renrotix.spsa.module.campus.ui.capamania.CapamaniaWelcomeActivity;
import com.renrotix.spsa.module.campus.ui.dialog.InfoDialog;
import com.renrotix.spsa.module.campus.ui.dialog.LeyendaDialog;
import com.renrotix.spsa.module.campus.ui.graph.MGroup;
import com.renrotix.spsa.module.campus.ui.graph.MLevel;
import com.renrotix.spsa.module.campus.ui.graph.MPath;
import com.renrotix.spsa.module.campus.ui.util.DefaultPaths;
import com.renrotix.spsa.module.campus.ui.util.MapaView;
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref;
import com.renrotix.v3.mcore.domain.model.MUser;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.mauthentication.SPSAChooseStoreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.Store;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Capamanía from the hub to the level map and the end; the map's levels; an expired session. */
@RunWith(RobolectricTestRunner.class)
public class CapamaniaTest {
    @Rule
    public final Campus campus = new Campus();

    /** The level map, reached from the start screen's "Empezar" with the levels the server sends. */
    private static CapamaniaActivity map(CapamaniaStartActivity start) {
        // The map is reached only through Empezar, so every test gets it from a start screen. That
        // screen is either the one the flow opened or one built directly.
        start.findViewById(R.id.btEmpezar).performClick();
        return Campus.next(start, CapamaniaActivity.class);
    }

    @Test
    public void introBenefitsAndWelcomeLeadToTheMapWithScoreAndBadgesThenToTheEnd() {
        CapamaniaIntroActivity intro = Campus.tile(Campus.hub(), 2, CapamaniaIntroActivity.class);
        Waits.until(() -> "Conoce Capamanía".equals(Campus.text(intro, R.id.tvTitle)));
        intro.findViewById(R.id.btBenefits).performClick();
        CapamaniaBenefitActivity benefits = Campus.next(intro, CapamaniaBenefitActivity.class);
        assertEquals(2, LoggedIn.items(benefits.findViewById(R.id.rvBenefit)));
        benefits.findViewById(R.id.btStart).performClick();
        CapamaniaWelcomeActivity welcome = Campus.next(benefits, CapamaniaWelcomeActivity.class);
        // Advances the main looper two seconds before Campus.next looks for the screen that
        // welcome started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        CapamaniaActivity map = map(Campus.next(welcome, CapamaniaStartActivity.class));
        // Opening the map must log accion 0 with idnivel 0 for this dni and puesto 3.
        campus.awaitRecord("capamania_logs", "dni", "12345678", "puesto", "3", "accion", "0", "idnivel", "0");
        // 4 of the 9 levels of the user's position passed and 2 badges: 600 of 9 * 100 + 6 * 100
        assertEquals("600/1500", Campus.text(map, R.id.tvScore));
        // The badges are compared by the resource id their drawable was created from. The reporter
        // badge shows its own image, and the environmental one shows ic_bt_grey.
        assertEquals(R.drawable.ic_soy_reportero, shadowOf(((ImageView) map.findViewById(R.id.ivReportero)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_bt_grey, shadowOf(((ImageView) map.findViewById(R.id.ivAmbiental)).getDrawable()).getCreatedFromResId());
        // The legend dialog must be present, found by its tag, as soon as the map opens.
        assertNotNull(map.getSupportFragmentManager().findFragmentByTag(LeyendaDialog.Companion.getTAG()));

        // The end mark starts CapamaniaFinishedActivity and passes the user's position as the
        // PUESTO extra, 3 here.
        map.findViewById(R.id.ivFin).performClick();
        Intent end = shadowOf(map).getNextStartedActivity();
        assertEquals(CapamaniaFinishedActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(3, end.getIntExtra("PUESTO", -1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMapDrawsPassedLevelsInTheirSchoolColourTheOthersGreyAndATapOpensTheCourse() {
        CapamaniaActivity map = map(Robolectric.buildActivity(CapamaniaStartActivity.class).setup().get());
        // The same CapamaniaData the map received under DATA. DefaultPaths uses it to place the
        // levels, so the test knows where each one is drawn.
        CapamaniaData data = (CapamaniaData) map.getIntent().getSerializableExtra("DATA");
        MapaView view = map.findViewById(R.id.mvCamino);
        // The bitmap takes the laid-out view's size. A view with zero width or height would make
        // createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));

        // Collects the levels of every group and path, keyed by name, so each one can be looked up
        // by its number.
        Map<String, MLevel> levels = new HashMap<>();
        for (MGroup group : new DefaultPaths(map).loadPath(data)) {
            for (MPath path : group.getMPathList()) {
                for (MLevel level : path.getMLevelList()) levels.put(level.getName(), level);
            }
        }
        // the user's position has levels 1 to 9 (level 10 is another position's); 1 to 4 are passed
        assertNull(levels.get("10"));
        // Index n holds the expected pixel for level n, and index 0 is unused. Passed levels 1 to
        // 3 share one value, passed level 4 has another, and levels 5 to 9 share a third.
        int[] colour = {0, 0xFFF37820, 0xFFF37820, 0xFFF37820, 0xFF11A646, 0xFF9E9E9E, 0xFF9E9E9E, 0xFF9E9E9E, 0xFF9E9E9E, 0xFF9E9E9E};
        for (int n = 1; n <= 9; n++) {
            MLevel level = levels.get(String.valueOf(n));
            // left of the number, inside the level's round mark
            assertEquals("level " + n, colour[n], drawn.getPixel((int) level.getP().getX() - 12, (int) level.getP().getY() - 4));
        }

        // Level 3 is a passed level. The touch goes 4 pixels above its point, the same offset the
        // colour check uses.
        MLevel inPerson = levels.get("3");
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is dispatched. The looper is then idled so the dialog is added
        // before the fragment manager is searched by tag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, inPerson.getP().getX(), inPerson.getP().getY() - 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
        InfoDialog info = (InfoDialog) map.getSupportFragmentManager().findFragmentByTag(InfoDialog.class.getName());
        assertEquals("Prevención de pérdidas", String.valueOf(((android.widget.TextView) info.requireView().findViewById(R.id.tvCurso)).getText()));
        // For this level the dialog hides its Empezar button, so it only shows the course.
        assertEquals(View.GONE, info.requireView().findViewById(R.id.btEmpezar).getVisibility());
        // The tap must log accion 1 with idnivel 3.
        campus.awaitRecord("capamania_logs", "accion", "1", "idnivel", "3");
    }

    @Test
    public void aSchoolWithEveryLevelPassedShowsItsOverlayOnceTheServerKeepingItAsShown() {
        // levels 1 to 3, the technical school, are all passed; the other schools are not
        CapamaniaActivity map = map(Robolectric.buildActivity(CapamaniaStartActivity.class).setup().get());
        // The overlay must be visible as soon as the map opens, naming the technical school.
        View overlay = map.findViewById(R.id.flNivelCompletado);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Escuela\nT\u00e9cnica", Campus.text(map, R.id.tvNameEscuela));

        // Seguir hides the overlay, and the server's player record must then list 1 in its
        // comma-separated notificaciones.
        map.findViewById(R.id.btSeguir).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        Waits.until(() -> Arrays.asList(Store.s(campus.records("capamania_players").get(0).getAsJsonObject(), "notificaciones").split(",")).contains("1"));

        // A new start screen gets its data from the server again, so the overlay staying hidden
        // shows that the shown mark was kept there.
        CapamaniaActivity again = map(Robolectric.buildActivity(CapamaniaStartActivity.class).setup().get());
        assertEquals(View.GONE, again.findViewById(R.id.flNivelCompletado).getVisibility());
    }

    @Test
    public void anExpiredSessionIsRemovedAndTheStoreChoiceOpens() {
        // The saved session is replaced by another document and token before the start screen is
        // built, so the request made on Empezar runs under them.
        MDefaultSharedPref.Companion.getInstance().saveSession(new Gson().fromJson("{\"num_doc\":\"87654321\",\"token\":\"tk-old\"}", MUser.class));
        CapamaniaStartActivity start = Robolectric.buildActivity(CapamaniaStartActivity.class).setup().get();

        start.findViewById(R.id.btEmpezar).performClick();
        Campus.next(start, SPSAChooseStoreActivity.class);
        // No session remains and no capamania log was written under the replaced session.
        assertFalse(MDefaultSharedPref.Companion.getInstance().isSession());
        assertEquals(0, campus.records("capamania_logs").size());
    }
}
