/*
 * Checks where the splash screen sends the user under three conditions. Each test reads the class
 * name of the activity the splash starts after Robolectric's main looper has been advanced by five
 * seconds.
 */
package com.renrotix.v3.tomas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.renrotix.v3.tomas.mauthentication.SPSAChooseStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: splash, session check, and where the app goes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Returns null when the splash has started nothing after those five seconds, so a test
     * expecting a class fails on the comparison rather than on a null intent.
     */
    static String startedAfterSplash() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void withoutSessionTheSplashOpensTheStoreChoice() {
        assertEquals(SPSAChooseStoreActivity.class.getName(), startedAfterSplash());
    }

    @Test
    public void withSessionTheSplashOpensTheDashboard() {
        // The empty JSON objects are enough: the test shows that the presence of both keys in this
        // preferences file leads to the dashboard.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.example.store.app", Context.MODE_PRIVATE).edit()
                .putString("com.example.store.app.session.user", "{}")
                .putString("com.example.store.app.session.healthplan", "{}")
                .commit();
        assertEquals("com.renrotix.v3.tomas.mhome.ui.HomeActivity", startedAfterSplash());
    }

    @Test
    public void leavingDuringTheSplashAndComingBackStillOpensTheStoreChoice() {
        // Pausing and resuming right after setup, before any time passes, must not lose the
        // pending move to the store choice.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(SPSAChooseStoreActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
