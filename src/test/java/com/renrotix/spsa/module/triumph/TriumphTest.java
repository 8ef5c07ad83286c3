/*
 * Opens the bonus landing through Features with function 1612 and follows two of its paths,
 * building each started screen from the previous one's intent. The card at index 2 opens a detail
 * whose header and text come from string resources, and whose parts Reading.inOrder checks in a
 * given order. The FAQ card opens a list whose second question opens a detail. That detail shows
 * the question and loads an HTML page from the app's assets into a WebView, and the test reads the
 * page's first byte.
 */
package com.renrotix.spsa.module.triumph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.testing.Features;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Reading;
import com.renrotix.v3.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

/** Operación Triunfo's bonus cards open their detail; the questions open the page each names. */
@RunWith(RobolectricTestRunner.class)
public class TriumphTest {
    private static final String DATA = "src/test/data/spsa_modules.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    @Test
    public void aBonusCardOpensItsDetailAndAQuestionItsAnswerPage() throws Exception {
        TriumphLandingActivity landing = Features.open(1612, null);
        LinearLayout cards = landing.findViewById(R.id.llayCards);
        // The landing shows five cards, and index 2 is the one whose detail is checked.
        assertEquals(5, cards.getChildCount());

        cards.getChildAt(2).performClick();
        TriumphGoldActivity gold = Features.started(landing);
        assertEquals(gold.getString(R.string.triumph_card_gold),
                ((TextView) gold.findViewById(R.id.tviTriumphHeader)).getText().toString());
        assertEquals(gold.getString(R.string.triumph_detail_gold),
                ((TextView) gold.findViewById(R.id.tviDetailText)).getText().toString());
        // Reading.inOrder gets the content root and four ids: header, text, formula image and
        // bottom text.
        Reading.inOrder(gold.findViewById(android.R.id.content), R.id.layDetailHeader, R.id.tviDetailText, R.id.iviDetailFormula, R.id.tviDetailBottom);

        landing.findViewById(R.id.cviFaqs).performClick();
        TriumphFaqsActivity faqs = Features.started(landing);
        RecyclerView questions = faqs.findViewById(R.id.rviFaqs);
        assertEquals(3, LoggedIn.items(questions));
        Features.row(questions, 1);
        // Tapping the second question starts its detail, which shows that question and loads its
        // page.
        Session.tap(questions, 1);
        TriumphFaqDetailActivity answer = Features.started(faqs);
        assertEquals("¿Cuándo se pagan los bonos?", ((TextView) answer.findViewById(R.id.tviOption)).getText().toString());
        String page = shadowOf((WebView) answer.findViewById(R.id.wviFaqAnswer)).getLastLoadedUrl();
        // For the second question, the loaded page is the asset faq_2.html.
        assertEquals("file:///android_asset/triumph/faq_2.html", page);
        // The asset prefix is stripped so that AssetManager.open gets a path relative to assets.
        // read() returns -1 on an empty file, so "> 0" needs a first byte that exists and is
        // non-zero.
        try (InputStream html = answer.getAssets().open(page.substring("file:///android_asset/".length()))) {
            assertTrue(html.read() > 0);
        }
    }
}
