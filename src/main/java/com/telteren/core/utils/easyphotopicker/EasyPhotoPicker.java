/*
 * openCamera and openGallery save the caller's type in a private preferences file and start the
 * matching activity for a result. The activity must then pass its onActivityResult arguments to
 * handleActivityResult, which reads the type back, copies the image into a fixed file in the cache
 * folder, and reports through PhotoPickerCallbacks. The type goes through preferences rather than
 * a field, so it is still there if the activity is recreated while the other app is open. Each
 * source writes over the same file every time.
 */
package com.telteren.core.utils.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Takes a photo with the camera app or picks one from the gallery, and hands it back as a file in
 * the app's cache folder.
 */
public class EasyPhotoPicker {
    /**
     * handleActivityResult returns at once for any other request code, so these two must not match
     * any request code the activity uses itself.
     */
    private static final int REQUEST_CAMERA = 7001;
    private static final int REQUEST_GALLERY = 7002;
    private static final String PREFS = "easyphotopicker";

    public enum ImageSource {
        CAMERA, GALLERY
    }

    /**
     * The camera app returns a small picture with the result; it is saved to getCameraFile.
     */
    public static void openCamera(Activity activity, int type) {
        // Saved before the activity starts, so handleActivityResult can read it back. apply
        // updates the in-memory copy at once and writes to disk later.
        saveType(activity, type);
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public static void openGallery(Activity activity, int type) {
        saveType(activity, type);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Where the last camera photo is kept, or null before any was taken.
     */
    public static File getCameraFile(Context context) {
        File file = new File(context.getCacheDir(), "camera_photo.jpg");
        return file.exists() ? file : null;
    }

    /**
     * Results of other request codes are left alone.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, PhotoPickerCallbacks callbacks) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY)
            return;
        ImageSource source = requestCode == REQUEST_CAMERA ? ImageSource.CAMERA : ImageSource.GALLERY;
        // 0 when no type was ever saved.
        int type = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("type", 0);
        // Any result other than OK, whether the user backed out or the other app failed, is
        // reported as a cancel for this source and type.
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA) {
                file = new File(activity.getCacheDir(), "camera_photo.jpg");
                // The photo comes from the "data" extra. A missing extra or bitmap throws, and the
                // catch below reports it as onImagePickerError.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                OutputStream out = new FileOutputStream(file);
                try {
                    // JPEG at quality 90. The finally closes the file even when compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
            } else {
                file = new File(activity.getCacheDir(), "gallery_photo.jpg");
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                try {
                    OutputStream out = new FileOutputStream(file);
                    try {
                        // Copies the chosen content stream into the cache file in 8 KB chunks
                        // until read returns -1. Both streams are closed in finally blocks, the
                        // output first.
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1)
                            out.write(buffer, 0, read);
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            }
            // The list always holds one file, the copy that was just written.
            callbacks.onImagesPicked(Collections.singletonList(file), source, type);
        } catch (Exception e) {
            // Any failure to read or write is reported with the same source and type, and no file
            // is handed back.
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static void saveType(Activity activity, int type) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("type", type).apply();
    }
}
