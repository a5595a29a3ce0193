/*
 * Sets the layer type of the ImageView behind a Glide request for PictureDrawable results:
 * software on success, none on failure. Both callbacks return false, so Glide still performs its
 * usual handling of the error or the resource.
 */
package app.svg;

import android.annotation.TargetApi;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A listener that gives the target ImageView a software layer when an SVG drawable is ready,
 * and removes the layer type when loading fails.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SvgLayerTypeListener<T> implements RequestListener<T, PictureDrawable> {
  @Override
  public boolean onException(Exception e, T model, Target<PictureDrawable> target,
                             boolean isFirstResource) {
    // Assumes the target is a ViewTarget whose view is an ImageView; any other target throws
    // ClassCastException here.
    ImageView view = (ImageView) ((ViewTarget) target).getView();
    if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
      view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
    return false;
  }

  @Override
  public boolean onResourceReady(PictureDrawable resource, T model,
                                 Target<PictureDrawable> target,
                                 boolean isFromMemoryCache, boolean isFirstResource) {
    ImageView view = (ImageView) ((ViewTarget) target).getView();
    if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
      // A software layer lets the view draw the Picture without relying on hardware acceleration
      // for it.
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    return false;
  }
}
