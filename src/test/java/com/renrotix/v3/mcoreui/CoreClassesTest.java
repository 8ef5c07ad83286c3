package com.renrotix.v3.mcoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrotix.v3.mcoreui.commons.ui.MCameraActivity;
import com.renrotix.v3.mcoreui.ui.helper.FormHelper;
import com.renrotix.v3.mcoreui.ui.permissions.EasyPermissions;
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration;
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter;
import com.renrotix.v3.mcoreui.ui.renderer.Renderer;
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder;
import com.renrotix.v3.mcoreui.utils.date.MDate;
import com.renrotix.v3.mcoreui.utils.date.MDateKt;
import com.renrotix.v3.mmedia.crop.CropImage;
import com.renrotix.v3.mmedia.crop.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Date;

import pub.devrel.easypermissions.AfterPermissionGranted;

/** The core classes that the feature modules use: renderers, decorations, dates, permissions, camera and cropper. */
@RunWith(RobolectricTestRunner.class)
public class CoreClassesTest {

    static class TextRenderer extends Renderer<Object> {
        final String prefix;
        TextView text;

        TextRenderer(String prefix) {
            this.prefix = prefix;
        }

        @Override
        protected View inflate(LayoutInflater inflater, ViewGroup parent) {
            return new TextView(parent.getContext());
        }

        @Override
        protected void setUpView(View rootView) {
            text = (TextView) rootView;
        }

        @Override
        protected void hookListeners(View rootView) {
        }

        @Override
        public void render() {
            text.setText(prefix + getContent());
        }
    }

    static class NumberRenderer extends TextRenderer {
        NumberRenderer() {
            super("#");
        }
    }

    @Test
    public void theAdapterRendersEachItemWithItsBoundRenderer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RendererBuilder<Object> builder = new RendererBuilder<Object>()
                .withPrototype(new TextRenderer("text "))
                .withPrototype(new NumberRenderer())
                .bind(Integer.class, NumberRenderer.class);
        RVRendererAdapter<Object> adapter = new RVRendererAdapter<>(builder, Arrays.<Object>asList("a", 7));
        FrameLayout parent = new FrameLayout(activity);

        assertEquals(2, adapter.getItemCount());
        String[] shown = new String[2];
        for (int position = 0; position < 2; position++) {
            RVRendererAdapter.RendererViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            shown[position] = ((TextView) holder.itemView).getText().toString();
        }
        assertEquals("text a", shown[0]);
        assertEquals("#7", shown[1]);
        assertEquals(0, new RVRendererAdapter<>(builder, null).getItemCount());
    }

    @Test
    public void marginDecorationGivesTheMarginOnEverySide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rect rect = new Rect();
        new MarginDecoration(12).getItemOffsets(rect, new View(activity), new RecyclerView(activity), new RecyclerView.State());
        assertEquals(new Rect(12, 12, 12, 12), rect);
    }

    @Test
    public void validateEmailMarksTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setText(" ana@example.com ");
        assertTrue(FormHelper.INSTANCE.validateEmail(field));
        assertNull(field.getError());
        field.setText("ana@");
        assertFalse(FormHelper.INSTANCE.validateEmail(field));
        assertNotNull(field.getError());
    }

    @Test
    public void datesAreParsedAndNamed() {
        Date date = MDateKt.mToDate("2019-03-28", MDate.yyyyMMDD.getValue());
        assertEquals(3, MDateKt.mGetMonth(date));
        assertEquals(2019, MDateKt.mGetYear(date));
        assertEquals("Marzo", MDateKt.mMonthOfDate(MDateKt.mGetMonth(date) - 1));
        assertNotNull(MDateKt.mToDate("2019-03-28 14:05:09", MDate.yyyyMMDDHHmmss.getValue()));
        assertNull(MDateKt.mToDate("28/03/2019", MDate.yyyyMMDD.getValue()));
    }

    public static class Receiver {
        int runs;

        @AfterPermissionGranted(5)
        private void afterCamera() {
            runs++;
        }
    }

    @Test
    public void grantedPermissionsRunTheAnnotatedMethod() {
        Receiver receiver = new Receiver();
        EasyPermissions.INSTANCE.onRequestPermissionsResult(5, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED}, receiver);
        EasyPermissions.INSTANCE.onRequestPermissionsResult(5, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED}, receiver);
        assertEquals(1, receiver.runs);
    }

    @Test
    public void theCropperIsOpenedAndAnswers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri source = Uri.fromFile(new File(activity.getCacheDir(), "photo.jpg"));
        Intent intent = CropImage.activity(source)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropResultSize(500, 500)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .getIntent(activity);
        assertEquals("com.canhub.cropper.CropImageActivity", intent.getComponent().getClassName());

        Uri cropped = Uri.fromFile(new File(activity.getCacheDir(), "cropped.jpg"));
        Intent answer = new Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
                new com.canhub.cropper.CropImage.ActivityResult(source, cropped, null, new float[0], new Rect(), 0, new Rect(), 1));
        assertEquals(cropped, CropImage.getActivityResult(answer).getUri());
        assertNull(CropImage.getActivityResult(null));
    }

    @Test
    public void theCameraActivityAnswersThePhotoPath() throws Exception {
        ActivityController<MCameraActivity> controller = Robolectric.buildActivity(MCameraActivity.class);
        MCameraActivity activity = controller.get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "CameraActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        controller.setup();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(activity.getPackageName() + ".provider", output.getAuthority());

        File[] photos = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, photos.length);
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            out.write(new byte[]{1, 2, 3});
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(photos[0].getAbsolutePath(), shadow.getResultIntent().getStringExtra(MCameraActivity.PATH));
    }
}
