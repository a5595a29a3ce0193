/*
 * Concrete Epoxy model for one conversation entry. It adds fluent setters for every field of
 * TicketDetailConversationBaseModel, each calling onMutation before it writes, and wraps
 * model-aware click listeners into plain View listeners. equals and hashCode compare the
 * conversation by value but compare every listener only by whether it is set. Epoxy uses them to
 * diff models, and in the bind hooks to check that a model was not changed after being added. The
 * layout it inflates is ticket_detail_conversation_item.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.ralrolor.helpdesk.R;

import app.ticketdetail.StringCallback;
import app.ticketdetail.TicketDetailConversationUIState;

import app.attachment3.AttachmentItemUiState;

/**
 * EpoxyModel for {@link TicketDetailConversationBaseModel}.
 */
public class TicketDetailConversationEpoxyModel extends TicketDetailConversationBaseModel
        implements GeneratedModel<DataBindingHolder>, TicketDetailConversationModelBuilder {
    /**
     * Optional lifecycle callbacks; each is called only when non-null, and equals and hashCode
     * look only at whether it is set.
     */
    private OnModelBoundListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onBindListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

    public TicketDetailConversationEpoxyModel() {
        super();
    }

    /**
     * Runs the base unbind before notifying the unbind listener.
     */
    @Override
    public void unbind(DataBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Each setter calls onMutation before writing, so Epoxy can reject a change to a model already
     * added to a controller, then returns this for chaining.
     */
    @Override
    public TicketDetailConversationEpoxyModel attachmentClickHandler(AttachmentItemUiState.AttachmentClickListener attachmentClickHandler) {
        onMutation();
        this.attachmentClickHandler = attachmentClickHandler;
        return this;
    }

    @Override
    public TicketDetailConversationEpoxyModel conversation(TicketDetailConversationUIState conversation) {
        onMutation();
        this.conversation = conversation;
        return this;
    }

    /**
     * Plain getter; unlike the setters, it does not call onMutation.
     */
    public TicketDetailConversationUIState conversation() {
        return this.conversation;
    }

    /**
     * Notifies the bound listener first, then checks that the hash recorded when the model was
     * added still matches; if the listener or the bind step changed the model, this throws with
     * the given message.
     */
    @Override
    public void handlePostBind(DataBindingHolder object, int index) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    /**
     * The same hash check before binding: if the conversation object was mutated in place after
     * the model was added, its hashCode changes and this check fails.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public TicketDetailConversationEpoxyModel id(long id) {
        super.id(id);

        return this;
    }

    /**
     * Forwards the numbers to the base class's varargs id overload, which combines them into the
     * model id; the method's name differs from the overload it calls.
     */
    @Override
    public TicketDetailConversationEpoxyModel addIds(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public TicketDetailConversationEpoxyModel offlineAction(ObservableBoolean offlineAction) {
        onMutation();
        this.offlineAction = offlineAction;
        return this;
    }

    /**
     * A null listener clears the field; any other listener is wrapped so it can be stored as a
     * View.OnClickListener and passed to the binding. A new wrapper is made on each call, which
     * does not affect equality because equals ignores listener identity.
     */
    @Override
    public TicketDetailConversationEpoxyModel onConversationMoreOptionsClicked(OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onConversationMoreOptionsClicked) {
        onMutation();
        if (onConversationMoreOptionsClicked == null) {
            this.onConversationMoreOptionsClicked = null;
        } else {
            this.onConversationMoreOptionsClicked = new WrappedEpoxyModelClickListener<>(onConversationMoreOptionsClicked);
        }
        return this;
    }

    @Override
    public TicketDetailConversationEpoxyModel onConversationNameClicked(ClickableSpan onConversationNameClicked) {
        onMutation();
        this.onConversationNameClicked = onConversationNameClicked;
        return this;
    }

    @Override
    public TicketDetailConversationEpoxyModel onCustomerProfileClicked(View.OnClickListener onCustomerProfileClicked) {
        onMutation();
        this.onCustomerProfileClicked = onCustomerProfileClicked;
        return this;
    }

    /**
     * Same wrapping rule as onConversationMoreOptionsClicked: null clears the field, and anything
     * else is wrapped.
     */
    @Override
    public TicketDetailConversationEpoxyModel onLoadQuotedTextClicked(OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onLoadQuotedTextClicked) {
        onMutation();
        if (onLoadQuotedTextClicked == null) {
            this.onLoadQuotedTextClicked = null;
        } else {
            this.onLoadQuotedTextClicked = new WrappedEpoxyModelClickListener<>(onLoadQuotedTextClicked);
        }
        return this;
    }

    @Override
    public TicketDetailConversationEpoxyModel onMoreOptionClicked(OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onMoreOptionClicked) {
        onMutation();
        if (onMoreOptionClicked == null) {
            this.onMoreOptionClicked = null;
        } else {
            this.onMoreOptionClicked = new WrappedEpoxyModelClickListener<>(onMoreOptionClicked);
        }
        return this;
    }

    @Override
    public TicketDetailConversationEpoxyModel onViewThreadOptionClicked(View.OnClickListener onViewThreadOptionClicked) {
        onMutation();
        this.onViewThreadOptionClicked = onViewThreadOptionClicked;
        return this;
    }

    /**
     * Example: two models with the same id and equal conversations, where one sets
     * onMoreOptionClicked to lambda A and the other to a different lambda B, are equal, because
     * only set versus unset is compared. Epoxy then treats the model as unchanged and does not
     * rebind, so the view keeps the older listener.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TicketDetailConversationEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TicketDetailConversationEpoxyModel that = (TicketDetailConversationEpoxyModel) o;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The conversation is the only field compared by value, so any change the UI must show has
        // to be visible to TicketDetailConversationUIState.equals.
        if (conversation != null ? !conversation.equals(that.conversation) : that.conversation != null) {
            return false;
        }
        if ((onConversationMoreOptionsClicked == null) != (that.onConversationMoreOptionsClicked == null)) {
            return false;
        }
        if ((onMoreOptionClicked == null) != (that.onMoreOptionClicked == null)) {
            return false;
        }
        if ((onCustomerProfileClicked == null) != (that.onCustomerProfileClicked == null)) {
            return false;
        }
        if ((onLoadQuotedTextClicked == null) != (that.onLoadQuotedTextClicked == null)) {
            return false;
        }
        if ((webViewHyperLinkHandler == null) != (that.webViewHyperLinkHandler == null)) {
            return false;
        }
        if ((attachmentClickHandler == null) != (that.attachmentClickHandler == null)) {
            return false;
        }
        if ((onConversationNameClicked == null) != (that.onConversationNameClicked == null)) {
            return false;
        }
        if ((offlineAction == null) != (that.offlineAction == null)) {
            return false;
        }
        return (onViewThreadOptionClicked == null) == (that.onViewThreadOptionClicked == null);
    }

    @Override
    public TicketDetailConversationEpoxyModel webViewHyperLinkHandler(StringCallback webViewHyperLinkHandler) {
        onMutation();
        this.webViewHyperLinkHandler = webViewHyperLinkHandler;
        return this;
    }

    /**
     * Mirrors equals: the conversation adds its own hashCode and every other field adds 1 if set
     * or 0 if not, with the running result multiplied by 31 at each step. The bind-time checks
     * compare against this value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (conversation != null ? conversation.hashCode() : 0);
        result = 31 * result + (onConversationMoreOptionsClicked != null ? 1 : 0);
        result = 31 * result + (onMoreOptionClicked != null ? 1 : 0);
        result = 31 * result + (onCustomerProfileClicked != null ? 1 : 0);
        result = 31 * result + (onLoadQuotedTextClicked != null ? 1 : 0);
        result = 31 * result + (webViewHyperLinkHandler != null ? 1 : 0);
        result = 31 * result + (attachmentClickHandler != null ? 1 : 0);
        result = 31 * result + (onConversationNameClicked != null ? 1 : 0);
        result = 31 * result + (offlineAction != null ? 1 : 0);
        result = 31 * result + (onViewThreadOptionClicked != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the fields for debugging and appends the base model's own string.
     */
    @Override
    public String toString() {
        return "TicketDetailConversationEpoxyModel_{"
                + "conversation=" + conversation
                + ", onConversationMoreOptionsClicked=" + onConversationMoreOptionsClicked
                + ", onMoreOptionClicked=" + onMoreOptionClicked
                + ", onCustomerProfileClicked=" + onCustomerProfileClicked
                + ", onLoadQuotedTextClicked=" + onLoadQuotedTextClicked
                + ", webViewHyperLinkHandler=" + webViewHyperLinkHandler
                + ", attachmentClickHandler=" + attachmentClickHandler
                + ", onConversationNameClicked=" + onConversationNameClicked
                + ", offlineAction=" + offlineAction
                + ", onViewThreadOptionClicked=" + onViewThreadOptionClicked
                + "}"
                + super.toString();
    }

    /**
     * Layout used when no other layout is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.ticket_detail_conversation_item;
    }
}
