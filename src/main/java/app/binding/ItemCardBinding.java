/*
 * Resolves the views of a card list item and keeps its title, subtitle and icon in public fields.
 * bind requires five children in order (leadingIcon, title, subtitle, content and cardIcon) and
 * throws a NullPointerException naming the first one that is missing. The root is cast to
 * MaterialCardView only after all five are found.
 */
package app.binding;

import android.view.View;
import com.ralrolor.helpdesk.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.datetime.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class ItemCardBinding {
    public final TextView title;

    public final TextView subtitle;

    /**
     * Read from ViewIds.cardIcon, not from the leadingIcon lookup that bind makes first.
     */
    public final ImageView icon;

    private ItemCardBinding(MaterialCardView card, ImageView leadingIcon, TextView title, TextView subtitle, ConstraintLayout content, ImageView icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public static ItemCardBinding bind(View rootView) {
        // Tracks the id last looked up; if subtitle is the first view missing, viewId is
        // R.id.subtitle when the error message is built.
        int viewId;
        viewId = ViewIds.leadingIcon;
        ImageView leadingIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (leadingIcon != null) {
            viewId = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, viewId);
            if (title != null) {
                viewId = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
                if (subtitle != null) {
                    viewId = R.id.content;
                    ConstraintLayout content = ViewBindings.findChildViewById(rootView, viewId);
                    if (content != null) {
                        viewId = ViewIds.cardIcon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
                        if (icon != null) {
                            return new ItemCardBinding((MaterialCardView) rootView, leadingIcon, title, subtitle, content, icon);
                        }
                    }
                }
            }
        }

        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
