/*
 * View binding for the item layout: inflate builds the layout and bind checks five required child
 * views, failing fast if any is missing. Only the root, the two buttons and the scheduled text are
 * kept as fields for callers. The nested checks in bind run in a fixed order, so the first absent
 * view decides the error message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.ralrolor.helpdesk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resids.LayoutIds;
import app.resids.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLayoutBinding {
    public final MaterialButton notifyNowButton;
    private final ConstraintLayout rootView;
    public final MaterialTextView scheduledText;
    public final MaterialButton trackServiceButton;

    private ItemLayoutBinding(ConstraintLayout rootView, MaterialButton notifyNowButton, ImageView thumb, MaterialTextView scheduledText, MaterialButton trackServiceButton, MaterialTextView note) {
        this.rootView = rootView;
        this.notifyNowButton = notifyNowButton;
        this.scheduledText = scheduledText;
        this.trackServiceButton = trackServiceButton;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView makes the inflated root
        // itself the view passed to bind; parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.itemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutBinding bind(View rootView) {
        // id always holds the view currently being checked; e.g. if only scheduledText is absent,
        // id is ViewIds.scheduledText when the exception is built.
        int id = ViewIds.notifyNowButton;
        MaterialButton notifyNowButton = (MaterialButton) o2.a_2.a(rootView, id);
        if (notifyNowButton != null) {
            id = ViewIds.thumb;
            ImageView thumb = (ImageView) o2.a_2.a(rootView, id);
            if (thumb != null) {
                id = ViewIds.scheduledText;
                MaterialTextView scheduledText = (MaterialTextView) o2.a_2.a(rootView, id);
                if (scheduledText != null) {
                    id = ViewIds.trackServiceButton;
                    MaterialButton trackServiceButton = (MaterialButton) o2.a_2.a(rootView, id);
                    if (trackServiceButton != null) {
                        id = R.id.note;
                        MaterialTextView note = (MaterialTextView) o2.a_2.a(rootView, id);
                        if (note != null) {
                            // The cast fails with ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            return new ItemLayoutBinding((ConstraintLayout) rootView, notifyNowButton, thumb, scheduledText, trackServiceButton, note);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
