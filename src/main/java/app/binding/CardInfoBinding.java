/*
 * Resolves the five child views of a card layout into public final fields so callers can reach
 * them without repeated lookups. The static bind method is the only way to build an instance. It
 * looks up each view in a fixed order, stops at the first one that is absent and throws an
 * exception naming that view's resource. When all five exist, it casts the root to
 * MaterialCardView and hands the views to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.datetime.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class CardInfoBinding {
    public final TextView title;

    public final ImageView icon;

    public final ImageView badge;

    public final TextView subtitle;

    public final TextView detail;

    private CardInfoBinding(MaterialCardView card, TextView title, ImageView icon, ImageView badge, TextView subtitle, TextView detail) {
        this.title = title;
        this.icon = icon;
        this.badge = badge;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    public static CardInfoBinding bind(View rootView) {
        // Holds the id of the lookup being tried, so after a failed lookup it names the missing
        // view; for example, if the title is found but no infoIcon, the message ends with the
        // infoIcon resource name.
        int viewId;
        viewId = ViewIds.cardTitle;
        TextView title = ViewBindings.findChildViewById(rootView, viewId);
        if (title != null) {
            viewId = ViewIds.infoIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
            if (icon != null) {
                viewId = ViewIds.badge;
                ImageView badge = ViewBindings.findChildViewById(rootView, viewId);
                if (badge != null) {
                    viewId = ViewIds.cardSubtitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
                    if (subtitle != null) {
                        viewId = ViewIds.detail;
                        TextView detail = ViewBindings.findChildViewById(rootView, viewId);
                        if (detail != null) {
                            return new CardInfoBinding((MaterialCardView) rootView, title, icon, badge, subtitle, detail);
                        }
                    }
                }
            }
        }

        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
