package com.telteren.core.utils.easyphotopicker;

import java.io.File;
import java.util.List;

/**
 * What EasyPhotoPicker.handleActivityResult reports. type is the value the picker was opened with.
 */
public abstract class PhotoPickerCallbacks {

    public abstract void onImagesPicked(List<File> list, EasyPhotoPicker.ImageSource imageSource, int type);

    public abstract void onImagePickerError(Exception exception, EasyPhotoPicker.ImageSource imageSource, int type);

    public abstract void onCanceled(EasyPhotoPicker.ImageSource imageSource, int type);
}
