/*
 * Binds the filter control layout. bind looks up the icon container, image, indication and text by
 * id, and a missing one throws a NullPointerException that names the first id not found. The
 * finished object exposes the bound view as root, together with the filterIndication image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.ViewFinder;
import com.ralrolor.helpdesk.R;

public final class FilterBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView filterIndication;


    /**
     * root receives the last argument, which bind sets to the bound view itself and not to the
     * filterIcon container passed second.
     */
    private FilterBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, TextView textView, ConstraintLayout constraintLayout3) {
        this.filterIndication = imageView2;
        this.root = constraintLayout3;
    }

    @NonNull
    public static FilterBinding bind(@NonNull View view) {
        int i2 = R.id.filterIcon;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findRequiredView(view, R.id.filterIcon);
        if (constraintLayout != null) {
            i2 = R.id.filterImage;
            ImageView imageView = (ImageView) ViewFinder.findRequiredView(view, R.id.filterImage);
            if (imageView != null) {
                i2 = R.id.filterIndication;
                ImageView imageView2 = (ImageView) ViewFinder.findRequiredView(view, R.id.filterIndication);
                if (imageView2 != null) {
                    i2 = R.id.filterText;
                    TextView textView = (TextView) ViewFinder.findRequiredView(view, R.id.filterText);
                    if (textView != null) {
                        // The view is cast to ConstraintLayout for two arguments, so bind must be
                        // given a ConstraintLayout or it throws ClassCastException.
                        return new FilterBinding((ConstraintLayout) view, constraintLayout, imageView, imageView2, textView, (ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
