/*
 * Binding adapters for image drawables, a font attribute and boolean visibility on views.
 */
package app.bindings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.R;

import androidx.core.content.res.ResourcesCompat;

public class ViewBindings {

    @BindingAdapter("android:src")
    public static void setImage(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Only the exact value "proxima_bold" selects roboto_bold; every other value, null included,
     * falls back to roboto_regular.
     */
    @BindingAdapter("app:font")
    public static void setFontFamily(TextView view, String font) {
        Context context = view.getContext();
        if ("proxima_bold".equals(font)) {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.roboto_bold));
        } else {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.roboto_regular));
        }
    }

    /**
     * Both visibility adapters map false to GONE rather than INVISIBLE, so a hidden view gives up
     * its layout space; data binding uses the overload whose view type fits best, so ViewGroup
     * targets go through setGroupVisible.
     */
    @SuppressWarnings("unused")
    @BindingAdapter("android:visibility")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unused")
    @BindingAdapter("android:visibility")
    public static void setGroupVisible(ViewGroup viewGroup, boolean visible) {
        viewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
