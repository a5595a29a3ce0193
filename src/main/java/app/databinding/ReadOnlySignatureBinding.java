/*
 * Binds the views of a read-only signature form field without data binding. inflate creates the
 * layout, and bind looks up the signature image and the title label by ID, failing at once if
 * either is absent. The result holds the two views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrolor.helpdesk.R;

import app.viewbinding.ViewFinder;

public final class ReadOnlySignatureBinding {

    @NonNull
    public final ImageView signature;

    @NonNull
    public final TextView title;

    private ReadOnlySignatureBinding(
            ConstraintLayout rootView,
            ImageView signature,
            TextView title

    ) {
        this.signature = signature;
        this.title = title;
    }


    /**
     * Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
     * inflated layout's own root. Passing attachToRoot true with a null root throws a
     * NullPointerException at addView.
     */
    @NonNull
    public static ReadOnlySignatureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        View view = inflater.inflate(R.layout.form_field_read_only_signature, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);

    }


    @NonNull
    public static ReadOnlySignatureBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when the labeled block is left the error
        // names the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.signature;
            ImageView signature = ViewFinder.findChildViewById(rootView, id);
            if (signature != null) {
                id = R.id.title;
                TextView title = ViewFinder.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    return new ReadOnlySignatureBinding((ConstraintLayout) rootView, signature, title

                    );
                }
            }
            break missingId;
        }
        // Example: with the image present and the title absent, id is R.id.title and the message
        // ends with that resource's name.
        String message = rootView.getResources().getResourceName(id);
        NullPointerException missingId = new NullPointerException("Missing required view with ID: ".concat(message));
        throw missingId;
    }
}
