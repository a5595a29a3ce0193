/*
 * Abstract data-binding base for a feedback screen. It exposes a container, heading, message,
 * comment input and icon, and declares setters for four variables: an attachments state, a checked
 * flag, an attachment-remove listener and an observable loading flag. Subclasses implement the
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState;
import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentsUiState;

public abstract class FeedbackBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView heading;
    public final TextView message;
    public final EditText commentInput;
    public final ImageView icon;
    /**
     * Protected holders for the four variables; mLoading is an ObservableBoolean, while the others
     * are plain values.
     */
    protected AttachmentsUiState mFeedbackItem;
    protected Boolean mChecked;
    protected AttachmentItemUiState.AttachmentRemoveListener mListener;
    protected ObservableBoolean mLoading;

    /**
     * button, closeDescription, descriptionLayout and toolbar are taken but not stored, so they
     * cannot be reached through this binding's fields.
     */
    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button, TextView heading, LinearLayout container, ImageView icon, TextView message
        , TextView closeDescription, EditText commentInput, ScrollView descriptionLayout
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.heading = heading;
        this.message = message;
        this.commentInput = commentInput;
        this.icon = icon;
    }

    public abstract void setFeedbackItem(AttachmentsUiState feedbackItem);

    public abstract void setChecked(Boolean checked);

    public abstract void setListener(AttachmentItemUiState.AttachmentRemoveListener listener);

    public abstract void setLoading(ObservableBoolean loading);
}
