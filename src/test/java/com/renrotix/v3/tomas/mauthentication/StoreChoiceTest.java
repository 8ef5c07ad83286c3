/*
 * Walks the two store screens. The chooser starts the confirmation screen with a format number;
 * that screen themes itself for the format and passes the same number on to the login screen.
 * Accepting with nothing chosen starts nothing.
 */
package com.renrotix.v3.tomas.mauthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.renrotix.v3.tomas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user picks a store format and confirms it on a screen themed for it. */
@RunWith(RobolectricTestRunner.class)
public class StoreChoiceTest {

    @Test
    public void aChosenFormatIsConfirmedOnItsOwnThemeAndAsksForLogin() {
        SPSAChooseStoreActivity choose = Robolectric.buildActivity(SPSAChooseStoreActivity.class).setup().get();
        // The choice must come before accept, which reads it; getIntExtra falls back to -1 only
        // when the extra is absent, so an absent format fails the assertion.
        choose.findViewById(R.id.tvMass).performClick();
        choose.findViewById(R.id.btToAccept).performClick();

        Intent toSelected = shadowOf(choose).getNextStartedActivity();
        assertEquals(SPSAChooseStoreSelectedActivity.class.getName(), toSelected.getComponent().getClassName());
        assertEquals(607, toSelected.getIntExtra("format", -1));

        SPSAChooseStoreSelectedActivity selected =
                Robolectric.buildActivity(SPSAChooseStoreSelectedActivity.class, toSelected).setup().get();
        // The colour resolved from the selected screen's own context is compared to both the
        // status bar and the button text.
        int royal = ContextCompat.getColor(selected, R.color.spsa_royal);
        assertEquals(royal, selected.getWindow().getStatusBarColor());
        assertEquals(royal, ((Button) selected.findViewById(R.id.btToAccept)).getCurrentTextColor());

        // The accept button id on the second screen moves on to the login screen and forwards 607
        // unchanged.
        selected.findViewById(R.id.btToAccept).performClick();
        Intent toLogin = shadowOf(selected).getNextStartedActivity();
        assertEquals("com.renrotix.v3.tomas.mauthentication.LogInActivity", toLogin.getComponent().getClassName());
        assertEquals(607, toLogin.getIntExtra("format", -1));
    }

    @Test
    public void acceptWithoutAFormatAsksForOne() {
        SPSAChooseStoreActivity choose = Robolectric.buildActivity(SPSAChooseStoreActivity.class).setup().get();
        choose.findViewById(R.id.btToAccept).performClick();

        assertNull(shadowOf(choose).getNextStartedActivity());
        assertEquals("Seleccione tienda", ShadowToast.getTextOfLatestToast());
    }
}
