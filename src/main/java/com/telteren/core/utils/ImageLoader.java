package com.telteren.core.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.b.a.c.b.q;
import c.b.a.g.e_2;
import c.b.a.k;

import com.telteren.core.R;

import java.io.File;

public class ImageLoader {

    /**
     * Every loader builds a new options object per call. The options are applied to the request
     * before the ImageView is handed over.
     */
    public static void loadImageFile(c.b.a.n requestManager, File imageFile, ImageView imageView){
        e_2 options = new e_2()
                .a(q.a)
                .a(new CircleTransform(imageView.getContext()))
                .b(R.drawable.ic_default_user_image)
                .a(R.drawable.ic_default_user_image);

        // Loads from a local file rather than a URL. The default user drawable is passed to both
        // option calls, as in loadUserImage.
        k<Drawable> options2 =  requestManager.a(imageFile);
        options2.a(options);
        options2.a(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadCircleImage(c.b.a.n requestManager, String url, ImageView imageView){
        e_2 options = new e_2()
                .a(q.a)
                .a(new CircleTransform(imageView.getContext()))
                .b(R.drawable.shape_circle_orange_light)
                .a(R.drawable.shape_circle_orange_light);

        k<Drawable> options2 =  requestManager.a(url);
        options2.a(options);
        options2.a(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadImageWithoutTransform(c.b.a.n requestManager, String url, ImageView imageView){
        // Same as loadCircleImage but without CircleTransform, so the image keeps its own shape.
        e_2 options = new e_2()
                .a(q.a)
                .b(R.drawable.shape_circle_orange_light)
                .a(R.drawable.shape_circle_orange_light);

        k<Drawable> options2 =  requestManager.a(url);
        options2.a(options);
        options2.a(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadRideCompleteImage(c.b.a.n requestManager, String url, ImageView imageView){
        // Unlike the other loaders, this one has an extra no-argument b() call in its chain, and
        // the same ride-complete drawable is passed twice.
        e_2 options = new e_2()
                .b(R.drawable.ic_ride_complete)
                .a(q.a)
                .b()
                .a(R.drawable.ic_ride_complete);

        k<Drawable> options2 =  requestManager.a(url);
        options2.a(options);
        options2.a(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadUserImage(c.b.a.n requestManager, String url, ImageView imageView){
        e_2 options = new e_2()
                .b(R.drawable.ic_default_user_image)
                .a(q.a)
                .a(new CircleTransform(imageView.getContext()))
                .a(R.drawable.ic_default_user_image);

        k<Drawable> options2 =  requestManager.a(url);
        options2.a(options);
        options2.a(imageView);
    }
}
