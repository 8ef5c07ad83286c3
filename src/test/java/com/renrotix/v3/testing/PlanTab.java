package com.renrotix.v3.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The dashboard's plan tab, where every work section of the menu opens its feature. */
public final class PlanTab {
    private PlanTab() {
    }

    /** Taps the section at position and gives back what the dashboard started. */
    public static Intent open(int position) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnavHome)).setSelectedItemId(R.id.item03);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView sections = home.findViewById(R.id.rviBenefits);
        Waits.until(() -> LoggedIn.items(sections) > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Session.tap(sections, position);
        return shadowOf(home).getNextStartedActivity();
    }
}
