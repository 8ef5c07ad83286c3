/*
 * Opens the health screen as a logged-in user served from dashboard.json and waits for its option
 * list. It then checks the ten rows and the action bar title, and taps the third row to start the
 * medical centers screen.
 */
package com.renrotix.v3.tomas.mhealth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhealth.ui.HealthActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health menu lists the health options (not the work sections) and opens one. */
@RunWith(RobolectricTestRunner.class)
public class HealthMenuTest {
    private static final String DATA = "src/test/data/dashboard.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    @Test
    public void theHealthOptionsOpenTheirFeature() {
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        RecyclerView options = health.findViewById(R.id.rviHealthOptions);
        // Unlike LoggedIn.items, this lambda reads the adapter directly, so it expects the adapter
        // to be set by the time setup returns.
        Waits.until(() -> options.getAdapter().getItemCount() > 0);
        assertEquals(10, options.getAdapter().getItemCount());
        // Its title and back arrow stand on the action bar.
        assertEquals("Salud", health.getSupportActionBar().getTitle().toString().trim());

        // Session.tap dispatches a down and an up at the row's centre, the touch path a real
        // finger takes.
        Session.tap(options, 2);
        assertEquals("com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCentersActivity",
                shadowOf(health).getNextStartedActivity().getComponent().getClassName());
    }
}
