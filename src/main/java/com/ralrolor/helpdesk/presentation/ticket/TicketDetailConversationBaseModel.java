/*
 * Binds one conversation entry of a ticket detail list. The model's fields hold the conversation
 * state and its click handlers, and setDataBindingVariables copies them into a
 * ConversationDetailBaseBinding each time the model is bound. Two ObservableBoolean flags kept on
 * the model record whether the quoted text and the signature area are expanded. Clicks on the
 * expand icon, the link span and the subtitle flip these flags through toggleExpansion.
 */
package com.ralrolor.helpdesk.presentation.ticket;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ticketdetail.StringCallback;
import app.ticketdetail.TicketDetailConversationUIState;

import app.databinding.ConversationDetailBaseBinding;

import app.attachment3.AttachmentItemUiState;

public abstract class TicketDetailConversationBaseModel extends com.airbnb.epoxy.DataBindingEpoxyModel {
    /**
     * Fields are package-private so the model subclass in this package can assign them through its
     * builder setters.
     */
    TicketDetailConversationUIState conversation;

    View.OnClickListener onConversationMoreOptionsClicked;

    View.OnClickListener onMoreOptionClicked;

    View.OnClickListener onCustomerProfileClicked;

    View.OnClickListener onLoadQuotedTextClicked;

    StringCallback webViewHyperLinkHandler;

    AttachmentItemUiState.AttachmentClickListener attachmentClickHandler;

    ClickableSpan onConversationNameClicked;

    ObservableBoolean offlineAction;

    View.OnClickListener onViewThreadOptionClicked;



    /**
     * Starts true, so quoted text is shown expanded on first bind; signatureExpanded starts false.
     */
    ObservableBoolean quotedTextExpanded = new ObservableBoolean(true);

    ObservableBoolean signatureExpanded = new ObservableBoolean();

    /**
     * The View argument is unused; only the binding is needed, to reach quoteWebView.
     */
    private void onQuotedTextToggleClicked(ConversationDetailBaseBinding binding, View view){
        toggleExpansion(quotedTextExpanded, binding);
    }
    private void onSignatureToggleClicked(ConversationDetailBaseBinding binding, View view){
        toggleExpansion(signatureExpanded, binding);
    }


    /**
     * Calls the controller's focus helper on quoteWebView before flipping the flag, so both steps
     * happen on every toggle; two toggles restore the original value.
     */
    private void toggleExpansion(ObservableBoolean observableBoolean, ConversationDetailBaseBinding binding) {
        TicketDetailEpoxyController.Companion.clearSiblingFocus(binding.quoteWebView);
        observableBoolean.set(!observableBoolean.get());
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        ConversationDetailBaseBinding conversationItemBinding =
                (ConversationDetailBaseBinding) binding;
        conversationItemBinding.setConversationState(conversation);
        // The binding's setter names do not match the fields passed to them (the more-options
        // listener goes to setOnReplyClickListener, for example); this pairing is the only link
        // between them, so a layout change needs both sides checked.
        conversationItemBinding.setOnReplyClickListener(onConversationMoreOptionsClicked);
        // The avatar (the binding's "more" listener) opens the requester; the single action's icon runs it.
        conversationItemBinding.setOnMoreClickListener(onCustomerProfileClicked);
        conversationItemBinding.setOnForwardClickListener(onMoreOptionClicked);
        conversationItemBinding.setOnDeleteClickListener(onLoadQuotedTextClicked);
        conversationItemBinding.setAttachmentState(webViewHyperLinkHandler);
        conversationItemBinding.setFilterSelection(attachmentClickHandler);
        conversationItemBinding.setMentionSpan(onConversationNameClicked);
        conversationItemBinding.setOnAttachClickListener(onViewThreadOptionClicked);

        // A transparent highlight keeps a tapped span from being tinted.
        conversationItemBinding.bodyText.setHighlightColor(Color.TRANSPARENT);
        ClickableSpan span = new ClickableSpan() {
            // Tapping the link span flips the same flag as the expand icon.
            @Override
            public void onClick(View widget) {
                toggleExpansion(quotedTextExpanded, conversationItemBinding);
            }

            // Skips the super call, so the span text gets neither an underline nor the link colour
            // and keeps the view's own text style.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        conversationItemBinding.setLinkSpan(span);
        conversationItemBinding.setLoading(offlineAction);
        // The binding observes these ObservableBooleans, so each toggle updates the views without
        // another bind.
        // The details toggle's label follows the card it opens and closes.
        conversationItemBinding.setRead(signatureExpanded);
        conversationItemBinding.setExpanded(signatureExpanded);

        // These listeners are set again on every bind, and each captures the binding it was
        // created with.
        conversationItemBinding.
                expandIcon.setOnClickListener(v -> onQuotedTextToggleClicked(conversationItemBinding, v));
        conversationItemBinding.subtitleText.setOnClickListener(
                v -> onSignatureToggleClicked(conversationItemBinding, v));
    }
}
