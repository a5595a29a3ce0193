/*
 * Holds the formatting row's views, found once by id in the inflated layout. Instances come only
 * from inflate, which builds the view tree and then looks up the two shadows and the recycler.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;

/**
 * View binding of formatting_options: the editor's row of formatting buttons with its edge shadows.
 */
public final class FormattingOptionsBinding {

    private final ConstraintLayout root;
    public final ConstraintLayout optionsLayout;
    public final ImageView startShadow;
    public final ImageView endShadow;
    public final RecyclerView recyclerView;

    private FormattingOptionsBinding(ConstraintLayout root) {
        this.root = root;
        // Same object as root: the layout's top view is the options layout itself.
        this.optionsLayout = root;
        this.startShadow = root.findViewById(R.id.startShadow);
        this.endShadow = root.findViewById(R.id.endShadow);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public View getRoot() {
        return root;
    }

    public static FormattingOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent; when
        // attachToParent is true, the view is added afterwards.
        View view = inflater.inflate(R.layout.formatting_options, parent, false);
        if (attachToParent) parent.addView(view);
        return new FormattingOptionsBinding((ConstraintLayout) view);
    }
}
