/*
 * Drives an Olympiad sign-up from end to end under Robolectric. The first dashboard entry opens
 * the registration screen and the form is submitted, then the record held by the LoggedIn rule's
 * server is checked. A second entry sends a code, reads that code back from the server records,
 * types it into the validation dialog and picks an avatar, ending on the stages screen. The
 * navigation and record helpers come from OlympiadQuizTest, and tapInDialog is also used by
 * OlympiadStagesTest. The steps must run in this order, because the avatar step reads the code
 * that the previous step recorded and writes onto the registration made earlier.
 */
package com.renrotix.spsa.module.olimpiadas;

import static com.renrotix.spsa.module.olimpiadas.OlympiadQuizTest.next;
import static com.renrotix.spsa.module.olimpiadas.OlympiadQuizTest.openFromDashboard;
import static com.renrotix.spsa.module.olimpiadas.OlympiadQuizTest.saved;
import static com.renrotix.spsa.module.olimpiadas.OlympiadQuizTest.waitForNext;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.AvatarActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.RegisterOlympiadActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.SelectAvatarActivity;
import com.renrotix.spsa.module.olimpiadas.ui.olympiad.StagesActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign up for Olympiads 2.0, then enter with a mailed code and pick an avatar. */
@RunWith(RobolectricTestRunner.class)
public class OlympiadSignUpTest {

    /**
     * Loads OlympiadQuizTest's data file, so the user, the names and the dashboard entries
     * asserted below all come from that shared data.
     */
    @Rule
    public final LoggedIn user = new LoggedIn(OlympiadQuizTest.DATA);

    /** The dialog of that tag once shown; taps its view of that id. */
    static void tapInDialog(Activity activity, String tag, int id) {
        // Polls until the fragment is both added and has a view; checking only the tag would let
        // requireView below throw while the dialog is still being created.
        Waits.until(() -> {
            Fragment f = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(id).performClick();
    }

    @Test
    public void aUserSignsUpThenEntersWithTheMailedCodeAndPicksAnAvatar() {
        Activity register = openFromDashboard(862);
        assertEquals(RegisterOlympiadActivity.class, register.getClass());
        // The message dialog must be accepted before the form can be used, so it is dismissed
        // first.
        tapInDialog(register, "SPSAOMessageDialog", R.id.btAccept);
        TextView names = register.findViewById(R.id.tvNames);
        Waits.until(() -> names.getText().length() > 0);
        assertEquals("ANA Ruiz", names.getText().toString());
        // The format spinner is expected to start at position 1, and the saved record's formato
        // below must match it.
        assertEquals(1, ((Spinner) register.findViewById(R.id.spFormat)).getSelectedItemPosition());
        ((EditText) register.findViewById(R.id.etPosition)).setText("Cajera principal");
        register.findViewById(R.id.btRegister).performClick();
        // Waits for exactly one saved registration, so index 0 is the record that this tap
        // produced.
        Waits.until(() -> saved(user, "olympiadRegistrations") == 1);
        JsonObject signedUp = user.server().records().getAsJsonArray("olympiadRegistrations").get(0).getAsJsonObject();
        assertEquals("Cajera principal", signedUp.get("puesto").getAsString());
        assertEquals(1, signedUp.get("formato").getAsInt());

        Activity avatar = openFromDashboard(863);
        assertEquals(SelectAvatarActivity.class, avatar.getClass());
        // Sending the code makes the server store an olympiadCodes entry, and the test reads the
        // code from there instead of fixing it in the test.
        tapInDialog(avatar, "SPSASendCode", R.id.btSendCode);
        Waits.until(() -> saved(user, "olympiadCodes") == 1);
        String code = user.server().records().getAsJsonArray("olympiadCodes").get(0).getAsJsonObject().get("codigo").getAsString();
        // The validation dialog appears only after the code is sent, so the test waits for its tag
        // first and then separately for its view before typing.
        Waits.until(() -> ((AppCompatActivity) avatar).getSupportFragmentManager().findFragmentByTag("SPSAValidateCode") != null);
        Fragment validate = ((AppCompatActivity) avatar).getSupportFragmentManager().findFragmentByTag("SPSAValidateCode");
        Waits.until(() -> validate.getView() != null);
        ((EditText) validate.requireView().findViewById(R.id.etCode)).setText(code);
        validate.requireView().findViewById(R.id.btContinue).performClick();

        tapInDialog(avatar, "SelectedAvatarDialog", R.id.btAccept);
        avatar.findViewById(R.id.ivWoman).performClick();
        avatar.findViewById(R.id.btContinue).performClick();
        Activity chosen = waitForNext(avatar);
        assertEquals(AvatarActivity.class, chosen.getClass());
        JsonArray registrations = user.server().records().getAsJsonArray("olympiadRegistrations");
        // The woman avatar is stored as 2 on the same registration record that the sign-up
        // created.
        assertEquals(2, registrations.get(0).getAsJsonObject().get("avatar").getAsInt());
        chosen.findViewById(R.id.btAccept).performClick();
        assertEquals(StagesActivity.class, next(chosen).getClass());
    }
}
