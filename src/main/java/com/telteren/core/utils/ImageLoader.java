package com.telteren.core.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.telteren.core.R;

import java.io.File;

public class ImageLoader {

    /**
     * Every loader builds a new options object per call. The options are applied to the request
     * before the ImageView is handed over.
     */
    public static void loadImageFile(RequestManager requestManager, File imageFile, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleTransform(imageView.getContext()))
                .placeholder(R.drawable.ic_default_user_image)
                .error(R.drawable.ic_default_user_image);

        // Loads from a local file rather than a URL. The default user drawable is passed to both
        // option calls, as in loadUserImage.
        RequestBuilder<Drawable> options2 =  requestManager.load(imageFile);
        options2.apply(options);
        options2.into(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadCircleImage(RequestManager requestManager, String url, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleTransform(imageView.getContext()))
                .placeholder(R.drawable.shape_circle_orange_light)
                .error(R.drawable.shape_circle_orange_light);

        RequestBuilder<Drawable> options2 =  requestManager.load(url);
        options2.apply(options);
        options2.into(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadImageWithoutTransform(RequestManager requestManager, String url, ImageView imageView){
        // Same as loadCircleImage but without CircleTransform, so the image keeps its own shape.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_circle_orange_light)
                .error(R.drawable.shape_circle_orange_light);

        RequestBuilder<Drawable> options2 =  requestManager.load(url);
        options2.apply(options);
        options2.into(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadRideCompleteImage(RequestManager requestManager, String url, ImageView imageView){
        // Unlike the other loaders, this one has an extra centerCrop() call in its chain, and
        // the same ride-complete drawable is passed twice.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_ride_complete)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.ic_ride_complete);

        RequestBuilder<Drawable> options2 =  requestManager.load(url);
        options2.apply(options);
        options2.into(imageView);
    }

    /**
     * @param requestManager come from glide's Manager
     * @param url of the image
     * @param imageView targeted imageView
     */
    public static void loadUserImage(RequestManager requestManager, String url, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_user_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleTransform(imageView.getContext()))
                .error(R.drawable.ic_default_user_image);

        RequestBuilder<Drawable> options2 =  requestManager.load(url);
        options2.apply(options);
        options2.into(imageView);
    }

    public static void load(RequestManager requestManager, String url, ImageView imageView){
        loadImageWithoutTransform(requestManager, url, imageView);
    }

    public static void loadImage(RequestManager requestManager, String url, ImageView imageView){
        loadImageWithoutTransform(requestManager, url, imageView);
    }
}
