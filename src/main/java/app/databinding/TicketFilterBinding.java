/*
 * Wraps a filter screen that holds a Compose host view and a frame used for form errors. inflate
 * creates the layout unattached, adds it to the parent if asked and hands it to bind. bind looks
 * up both children by id and throws if either is absent. The root is cast to ConstraintLayout, so
 * the layout's top view must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;

import app.viewbinding.ViewFinder;

public final class TicketFilterBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout formErrorView;

    private TicketFilterBinding(@NonNull ConstraintLayout liRootView
            , @NonNull ComposeView composeView
            , @NonNull FrameLayout stubFieldView
    ) {
        rootView = liRootView;
        this.composeView = composeView;
        formErrorView = stubFieldView;
    }

    @NonNull
    public static TicketFilterBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so the exception reports the resource name of the view
        // that was missing.
        int id = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(rootView, id);
        if (composeView != null) {
            id = R.id.formErrorView;
            FrameLayout formErrorView = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (formErrorView != null) {
                return new TicketFilterBinding((ConstraintLayout) rootView
                        , composeView
                        , formErrorView
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TicketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater use the parent's layout params, while
        // attaching is left to the step below.
        View root = inflater.inflate(R.layout.fragment_ticket_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
