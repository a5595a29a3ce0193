/*
 * Looks up a row's title, icon and subtitle by id, in that order, and stores them in public final
 * fields. The first absent view ends the lookup and is reported by resource name in a
 * NullPointerException. The root is cast to ConstraintLayout only once all three exist.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.datetime.ViewIds;

public final class RowTextBinding {
    public final TextView title;

    public final ImageView icon;

    public final TextView subtitle;

    private RowTextBinding(ConstraintLayout root, TextView title, ImageView icon, TextView subtitle) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public static RowTextBinding bind(View rootView) {
        // Left at the id of the failing lookup; with title and icon present but no subtitle, it is
        // ViewIds.rowSubtitle.
        int viewId;
        viewId = ViewIds.rowTitle;
        TextView title = ViewBindings.findChildViewById(rootView, viewId);
        if (title != null) {
            viewId = ViewIds.rowIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
            if (icon != null) {
                viewId = ViewIds.rowSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
                if (subtitle != null) {
                    return new RowTextBinding((ConstraintLayout) rootView, title, icon, subtitle);
                }
            }
        }

        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
