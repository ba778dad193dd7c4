package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for Android-Image-Cropper's CropImageView, kept only for the option enums the project
 * passes to CropImage.ActivityBuilder (the replacement crops without a crop view).
 */
public final class CropImageView {

    private CropImageView() {
    }

    /**
     * The crop window's guide lines; the replacement shows no window, so there are none.
     */
    public enum Guidelines {
        OFF
    }

    /**
     * The shape of the crop; the replacement crops rectangles.
     */
    public enum CropShape {
        RECTANGLE
    }
}
