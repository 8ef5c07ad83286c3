package com.renrotix.v3.mmedia.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

/**
 * Opens the image cropper (com.canhub.cropper's CropImageActivity) for a picture and reads its
 * answer, in the shape of the classic Android-Image-Cropper API:
 * {@code startActivityForResult(CropImage.activity(uri)...getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)},
 * then {@code CropImage.getActivityResult(data).getUri()} in onActivityResult.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    /**
     * A crop of the picture at uri; with a null uri the cropper first lets the user take or pick
     * one.
     */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The cropper's answer in the data of onActivityResult; null when there is none (no data, or
     * the crop was cancelled before it started).
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        com.canhub.cropper.CropImage.ActivityResult result =
                data.getParcelableExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT);
        return result == null ? null : new ActivityResult(result.getUriContent());
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private final CropImageOptions options = new CropImageOptions();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines.toCropper();
            return this;
        }

        /** The crop window can't be made smaller than this, in pixels of the picture. */
        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            options.minCropResultWidth = minCropResultWidth;
            options.minCropResultHeight = minCropResultHeight;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.cropShape = cropShape.toCropper();
            return this;
        }

        /** Keeps the crop window's aspect ratio (1:1 unless set otherwise). */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public Intent getIntent(Context context) {
            return new CropImageContract().createIntent(context, new CropImageContractOptions(source, options));
        }
    }

    /** The cropper's answer: the cropped picture's uri (set when the result code is RESULT_OK). */
    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
