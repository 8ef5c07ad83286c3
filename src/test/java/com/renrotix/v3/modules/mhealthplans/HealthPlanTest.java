/*
 * Opens the health plan option (72, index 1 in HealthRoute's order), waits for its services and
 * taps the third one. It checks only the intent that the tap starts: the medical centers activity
 * with the service id.
 */
package com.renrotix.v3.modules.mhealthplans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.modules.HealthRoute;
import com.renrotix.v3.modules.mhealthplans.ui.HealthPlanActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plan's services, from the health menu; a service opens the medical centers that give it. */
@RunWith(RobolectricTestRunner.class)
public class HealthPlanTest {
    @Rule
    public final LoggedIn user = new LoggedIn(HealthRoute.DATA);

    @Test
    public void aServiceOfThePlanOpensTheMedicalCentersOfThatService() {
        HealthPlanActivity plan = HealthRoute.open(72);
        RecyclerView services = plan.findViewById(R.id.recyclerViewProvServices);
        // Waiting for any item and then asserting exactly four keeps a list that is still loading
        // apart from one with the wrong count.
        Waits.until(() -> LoggedIn.items(services) > 0);
        assertEquals(4, LoggedIn.items(services));
        assertEquals("Laboratorio", HealthRoute.text(services, 2, R.id.textViewName));

        HealthRoute.tap(services, 2);
        Intent centers = shadowOf(plan).getNextStartedActivity();
        assertEquals("com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCentersActivity", centers.getComponent().getClassName());
        // The service in row 2, Laboratorio, passes id 3 in the SERVICE extra; -1 is returned only
        // if the extra is absent.
        assertEquals(3, centers.getIntExtra("SERVICE", -1));
    }
}
