/*
 * Concrete list-item model for one ticket conversation, adding chainable setters, optional
 * lifecycle listener hooks and value semantics on top of TicketDetailConversationEpoxyModel, whose
 * fields it writes through super. Every setter calls onMutation before it assigns, and the checks
 * around binding compare the model against its state when it was added, so configuration belongs
 * before addTo. equals and hashCode compare the conversation state by value but every listener,
 * handler and the offline flag only by whether it is set, which decides when two models count as
 * the same content. reset nulls every field this class adds and then defers to the base.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState;

/**
 * Implements the builder with covariant returns, so chained calls keep the concrete type and can
 * reach methods the interface lacks, such as show and hide.
 */
public class TicketDetailConversationEpoxyModel_ extends TicketDetailConversationEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketDetailConversationEpoxyModelBuilder {
  /**
   * Optional hook run after each bind; null means none. The three fields below hold the unbind and
   * visibility hooks in the same way.
   */
  private OnModelBoundListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base model is registered first; addWithDebugValidation then ties it to the controller
    // for the state checks that run around binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Compares the model with its state when added; the message marks a change made between addTo
    // and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // during the callback is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TicketDetailConversationEpoxyModel_ onBind(
      OnModelBoundListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // The change is reported before the field is written, as in every setter of this class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder only after the base
    // model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public TicketDetailConversationEpoxyModel_ onUnbind(
      OnModelUnboundListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Unlike unbind, the listener here runs before the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TicketDetailConversationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public TicketDetailConversationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TicketDetailConversationEpoxyModel_ conversation(
      TicketDetailConversationUIState conversation) {
    // Passing null is allowed; equals and hashCode then treat the conversation as absent.
    onMutation();
    super.conversation = conversation;
    return this;
  }

  /**
   * Getters read the base field directly and skip mutation bookkeeping.
   */
  public TicketDetailConversationUIState conversation() {
    return super.conversation;
  }

