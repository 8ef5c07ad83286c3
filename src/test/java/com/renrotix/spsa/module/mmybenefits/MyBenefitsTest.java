/*
 * Robolectric test that reaches the benefits menu from the first section of the home dashboard and
 * checks its two entries. The first entry starts a view intent to an external web form. The second
 * starts another feature's landing screen, named by class. Finally it rebuilds the menu screen
 * from its own intent, pauses and resumes it at once, and expects the menu to load again with the
 * same two rows.
 */
package com.renrotix.spsa.module.mmybenefits;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.module.mmybenefits.ui.MyBenefitsLandingActivity;
import com.renrotix.v3.testing.Features;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** "Mis beneficios" (334) from the dashboard lists its secondary menu; a tap opens a link or a feature. */
@RunWith(RobolectricTestRunner.class)
public class MyBenefitsTest {
    private static final String DATA = "src/test/data/spsa_modules.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    @Test
    public void myBenefitsFromTheDashboardOpensALinkOrAFeature() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Home loads its sections asynchronously. A second of idle looper time and a pause/resume
        // cycle let the sections appear before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeActivity home = controller.pause().resume().get();
        RecyclerView sections = home.findViewById(com.renrotix.v3.tomas.R.id.rviHomeSections);
        Waits.until(() -> LoggedIn.items(sections) > 0);
        Session.tap(sections, 0);

        MyBenefitsLandingActivity benefits = Features.started(home);
        RecyclerView menu = benefits.findViewById(R.id.rv);
        Waits.until(() -> LoggedIn.items(menu) > 0);
        assertEquals(2, LoggedIn.items(menu));

        Features.row(menu, 0);
        Session.tap(menu, 0);
        // The first row leads outside the app: a view action whose data host is the web form
        // service.
        Intent link = shadowOf(benefits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("forms.office.com", link.getData().getHost());

        // The second row opens a feature in another module, so the test checks only the started
        // class name.
        Session.tap(menu, 1);
        assertEquals("com.renrotix.spsa.module.benefitslaw.ui.BenefitsLawLandingActivity",
                shadowOf(benefits).getNextStartedActivity().getComponent().getClassName());

        // Left before the menu arrives and shown again: the menu is asked for again.
        MyBenefitsLandingActivity again = Robolectric.buildActivity(MyBenefitsLandingActivity.class, benefits.getIntent())
                .setup().pause().resume().get();
        // The screen is built from the original intent, so it asks for the same menu and must end
        // with the same two rows.
        RecyclerView reloaded = again.findViewById(R.id.rv);
        Waits.until(() -> LoggedIn.items(reloaded) > 0);
        assertEquals(2, LoggedIn.items(reloaded));
    }
}
