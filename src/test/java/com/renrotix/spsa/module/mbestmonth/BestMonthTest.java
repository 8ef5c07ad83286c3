/*
 * Robolectric tests of the employee-of-the-month stores: the SPSA list opens as feature 1606 and
 * the Makro list as 1607. stores() is the shared step. It takes a container view, finds the list
 * inside it, and waits until rows are bound. It is reused for the employee lists on both detail
 * screens. The search assertions count rows right after setText, so they rely on the filter
 * applying at once when the text changes.
 */
package com.renrotix.spsa.module.mbestmonth;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.spsa.module.mbestmonth.ui.BestMonthDetailActivity;
import com.renrotix.spsa.module.mbestmonth.ui.BestMonthLandingActivity;
import com.renrotix.spsa.module.mbestmonth.ui.makro.BestMonthDetailMakroActivity;
import com.renrotix.spsa.module.mbestmonth.ui.makro.BestMonthMakroActivity;
import com.renrotix.v3.testing.Features;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Reading;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The best employees of the month by store, searched by name; the SPSA stores and the Makro ones. */
@RunWith(RobolectricTestRunner.class)
public class BestMonthTest {
    private static final String DATA = "src/test/data/spsa_modules.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /**
     * The landing and detail layouts use the same list id. The caller passes the container so the
     * lookup is scoped to the intended list.
     */
    private static RecyclerView stores(View screen) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        Waits.until(() -> LoggedIn.items(list) > 0);
        return list;
    }

    @Test
    public void aStoreFoundByNameOpensWithItsEmployeeOfTheMonth() throws Exception {
        BestMonthLandingActivity landing = Features.open(1606, null);
        RecyclerView stores = stores(landing.findViewById(R.id.mFormListView));
        ((EditText) landing.findViewById(R.id.etBuscar)).setText("trujillo");
        // The lowercase query is expected to leave exactly one store, the one whose detail shows
        // the Trujillo address below.
        assertEquals(1, LoggedIn.items(stores));

        Reading.inOrder(Features.row(stores, 0), R.id.ivStore, R.id.tvStore, R.id.ivDirection);
        Session.tap(stores, 0);
        BestMonthDetailActivity detail = Features.started(landing);
        assertEquals("Av. Principal 129, Trujillo", ((TextView) detail.findViewById(R.id.tvDirection)).getText().toString());
        assertEquals(1, LoggedIn.items(stores(detail.findViewById(R.id.mFormListViewEmployee))));
    }

    @Test
    public void theSearchStartsAtThreeLettersAndAtMostThirtyStoresShow() throws Exception {
        BestMonthLandingActivity landing = Features.open(1606, null);
        RecyclerView stores = stores(landing.findViewById(R.id.mFormListView));
        EditText search = landing.findViewById(R.id.etBuscar);
        // With no query, the list shows at most thirty rows even when the data set holds more
        // stores.
        assertEquals(30, LoggedIn.items(stores));

        // Two letters leave the list unfiltered at thirty. " Sur " keeps three letters once
        // trimmed, so it filters, down to two stores. An empty box restores the cap, and a query
        // matching many stores still shows no more than thirty.
        search.setText("Su");
        assertEquals(30, LoggedIn.items(stores));
        search.setText(" Sur ");
        assertEquals(2, LoggedIn.items(stores));
        search.setText("");
        assertEquals(30, LoggedIn.items(stores));
        search.setText("Plaza");
        assertEquals(30, LoggedIn.items(stores));
    }

    @Test
    public void aMakroStoreShowsItsEmployeesPost() throws Exception {
        BestMonthMakroActivity landing = Features.open(1607, null);
        RecyclerView stores = stores(landing.findViewById(R.id.mFormListView));
        assertEquals(1, LoggedIn.items(stores));

        Features.row(stores, 0);
        Session.tap(stores, 0);
        BestMonthDetailMakroActivity detail = Features.started(landing);
        RecyclerView employees = stores(detail.findViewById(R.id.mFormListViewEmployee));
        assertEquals("Jefa de sección",
                ((TextView) Features.row(employees, 0).findViewById(R.id.tvPost)).getText().toString());
    }
}
