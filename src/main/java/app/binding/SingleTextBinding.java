/*
 * Binds a layout holding one text view with id text, throwing a NullPointerException that names
 * that id when the view is absent.
 */
package app.binding;

import android.view.View;
import com.ralrolor.helpdesk.R;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding {
    public final TextView text;

    private SingleTextBinding(ConstraintLayout root, TextView text) {
        this.text = text;
    }

    public static SingleTextBinding bind(View rootView) {
        int viewId;
        viewId = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, viewId);
        if (text != null) {
            // The ConstraintLayout cast runs only after the text view is found; any other root
            // type throws ClassCastException here.
            return new SingleTextBinding((ConstraintLayout) rootView, text);
        }

        String missing = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
