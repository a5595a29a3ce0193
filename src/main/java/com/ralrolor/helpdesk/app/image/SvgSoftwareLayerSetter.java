package com.ralrolor.helpdesk.app.image;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * SVG is drawn as a Picture, which needs software rendering. On success the ImageView gets a software layer,
 * on failure its layer type is reset.
 */
public class SvgSoftwareLayerSetter<T> implements RequestListener<T, PictureDrawable> {

    @Override
    public boolean onException(Exception e, T model, com.bumptech.glide.request.target.Target<PictureDrawable> target, boolean isFirstResource) {
        // Assumes Glide loads into an ImageView target; any other target type throws
        // ClassCastException here.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        // setLayerType exists only from API 11, so older devices keep their default layer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            view.setLayerType(ImageView.LAYER_TYPE_NONE, null);
        // Returning false lets Glide still apply its normal handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, T model, com.bumptech.glide.request.target.Target<PictureDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }

}
