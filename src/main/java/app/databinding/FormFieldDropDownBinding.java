/*
 * Wraps a drop-down form field laid out under a ConstraintLayout. bind checks that the arrow, edit
 * text, included error view and label all exist, binds the include, and keeps the edit text, error
 * binding and label. inflate builds the layout and then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;

import app.viewbinding.ViewFinder;

public final class FormFieldDropDownBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FormFieldErrorTextBinding errorView;
    @NonNull
    public final LinearLayout label;
    private FormFieldDropDownBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView dropDownArrow, @NonNull EditText editText, @NonNull FormFieldErrorTextBinding errorView, @NonNull LinearLayout label) {
        this.rootView = rootView;
        this.editText = editText;
        this.errorView = errorView;
        this.label = label;
    }
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FormFieldDropDownBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view in the exception.
        int id;
        missingId: {
            // The arrow is required; if it is absent, bind throws even though every other view is
            // present.
            id = R.id.dropDownArrow;
            AppCompatImageView dropDownArrow = ViewFinder.findChildViewById(rootView, id);
            if (dropDownArrow == null) {
                break missingId;
            }
            id = R.id.editText;
            EditText editText = ViewFinder.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.errorView;
            // The included error layout is found as a plain View and bound through
            // FormFieldErrorTextBinding before label is checked.
            View errorView = ViewFinder.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            FormFieldErrorTextBinding viewerrorView = androidx.databinding.DataBindingUtil.bind(errorView);
            id = R.id.label;
            LinearLayout label = ViewFinder.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new FormFieldDropDownBinding((ConstraintLayout) rootView, dropDownArrow, editText, viewerrorView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Inflating with attachToParent false returns the layout's own root, which bind needs, and the
     * root is then added to parent by hand. Passing true with a null parent makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
