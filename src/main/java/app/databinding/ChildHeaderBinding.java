/*
 * Wraps a list header layout whose root view is itself the title TextView, so getRoot and title
 * return the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

import java.util.Objects;

public final class ChildHeaderBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView title;

    private ChildHeaderBinding(@NonNull TextView rootView, @NonNull TextView title2) {
        this.rootView = rootView;
        this.title = title2;
    }

    @NonNull
    public static ChildHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards when asked; passing
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.list_item_child_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildHeaderBinding bind(@NonNull View rootView2) {
        Objects.requireNonNull(rootView2, "rootView");
        // A root that is not a TextView fails here with a ClassCastException.
        TextView textView = (TextView) rootView2;
        return new ChildHeaderBinding(textView, textView);
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
