/*
 * Wraps a dialog layout that holds a message and a positive-button text view. inflate builds the
 * layout, and bind checks that both child views exist before wrapping them. Only the positive
 * button and the root are kept for callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralrolor.helpdesk.R;

import app.viewbinding.ViewFinder;

public final class HostUrlSuccessDialogBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatTextView positiveButton;

    private HostUrlSuccessDialogBinding(@NonNull RelativeLayout liRootView
            , @NonNull AppCompatTextView appCompatTextView0
            , @NonNull AppCompatTextView appCompatTextView1
    ) {
        rootView = liRootView;
        positiveButton = appCompatTextView1;
    }

    @NonNull
    public static HostUrlSuccessDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception below names the resource of the lookup
        // that failed.
        int id = R.id.dialog_message;
        AppCompatTextView dialogMessage = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
        if (dialogMessage != null) {
            id = R.id.positive_button;
            AppCompatTextView positiveButton = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
            if (positiveButton != null) {
                return new HostUrlSuccessDialogBinding((RelativeLayout) rootView, dialogMessage, positiveButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HostUrlSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout's own root. When attachToParent
        // is true the view is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_host_url_succed_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
