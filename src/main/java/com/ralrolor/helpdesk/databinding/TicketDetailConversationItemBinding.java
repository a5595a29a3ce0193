/*
 * Declares the abstract binding for a ticket conversation item layout, holding final references to
 * its views plus a set of bindable values. Those values are a conversation UI state, click
 * listeners, observable display toggles, a web view link handler, an attachment click handler and
 * an offline flag. Each value has an abstract setter left to a concrete subclass and a getter that
 * returns the stored field. The static inflate and bind methods create or attach an instance for
 * the ticket_detail_conversation_item layout, using the default DataBindingUtil component unless
 * one is passed in.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState;
import com.ralrolor.helpdesk.ui.common.customviews.TouchyWebView;

public abstract class TicketDetailConversationItemBinding extends ViewDataBinding {

    public final LinearLayout attachmentLayout;

    public final TextView bccEmails;

    public final TextView bccLabel;

    public final TextView ccEmails;

    public final TextView ccLabel;

    public final TextView conversationHeader;

    public final LinearLayout conversationHolder;

    public final ImageView moreOptions;

    public final LinearLayout moreOptionsLayout;

    public final TextView notifiedToEmails;

    public final TextView notifiedToLabel;

    public final ImageView option;

    public final LinearLayout optionLayout;

    public final LinearLayout playerLayout;

    public final ImageView privateNoteIcon;

    public final TouchyWebView quotedText;

    public final LinearLayout quotedTextHolder;

    public final ImageView requesterImage;

    public final View seperator;

    public final TextView showHideAdditionalDetails;

    public final ImageView systemReplyImage;

    public final TextView timeStamp;

    public final ImageView toggleQuotedTextVisibility;

    public final TouchyWebView touchyWebView;

    @Bindable
    protected TicketDetailConversationUIState mConversation;

    @Bindable
    protected View.OnClickListener mOnConversationMoreOptionsClicked;

    @Bindable
    protected View.OnClickListener mOnMoreOptionClicked;

    @Bindable
    protected View.OnClickListener mOnCustomerProfileClicked;

    @Bindable
    protected ObservableBoolean mConversationDisplayToggle;

    @Bindable
    protected ObservableBoolean mAdditionalEmailsDisplayToggle;

    @Bindable
    protected View.OnClickListener mOnLoadQuotedTextClicked;

    @Bindable
    protected TicketConversationWebViewActionHandler mWebViewHyperLinkHandler;

    @Bindable
    protected AttachmentItemUIState.AttachmentClickHandler mAttachmentClickHandler;

    @Bindable
    protected ObservableBoolean mOfflineAction;

    /**
     * Each view argument is stored unchanged in the field of the same name, with no null check, so
     * a subclass must pass views in this exact parameter order or the fields will hold the wrong
     * views.
     */
    protected TicketDetailConversationItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout attachmentLayout, TextView bccEmails, TextView bccLabel,
        TextView ccEmails, TextView ccLabel, TextView conversationHeader,
        LinearLayout conversationHolder, ImageView moreOptions, LinearLayout moreOptionsLayout,
        TextView notifiedToEmails, TextView notifiedToLabel, ImageView option,
        LinearLayout optionLayout, LinearLayout playerLayout, ImageView privateNoteIcon,
        TouchyWebView quotedText, LinearLayout quotedTextHolder, ImageView requesterImage,
        View seperator, TextView showHideAdditionalDetails, ImageView systemReplyImage,
        TextView timeStamp, ImageView toggleQuotedTextVisibility, TouchyWebView touchyWebView) {
        // The parent constructor receives the root view and the count of locally observed fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentLayout = attachmentLayout;
        this.bccEmails = bccEmails;
        this.bccLabel = bccLabel;
        this.ccEmails = ccEmails;
        this.ccLabel = ccLabel;
        this.conversationHeader = conversationHeader;
        this.conversationHolder = conversationHolder;
        this.moreOptions = moreOptions;
        this.moreOptionsLayout = moreOptionsLayout;
        this.notifiedToEmails = notifiedToEmails;
        this.notifiedToLabel = notifiedToLabel;
        this.option = option;
        this.optionLayout = optionLayout;
        this.playerLayout = playerLayout;
        this.privateNoteIcon = privateNoteIcon;
        this.quotedText = quotedText;
        this.quotedTextHolder = quotedTextHolder;
        this.requesterImage = requesterImage;
        this.seperator = seperator;
        this.showHideAdditionalDetails = showHideAdditionalDetails;
        this.systemReplyImage = systemReplyImage;
        this.timeStamp = timeStamp;
        this.toggleQuotedTextVisibility = toggleQuotedTextVisibility;
        this.touchyWebView = touchyWebView;
    }

    /**
     * The subclass implementation decides how a new conversation is stored in mConversation and
     * when the views are refreshed.
     */
    public abstract void setConversation(@Nullable TicketDetailConversationUIState conversation);

    @Nullable
    public TicketDetailConversationUIState getConversation() {
        return mConversation;
    }

    public abstract void setOnConversationMoreOptionsClicked(
        @Nullable View.OnClickListener onConversationMoreOptionsClicked);

    @Nullable
    public View.OnClickListener getOnConversationMoreOptionsClicked() {
        return mOnConversationMoreOptionsClicked;
    }

    public abstract void setOnMoreOptionClicked(@Nullable View.OnClickListener onMoreOptionClicked);

    @Nullable
    public View.OnClickListener getOnMoreOptionClicked() {
        return mOnMoreOptionClicked;
    }

    public abstract void setOnCustomerProfileClicked(
        @Nullable View.OnClickListener onCustomerProfileClicked);

    @Nullable
    public View.OnClickListener getOnCustomerProfileClicked() {
        return mOnCustomerProfileClicked;
    }

    public abstract void setConversationDisplayToggle(
        @Nullable ObservableBoolean conversationDisplayToggle);

    @Nullable
    public ObservableBoolean getConversationDisplayToggle() {
        return mConversationDisplayToggle;
    }

    public abstract void setAdditionalEmailsDisplayToggle(
        @Nullable ObservableBoolean additionalEmailsDisplayToggle);

    @Nullable
    public ObservableBoolean getAdditionalEmailsDisplayToggle() {
        return mAdditionalEmailsDisplayToggle;
    }

    public abstract void setOnLoadQuotedTextClicked(@Nullable View.OnClickListener onLoadQuotedTextClicked);

    @Nullable
    public View.OnClickListener getOnLoadQuotedTextClicked() {
        return mOnLoadQuotedTextClicked;
    }

    public abstract void setWebViewHyperLinkHandler(
        @Nullable TicketConversationWebViewActionHandler webViewHyperLinkHandler);

    @Nullable
    public TicketConversationWebViewActionHandler getWebViewHyperLinkHandler() {
        return mWebViewHyperLinkHandler;
    }

    public abstract void setAttachmentClickHandler(
        @Nullable AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler);

    @Nullable
    public AttachmentItemUIState.AttachmentClickHandler getAttachmentClickHandler() {
        return mAttachmentClickHandler;
    }

    public abstract void setOfflineAction(@Nullable ObservableBoolean offlineAction);

    @Nullable
    public ObservableBoolean getOfflineAction() {
        return mOfflineAction;
    }

    /**
     * Delegates to the four-argument overload with the default component, so the result matches
     * calling that overload with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static TicketDetailConversationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketDetailConversationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.ticket_detail_conversation_item into root; when attachToRoot is false,
        // root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<TicketDetailConversationItemBinding>inflateInternal(inflater, R.layout.ticket_detail_conversation_item, root, attachToRoot, component);
    }

    @NonNull
    public static TicketDetailConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which passes a null parent and false, so the view
        // gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketDetailConversationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view hierarchy that the caller
        // must add somewhere itself.
        return ViewDataBinding.<TicketDetailConversationItemBinding>inflateInternal(inflater, R.layout.ticket_detail_conversation_item, null, false, component);
    }

    public static TicketDetailConversationItemBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketDetailConversationItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout's id to ViewDataBinding.bind and casts the result to this binding
        // type.
        return (TicketDetailConversationItemBinding)bind(component, view, R.layout.ticket_detail_conversation_item);
    }
}
