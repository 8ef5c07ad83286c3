package com.renrotix.v3.testing;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref;
import com.renrotix.v3.mcore.domain.model.MUser;
import com.renrotix.v3.mcore.domain.model.MUserPlan;

import java.nio.file.Files;
import java.nio.file.Paths;

/** What a logged-in user has: the session the login saves, from a test data file's first user. */
public final class Session {
    private Session() {
    }

    public static void start(String dataFile) throws Exception {
        start(dataFile, null);
    }

    /** With a token, the session holds that one instead of the one the server gave. */
    public static void start(String dataFile, String token) throws Exception {
        JsonObject user = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile))))
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
        if (token != null) {
            user.addProperty("token", token);
        }
        Gson gson = new Gson();
        MDefaultSharedPref.Companion.getInstance().saveSession(gson.fromJson(user, MUser.class));
        MDefaultSharedPref.Companion.getInstance().saveHealthPlan(
                gson.fromJson(user.getAsJsonArray("planes").get(0), MUserPlan.class));
    }

    /** A finger's tap on a list row, as RecyclerTouchListener reads it. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
