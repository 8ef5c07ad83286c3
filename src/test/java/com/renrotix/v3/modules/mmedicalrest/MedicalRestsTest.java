/*
 * Drives the medical-rest screens end to end under Robolectric, starting each flow from the health
 * menu and checking both the screens and what was stored or sent. Each test builds an activity,
 * taps through it, and moves on through next, which reopens whatever intent the previous screen
 * started, so navigation is checked by class and then followed with the same extras. Saved rests
 * live in the app's Room database, reached through MDataInjection, and the helpers read and write
 * it on a worker thread. The server records held by the LoggedIn rule show which emails reached
 * the backend.
 */
package com.renrotix.v3.modules.mmedicalrest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotix.v3.mcore.data.MDataInjection;
import com.renrotix.v3.mcore.data.db.RenrotixDb;
import com.renrotix.v3.mcore.data.db.model.UserMedicalLeaveDb;
import com.renrotix.v3.modules.mmedicalrest.ui.AMedicalRestDetailsActivity;
import com.renrotix.v3.modules.mmedicalrest.ui.AMedicalRestLandingActivity;
import com.renrotix.v3.modules.mmedicalrest.ui.MAddMedicalRestActivity;
import com.renrotix.v3.modules.mmedicalrest.ui.MMedicalRestListActivity;
import com.renrotix.v3.modules.mmedicalrest.ui.MMedicalRestSendActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Session;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhealth.ui.HealthActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;


