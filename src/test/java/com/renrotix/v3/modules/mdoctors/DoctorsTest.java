/*
 * Follows doctors along two routes under Robolectric. One runs from the specialties option (74)
 * into a specialty's doctors and search. The other runs from a nearby clinic's detail (option 73,
 * user placed by HealthRoute.userAt) into that clinic's doctors and bookable slots. Helpers chain
 * the screens by tapping rows and starting each requested activity, and slots waits for a doctor's
 * schedule table. Likes are checked by waiting for the counter text, then restarting a screen from
 * the same intent to read the stored value back.
 */
package com.renrotix.v3.modules.mdoctors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.modules.HealthRoute;
import com.renrotix.v3.modules.mspecialties.data.remote.SpecialtyCacheProvider;
import com.renrotix.v3.modules.mdoctors.ui.DoctorDetailActivity;
import com.renrotix.v3.modules.mdoctors.ui.DoctorsActivity;
import com.renrotix.v3.modules.mdoctors.ui.MDoctorSearchActivity;
import com.renrotix.v3.modules.mdoctors.ui.MSpecialtySearchActivity;
import com.renrotix.v3.modules.mdoctors.ui.integration.DoctorDetailsIntActivity;
import com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCentersActivity;
import com.renrotix.v3.modules.mmedicalcenters.ui.integration.MedicalCDetailIntActivity;
import com.renrotix.v3.modules.mspecialties.ui.SpecialtiesActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Specialties, their doctors and search, a doctor's detail, likes, and booking a time slot. */
@RunWith(RobolectricTestRunner.class)
public class DoctorsTest {
    /**
     * Every test runs as the user loaded from HealthRoute.DATA, the same data the health menu and
     * its screens read.
     */
    @Rule
    public final LoggedIn user = new LoggedIn(HealthRoute.DATA);

    /** As at the app's start: no specialties kept from an earlier screen. */
    @Before
    public void noSpecialtiesKept() {
        // The last test loads all specialties before opening a clinic, so each test must start
        // with an empty specialty cache for that order to be what it checks.
        SpecialtyCacheProvider.INSTANCE.clear();
    }

    private static RecyclerView loaded(RecyclerView list, int count) {
        Waits.until(() -> LoggedIn.items(list) == count);
        return list;
    }

    /**
     * Opens option 74 (index 3) and waits for its four specialties. It checks that row 0 is
     * Cardiología, then starts the doctors screen that tapping that row requests.
     */
    private static DoctorsActivity cardiologists() {
        SpecialtiesActivity specialties = HealthRoute.open(74);
        RecyclerView list = loaded(specialties.findViewById(R.id.rviSpecialties), 4);
        assertEquals("Cardiología", HealthRoute.text(list, 0, R.id.tviSpecialtyName));
        HealthRoute.tap(list, 0);
        return HealthRoute.start(shadowOf(specialties).getNextStartedActivity());
    }

    @Test
    public void aSpecialtyListsItsDoctorsAndTheSearchFindsSpecialtiesAndDoctors() {
        DoctorsActivity doctors = cardiologists();
        RecyclerView list = loaded(doctors.findViewById(R.id.rviDoctors), 2);
        assertEquals("Cardiología", doctors.getSupportActionBar().getTitle().toString());
        assertEquals("ANA TORRES VEGA", HealthRoute.text(list, 0, R.id.tviDoctorName));
        assertEquals("ROSA DÍAZ LEÓN", HealthRoute.text(list, 1, R.id.tviDoctorName));
        // The search frame starts a doctor search. The query "rosa" narrows the results to one
        // row, showing the upper-case name ROSA DÍAZ LEÓN.
        doctors.findViewById(R.id.frameLayoutSearch).performClick();
        MDoctorSearchActivity byName = HealthRoute.start(shadowOf(doctors).getNextStartedActivity());
        ((SearchView) byName.findViewById(R.id.searchViewQuery)).setQuery("rosa", false);
        RecyclerView named = byName.findViewById(R.id.recyclerViewDoctors);
        Waits.until(() -> LoggedIn.items(named) == 1);
        assertEquals("ROSA DÍAZ LEÓN", HealthRoute.text(named, 0, R.id.tviDoctorName));

        // A fresh specialties screen whose search also lists doctors; for "ruiz" the doctor is in
        // the last row, so the index is the item count minus one.
        SpecialtiesActivity specialties = HealthRoute.open(74);
        specialties.findViewById(R.id.frameLayoutSearch).performClick();
        MSpecialtySearchActivity search = HealthRoute.start(shadowOf(specialties).getNextStartedActivity());
        ((SearchView) search.findViewById(R.id.searchViewQuery)).setQuery("ruiz", false);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        Waits.until(() -> LoggedIn.items(found) > 0);
        assertEquals("JORGE RUIZ SOTO", HealthRoute.text(found, LoggedIn.items(found) - 1, R.id.tviDoctorName));
    }

