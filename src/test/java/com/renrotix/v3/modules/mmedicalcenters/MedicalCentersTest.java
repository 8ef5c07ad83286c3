/*
 * Exercises the medical centers screens for a user placed at fixed coordinates before each test.
 * It covers the centers list and its search, the map reached through a plan service, and a
 * center's detail with likes, phone, map link and comments. It also covers the schedule's center
 * picker. Screens are chained by tapping and starting each requested intent, with waits until
 * lists reach known counts. Stored values are checked by restarting a screen from its intent and
 * waiting for the loaded text.
 */
package com.renrotix.v3.modules.mmedicalcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.mcore.domain.model.MProvider;
import com.renrotix.v3.mcoreui.ui.model.MOption;
import com.renrotix.v3.modules.HealthRoute;
import com.renrotix.v3.modules.mhealth.commons.ui.MCommentActivity;
import com.renrotix.v3.modules.mhealthplans.ui.HealthPlanActivity;
import com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCDetailActivity;
import com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCMapActivity;
import com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCSearchActivity;
import com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCentersActivity;
import com.renrotix.v3.modules.mschedule.ui.ScheduleActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.stream.Collectors;

/** The medical centers near the user, their search, map, detail, likes, comments and choice. */
@RunWith(RobolectricTestRunner.class)
public class MedicalCentersTest {
    /**
     * Every test runs as the user loaded from HealthRoute.DATA, whose records give the four
     * centers and the counts asserted below.
     */
    @Rule
    public final LoggedIn user = new LoggedIn(HealthRoute.DATA);

    @Before
    public void userInJesusMaria() {
        // The location is set before any screen opens because the centers list and its search are
        // ordered by distance from it.
        HealthRoute.userAt(-12.0740, -77.0445);
    }

