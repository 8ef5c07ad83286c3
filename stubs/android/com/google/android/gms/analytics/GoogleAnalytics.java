/*
 * Stand-in for Google Analytics v3 (play-services-analytics), whose implementation package is not
 * served here. It keeps the calls the app makes working: trackers are made from the app's tracker
 * configuration resource and each hit is written to the log instead of being sent.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
