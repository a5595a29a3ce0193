/*
 * View binding for a progress layout rooted at a ConstraintLayout: bind requires a Group, a title
 * TextView, a CircularProgressIndicator and an extra TextView, and exposes the group, indicator
 * and title.
 */
package app.ui.binding2;

import android.view.View;
import com.ralrolor.helpdesk.R;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorvalin.ui.Ids;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.viewbinding.ViewFinder;

public final class ProgressGroupBinding {
    private final ConstraintLayout rootView;

    public final Group group;

    public final CircularProgressIndicator progressIndicator;

    public final TextView title;

    private ProgressGroupBinding(
            ConstraintLayout rootView,
            Group group,
            TextView title,
            CircularProgressIndicator progressIndicator,
            TextView extraView
    ) {
        this.rootView = rootView;

        this.group = group;
        this.title = title;
        this.progressIndicator = progressIndicator;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressGroupBinding bind(View view) {
        int id;
        // Lookups run group, title, progressIndicator, extraText; the first null stops the chain
        // and its id goes into the thrown message, so a missing indicator reports
        // Ids.progressIndicator.
        id = R.id.group;
        Group group = ViewFinder.findChildViewById(view, id);
        if (group != null) {
            id = R.id.title;
            TextView title = ViewFinder.findChildViewById(view, id);
            if (title != null) {
                id = Ids.progressIndicator;
                CircularProgressIndicator progressIndicator = ViewFinder.findChildViewById(view, id);
                if (progressIndicator != null) {
                    id = Ids.extraText;
                    TextView extraView = ViewFinder.findChildViewById(view, id);
                    if (extraView != null) {
                        // The root view itself must be a ConstraintLayout, or this cast throws
                        // ClassCastException even when all four children exist.
                        return new ProgressGroupBinding((ConstraintLayout) view, group, title, progressIndicator, extraView);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
