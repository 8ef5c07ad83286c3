package com.renrotix.v3.modules.mschedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.modules.HealthRoute;
import com.renrotix.v3.modules.mspecialties.data.remote.SpecialtyCacheProvider;
import com.renrotix.v3.modules.mdoctors.ui.DoctorsActivity;
import com.renrotix.v3.modules.mschedule.ui.ScheduleActivity;
import com.renrotix.v3.modules.mspecialties.ui.SpecialtiesActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

/** The doctors schedule search, by day, hours and up to three specialties. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    @Rule
    public final LoggedIn user = new LoggedIn(HealthRoute.DATA);

    /** As at the app's start: no specialties kept from an earlier screen. */
    @Before
    public void noSpecialtiesKept() {
        // The provider is a singleton, so it is emptied here to let the count of chosen rows start
        // from zero in every test.
        SpecialtyCacheProvider.INSTANCE.clear();
    }

    @Test
    public void atMostThreeSpecialtiesAreChosenAndTheDoctorsFitTheDayAndHours() {
        ScheduleActivity schedule = HealthRoute.open(76);
        schedule.findViewById(R.id.eteSpecialty).performClick();
        Intent ask = shadowOf(schedule).getNextStartedActivityForResult().intent;
        SpecialtiesActivity specialties = HealthRoute.start(ask);
        RecyclerView list = specialties.findViewById(R.id.rviSpecialties);
        Waits.until(() -> LoggedIn.items(list) == 4);
        // Four taps against a limit of three: the assertion below shows that the fourth is not
        // kept.
        for (int i = 0; i < 4; i++) HealthRoute.tap(list, i);
        specialties.onBackPressed();
        shadowOf(schedule).receiveResult(ask, Activity.RESULT_OK, shadowOf(specialties).getResultIntent());

        LinearLayout chosen = schedule.findViewById(R.id.llaySpecialties);
        assertEquals(3, chosen.getChildCount());
        assertEquals(View.GONE, schedule.findViewById(R.id.eteSpecialty).getVisibility());
        // Deleting the middle of three rows leaves two, and the entry view comes back because the
        // count is below three again.
        chosen.getChildAt(1).findViewById(R.id.iviDelete).performClick();
        assertEquals(2, chosen.getChildCount());
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.eteSpecialty).getVisibility());

        // GregorianCalendar counts months from zero, so its 11 and the 12 passed beside it name
        // the same month.
        schedule.onSelected(100, 2026, 12, 21, 0, 0, new GregorianCalendar(2026, 11, 21).getTime());
        schedule.onSelected(101, 0, 0, 0, 7, 0, null);
        schedule.findViewById(R.id.eteHourTo).performClick();
        schedule.onSelected(101, 0, 0, 0, 10, 0, null);
        schedule.findViewById(R.id.btnSearch).performClick();
        Intent search = shadowOf(schedule).getNextStartedActivity();
        assertEquals("1,3", search.getStringExtra("SPECIALTIES"));
        assertEquals("0", search.getStringExtra("DAY"));

        DoctorsActivity doctors = HealthRoute.start(search);
        RecyclerView found = doctors.findViewById(R.id.rviDoctors);
        Waits.until(() -> LoggedIn.items(found) > 0);
        assertEquals(1, LoggedIn.items(found));
        assertEquals("ANA TORRES VEGA", HealthRoute.text(found, 0, R.id.tviDoctorName));
    }
}
