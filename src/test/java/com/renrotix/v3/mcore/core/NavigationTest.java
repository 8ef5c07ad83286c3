/*
 * Checks feature navigation under Robolectric. AppConfigProcess reads a JSON config from the app
 * into FeatureView entries. NavigationEngine, built over an AppFeatureManager holding two
 * features, starts the activity a feature names when asked by id string or by number. setUp runs
 * before each test, so every test gets a fresh activity and engine, and the started intent is read
 * back from the activity's shadow. The failure cases check the exact messages for a missing or
 * empty config and for an unknown feature.
 */
package com.renrotix.v3.mcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renrotix.v3.mcore.core.config.AppConfigProcess;
import com.renrotix.v3.mcore.core.features.AppFeatureManager;
import com.renrotix.v3.mcore.core.features.FeatureView;
import com.renrotix.v3.mcore.core.navigation.NavigationEngine;
import com.renrotix.v3.mcore.core.navigation.NavigationException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The rules the start rests on: reading appConfig.json and opening features by id or number. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private Activity activity;
    private NavigationEngine navigation;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppFeatureManager features = new AppFeatureManager();
        // Each FeatureView takes a name, an id, a functionality number (12 and 40), an activity
        // class name and an empty last argument; the tests below look these up both by id and by
        // number.
        features.addFeatureView(Arrays.asList(
                new FeatureView("News", "tomas.news.news.landing", 12, "com.example.NewsActivity", ""),
                new FeatureView("Stores", "tomas.stores", 40, "com.example.StoresActivity", "")));
        navigation = new NavigationEngine(features);
    }

    @Test
    public void theAppConfigMapsIdsToActivities() throws Exception {
        // call() returns the parsed feature list, and the first entry of appConfig.json is
        // expected to be the choose-store feature with its full activity class name.
        FeatureView first = new AppConfigProcess(RuntimeEnvironment.getApplication(), "appConfig.json").call().get(0);
        assertEquals("tomas.choosestore", first.getId());
        assertEquals("com.renrotix.v3.tomas.mauthentication.SPSAChooseStoreActivity", first.getPath());
    }

    @Test
    public void aMissingOrEmptyConfigIsAnError() {
        Exception missing = assertThrows(Exception.class,
                () -> new AppConfigProcess(RuntimeEnvironment.getApplication(), "missing.json").call());
        // The missing-file message is matched only by its prefix, while the empty-list message
        // must match in full.
        assertTrue(missing.getMessage().startsWith("Error loading appConfig.json file"));
        Exception empty = assertThrows(Exception.class,
                () -> new AppConfigProcess(RuntimeEnvironment.getApplication(), "config-empty-ui.json").call());
        assertEquals("Feature list is empty !", empty.getMessage());
    }

    @Test
    public void aFeatureOpensByIdWithItsExtras() throws NavigationException {
        Bundle extras = new Bundle();
        extras.putInt("format", 45);
        // With the last argument true, the calling activity is finishing after the start, as the
        // isFinishing check shows; the extras bundle reaches the started intent, so format 45 is
        // read back.
        navigation.goToActivity(activity, extras, "tomas.news.news.landing", true);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.NewsActivity", started.getComponent().getClassName());
        assertEquals(45, started.getIntExtra("format", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFeatureOpensByFunctionalityNumber() throws NavigationException {
        // Number 40 maps to the Stores feature; null extras and false are accepted here, and
        // finishing is not checked.
        navigation.goToActivity(activity, null, 40, false);

        assertEquals("com.example.StoresActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownFeatureIsANavigationError() {
        NavigationException byId = assertThrows(NavigationException.class,
                () -> navigation.goToActivity(activity, null, "renrotix.unknown", false));
        assertEquals("FeatureView is null !", byId.getMessage());
        // 999 matches neither functionality number (12 or 40), so lookup by number fails too; only
        // the exception type is checked.
        assertThrows(NavigationException.class, () -> navigation.goToActivity(activity, null, 999, false));
    }
}
