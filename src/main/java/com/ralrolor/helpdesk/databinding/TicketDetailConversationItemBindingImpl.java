/*
 * Binds one ticket conversation entry onto a row of views: the header, timestamp, description and
 * quoted-text web views, attachments, cc/bcc lines, avatar and action buttons. Each of the ten
 * setters stores its value, sets its own bit in mDirtyFlags and requests a rebind. The three
 * ObservableBoolean inputs are also registered, so their later changes set the same bits through
 * onFieldChange. executeBindings takes and clears the flags under the object lock, then recomputes
 * and applies only the groups of views whose inputs are marked. The views are found once in the
 * constructor and kept as fields of the parent type.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.CcBccEmails;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.Image;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.ConstraintLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus;
import com.dorvalin.ralrolor.backend.ticket.model.ConversationType;

import java.util.List;

public class TicketDetailConversationItemBindingImpl extends TicketDetailConversationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // These views have ids but no binding tags, so mapBindings finds them by resource id and
        // stores them at the given slots (22 to 24) of the 25-slot array; every other slot is
        // filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreOptions, 22);
        sViewsWithIds.put(R.id.conversation_holder, 23);
        sViewsWithIds.put(R.id.quoted_text_holder, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and returns a 25-entry array in which each view
     * sits at a fixed index; the private constructor depends on that index order.
     */
    public TicketDetailConversationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TicketDetailConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations this binding uses: local ids 0, 1 and 2,
        // taken by the three ObservableBoolean setters. The casts assume each slot holds the view
        // type the parent expects.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrolor.helpdesk.ui.common.customviews.TouchyWebView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrolor.helpdesk.ui.common.customviews.TouchyWebView) bindings[20]
            );
        // Each view's tag held the marker mapBindings used to locate it, so it is reset to null
        // once the view is stored.
        this.attachmentLayout.setTag(null);
        this.bccEmails.setTag(null);
        this.bccLabel.setTag(null);
        this.ccEmails.setTag(null);
        this.ccLabel.setTag(null);
        this.conversationHeader.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept here because executeBindings sets its
        // background from the conversation type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreOptionsLayout.setTag(null);
        this.notifiedToEmails.setTag(null);
        this.notifiedToLabel.setTag(null);
        this.option.setTag(null);
        this.optionLayout.setTag(null);
        this.playerLayout.setTag(null);
        this.privateNoteIcon.setTag(null);
        this.quotedText.setTag(null);
        this.requesterImage.setTag(null);
        this.seperator.setTag(null);
        this.showHideAdditionalDetails.setTag(null);
        this.systemReplyImage.setTag(null);
        this.timeStamp.setTag(null);
        this.toggleQuotedTextVisibility.setTag(null);
        this.touchyWebView.setTag(null);
        // setRootTag ties the root view to this binding object, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit: every mask executeBindings uses to decide whether to
                // apply a group of views includes 0x400, so all groups run. Plain assignment is
                // enough, since this bit already covers any pending input bits.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observed change until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each accepted id is the same constant the matching setter passes to
        // notifyPropertyChanged. Unknown ids return false and leave all state unchanged. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (104 == variableId) {
            setOnConversationMoreOptionsClicked((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setAttachmentClickHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler) variable);
        }
        else if (31 == variableId) {
            setConversationDisplayToggle((androidx.databinding.ObservableBoolean) variable);
        }
        else if (109 == variableId) {
            setOnLoadQuotedTextClicked((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setConversation((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState) variable);
        }
        else if (101 == variableId) {
            setOfflineAction((androidx.databinding.ObservableBoolean) variable);
        }
        else if (106 == variableId) {
            setOnCustomerProfileClicked((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setOnMoreOptionClicked((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setAdditionalEmailsDisplayToggle((androidx.databinding.ObservableBoolean) variable);
        }
        else if (179 == variableId) {
            setWebViewHyperLinkHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnConversationMoreOptionsClicked(@Nullable android.view.View.OnClickListener OnConversationMoreOptionsClicked) {
        // The field is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value. Bit 0x8 only controls re-setting moreOptionsLayout's
        // click listener.
        this.mOnConversationMoreOptionsClicked = OnConversationMoreOptionsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setAttachmentClickHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler AttachmentClickHandler) {
        // Bit 0x10 rebuilds the attachment list, because each attachment item is created with this
        // handler.
        this.mAttachmentClickHandler = AttachmentClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setConversationDisplayToggle(@Nullable androidx.databinding.ObservableBoolean ConversationDisplayToggle) {
        // updateRegistration stops listening to the previously set observable and listens to this
        // one under local id 0, so its later set() calls arrive in onFieldChange case 0; passing
        // null only removes the old listener.
        updateRegistration(0, ConversationDisplayToggle);
        this.mConversationDisplayToggle = ConversationDisplayToggle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setOnLoadQuotedTextClicked(@Nullable android.view.View.OnClickListener OnLoadQuotedTextClicked) {
        // Bit 0x20 only re-sets the quoted-text toggle's click listener.
        this.mOnLoadQuotedTextClicked = OnLoadQuotedTextClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setConversation(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState Conversation) {
        // Bit 0x40 drives most of the row: header, texts, web views, icons, visibility of the
        // option layouts, cc/bcc content and attachments.
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOfflineAction(@Nullable androidx.databinding.ObservableBoolean OfflineAction) {
        // Registered under local id 1; bit 0x2 controls the enabled state and alpha of both option
        // layouts.
        updateRegistration(1, OfflineAction);
        this.mOfflineAction = OfflineAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setOnCustomerProfileClicked(@Nullable android.view.View.OnClickListener OnCustomerProfileClicked) {
        // Bit 0x80 only re-sets the requester image's click listener.
        this.mOnCustomerProfileClicked = OnCustomerProfileClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setOnMoreOptionClicked(@Nullable android.view.View.OnClickListener OnMoreOptionClicked) {
        // Bit 0x100 only re-sets optionLayout's click listener.
        this.mOnMoreOptionClicked = OnMoreOptionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setAdditionalEmailsDisplayToggle(@Nullable androidx.databinding.ObservableBoolean AdditionalEmailsDisplayToggle) {
        // Registered under local id 2; bit 0x4 feeds the cc/bcc visibility and the
        // show-more/show-less text.
        updateRegistration(2, AdditionalEmailsDisplayToggle);
        this.mAdditionalEmailsDisplayToggle = AdditionalEmailsDisplayToggle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setWebViewHyperLinkHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler WebViewHyperLinkHandler) {
        // Bit 0x200 re-attaches the link handler to the description web view.
        this.mWebViewHyperLinkHandler = WebViewHyperLinkHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration by the matching setter. Returning
        // true makes the base class schedule a rebind; false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationDisplayToggle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOfflineAction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAdditionalEmailsDisplayToggle((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationDisplayToggle(androidx.databinding.ObservableBoolean ConversationDisplayToggle, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so only that id marks
        // bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineAction(androidx.databinding.ObservableBoolean OfflineAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalEmailsDisplayToggle(androidx.databinding.ObservableBoolean AdditionalEmailsDisplayToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits in mDirtyFlags: 0x1 conversation toggle, 0x2 offline action, 0x4 additional-emails
        // toggle, 0x8 conversation more-options listener, 0x10 attachment handler, 0x20
        // quoted-text listener, 0x40 conversation, 0x80 profile listener, 0x100 more-option
        // listener, 0x200 link handler, 0x400 everything.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it cleared after it was read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass is bound from one
        // consistent set of inputs.
        android.view.View.OnClickListener onConversationMoreOptionsClicked = mOnConversationMoreOptionsClicked;
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler = mAttachmentClickHandler;
        androidx.databinding.ObservableBoolean conversationDisplayToggle = mConversationDisplayToggle;
        android.view.View.OnClickListener onLoadQuotedTextClicked = mOnLoadQuotedTextClicked;
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailConversationUIState conversation = mConversation;
        androidx.databinding.ObservableBoolean offlineAction = mOfflineAction;
        android.view.View.OnClickListener onCustomerProfileClicked = mOnCustomerProfileClicked;
        android.view.View.OnClickListener onMoreOptionClicked = mOnMoreOptionClicked;
        androidx.databinding.ObservableBoolean additionalEmailsDisplayToggle = mAdditionalEmailsDisplayToggle;
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler webViewHyperLinkHandler = mWebViewHyperLinkHandler;

        // Defaults are used when a block is skipped or the conversation is null; an int visibility
        // of 0 equals View.VISIBLE.
        int touchyWebViewVisibility = 0;
        int systemReplyImageVisibility = 0;
        int requesterImageVisibility = 0;
        int moreOptionsLayoutVisibility = 0;
        int optionLayoutVisibility = 0;
        ConversationType conversationType = null;
        String conversationTimeStamp = null;
        ConversationStatus conversationStatus = null;
        String conversationRecordingUrl = null;
        String conversationDescriptionHtml = null;
        String conversationRequesterName = null;
        List<Action> conversationActions = null;
        String conversationQuotedTextHtml = null;
        String conversationMailInfo = null;
        List<String> conversationToEmails = null;
        String conversationAvatarUrl = null;
        String conversationImageStateAvatarColorCode = null;
        String conversationImageStatePlaceHolderText = null;
        List<Attachment> conversationAttachments = null;
        String conversationCcEmails = null;
        String conversationBccEmails = null;
        boolean conversationRequesterVisibility = false;
        boolean conversationNotifiedToEmailsVisibility = false;
        boolean conversationRequesterCustomer = false;
        boolean conversationQuotedTextVisibility = false;
        boolean conversationHasRecording = false;
        boolean conversationHasQuotedText = false;
        boolean conversationTypePrivate = false;
        boolean showCcEmailsContainer = false;
        boolean showBccEmailsContainer = false;
        boolean showCcBccLabel = false;

        // Example: a toggle whose value is true hides the description web view (GONE); false, or a
        // null toggle, shows it.
        if ((dirtyFlags & 0x401L) != 0) {
            boolean conversationDisplayToggleGet = false;
            if (conversationDisplayToggle != null) {
                conversationDisplayToggleGet = conversationDisplayToggle.get();
            }
            if ((dirtyFlags & 0x401L) != 0) {
                if (conversationDisplayToggleGet) {
                        // Bits above 0x400 are written only to the local copy, to record which
                        // branch was taken, and they vanish with it; of these, only 0x10000 and
                        // 0x400000 are read later, by the mask 0x410000.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            touchyWebViewVisibility = conversationDisplayToggleGet ? View.GONE : View.VISIBLE;
        }

        // 0x454 covers conversation, attachment handler, additional-emails toggle and the
        // catch-all bit, the inputs of the attachment and cc/bcc values below.
        if ((dirtyFlags & 0x454L) != 0) {
            if ((dirtyFlags & 0x440L) != 0) {
                Image conversationImageState = null;
                boolean conversationShowSingleAction = false;
                boolean conversationShowMoreOptions = false;
                boolean conversationAutomatedNote = false;
                // With a null conversation every value keeps its default: flags false, strings,
                // lists, type and status null.
                if (conversation != null) {
                    conversationRequesterVisibility = conversation.getRequesterVisibility();
                    conversationTimeStamp = conversation.getTimeStamp();
                    conversationStatus = conversation.getStatus();
                    conversationRecordingUrl = conversation.getRecordingUrl();
                    conversationNotifiedToEmailsVisibility = conversation.getNotifiedToEmailsVisibility();
                    conversationImageState = conversation.getImageState();
                    conversationShowSingleAction = conversation.getShowSingleAction();
                    conversationShowMoreOptions = conversation.getShowMoreOptions();
                    conversationType = conversation.getType();
                    conversationRequesterCustomer = conversation.isRequesterCustomer();
                    conversationQuotedTextVisibility = conversation.getQuotedTextVisibility();
                    conversationHasRecording = conversation.getHasRecording();
                    conversationDescriptionHtml = conversation.getDescriptionHtml();
                    conversationRequesterName = conversation.getRequesterName();
                    conversationActions = conversation.getActions();
                    conversationHasQuotedText = conversation.getHasQuotedText();
                    conversationQuotedTextHtml = conversation.getQuotedTextHtml();
                    conversationAutomatedNote = conversation.isAutomatedNote();
                    conversationMailInfo = conversation.getMailInfo();
                    conversationToEmails = conversation.getToEmails();
                }
                if ((dirtyFlags & 0x440L) != 0) {
                    if (conversationShowSingleAction) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x440L) != 0) {
                    if (conversationShowMoreOptions) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x440L) != 0) {
                    if (conversationAutomatedNote) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A null image state leaves avatar url, colour and placeholder null for
                // ImageViewBindings.setImageUrl.
                if (conversationImageState != null) {
                    conversationImageStateAvatarColorCode = conversationImageState.getAvatarColorCode();
                    conversationImageStatePlaceHolderText = conversationImageState.getPlaceHolderText();
                    conversationAvatarUrl = conversationImageState.getAvatarUrl();
                }
                // Example: showSingleAction true and showMoreOptions false give optionLayout
                // VISIBLE and moreOptionsLayout GONE.
                optionLayoutVisibility = conversationShowSingleAction ? View.VISIBLE : View.GONE;
                moreOptionsLayoutVisibility = conversationShowMoreOptions ? View.VISIBLE : View.GONE;
                // A null type compares unequal to PRIVATE, so the private-note icon is hidden.
                conversationTypePrivate = conversationType == ConversationType.PRIVATE;
                systemReplyImageVisibility = conversationAutomatedNote ? View.VISIBLE : View.GONE;
                // For an automated note, the system-reply image is shown and the requester avatar
                // is made INVISIBLE, which keeps its space in the layout; otherwise the avatar is
                // visible and the system image is GONE.
                requesterImageVisibility = conversationAutomatedNote ? View.INVISIBLE : View.VISIBLE;
            }
            // Attachments are read when the conversation or the click handler changes, since the
            // list is rebuilt with that handler.
            if ((dirtyFlags & 0x450L) != 0 && conversation != null) {
                conversationAttachments = conversation.getAttachments();
            }
            // The container flags are also read when only the additional-emails toggle changes,
            // because the cc/bcc visibility below combines both.
            if ((dirtyFlags & 0x444L) != 0) {
                CcBccEmails conversationCcBccEmails = null;
                if (conversation != null) {
                    conversationCcBccEmails = conversation.getCcBccEmails();
                }
                if (conversationCcBccEmails != null) {
                    showCcEmailsContainer = conversationCcBccEmails.getShowCcEmailsContainer();
                    showBccEmailsContainer = conversationCcBccEmails.getShowBccEmailsContainer();
                }
                if ((dirtyFlags & 0x444L) != 0) {
                    if (showCcEmailsContainer) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x444L) != 0) {
                    if (showBccEmailsContainer) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The cc/bcc texts and the label flag depend only on the conversation, so they are
                // read on bit 0x40 or the catch-all.
                if ((dirtyFlags & 0x440L) != 0 && conversationCcBccEmails != null) {
                    conversationCcEmails = conversationCcBccEmails.getCcEmails();
                    conversationBccEmails = conversationCcBccEmails.getBccEmails();
                    showCcBccLabel = conversationCcBccEmails.getShowCcBccLabel();
                }
            }
        }

        boolean offlineActionGet = false;
        float offlineActionAlpha = 0.0f;
        // A null offlineAction counts as false.
        if ((dirtyFlags & 0x402L) != 0) {
            if (offlineAction != null) {
                offlineActionGet = offlineAction.get();
            }
            if ((dirtyFlags & 0x402L) != 0) {
                if (offlineActionGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Example: a true value gives alpha 1.0; false gives 0.38, drawing the option layouts
            // dimmed.
            offlineActionAlpha = offlineActionGet ? 1.0f : 0.38f;
        }

        boolean additionalEmailsDisplayToggleGet = false;
        // The toggle is read here only when its own bit or the catch-all is set; otherwise this
        // stays false.
        if ((dirtyFlags & 0x404L) != 0 && additionalEmailsDisplayToggle != null) {
            additionalEmailsDisplayToggleGet = additionalEmailsDisplayToggle.get();
        }
        boolean additionalEmailsShown = additionalEmailsDisplayToggleGet;
        // Example: if only the conversation changed (0x40), the toggle was not read above and the
        // value is false; if the cc or bcc container is shown, bit 0x10000 or 0x400000 was set, so
        // the current toggle value is read here and the lines keep their real state.
        if ((dirtyFlags & 0x410000L) != 0 && additionalEmailsDisplayToggle != null) {
            additionalEmailsShown = additionalEmailsDisplayToggle.get();
        }
        boolean bccEmailsVisibility = false;
        boolean ccEmailsVisibility = false;
        if ((dirtyFlags & 0x444L) != 0) {
            // A container flag of false hides that line whatever the toggle is; when true, the
            // toggle decides. Example: showCc true with a toggle of false gives ccEmailsVisibility
            // false.
            bccEmailsVisibility = showBccEmailsContainer ? additionalEmailsShown : false;
            ccEmailsVisibility = showCcEmailsContainer ? additionalEmailsShown : false;
        }

        if ((dirtyFlags & 0x450L) != 0) {
            // Attachments are added without a remove handler and with false as the last argument,
            // both fixed for this row.
            LinearLayoutBindings.addAttachment(this.attachmentLayout, conversationAttachments, attachmentClickHandler, (AttachmentItemUIState.RemoveAttachmentHandler) null, false);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.bccEmails, conversationBccEmails);
            TextViewBindingAdapter.setText(this.ccEmails, conversationCcEmails);
            // The header text combines requester name, status, recipient list, mail info and
            // requester visibility.
            TextViewBindings.setConversationHeader(this.conversationHeader, conversationRequesterName, conversationStatus, conversationToEmails, conversationMailInfo, conversationRequesterVisibility);
            ConstraintLayoutBindings.setBackgroundForConversation(this.mboundView0, conversationType);
            this.moreOptionsLayout.setVisibility(moreOptionsLayoutVisibility);
            // The notified-to label and list share one visibility flag, while the list text is
            // filled from the same recipients as the header.
            BaseAdapters.setVisibility(this.notifiedToEmails, conversationNotifiedToEmailsVisibility);
            TextViewBindings.setCommaSeperatedText(this.notifiedToEmails, conversationToEmails);
            BaseAdapters.setVisibility(this.notifiedToLabel, conversationNotifiedToEmailsVisibility);
            ImageViewBindings.setMoreOptionIcon(this.option, conversationActions);
            this.optionLayout.setVisibility(optionLayoutVisibility);
            LinearLayoutBindings.setBorderForLayout(this.playerLayout, conversationStatus);
            LinearLayoutBindings.setAudioPlayerLayout(this.playerLayout, conversationHasRecording, conversationRecordingUrl);
            BaseAdapters.setVisibility(this.privateNoteIcon, conversationTypePrivate);
            BaseAdapters.setVisibility(this.quotedText, conversationQuotedTextVisibility);
            // The quoted-text web view is filled on every conversation change, even when its
            // visibility flag hides it.
            WebViewBindings.populateWebview(this.quotedText, conversationQuotedTextHtml, true, true);
            // The requester avatar is enabled only for customer requesters; its click listener is
            // set separately under bit 0x80.
            this.requesterImage.setEnabled(conversationRequesterCustomer);
            this.requesterImage.setVisibility(requesterImageVisibility);
            ImageViewBindings.setImageUrl(this.requesterImage, conversationAvatarUrl, conversationImageStateAvatarColorCode, conversationImageStatePlaceHolderText, 0);
            ViewBindings.setBackgroundForConversation(this.seperator, conversationType);
            BaseAdapters.setVisibility(this.showHideAdditionalDetails, showCcBccLabel);
            this.systemReplyImage.setVisibility(systemReplyImageVisibility);
            TextViewBindingAdapter.setText(this.timeStamp, conversationTimeStamp);
            BaseAdapters.setVisibility(this.toggleQuotedTextVisibility, conversationHasQuotedText);
            // The description web view's content is set here, while its visibility is set later
            // under bit 0x1.
            WebViewBindings.populateWebview(this.touchyWebView, conversationDescriptionHtml, true, true);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            // Each label shares its value's visibility, so a label never shows without its email
            // list.
            BaseAdapters.setVisibility(this.bccEmails, bccEmailsVisibility);
            BaseAdapters.setVisibility(this.bccLabel, bccEmailsVisibility);
            BaseAdapters.setVisibility(this.ccEmails, ccEmailsVisibility);
            BaseAdapters.setVisibility(this.ccLabel, ccEmailsVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.moreOptionsLayout.setOnClickListener(onConversationMoreOptionsClicked);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Both option layouts are enabled and fully opaque when offlineAction is true, and
            // disabled and dimmed otherwise.
            this.moreOptionsLayout.setEnabled(offlineActionGet);
            this.optionLayout.setEnabled(offlineActionGet);
            // View.setAlpha exists only from API level 11, so older builds keep only the enabled
            // state.
            if (getBuildSdkInt() >= 11) {
                this.moreOptionsLayout.setAlpha(offlineActionAlpha);
                this.optionLayout.setAlpha(offlineActionAlpha);
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.optionLayout.setOnClickListener(onMoreOptionClicked);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.requesterImage.setOnClickListener(onCustomerProfileClicked);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // additionalEmailsShown here is the toggle value read under mask 0x404, which is set
            // whenever this block runs.
            TextViewBindings.setShowMoreorShowLessText(this.showHideAdditionalDetails, additionalEmailsShown);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.toggleQuotedTextVisibility.setOnClickListener(onLoadQuotedTextClicked);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Visibility comes only from the conversation toggle, computed at the start of this
            // pass.
            this.touchyWebView.setVisibility(touchyWebViewVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Runs when the link handler changes or on the catch-all bit, attaching the handler to
            // the description web view and not to the quoted-text one.
            WebViewBindings.handleHyperLink(this.touchyWebView, webViewHyperLinkHandler);
        }
    }
}
