/*
 * Wraps a RelativeLayout root after checking that its message and positive-button text views
 * exist; the button stays reachable as a public field. bind throws when either view is missing,
 * and inflate builds the layout and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewbinding.ViewFinder;

public final class UpdateDialogBinding2 {
    private final RelativeLayout rootView;

    public final TextView positiveButton;

    private UpdateDialogBinding2(RelativeLayout rootView, TextView dialogMessage,
                                 TextView positiveButton) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static UpdateDialogBinding2 bind(View view) {

        // viewId always holds the id being looked up, so the exception names whichever view was
        // missing.
        int viewId = com.ralrolor.helpdesk.R.id.dialog_message;
        TextView dialogMessage = (TextView) ViewFinder.findChildViewById((View) view, com.ralrolor.helpdesk.R.id.dialog_message);

        if (dialogMessage == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            // A missing view fails at once with the resource name, rather than leaving a null
            // field.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            viewId = com.ralrolor.helpdesk.R.id.positive_button;
            TextView positiveButton = (TextView) ViewFinder.findChildViewById((View) view, com.ralrolor.helpdesk.R.id.positive_button);

            if (positiveButton == null) {
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // The cast requires the bound view to be a RelativeLayout.
                return new UpdateDialogBinding2((RelativeLayout) view, dialogMessage, (TextView) positiveButton);
            }
        }
    }

    public static UpdateDialogBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {

        // Inflates without attaching, then adds the view itself when bl is true; in that case
        // viewGroup must not be null.
        View view = layoutInflater.inflate(com.ralrolor.helpdesk.R.layout.fragment_service_location_update, viewGroup, false);

        if (bl) {
            viewGroup.addView(view);
        }
        return UpdateDialogBinding2.bind((View) view);
    }
}
