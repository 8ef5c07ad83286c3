package com.renrotix.spsa.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The SPSA start modules as the dashboard opens them, and the taps their screens take. */
public final class PlanTab {
    /** The stand-in data: the menu holds the five modules, in this order, from fn 561. */
    public static final String DATA = "src/test/data/spsastart.json";
    public static final int BENEFITS = 561, COMPENSATIONS = 562, AGREEMENTS = 563, GROWING = 564, OTHER_BENEFITS = 565;

    private PlanTab() {
    }

    /** Taps the module's row on the plan tab and starts the screen that the tap opens. */
    public static <T extends Activity> T open(int fn, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnavHome)).setSelectedItemId(R.id.item03);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView sections = home.findViewById(R.id.rviBenefits);
        Waits.until(() -> LoggedIn.items(sections) == 5);
        sections.scrollToPosition(fn - BENEFITS);
        shadowOf(Looper.getMainLooper()).idle();
        Session.tap(sections, fn - BENEFITS);
        return started(home, screen);
    }

    /** The screen that an activity started last, built from its intent, after it shows. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list once it shows rows. */
    public static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        Waits.until(() -> LoggedIn.items(list) > 0);
        return list;
    }

    /** A click on a row whose own views take clicks (the adapters that set click listeners). */
    public static void click(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address of the web page or document the screen opened last. */
    public static String openedLink(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
