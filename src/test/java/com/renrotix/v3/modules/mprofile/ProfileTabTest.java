/*
 * Checks the profile tab of the home dashboard: the plan, dependents and menu it draws, the avatar
 * change through camera and cropper, the rationale shown without camera permission, and log out.
 * profileTab builds the dashboard and switches the bottom bar to the profile item, and each test
 * starts from it. Camera and crop steps are played by handing results back to the dashboard, since
 * Robolectric runs no other app. Session state is read back through MDefaultSharedPref and plain
 * shared preferences.
 */
package com.renrotix.v3.modules.mprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;
import com.renrotix.v3.tomas.mhome.ui.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** The profile tab of the logged-in user, and the log out from its settings panel. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {
    /**
     * Same fixture as the notifications tab tests.
     */
    private static final String DATA = "src/test/data/tabs.json";

    @Rule
    public final LoggedIn user = new LoggedIn(DATA);

    private static HomeActivity profileTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnavHome)).setSelectedItemId(R.id.item05);
        // Lets 500 ms of main-looper time pass so the tab switch takes effect before callers look
        // up its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return home;
    }

    private static String text(android.view.View parent, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found under parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsPlanDependentsAndMenu() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = profileTab();
        ViewGroup dependents = home.findViewById(R.id.llayDependents);
        ViewGroup menu = home.findViewById(R.id.llayProfileMenu);
        // Both layouts are filled after the tab opens, so the test waits for their first children.
        Waits.until(() -> dependents.getChildCount() > 0 && menu.getChildCount() > 0);

        // The header views are looked up from the window's decor view.
        assertEquals(app.getString(R.string.company_name), text(home.getWindow().getDecorView(), R.id.tviProfileCompanyName));
        assertEquals("EPS Colaboradores Plaza Vea", text(home.getWindow().getDecorView(), R.id.tviProfilePlanName));
        assertEquals(2, dependents.getChildCount());
        // The first dependent row shows the full name and a two-letter nickname.
        assertEquals("Luis Alberto Ruiz Soto", text(dependents.getChildAt(0), R.id.textViewName));
        assertEquals("HI", text(dependents.getChildAt(0), R.id.textViewNickname));
        assertEquals(2, menu.getChildCount());

        // The first menu entry opens the health screen.
        menu.getChildAt(0).performClick();
        assertEquals("com.renrotix.v3.tomas.mhealth.ui.HealthActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoFromTheCameraIsCroppedThenSavedAndShownAsTheAvatar() throws Exception {
        // FileProvider keeps the folders of the first test that used it.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted and a camera is registered for ACTION_IMAGE_CAPTURE, so
        // tapping the avatar reaches the capture intent instead of a rationale.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        HomeActivity home = profileTab();
        home.findViewById(R.id.rlayAvatar).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the choice dialog starts the camera.
        choice.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        File[] taken = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file sits in Pictures: the one the capture writes to, whose Uri must come
        // back as the crop source.
        assertEquals("the file the camera writes to", 1, taken.length);
        Uri output = Uri.fromFile(taken[0]);
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // After a successful capture the app starts the cropper on that same file.
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.canhub.cropper.CropImageActivity", crop.getComponent().getClassName());
        assertEquals(output, crop.getBundleExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_BUNDLE)
                .getParcelable(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE));

        // the cropper answers with the cropped picture it wrote
        File cropped = new File(app.getCacheDir(), "cropped.jpg");
        // Native graphics mode gives the bitmap real pixels, so compress writes a decodable
        // 600×600 JPEG.
        Bitmap square = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries the original Uri, the cropped file's Uri and crop rectangles covering
        // the whole 600×600 picture.
        Intent answer = new Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
                new com.canhub.cropper.CropImage.ActivityResult(output, Uri.fromFile(cropped), null, new float[8], new Rect(0, 0, 600, 600), 0, new Rect(0, 0, 600, 600), 1));
        ImageView shown = home.findViewById(R.id.iviProfileAvatar);
        // The drawable before the crop result, compared by identity below to see the avatar
        // replaced.
        Drawable placeholder = shown.getDrawable();
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();

        // The avatar is kept as a file, and it must not be empty.
        File avatar = MDefaultSharedPref.Companion.getInstance().getAvatar();
        assertTrue("the saved avatar is a picture file", avatar != null && avatar.length() > 0);
        Waits.until(() -> shown.getDrawable() != placeholder);
    }

    @Test
    public void withoutCameraPermissionTheReasonIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        // With the rationale flag set and the camera not granted, tapping the avatar shows a
        // platform AlertDialog, not the AndroidX one, whose message ends with the profile
        // permission text.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        HomeActivity home = profileTab();

        home.findViewById(R.id.rlayAvatar).performClick();
        android.app.AlertDialog reason = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        assertTrue(shadowOf(reason).getMessage().toString().endsWith(app.getString(R.string.permission_profile)));
    }

    @Test
    public void logOutFromTheSettingsPanelClearsTheSessionAndOpensTheStoreChoice() {
        HomeActivity home = profileTab();

        home.findViewById(R.id.iviToolbarSettings).performClick();
        // One second of looper time lets the settings panel open before its log out item is
        // checked and tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.findViewById(R.id.tviSettingsLogOut).isEnabled());
        home.findViewById(R.id.tviSettingsLogOut).performClick();

        // Log out clears the stored session, starts the store choice screen, finishes the
        // dashboard and removes the health plan key from the app's preferences file.
        assertNull(MDefaultSharedPref.Companion.getInstance().session());
        assertEquals("com.renrotix.v3.tomas.mauthentication.SPSAChooseStoreActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(app().getSharedPreferences("com.example.store.app", 0).contains("com.example.store.app.session.healthplan"));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
