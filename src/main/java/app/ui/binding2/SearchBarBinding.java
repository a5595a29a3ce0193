/*
 * View binding for a search bar layout: bind requires left icon, barrier, close icon, edit text
 * and right icon under the given view, in that order, and exposes the three icons and the
 * EditText; inflate attaches the layout to a parent and binds through it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import com.ralrolor.helpdesk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;

import com.dorvalin.ui.Ids;
import com.dorvalin.ui.Layouts;

import app.viewbinding.ViewFinder;

import java.util.Objects;

public final class SearchBarBinding {
    public final ImageView leftIcon;

    public final ImageView closeIcon;

    public final EditText editText;

    public final ImageView rightIcon;

    private SearchBarBinding(
            View root,
            ImageView leftIcon,
            Barrier barrier,
            ImageView closeIcon,
            EditText editText,
            ImageView rightIcon
    ) {
        this.leftIcon = leftIcon;
        this.closeIcon = closeIcon;
        this.editText = editText;
        this.rightIcon = rightIcon;
    }

    public static SearchBarBinding bind(View view) {
        int id;
        id = Ids.leftIcon;
        ImageView leftIcon = ViewFinder.findChildViewById(view, id);
        if (leftIcon != null) {
            id = R.id.barrier;
            Barrier barrier = ViewFinder.findChildViewById(view, id);
            if (barrier != null) {
                id = Ids.closeIcon;
                ImageView closeIcon = ViewFinder.findChildViewById(view, id);
                if (closeIcon != null) {
                    id = R.id.editText;
                    EditText editText = ViewFinder.findChildViewById(view, id);
                    if (editText != null) {
                        id = Ids.rightIcon;
                        ImageView rightIcon = ViewFinder.findChildViewById(view, id);
                        if (rightIcon != null) {
                            return new SearchBarBinding(view, leftIcon, barrier, closeIcon, editText, rightIcon);
                        }
                    }
                }
            }
        }
        // id holds the first failed lookup; for example, with left icon and barrier present but no
        // close icon, the message names the Ids.closeIcon resource and later views are never
        // searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with the message parent, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.searchBar, parent);
        return bind(parent);
    }

}
