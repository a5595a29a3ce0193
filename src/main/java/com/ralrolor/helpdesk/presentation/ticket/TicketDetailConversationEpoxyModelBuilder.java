/*
 * Declares the chainable configuration for one conversation item on a ticket's detail screen.
 * Every method returns the builder itself, so a caller can set identity, layout, lifecycle
 * listeners and item data in one expression. The item data is the conversation state, four click
 * callbacks, a web link handler, an attachment handler and an offline flag.
 * TicketDetailConversationEpoxyModel_ implements this interface, so each call here lands on a
 * setter of that model.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState;

/**
 * The return type is the builder itself, so a caller holding only this interface can keep
 * chaining; the implementing model narrows each return to its own concrete type.
 */
public interface TicketDetailConversationEpoxyModelBuilder {
  TicketDetailConversationEpoxyModelBuilder id(long id);

  /**
   * Combines several numbers into one item identity, for cases where no single value is unique by
   * itself.
   */
  TicketDetailConversationEpoxyModelBuilder id(Number... ids);

  TicketDetailConversationEpoxyModelBuilder id(long id, long secondaryId);

  TicketDetailConversationEpoxyModelBuilder id(CharSequence id);

  TicketDetailConversationEpoxyModelBuilder id(CharSequence id, long secondaryId);

  TicketDetailConversationEpoxyModelBuilder id(CharSequence id, CharSequence... other);

  TicketDetailConversationEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle listeners receive the concrete model type and its data-binding holder, so a listener
   * can read the model's fields without casting.
   */
  TicketDetailConversationEpoxyModelBuilder onBind(
      OnModelBoundListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder conversation(TicketDetailConversationUIState conversation);

  /**
   * Each click callback has two overloads: this one takes a listener that receives the model it
   * belongs to, and the one below takes a plain View listener that does not.
   */
  TicketDetailConversationEpoxyModelBuilder onConversationMoreOptionsClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder onConversationMoreOptionsClicked(
      @Nullable View.OnClickListener listener);

  TicketDetailConversationEpoxyModelBuilder onMoreOptionClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder onMoreOptionClicked(
      @Nullable View.OnClickListener listener);

  TicketDetailConversationEpoxyModelBuilder onCustomerProfileClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder onCustomerProfileClicked(
      @Nullable View.OnClickListener listener);

  TicketDetailConversationEpoxyModelBuilder onLoadQuotedTextClicked(
      OnModelClickListener<TicketDetailConversationEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketDetailConversationEpoxyModelBuilder onLoadQuotedTextClicked(
      @Nullable View.OnClickListener listener);

  /**
   * Handlers are stored as plain references; the implementing model's equality looks only at
   * whether each one is set.
   */
  TicketDetailConversationEpoxyModelBuilder webViewHyperLinkHandler(
      TicketConversationWebViewActionHandler webViewHyperLinkHandler);

  TicketDetailConversationEpoxyModelBuilder attachmentClickHandler(
      AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler);

  /**
   * The flag is an observable object rather than a plain boolean, so a bound view can follow later
   * changes to its value.
   */
  TicketDetailConversationEpoxyModelBuilder offlineAction(ObservableBoolean offlineAction);

  /**
   * Lets a grid give this item a custom span; the parameter is marked nullable, so a caller may
   * pass none.
   */
  TicketDetailConversationEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
