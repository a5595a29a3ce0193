/*
 * View binding for a text-and-icon layout: bind confirms that Ids.secondText and Ids.endIcon exist
 * under the view, and inflate attaches Layouts.textImage to a parent and binds through it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvalin.ui.Ids;
import com.dorvalin.ui.Layouts;

import app.viewbinding.ViewFinder;

import java.util.Objects;

public final class TextImageBinding {
    private TextImageBinding(
    View root,
    TextView text,
    ImageView icon
            ) {

        }

    public static TextImageBinding bind(View view) {
        int id;
        id = Ids.secondText;
        TextView text = ViewFinder.findChildViewById(view, id);
        if (text != null) {
            id = Ids.endIcon;
            ImageView icon = ViewFinder.findChildViewById(view, id);
            if (icon != null) {
                return new TextImageBinding(view, text, icon);
            }
        }
        // A missing secondText reports that id; a found text with a missing endIcon reports
        // Ids.endIcon.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static TextImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.textImage, parent);
        return bind(parent);
    }
}
