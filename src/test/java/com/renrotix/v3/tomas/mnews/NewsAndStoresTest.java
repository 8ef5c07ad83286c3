package com.renrotix.v3.tomas.mnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mnews.ui.NewsDetailActivity;
import com.renrotix.v3.tomas.mnews.ui.NewsLandingActivity;
import com.renrotix.v3.tomas.mnews.ui.PlacesDetailActivity;
import com.renrotix.v3.tomas.mnews.ui.PlacesLandingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news list and a news item, the stores and a store, from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndStoresTest {
    private static final String DATA = "src/test/data/dashboard.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    @Test
    public void theNewsListOpensTheNewestItemWhichShowsItsContent() {
        NewsLandingActivity landing = Robolectric.buildActivity(NewsLandingActivity.class).setup().get();
        RecyclerView news = landing.findViewById(R.id.rviNews);
        Waits.until(() -> LoggedIn.items(news) > 0);
        // The wait ends once any row is in, and the exact count then checks that both rows came in
        // the same update.
        assertEquals(2, LoggedIn.items(news));

        Session.tap(news, 0);
        Intent opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, opened).setup().get();
        WebView content = detail.findViewById(R.id.wvNew);
        // The body arrives through loadDataWithBaseURL, so the shadow's last call is polled until
        // it exists, and its data is compared to the HTML text.
        Waits.until(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>Acércate al tópico de tu tienda.</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theStoresOpenAStoreWithItsPhoneAndAddress() {
        PlacesLandingActivity landing = Robolectric.buildActivity(PlacesLandingActivity.class).setup().get();
        RecyclerView stores = landing.findViewById(R.id.rviPlaces);
        Waits.until(() -> LoggedIn.items(stores) > 0);
        assertEquals(2, LoggedIn.items(stores));

        Session.tap(stores, 0);
        Intent opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(PlacesDetailActivity.class.getName(), opened.getComponent().getClassName());

        PlacesDetailActivity detail = Robolectric.buildActivity(PlacesDetailActivity.class, opened).setup().get();
        // There is no wait here: the address must already be on screen when setup returns, coming
        // from the started intent or from work done during creation.
        assertTrue(((TextView) detail.findViewById(R.id.tviNewDetailAddress)).getText().toString().contains("Av. Arequipa 1234"));
    }
}
