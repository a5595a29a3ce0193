/*
 * View binding for the secondary button layout, with the same shape as the primary one: inflate
 * attaches Layouts.secondaryButton to a parent, and bind checks first text, second text, end icon
 * and button under the view before exposing the button.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvalin.ui.Ids;
import com.dorvalin.ui.Layouts;
import com.google.android.material.button.MaterialButton;

import app.viewbinding.ViewFinder;

import java.util.Objects;

public final class SecondaryButtonBinding {
    public final MaterialButton button;

    private SecondaryButtonBinding(
            View root,
            TextView firstText,
            TextView secondText,
            ImageView icon,
            MaterialButton button
    ) {
        this.button = button;
    }

    public static SecondaryButtonBinding bind(View view) {
        int id;
        id = Ids.firstText;
        TextView firstText = ViewFinder.findChildViewById(view, id);
        if (firstText != null) {
            id = Ids.secondText;
            TextView secondText = ViewFinder.findChildViewById(view, id);
            if (secondText != null) {
                id = Ids.endIcon;
                ImageView icon = ViewFinder.findChildViewById(view, id);
                if (icon != null) {
                    id = Ids.button;
                    MaterialButton button = ViewFinder.findChildViewById(view, id);
                    if (button != null) {
                        return new SecondaryButtonBinding(view, firstText, secondText, icon, button);
                    }
                }
            }
        }
        // Builds the error from whichever lookup failed; for example, if only firstText is absent,
        // id is still Ids.firstText and the other three lookups never run.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static SecondaryButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejects a null parent with a NullPointerException named parent before inflating, since
        // bind needs a container to search.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.secondaryButton, parent);
        return bind(parent);
    }

}
