/*
 * Finds a dialog's negative and positive button views under a ConstraintLayout root and exposes
 * them as final fields; bind is the only way to build an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;

import app.viewbinding.ViewFinder;

public final class DialogButtonsBinding {
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView btnPositive;
    private DialogButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView btnNegative, @NonNull TextView btnPositive) {
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }
    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException straight away.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id;
        // Each lookup records its id first, and a null result breaks out of the block. The
        // recorded id then names the first missing view in the NullPointerException thrown below.
        missingId: {
            id = R.id.btn_negative;
            TextView btnNegative = ViewFinder.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }
            id = R.id.btn_positive;
            TextView btnPositive = ViewFinder.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }
            return new DialogButtonsBinding((ConstraintLayout) rootView, rootLayout, btnNegative, btnPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
