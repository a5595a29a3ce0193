/*
 * Verifies that a footer layout contains an image and two text views, reporting the first absent
 * one by resource name in a NullPointerException, and offers inflate to add that layout to a
 * parent and verify it in one call.
 */
package app.binding;

import android.view.LayoutInflater;
import com.ralrolor.helpdesk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.datetime.LayoutIds;
import app.datetime.ViewIds;

import java.util.Objects;

public final class FooterBinding {
    private FooterBinding(View root, ImageView image, TextView footerTitle, TextView footerSubtitle) {
    }

    public static FooterBinding bind(View rootView) {
        int viewId;
        viewId = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, viewId);
        if (image != null) {
            viewId = ViewIds.footerTitle;
            TextView footerTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (footerTitle != null) {
                viewId = ViewIds.footerSubtitle;
                TextView footerSubtitle = ViewBindings.findChildViewById(rootView, viewId);
                if (footerSubtitle != null) {
                    return new FooterBinding(rootView, image, footerTitle, footerSubtitle);
                }
            }
        }

        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Requires a non-null parent, else throws NullPointerException with the message "parent"; the
     * two-argument inflate attaches the layout to parent, so bind then searches the parent's
     * children, which include the new layout.
     */
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.footer, parent);
        return bind(parent);
    }
}
