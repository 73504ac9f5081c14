package com.telteren.bookingnormal.ui.activities;

import com.telteren.core.utils.easyphotopicker.EasyPhotoPicker;
import com.telteren.core.utils.easyphotopicker.PhotoPickerCallbacks;

import java.io.File;
import java.util.List;

/**
 * Callback class to handle the actions of picking an image from a camera or gallery.
 * Extends PhotoPickerCallbacks to provide custom handling for successful image selection and errors.
 */
class ProfilePhotoPickerCallback extends PhotoPickerCallbacks {

    final EditProfileActivity activity;

    /**
     * Constructor for ProfilePhotoPickerCallback.
     * @param editProfileActivity the EditProfileActivity instance
     */
    ProfilePhotoPickerCallback(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    /**
     * Handles the event when the user cancels image selection.
     * Deletes the image file if the image source was the camera.
     * @param imageSource the source of the image
     * @param type the type passed when the picker was opened
     */
    @Override
    public void onCanceled(EasyPhotoPicker.ImageSource imageSource, int type) {
        // Cleanup applies only to the camera source. A cancelled gallery pick is left as is.
        if (imageSource == EasyPhotoPicker.ImageSource.CAMERA) {
            File file = EasyPhotoPicker.getCameraFile(activity);
            // getCameraFile can give null, so the delete is guarded, and its result is not
            // checked.
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Handles errors during the image picking process.
     * Logs the exception that occurred.
     * @param exception the error that occurred
     * @param imageSource the source of the image
     * @param type the type passed when the picker was opened
     */
    @Override
    public void onImagePickerError(Exception exception, EasyPhotoPicker.ImageSource imageSource, int type) {
        // Errors are only printed. The user sees nothing, and processSelectedImages is not called.
        exception.printStackTrace();
    }

    /**
     * Handles successful image selection.
     * Pass the list of selected image files to process them.
     * @param list the list of selected image files
     * @param imageSource the source of the image
     * @param type the type passed when the picker was opened
     */
    @Override
    public void onImagesPicked(List<File> list, EasyPhotoPicker.ImageSource imageSource, int type) {
        // Process the selected images
        activity.handleImageResult(list);
    }
}
