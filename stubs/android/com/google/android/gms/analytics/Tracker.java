/*
 * Stand-in for Google Analytics v3's Tracker (see GoogleAnalytics.java): parameters set on the
 * tracker go with every later hit, and each hit is written to the log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final int configResId;
    private final Map<String, String> params = new HashMap<>();

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void enableAutoActivityTracking(boolean enabled) {
        set("&aat", String.valueOf(enabled));
    }

    public void enableExceptionReporting(boolean enabled) {
        set("&exr", String.valueOf(enabled));
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        Log.d("GoogleAnalytics", "tracker " + configResId + " hit " + all);
    }
}