  public TicketDetailConversationEpoxyModel_ onConversationMoreOptionsClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Null clears the callback rather than wrapping null, so a null listener leaves the field
    // empty.
    if (listener == null) {
      onConversationMoreOptionsClicked = null;
    } else {
      // The wrapper adapts the model-aware listener so it fits the base class's
      // View.OnClickListener field.
      onConversationMoreOptionsClicked = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public TicketDetailConversationEpoxyModel_ onConversationMoreOptionsClicked(
      @Nullable View.OnClickListener listener) {
    onMutation();
    // Both overloads write the same field, so whichever one is called later replaces the other.
    this.onConversationMoreOptionsClicked = listener;
    return this;
  }

  /**
   * Returns whatever was stored, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener onConversationMoreOptionsClicked() {
    return super.onConversationMoreOptionsClicked;
  }

  /**
   * Same wrap-or-clear pattern as onConversationMoreOptionsClicked.
   */
  public TicketDetailConversationEpoxyModel_ onMoreOptionClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      onMoreOptionClicked = null;
    } else {
      onMoreOptionClicked = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public TicketDetailConversationEpoxyModel_ onMoreOptionClicked(
      @Nullable View.OnClickListener listener) {
    onMutation();
    this.onMoreOptionClicked = listener;
    return this;
  }

  public View.OnClickListener onMoreOptionClicked() {
    return super.onMoreOptionClicked;
  }

  /**
   * Same wrap-or-clear pattern as the other click setters.
   */
  public TicketDetailConversationEpoxyModel_ onCustomerProfileClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      onCustomerProfileClicked = null;
    } else {
      onCustomerProfileClicked = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public TicketDetailConversationEpoxyModel_ onCustomerProfileClicked(
      @Nullable View.OnClickListener listener) {
    onMutation();
    this.onCustomerProfileClicked = listener;
    return this;
  }

  public View.OnClickListener onCustomerProfileClicked() {
    return super.onCustomerProfileClicked;
  }

  /**
   * Same wrap-or-clear pattern as the other click setters.
   */
  public TicketDetailConversationEpoxyModel_ onLoadQuotedTextClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      onLoadQuotedTextClicked = null;
    } else {
      onLoadQuotedTextClicked = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public TicketDetailConversationEpoxyModel_ onLoadQuotedTextClicked(
      @Nullable View.OnClickListener listener) {
    onMutation();
    this.onLoadQuotedTextClicked = listener;
    return this;
  }

  public View.OnClickListener onLoadQuotedTextClicked() {
    return super.onLoadQuotedTextClicked;
  }

  public TicketDetailConversationEpoxyModel_ webViewHyperLinkHandler(
      TicketConversationWebViewActionHandler webViewHyperLinkHandler) {
    onMutation();
    // Replacing one non-null handler with another leaves equals and hashCode unchanged, since only
    // presence is compared.
    super.webViewHyperLinkHandler = webViewHyperLinkHandler;
    return this;
  }

  public TicketConversationWebViewActionHandler webViewHyperLinkHandler() {
    return super.webViewHyperLinkHandler;
  }

  public TicketDetailConversationEpoxyModel_ attachmentClickHandler(
      AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler) {
    onMutation();
    super.attachmentClickHandler = attachmentClickHandler;
    return this;
  }

  public AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler() {
    return super.attachmentClickHandler;
  }

  public TicketDetailConversationEpoxyModel_ offlineAction(ObservableBoolean offlineAction) {
    onMutation();
    // The flag object is stored, not its current value, so toggling it later changes neither
    // equals nor hashCode.
    super.offlineAction = offlineAction;
    return this;
  }

  public ObservableBoolean offlineAction() {
    return super.offlineAction;
  }

  /**
   * Each id overload defers to the base and returns this as the concrete type so chaining
   * continues.
   */
  @Override
  public TicketDetailConversationEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ id(long id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ id(CharSequence id, CharSequence... other) {
    super.id(id, other);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ id(CharSequence id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ layout(int layoutRes) {
    // Overrides the layout returned by getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ show() {
    // Visibility toggles are not on the builder interface, so they are reached only through this
    // concrete type.
    super.show();
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TicketDetailConversationEpoxyModel_ reset() {
    // Every field this class adds is nulled here, including the lifecycle hooks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.conversation = null;
    super.onConversationMoreOptionsClicked = null;
    super.onMoreOptionClicked = null;
    super.onCustomerProfileClicked = null;
    super.onLoadQuotedTextClicked = null;
    super.webViewHyperLinkHandler = null;
    super.attachmentClickHandler = null;
    super.offlineAction = null;
    // The base model then clears its own state.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TicketDetailConversationEpoxyModel_)) {
      return false;
    }
    // Base state is compared first; the checks below cover only this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    TicketDetailConversationEpoxyModel_ that = (TicketDetailConversationEpoxyModel_) o;
    // Listeners are compared by presence alone: two models with different non-null bound listeners
    // are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // conversation is the only field compared by value; for example, two models with equal base
    // state and equal conversations but different click listeners compare equal.
    if (conversation != null ? !conversation.equals(that.conversation) : that.conversation != null) {
      return false;
    }
    // Click callbacks follow the same presence-only rule as the lifecycle listeners.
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
    // Only whether the flag object exists counts here, not whether it is true or false.
    if ((offlineAction == null) != (that.offlineAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each listener or handler adds 1 if set and 0 if
    // not, while conversation adds its own hashCode.
    int result = super.hashCode();
    // Worked example: with a base hash of 1 and only the bound listener set, this line gives 32,
    // and each later unset field then multiplies the result by 31 with int wraparound.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (conversation != null ? conversation.hashCode() : 0);
    result = 31 * result + (onConversationMoreOptionsClicked != null ? 1 : 0);
    result = 31 * result + (onMoreOptionClicked != null ? 1 : 0);
    result = 31 * result + (onCustomerProfileClicked != null ? 1 : 0);
    result = 31 * result + (onLoadQuotedTextClicked != null ? 1 : 0);
    result = 31 * result + (webViewHyperLinkHandler != null ? 1 : 0);
    result = 31 * result + (attachmentClickHandler != null ? 1 : 0);
    result = 31 * result + (offlineAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the base model's string is appended after the
    // closing brace.
    return "TicketDetailConversationEpoxyModel_{"
        + "conversation=" + conversation
        + ", onConversationMoreOptionsClicked=" + onConversationMoreOptionsClicked
        + ", onMoreOptionClicked=" + onMoreOptionClicked
        + ", onCustomerProfileClicked=" + onCustomerProfileClicked
        + ", onLoadQuotedTextClicked=" + onLoadQuotedTextClicked
        + ", webViewHyperLinkHandler=" + webViewHyperLinkHandler
        + ", attachmentClickHandler=" + attachmentClickHandler
        + ", offlineAction=" + offlineAction
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) call has supplied a different layout.
    return R.layout.ticket_detail_conversation_item;
  }
}
