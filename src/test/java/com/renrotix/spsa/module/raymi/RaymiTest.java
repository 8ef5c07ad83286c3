/*
 * Walks the Raymi section, opened from the plan tab, through its three kinds of item: one that
 * only shows a toast, one that lists documents, and one whose contents open a document screen, a
 * link, an image pager or a single image. row waits until the list has the row and idles 100 ms so
 * it is laid out. tap clicks that row and returns the intent it started, and open checks that the
 * intent targets the expected screen before building it. Each document or image ends as an intent
 * whose data string is the file's address.
 */
package com.renrotix.spsa.module.raymi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renrotix.spsa.module.raymi.ui.RaymiActivity;
import com.renrotix.spsa.module.raymi.ui.RaymiDetailActivity;
import com.renrotix.spsa.module.raymi.ui.RaymiDetailTypeDocActivity;
import com.renrotix.spsa.module.raymi.ui.RaymiDetailTypeImageActivity;
import com.renrotix.spsa.module.raymi.ui.RaymiDetailTypeOneActivity;
import com.renrotix.spsa.module.raymi.ui.TypeViewPagerImageActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.PlanTab;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Raymi from the dashboard: its items open their documents or their contents by type. */
@RunWith(RobolectricTestRunner.class)
public class RaymiTest {
    private static final String DATA = "src/test/data/recognition.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    private static View row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        // Waits until the list has more than position items, then idles 100 ms so the layout
        // manager has a view there; otherwise findViewByPosition could return null.
        Waits.until(() -> LoggedIn.items(rows) > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.getLayoutManager().findViewByPosition(position);
    }

    /** What a tap on the row started. */
    private static Intent tap(Activity screen, int list, int position) {
        row(screen, list, position).performClick();
        // Consumes the intent from the shadow's queue, so the next tap on the same screen reads
        // its own intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void raymiItemsOpenTheirDocumentsOrTheirContentsByType() {
        // PlanTab.open(1) supplies the intent, and open checks that it targets RaymiActivity.
        RaymiActivity raymi = open(RaymiActivity.class, PlanTab.open(1));
        RecyclerView items = raymi.findViewById(R.id.rvRaymi);
        Waits.until(() -> LoggedIn.items(items) == 3);
        // The third item is not available yet: tapping it shows a toast instead of opening a
        // screen.
        row(raymi, R.id.rvRaymi, 2).performClick();
        assertEquals("Próximamente", ShadowToast.getTextOfLatestToast());

        RaymiDetailActivity documents = open(RaymiDetailActivity.class, tap(raymi, R.id.rvRaymi, 0));
        // The first document row's clDocument area opens the document's file.
        row(documents, R.id.rv, 0).findViewById(R.id.clDocument).performClick();
        assertEquals("https://app.example/static/raymi/reglamento.pdf", shadowOf(documents).getNextStartedActivity().getDataString());

        // Item 1's contents open different things by row: 0 a document screen, 1 a link, 2 an
        // image pager and 3 a single image.
        RaymiDetailTypeOneActivity contents = open(RaymiDetailTypeOneActivity.class, tap(raymi, R.id.rvRaymi, 1));
        RaymiDetailTypeDocActivity doc = open(RaymiDetailTypeDocActivity.class, tap(contents, R.id.rvDetail, 0));
        assertEquals("Las bases del Raymi", ((TextView) doc.findViewById(R.id.tvDescriptionDoc)).getText().toString());
        // Inside the document screen, the first row of rvDetailDoc opens its file.
        assertEquals("https://app.example/static/raymi/bases.pdf", tap(doc, R.id.rvDetailDoc, 0).getDataString());

        assertEquals("https://app.example/raymi/inscripciones", tap(contents, R.id.rvDetail, 1).getDataString());

        TypeViewPagerImageActivity pages = open(TypeViewPagerImageActivity.class, tap(contents, R.id.rvDetail, 2));
        assertEquals(2, ((ViewPager) pages.findViewById(R.id.vp)).getAdapter().getCount());
        ((ViewPager) pages.findViewById(R.id.vp)).setCurrentItem(1);
        pages.findViewById(R.id.btDownload).performClick();
        assertEquals("https://app.example/static/raymi/foto_2.png", shadowOf(pages).getNextStartedActivity().getDataString());

        RaymiDetailTypeImageActivity image = open(RaymiDetailTypeImageActivity.class, tap(contents, R.id.rvDetail, 3));
        // Tapping the single image opens the image file itself.
        image.findViewById(R.id.ivDetailImg).performClick();
        assertEquals("https://app.example/static/raymi/afiche.png", shadowOf(image).getNextStartedActivity().getDataString());
    }
}
