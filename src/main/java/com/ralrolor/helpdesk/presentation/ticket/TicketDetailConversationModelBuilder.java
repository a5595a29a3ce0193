/*
 * Declares the chainable setters a caller uses to configure a TicketDetailConversationEpoxyModel.
 * Each setter returns the builder so calls can be strung together, and
 * TicketDetailConversationEpoxyModel implements every one with its own narrower return type.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;

import app.ticketdetail.StringCallback;
import app.ticketdetail.TicketDetailConversationUIState;

import app.attachment3.AttachmentItemUiState;

/**
 * Builder interface to use with {@link TicketDetailConversationEpoxyModel}.
 */
public interface TicketDetailConversationModelBuilder {
    /**
     * The three click setters that take OnModelClickListener receive the model and its holder on a
     * click; the implementation wraps them into plain view listeners.
     */
    TicketDetailConversationModelBuilder onLoadQuotedTextClicked(
            OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onLoadQuotedTextClicked);

    TicketDetailConversationModelBuilder onConversationMoreOptionsClicked(
            OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onConversationMoreOptionsClicked);

    TicketDetailConversationModelBuilder onMoreOptionClicked(
            OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingHolder> onMoreOptionClicked);

    TicketDetailConversationModelBuilder attachmentClickHandler(
            AttachmentItemUiState.AttachmentClickListener attachmentClickHandler);

    TicketDetailConversationModelBuilder onConversationNameClicked(
            ClickableSpan onConversationNameClicked);

    TicketDetailConversationModelBuilder conversation(TicketDetailConversationUIState conversation);

    /**
     * Several numbers are combined into the model id; the implementing model forwards them to its
     * varargs id overload.
     */
    TicketDetailConversationModelBuilder addIds(Number... ids);

    /**
     * The parameter name differs from the field it sets; the implementation stores the value as
     * offlineAction.
     */
    TicketDetailConversationModelBuilder offlineAction(ObservableBoolean isLoading);

    TicketDetailConversationModelBuilder webViewHyperLinkHandler(StringCallback webViewHyperLinkHandler);

    /**
     * These two take plain View.OnClickListener and are stored unchanged, without the model-aware
     * wrapping.
     */
    TicketDetailConversationModelBuilder onViewThreadOptionClicked(View.OnClickListener onViewThreadOptionClicked);

    TicketDetailConversationModelBuilder onCustomerProfileClicked(View.OnClickListener onCustomerProfileClicked);
}
