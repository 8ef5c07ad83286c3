package com.renrotix.v3.mmedia.crop;

/**
 * The crop window settings that CropImage.ActivityBuilder takes, as named by the cropper's view
 * (com.canhub.cropper.CropImageView, which shows the picture and the crop window).
 */
public final class CropImageView {

    private CropImageView() {
    }

    /** When the crop window shows its rule-of-thirds lines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON;

        com.canhub.cropper.CropImageView.Guidelines toCropper() {
            return com.canhub.cropper.CropImageView.Guidelines.valueOf(name());
        }
    }

    public enum CropShape {
        RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY;

        com.canhub.cropper.CropImageView.CropShape toCropper() {
            return com.canhub.cropper.CropImageView.CropShape.valueOf(name());
        }
    }
}