/** Medical rests from the health menu: add with a photo, list, delete several, send by email. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRestsTest {
    /**
     * Fixture loaded by the LoggedIn rule for every test; the refund tests load the same file.
     */
    private static final String DATA = "src/test/data/refunds.json";
    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    /**
     * With its own database and files: the app keeps one database open for the whole run, and
     * FileProvider keeps the folders of the first test that used it.
     */
    @Before
    public void logIn() throws Exception {
        // Drops the database singleton so this test gets a fresh one and rows saved by an earlier
        // test never show up in its list.
        RenrotixDb.Companion.destroyInstance();
        // sCache is a private static field, so it is read with a null receiver after
        // setAccessible; emptying the map makes FileProvider read its path configuration again for
        // this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }


    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static RenrotixDb db() {
        // The cast holds only while the injected storage client is the Room database, and every
        // helper below depends on its DAO.
        return (RenrotixDb) MDataInjection.INSTANCE.storageClient();
    }

    /** The saved rests, read off the main thread as Room asks. */
    private static List<UserMedicalLeaveDb> rows() {
        try {
            // get() blocks the test until the query ends, so the list is complete when returned; a
            // failure inside the task, or an interrupt, becomes an AssertionError and fails the
            // test instead of surfacing as a checked exception.
            return Executors.newSingleThreadExecutor().submit(() -> db().userMedicalLeaveDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores one rest directly and waits for the insert; the name comes back as the description,
     * the path is stored unchanged and the fixed second value is the same for every row.
     */
    private static void save(String name, String path) throws Exception {
        Executors.newSingleThreadExecutor().submit(() ->
                db().userMedicalLeaveDao().insert(new UserMedicalLeaveDb(null, "12345678", name, path))).get();
    }

    /** The screen the activity opened last, started the way the app asked for it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed only once; if nothing was started it returns null and the next line fails with
        // a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent lets the new screen read the extras its caller put in,
        // and setup runs create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView shownList(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Waits for the adapter to have rows, then lets 400 ms of main-looper time pass so pending
        // layout work runs before the caller taps by position.
        Waits.until(() -> LoggedIn.items(list) > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return list;
    }

    /** A finger held on a row until the long press fires. */
    private static void longPress(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that is not laid out, so the position must be
        // on screen.
        View row = list.getLayoutManager().findViewByPosition(position);
        // Centre of the row in the list's coordinates: a row 300 wide and 100 tall with left 0 and
        // top 200 gives x 150 and y 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // 800 ms of looper time pass with the finger down, longer than the platform's long-press
        // timeout, so the long click fires before the up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The up reuses the down time, so both events form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static MMedicalRestListActivity savedRests() {
        // Two taps reach the saved list: option 1 of the health menu opens the medical-rest
        // landing, and option 1 of the landing opens the list, while option 0 of the landing opens
        // the add screen.
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        Session.tap(shownList(health, R.id.rviHealthOptions), 1);
        AMedicalRestLandingActivity landing = next(health, AMedicalRestLandingActivity.class);
        Session.tap(shownList(landing, R.id.recyclerView), 1);
        return next(landing, MMedicalRestListActivity.class);
    }

    @Test
    public void aRestPhotographedAndNamedIsSavedListedAndShown() throws Exception {
        Application app = app();
        // Grants the camera permission and registers an activity for ACTION_IMAGE_CAPTURE, so the
        // package manager can resolve the capture intent the add screen sends.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        Session.tap(shownList(health, R.id.rviHealthOptions), 1);
        AMedicalRestLandingActivity landing = next(health, AMedicalRestLandingActivity.class);
        Session.tap(shownList(landing, R.id.recyclerView), 0);
        MAddMedicalRestActivity add = next(landing, MAddMedicalRestActivity.class);

        add.findViewById(R.id.imageViewPhoto).performClick();
        // The capture intent must carry an output Uri; the test takes the first file listed in the
        // external Pictures folder as that target and fills it with a real 800×600 JPEG before
        // answering RESULT_OK.
        Intent capture = shadowOf(add).getNextStartedActivityForResult().intent;
        assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        File[] taken = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", taken[0]);
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);
        // A second capture that is cancelled must leave the first photo in place: the stored path
        // checked below is still taken[0].
        add.findViewById(R.id.imageViewPhoto).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ((EditText) add.findViewById(R.id.editTextName)).setText("Descanso gripe");
        add.findViewById(R.id.buttonSave).performClick();
        // Saving asks for confirmation in a dialog; the positive button confirms, and idling lets
        // the work posted after the click run before isFinishing is checked.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());

        // The list is opened from a new health screen, so its single row comes from what was
        // stored.
        MMedicalRestListActivity list = savedRests();
        RecyclerView rests = shownList(list, R.id.recyclerViewMR);
        assertEquals(1, LoggedIn.items(rests));
        Session.tap(rests, 0);
        AMedicalRestDetailsActivity detail = next(list, AMedicalRestDetailsActivity.class);
        assertEquals("Descanso gripe", ((TextView) detail.findViewById(R.id.textViewName)).getText().toString());
        // Only one row exists, and its stored path is the file written before the cancelled
        // capture.
        assertEquals(taken[0].getAbsolutePath(), rows().get(0).getPath());

        // Only the class of the send screen is checked here; the third test follows it further.
        detail.findViewById(R.id.buttonSend).performClick();
        assertEquals(MMedicalRestSendActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressSelectsRestsAndDeleteRemovesTheSelected() throws Exception {
        // Three rows whose paths point nowhere, so only the names matter; in insertion order they
        // sit at positions 0, 1 and 2.
        for (String name : new String[]{"Uno", "Dos", "Tres"}) {
            save(name, "/none/" + name + ".jpg");
        }
        MMedicalRestListActivity list = savedRests();
        RecyclerView rests = shownList(list, R.id.recyclerViewMR);

        // The delete action stays hidden until a long press starts selecting.
        assertFalse(shadowOf(list).getOptionsMenu().findItem(R.id.deleteMedicalRest).isVisible());
        longPress(rests, 0);
        assertTrue(shadowOf(list).getOptionsMenu().findItem(R.id.deleteMedicalRest).isVisible());
        // Once selecting, a plain tap adds row 2, so rows 0 and 2 are marked and row 1 is left.
        Session.tap(rests, 2);
        shadowOf(list).clickMenuItem(R.id.deleteMedicalRest);
        // Deletion is not over when the click returns, so the test waits on the database; the one
        // row left must be the middle name, and the list then shrinks to one item.
        Waits.until(() -> rows().size() == 1);

        assertEquals("Dos", rows().get(0).getDescription());
        Waits.until(() -> LoggedIn.items(rests) == 1);
    }

    @Test
    public void theSendScreenChecksTheAddressesAndSendsToTheCompanyContactsToo() throws Exception {
        // A real JPEG in the cache folder, so the attachment that reaches the server has bytes.
        File photo = new File(app().getCacheDir(), "rest.jpg");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        save("Descanso", photo.getAbsolutePath());
        MMedicalRestListActivity list = savedRests();
        Session.tap(shownList(list, R.id.recyclerViewMR), 0);
        AMedicalRestDetailsActivity detail = next(list, AMedicalRestDetailsActivity.class);
        detail.findViewById(R.id.buttonSend).performClick();
        MMedicalRestSendActivity send = next(detail, MMedicalRestSendActivity.class);
        // The send screen fills the contacts layout after it opens; waiting for a first child
        // means the extra recipient is loaded before sending.
        Waits.until(() -> ((android.view.ViewGroup) send.findViewById(R.id.llayEmailContacts)).getChildCount() > 0);

        EditText from = send.findViewById(R.id.eteEmailFrom);
        EditText cc = send.findViewById(R.id.eteEmailCC);
        ((EditText) send.findViewById(R.id.eteEmailMessage)).setText("Adjunto mi descanso");
        // A sender with no dot after the @ is refused: the field gets an error and the server
        // records no email.
        from.setText("ana.ruiz@app");
        cc.setText("jefe@app.example");
        send.findViewById(R.id.butSend).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(from.getError());
        assertFalse(user.server().records().has("medicalRestEmails"));

        // With a full domain the email goes out; its "to" holds the CC address followed, after a
        // comma, by an address the user never typed, along with the fixed owner value and a
        // non-empty attachment.
        from.setText("ana.ruiz@app.example");
        send.findViewById(R.id.butSend).performClick();
        Waits.until(() -> user.server().records().has("medicalRestEmails"));
        JsonArray sent = user.server().records().getAsJsonArray("medicalRestEmails");
        JsonObject mail = sent.get(0).getAsJsonObject();
        assertEquals("ana.ruiz@app.example", mail.get("from").getAsString());
        assertEquals("jefe@app.example,bienestar@app.example", mail.get("to").getAsString());
        assertEquals("2", mail.get("idowner").getAsString());
        assertTrue(mail.get("bytes").getAsInt() > 0);
    }
}
