/*
 * View binding for an icon-and-text layout: bind looks up the ImageView and MaterialTextView by id
 * under a view and keeps them with the root, and inflate adds the layout to a parent and binds
 * through that parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import com.ralrolor.helpdesk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvalin.ui.Layouts;
import com.google.android.material.textview.MaterialTextView;

import app.viewbinding.ViewFinder;

import java.util.Objects;

public final class ImageTextBinding {
    private final View root;

    public final ImageView icon;

    public final MaterialTextView text;

    private ImageTextBinding(
            View root,
            ImageView icon,
            MaterialTextView text
    ) {
        this.root = root;

        this.icon = icon;
        this.text = text;
    }

    public View getRoot() {
        return root;
    }

    public static ImageTextBinding bind(View view) {
        int id;
        // id is updated before each lookup, so on failure it names the first missing view; for
        // example, with an icon present but no text, the error reports R.id.text.
        id = R.id.icon;
        ImageView icon = ViewFinder.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.text;
            MaterialTextView text = ViewFinder.findChildViewById(view, id);
            if (text != null) {
                return new ImageTextBinding(view, icon, text);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.imageText, parent);
        return bind(parent);
    }
}
