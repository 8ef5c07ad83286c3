/*
 * Robolectric tests of the campus hub, reached from the dashboard through Campus.hub with the
 * Campus rule serving campus.json. One test checks the four tiles, the hub text and the visit log
 * record. The other opens tile 1, the WeConnect course, and checks the ACTION_VIEW Intent its
 * button starts and two more log records.
 */
package com.renrotix.spsa.module.campus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renrotix.spsa.module.campus.ui.CampusSPSALandingActivity;
import com.renrotix.spsa.module.campus.ui.CampusWeConnectActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The campus hub from the dashboard, its tiles from the secondary menu, and the WeConnect course. */
@RunWith(RobolectricTestRunner.class)
public class CampusHubTest {
    @Rule
    public final Campus campus = new Campus();

    @Test
    public void theHubShowsTheCampusAndItsFourTilesAndLogsTheVisit() {
        CampusSPSALandingActivity hub = Campus.hub();

        assertEquals(4, LoggedIn.items(hub.findViewById(R.id.rv)));
        assertEquals("Capacítate con los cursos de tu escuela.", Campus.text(hub, R.id.tvTitle));
        // awaitRecord returns only once spsa_logs holds a record with this dni and accion 2. The
        // log may therefore be written after the hub has shown.
        campus.awaitRecord("spsa_logs", "dni", "12345678", "accion", "2");
    }

    @Test
    public void weConnectShowsTheCourseAndItsButtonOpensItsPage() {
        CampusWeConnectActivity course = Campus.tile(Campus.hub(), 1, CampusWeConnectActivity.class);
        // The button text is set from the course data, so the test waits for it before it asserts
        // the description.
        Waits.until(() -> "Ir a WeConnect".equals(Campus.text(course, R.id.btGotoVideo)));
        assertEquals("Los cursos de tu escuela, en WeConnect.", Campus.text(course, R.id.tvDescription));

        course.findViewById(R.id.btGotoVideo).performClick();
        Intent page = shadowOf(course).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://app.company.example/weconnect", page.getDataString());
        // Records with accion 4 and accion 6 are both expected after the course opens and its
        // button is clicked. Each is matched by its values, not by its position in the list.
        campus.awaitRecord("spsa_logs", "accion", "4");
        campus.awaitRecord("spsa_logs", "accion", "6");
    }
}
