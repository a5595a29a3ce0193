/*
 * Abstract binding base that keeps a thumbnail ImageView and its container FrameLayout as final
 * fields set once in the constructor. It leaves setAttachment, which takes an ErrorUiState, to
 * subclasses, with the protected attachment field available to them.
 */
package app.databinding;

import android.view.View;

import com.bralelio.errors.ErrorUiState;

public abstract class ImageLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView thumbnail;
    public final android.widget.FrameLayout container;
    // variables
    protected ErrorUiState attachment;

    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnail
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.container = container;
    }
    public abstract void setAttachment(ErrorUiState attachment);

}
