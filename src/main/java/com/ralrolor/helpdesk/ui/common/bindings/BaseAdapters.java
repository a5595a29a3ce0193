/*
 * Static data-binding adapters that turn layout attributes into plain view calls: visibility from
 * a boolean, a placeholder image, a font picked by name, and an image or left drawable from a
 * Drawable or resource id. Each adapter acts only on the view passed in and keeps no state.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.UtilsKtKt;

public class BaseAdapters {

    private static final String TAG = BaseAdapters.class.getName();
    /**
     * Values of "android:text_type"; any other string gets the regular font.
     */
    public static final String NORMAL = "normal";
    public static final String PROXIMA_BOLD = "proxima_bold";

    @BindingAdapter(value = {"is_visible"})
    public static void setVisibility(View v, boolean isVisible) {
        v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sentinel id meaning "no image": when given it, the "android:src" adapter leaves the view as
     * it was.
     */
    private static final int DEFAULT_NO_IMAGE_RESOURCE = -1;
    /**
     * With requireAll false, either attribute may be bound alone, and a missing one arrives as
     * null; only a null url acts here, showing the placeholder.
     */
    @BindingAdapter(value = {"image_url", "image_placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholderDrawable) {
        if (url == null) {
            imageView.setImageDrawable(placeholderDrawable);
        }
    }

    @BindingAdapter({"android:text_type"})
    public static void setTypeface(TextView textView, String type) {
        Context context = textView.getContext();
        // A null type throws NullPointerException on this String switch.
        switch (type) {
            case PROXIMA_BOLD:
                textView.setTypeface(UtilsKtKt.getTypeInterFace(context, textView.getContext().getString(R.string.Roboto_Bold)));
                break;

            case NORMAL:
            default:
                textView.setTypeface(UtilsKtKt.getTypeInterFace(context, textView.getContext().getString(R.string.Roboto_Reg)));
        }

    }

    @BindingAdapter(value = "app:srcCompat")
    public static void bindSrcCompat(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter({"android:src"})
    public static void setImageViewResource(ImageView imageView, int resource) {
        if (resource != DEFAULT_NO_IMAGE_RESOURCE) {
            imageView.setImageResource(resource);
        }
    }

    @BindingAdapter("app:drawableLeft")
    public static void setDrawableLeft(TextView textView, int drawableId) {
        // An id that names no resource throws Resources.NotFoundException, which is caught and
        // logged so the bind carries on.
        try {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        } catch (Resources.NotFoundException e) {
            Log.wtf(TAG, e);
        }
    }

}
