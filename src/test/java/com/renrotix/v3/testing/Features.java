package com.renrotix.v3.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.mcore.core.RenrotixApplication;

import org.robolectric.Robolectric;

/** Screens opened the way the app opens them: a feature number through appConfig.json, or a tap. */
public final class Features {
    private Features() {
    }

    /** The feature the dashboard opens for this number (with these extras), created and shown. */
    public static <T extends Activity> T open(int functionality, Bundle extras) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ((RenrotixApplication) host.getApplication()).getNavigation().goToActivity(host, extras, functionality, false);
        return started(host);
    }

    /** The screen that the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A list's row once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        Waits.until(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested()
                && list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