    /**
     * Waits until the given screen's provider list holds exactly count rows, then returns that
     * list.
     */
    private static RecyclerView centers(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewProvider);
        Waits.until(() -> LoggedIn.items(list) == count);
        return list;
    }

    @Test
    public void theCentersComeNearestFirstAndTheSearchLooksFromTheUsersPlace() {
        MedicalCentersActivity near = HealthRoute.open(73);
        RecyclerView list = centers(near, 4);
        // Nearest first: the Jesús María center is row 0, and Ricardo Palma, the farthest of the
        // four, is row 3.
        assertEquals("CENTRO MÉDICO JESÚS MARÍA", HealthRoute.text(list, 0, R.id.textViewName));
        assertEquals("CLÍNICA RICARDO PALMA", HealthRoute.text(list, 3, R.id.textViewName));

        near.findViewById(R.id.frameLayoutSearch).performClick();
        Intent search = shadowOf(near).getNextStartedActivity();
        // The search intent carries the user's coordinates as LAT and LNG; 0 is only the default,
        // compared within 1e-9.
        assertEquals(-12.0740, search.getDoubleExtra("LAT", 0), 1e-9);
        assertEquals(-77.0445, search.getDoubleExtra("LNG", 0), 1e-9);

        MedicalCSearchActivity searching = HealthRoute.start(search);
        ((SearchView) searching.findViewById(R.id.searchViewQuery)).setQuery("clínica", false);
        RecyclerView found = searching.findViewById(R.id.recyclerViewMedicalCenters);
        Waits.until(() -> LoggedIn.items(found) == 2);
        // Two centers match "clínica", and San Felipe comes before Ricardo Palma, the same order
        // as in the list by distance.
        assertEquals("CLÍNICA SAN FELIPE", HealthRoute.text(found, 0, R.id.textViewName));
        assertEquals("CLÍNICA RICARDO PALMA", HealthRoute.text(found, 1, R.id.textViewName));
    }

    @Test
    public void theMapMarksTheCentersOfTheServiceTheUserCameFrom() {
        HealthPlanActivity plan = HealthRoute.open(72);
        RecyclerView services = plan.findViewById(R.id.recyclerViewProvServices);
        Waits.until(() -> LoggedIn.items(services) > 0);
        HealthRoute.tap(services, 2);
        MedicalCentersActivity laboratories = HealthRoute.start(shadowOf(plan).getNextStartedActivity());
        // Coming from the Laboratorio service, three of the four centers remain.
        centers(laboratories, 3);

        laboratories.findViewById(R.id.fabMap).performClick();
        MedicalCMapActivity map = HealthRoute.start(shadowOf(laboratories).getNextStartedActivity());
        Waits.until(() -> map.getProviderEntityMap().size() == 3);
        // The map holds one marker per center; the sorted ids are 101, 102 and 104, so the fourth
        // center, 103, is left out.
        assertEquals("[101, 102, 104]", map.getProviderEntityMap().values().stream()
                .map(MProvider::getIdproveedor).sorted().collect(Collectors.toList()).toString());

        // a tap on San Felipe's marker opens its card with its likes (2), not its rating (4)
        map.getProviderEntityMap().forEach((marker, center) -> {
            // Only the marker whose center id is "101" is clicked, so the card shows that center's
            // likes.
            if ("101".equals(center.getIdproveedor())) map.onMarkerClick(marker);
        });
        assertEquals("2 Likes", ((TextView) map.findViewById(R.id.textViewLikes)).getText().toString());
    }

    @Test
    public void aLikeAndACommentOnACenterReachTheServerAndShow() {
        MedicalCentersActivity near = HealthRoute.open(73);
        // Row 1 of the nearest-first list is San Felipe, whose count starts at 2 likes.
        HealthRoute.tap(centers(near, 4), 1);
        MedicalCDetailActivity detail = HealthRoute.start(shadowOf(near).getNextStartedActivity());
        TextView likes = detail.findViewById(R.id.tviLikes);
        Waits.until(() -> likes.getText().toString().equals("2 Likes"));

        // Each click toggles the user's like: 2 goes to 3, back to 2, then 3 again, so the count
        // moves by one per click and never keeps adding.
        detail.findViewById(R.id.rlayLikes).performClick();
        Waits.until(() -> likes.getText().toString().equals("3 Likes"));
        detail.findViewById(R.id.rlayLikes).performClick();
        Waits.until(() -> likes.getText().toString().equals("2 Likes"));
        detail.findViewById(R.id.rlayLikes).performClick();
        Waits.until(() -> likes.getText().toString().equals("3 Likes"));
        // A new screen from the same intent reloads the count, which must be 3, the state after an
        // odd number of clicks.
        MedicalCDetailActivity again = HealthRoute.start(detail.getIntent());
        TextView stored = again.findViewById(R.id.tviLikes);
        Waits.until(() -> stored.getText().toString().equals("3 Likes"));

        detail.findViewById(R.id.llTelf).performClick();
        assertEquals("tel:012190000", shadowOf(detail).getNextStartedActivity().getDataString());
        shadowOf(detail).clickMenuItem(R.id.menuMap);
        // The map menu item starts a geo intent with the center's coordinates and its name and
        // address URL-encoded as the query.
        assertEquals("geo:-12.0801,-77.0505?q=Cl%C3%ADnica%20San%20Felipe%2C%20Av.%20Gregorio%20Escobedo%20650%2C%20Jes%C3%BAs%20Mar%C3%ADa",
                shadowOf(detail).getNextStartedActivity().getDataString());

        detail.findViewById(R.id.rlayComments).performClick();
        MCommentActivity comments = HealthRoute.start(shadowOf(detail).getNextStartedActivity());
        RecyclerView list = comments.findViewById(R.id.recyclerViewComment);
        Waits.until(() -> LoggedIn.items(list) == 1);
        ((EditText) comments.findViewById(R.id.editTextComment)).setText("Me atendieron rápido");
        comments.findViewById(R.id.imageViewSend).performClick();
        // Sending first shows a confirmation dialog; only its positive button posts the comment,
        // so the list grows from 1 to 2 with the new comment last.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Waits.until(() -> LoggedIn.items(list) == 2);
        assertEquals("Me atendieron rápido", HealthRoute.text(list, 1, R.id.textViewComment));
    }

    @Test
    public void theScheduleChoosesAtMostThreeCentersAndGetsThemBack() {
        ScheduleActivity schedule = HealthRoute.open(76);
        schedule.findViewById(R.id.eteMedicalCenter).performClick();
        MedicalCentersActivity choosing = HealthRoute.start(shadowOf(schedule).getNextStartedActivity());
        RecyclerView list = centers(choosing, 4);
        // All four rows are tapped, but the picker is expected to keep at most three of them.
        for (int i = 0; i < 4; i++) HealthRoute.tap(list, i);

        // Back finishes the picker and sets its result; the PROVIDERS list holds three options,
        // with 103 first.
        choosing.onBackPressed();
        assertTrue(choosing.isFinishing());
        Intent result = shadowOf(choosing).getResultIntent();
        ArrayList<MOption> chosen = result.getParcelableArrayListExtra("PROVIDERS");
        assertEquals(3, chosen.size());
        assertEquals("103", chosen.get(0).getId());
    }
}
