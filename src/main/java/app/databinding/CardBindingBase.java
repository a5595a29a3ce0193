/*
 * Declares the views and the single variable of an attachment card binding: the constructor keeps
 * the five child views it is handed as public fields, and a subclass must implement setCardModel
 * to accept an AttachmentItemUiState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState;

public abstract class CardBindingBase extends ViewDataBinding {
    // views
    public final ImageView thumbnail;
    public final LinearLayout container;
    public final TextView titleText;
    public final ImageView removeIcon;
    public final TextView subtitleText;
    // variables
    protected AttachmentItemUiState cardModel;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView thumbnail
        , LinearLayout container
        , TextView titleText
        , ImageView removeIcon
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.container = container;
        this.titleText = titleText;
        this.removeIcon = removeIcon;
        this.subtitleText = subtitleText;
    }
    /**
     * cardModel is protected and has no getter here, so outside code can push a model in through
     * this type but cannot read it back.
     */
    public abstract void setCardModel(AttachmentItemUiState cardModel);
}