    @Test
    public void aDoctorShowsHisSchedulesAndALikeIsKeptByTheServer() {
        DoctorsActivity doctors = cardiologists();
        HealthRoute.tap(loaded(doctors.findViewById(R.id.rviDoctors), 2), 0);
        Intent open = shadowOf(doctors).getNextStartedActivity();
        DoctorDetailActivity detail = HealthRoute.start(open);
        TextView likes = detail.findViewById(R.id.tviLikes);
        // The like count arrives after the screen is set up, so the test waits for the singular "1
        // Like" before reading anything else.
        Waits.until(() -> "1 Like".equals(likes.getText().toString()));
        assertEquals("Ana Torres Vega", ((TextView) detail.findViewById(R.id.tviDoctorName)).getText().toString());
        ViewGroup schedules = detail.findViewById(R.id.llayDoctorSchedules);
        // The schedules layout holds three children, and the first turn is read from child 1.
        assertEquals(3, schedules.getChildCount());
        assertEquals("08:00 - 12:00", ((TextView) schedules.getChildAt(1).findViewById(R.id.tviScheduleFirstTurn)).getText().toString());

        // One click should turn "1 Like" into "2 Likes". Starting a new screen from the same
        // intent loads the count again, so it must also reach 2, showing the like was kept beyond
        // this screen.
        detail.findViewById(R.id.rlayLikes).performClick();
        Waits.until(() -> "2 Likes".equals(likes.getText().toString()));
        TextView stored = HealthRoute.start(open).findViewById(R.id.tviLikes);
        Waits.until(() -> "2 Likes".equals(stored.getText().toString()));
    }

    /** The doctors of the one specialty that the affiliated clinic's detail lists. */
    private static DoctorsActivity affiliatedClinicDoctors() {
        // The user's place decides the order of the centers, so index 3 of the four rows is the
        // affiliated clinic only from these coordinates.
        HealthRoute.userAt(-12.0740, -77.0445);
        MedicalCentersActivity centers = HealthRoute.open(73);
        HealthRoute.tap(loaded(centers.findViewById(R.id.recyclerViewProvider), 4), 3);
        MedicalCDetailIntActivity clinic = HealthRoute.start(shadowOf(centers).getNextStartedActivity());
        // The phone view must exist and be non-empty, which shows the clinic detail has loaded
        // before its action button is used.
        Waits.until(() -> clinic.findViewById(R.id.textViewPhone) != null
                && ((TextView) clinic.findViewById(R.id.textViewPhone)).length() > 0);
        // The specialties list exists only after fab_3 is clicked, hence the null check before
        // waiting for its single row.
        clinic.findViewById(R.id.fab_3).performClick();
        Waits.until(() -> clinic.findViewById(R.id.rviSpecialties) != null);
        RecyclerView specialties = loaded(clinic.findViewById(R.id.rviSpecialties), 1);
        HealthRoute.tap(specialties, 0);
        return HealthRoute.start(shadowOf(clinic).getNextStartedActivity());
    }

    /** The doctor's free slots at the clinic, once his schedules arrive (a header and three rows). */
    private static TableLayout slots(DoctorDetailsIntActivity doctor) {
        // Both checks are needed: the table may be absent until schedules arrive, and the count of
        // 4 keeps a partly built table from being returned.
        Waits.until(() -> doctor.findViewById(R.id.tableLayoutSchedules) != null
                && ((TableLayout) doctor.findViewById(R.id.tableLayoutSchedules)).getChildCount() == 4);
        return doctor.findViewById(R.id.tableLayoutSchedules);
    }

    @Test
    public void aDoctorOfAnAffiliatedClinicIsBookedInAFreeSlot() {
        DoctorsActivity doctors = affiliatedClinicDoctors();
        HealthRoute.tap(loaded(doctors.findViewById(R.id.rviDoctors), 1), 0);
        Intent open = shadowOf(doctors).getNextStartedActivity();
        DoctorDetailsIntActivity doctor = HealthRoute.start(open);
        TableLayout slots = slots(doctor);
        assertEquals("Reservar Cita", ((TextView) doctor.findViewById(R.id.tvButton)).getText().toString());

        ((TableRow) slots.getChildAt(1)).getChildAt(1).performClick();
        // Clicking the second cell of row 1 picks a slot, and flayCall books it; a fragment whose
        // simple class name is MessageDialog confirms the booking.
        doctor.findViewById(R.id.flayCall).performClick();
        Waits.until(() -> doctor.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MessageDialog")));
        // The wait ends when row 1 holds just two children, the table's state after the picked
        // slot is taken.
        Waits.until(() -> {
            TableLayout left = doctor.findViewById(R.id.tableLayoutSchedules);
            return left != null && ((TableRow) left.getChildAt(1)).getChildCount() == 2;
        });

        // One click on this doctor's likes is expected to show "1 Like".
        doctor.findViewById(R.id.rlayLikes).performClick();
        TextView likes = doctor.findViewById(R.id.tviLikes);
        Waits.until(() -> "1 Like".equals(likes.getText().toString()));
    }

    @Test
    public void afterAllSpecialtiesAClinicListsItsOwnAndItsDoctorFoundBySearchOpensHisSlots() {
        // Loading all four specialties first fills the cache; the clinic must still list only its
        // own single specialty, which affiliatedClinicDoctors waits for.
        loaded(HealthRoute.<SpecialtiesActivity>open(74).findViewById(R.id.rviSpecialties), 4);
        DoctorsActivity doctors = affiliatedClinicDoctors();
        doctors.findViewById(R.id.frameLayoutSearch).performClick();
        MDoctorSearchActivity byName = HealthRoute.start(shadowOf(doctors).getNextStartedActivity());
        ((SearchView) byName.findViewById(R.id.searchViewQuery)).setQuery("rosa", false);
        RecyclerView named = byName.findViewById(R.id.recyclerViewDoctors);
        Waits.until(() -> LoggedIn.items(named) == 1);
        HealthRoute.tap(named, 0);
        Intent open = shadowOf(byName).getNextStartedActivity();
        // A doctor found by searching from a clinic's list opens the clinic doctor detail class,
        // not DoctorDetailActivity, and slots then waits for its four-row table.
        assertEquals(DoctorDetailsIntActivity.class.getName(), open.getComponent().getClassName());
        slots(HealthRoute.start(open));
    }
}
