/*
 * Binds the reply/forward screen's views to observable view state and keeps them in step. Each
 * setter stores its value and sets a bit in mDirtyFlags. Setters for observable values also
 * register a listener in a numbered slot, so later changes inside those observables reach
 * onFieldChange, which sets the same bit. executeBindings takes and clears the bits under the
 * instance lock and pushes only the affected values into the views, through helpers for the chips,
 * spinner, web view, attachments and error view. The 0x2000 bit that invalidateAll sets is part of
 * every mask, so a full invalidation refreshes every view once.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the concrete binding logic. The view fields and the m-prefixed state fields it writes
 * are declared in the parent binding class, whose constructor receives the views cast below.
 */
public class ActivityConversationReplyToForwardBindingImpl extends ActivityConversationReplyToForwardBinding  {

    /**
     * Stays null because no included layout brings in bindings of its own, and mapBindings accepts
     * null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array. Slots 12 to 26 here, together with the expression views in slots 0 to 11, fill
        // the 27-entry array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads and casts. For
        // example, toolbar goes to slot 12, and the constructor casts bindings[12] to Toolbar.
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 12);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.response_toolbar_back, 13);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar_header_text, 14);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.agent_collision_text_field, 15);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_container, 16);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_from_field_container, 17);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_to_field_container, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_to_field_label, 19);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_cc_field_container, 20);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_bcc_field_container, 21);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.webview_holder, 22);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.reply_option_canned_response, 23);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.send_reply_btn, 24);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.formatting_button, 25);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.formatting_options_container, 26);
    }

    public ActivityConversationReplyToForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must exceed the highest slot used below (26). A smaller count would leave views out
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and passes each slot to the parent constructor
     * with a cast to its view type. A view whose real class differs from its cast fails here with
     * ClassCastException. The 11 is the number of observable listener slots, matching cases 0 to
     * 10 in onFieldChange.
     */
    private ActivityConversationReplyToForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Clears the marker tags that mapBindings used to find the twelve expression views in
        // slots 0 to 11, root included, so the tags are free again.
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.replyAttachment.setTag(null);
        this.replyBccField.setTag(null);
        this.replyCcField.setTag(null);
        this.replyFromField.setTag(null);
        this.replyLoadingContainer.setTag(null);
        this.replyOptionAttachments.setTag(null);
        this.replyOptionSolutionArticle.setTag(null);
        this.replyResponseBody.setTag(null);
        this.replyToField.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so that looking up a binding from that view returns
        // this instance. This runs after the marker tags above are cleared.
        setRootTag(root);
        // Schedules the first pass even before any setter runs, so the views start from the null
        // defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x2000 alone is enough: every mask
                // tested in executeBindings includes it. During construction this also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a later binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any waiting bit counts, including the full-refresh bit set right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id instead of through a typed setter. Each id is the same one its
     * setter passes to notifyPropertyChanged; for example, 23 reaches setCcViewState. An unknown
     * id changes nothing and returns false. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setFromViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (125 == variableId) {
            setReplyConversationSolutionsViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (124 == variableId) {
            setReplyConversationAttachmentsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (127 == variableId) {
            setReplyRemoveAttachmentHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (23 == variableId) {
            setCcViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (17 == variableId) {
            setBccViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (18 == variableId) {
            setBodyViewState((androidx.databinding.ObservableField) variable);
        }
        else if (12 == variableId) {
            setAttachmentDisabledViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (169 == variableId) {
            setToViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observable setters share one pattern: register a listener on the new value in this
     * property's slot, store the value, set its dirty bit under the lock, notify with the property
     * id, then schedule a pass. Slot and bit agree, so slot 0 pairs with bit 0x1 and slot 10 with
     * bit 0x400.
     */
    @Override
    public void setFromViewState(@Nullable androidx.databinding.ObservableArrayList FromViewState) {
        // Registering first means later changes inside the list also set bit 0x1 through
        // onFieldChange. The list that slot 0 held before stops being watched.
        updateRegistration(0, FromViewState);
        this.mFromViewState = FromViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Uses slot 1 and bit 0x2. In executeBindings, only the visibility of the solutions option and
     * its parent depends on this value.
     */
    @Override
    public void setReplyConversationSolutionsViewState(@Nullable androidx.databinding.ObservableBoolean ReplyConversationSolutionsViewState) {
        updateRegistration(1, ReplyConversationSolutionsViewState);
        this.mReplyConversationSolutionsViewState = ReplyConversationSolutionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Uses slot 3 and bit 0x8. Slots 2 and 4 are kept for the error state's nested observables,
     * which executeBindings registers itself.
     */
    @Override
    public void setReplyConversationAttachmentsViewState(@Nullable androidx.databinding.ObservableArrayList ReplyConversationAttachmentsViewState) {
        updateRegistration(3, ReplyConversationAttachmentsViewState);
        this.mReplyConversationAttachmentsViewState = ReplyConversationAttachmentsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * The handler is not observable, so there is no slot to register and only bit 0x800 is set.
     * That bit belongs to the attachment mask 0x2a08, so a new handler redraws the attachment row.
     */
    @Override
    public void setReplyRemoveAttachmentHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler ReplyRemoveAttachmentHandler) {
        this.mReplyRemoveAttachmentHandler = ReplyRemoveAttachmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Only bit 0x1000 is set here. The errorType and contentVisibility observables inside the
     * error state are registered in slots 2 and 4 during executeBindings, where the new error
     * state is read.
     */
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCcViewState(@Nullable androidx.databinding.ObservableArrayList CcViewState) {
        updateRegistration(5, CcViewState);
        this.mCcViewState = CcViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBccViewState(@Nullable androidx.databinding.ObservableArrayList BccViewState) {
        updateRegistration(6, BccViewState);
        this.mBccViewState = BccViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(7, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBodyViewState(@Nullable androidx.databinding.ObservableField BodyViewState) {
        updateRegistration(8, BodyViewState);
        this.mBodyViewState = BodyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAttachmentDisabledViewState(@Nullable androidx.databinding.ObservableBoolean AttachmentDisabledViewState) {
        updateRegistration(9, AttachmentDisabledViewState);
        this.mAttachmentDisabledViewState = AttachmentDisabledViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setToViewState(@Nullable androidx.databinding.ObservableArrayList ToViewState) {
        updateRegistration(10, ToViewState);
        this.mToViewState = ToViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration, so each case casts to the type that slot holds. Returning true marks
     * the change as relevant so a rebind follows; any slot outside 0 to 10 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFromViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeReplyConversationSolutionsViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 3 :
                return onChangeReplyConversationAttachmentsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCcViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6 :
                return onChangeBccViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 7 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeBodyViewState((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeAttachmentDisabledViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeToViewState((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFromViewState(androidx.databinding.ObservableArrayList FromViewState, int fieldId) {
        // fieldId 0 is the whole-value change that these observables report. Any other id sets no
        // bit and returns false, so no rebind is requested. The same check guards every handler
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyConversationSolutionsViewState(androidx.databinding.ObservableBoolean ReplyConversationSolutionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        // Slot 2 holds the errorType field of the current error state. Its bit 0x4 is tested with
        // 0x3004 in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyConversationAttachmentsViewState(androidx.databinding.ObservableArrayList ReplyConversationAttachmentsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        // Slot 4 holds the contentVisibility field of the current error state. Its bit 0x10 is
        // tested with 0x3010 in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCcViewState(androidx.databinding.ObservableArrayList CcViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBccViewState(androidx.databinding.ObservableArrayList BccViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyViewState(androidx.databinding.ObservableField BodyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentDisabledViewState(androidx.databinding.ObservableBoolean AttachmentDisabledViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToViewState(androidx.databinding.ObservableArrayList ToViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The flag snapshot decides which blocks run, and each block tests a
     * mask made of the bits of the values it reads plus 0x2000. For example, after setBccViewState
     * only 0x40 is set; of all the masks only 0x2040 contains that bit, so only the bcc field is
     * refilled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during the pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        androidx.databinding.ObservableArrayList fromViewState = mFromViewState;
        androidx.databinding.ObservableBoolean replyConversationSolutionsViewState = mReplyConversationSolutionsViewState;
        androidx.databinding.ObservableArrayList replyConversationAttachmentsViewState = mReplyConversationAttachmentsViewState;
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler replyRemoveAttachmentHandler = mReplyRemoveAttachmentHandler;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        androidx.databinding.ObservableArrayList ccViewState = mCcViewState;
        androidx.databinding.ObservableArrayList bccViewState = mBccViewState;
        androidx.databinding.ObservableBoolean loadingViewState = mLoadingViewState;
        androidx.databinding.ObservableField bodyViewState = mBodyViewState;
        androidx.databinding.ObservableBoolean attachmentDisabledViewState = mAttachmentDisabledViewState;
        androidx.databinding.ObservableArrayList toViewState = mToViewState;

        // These defaults stand when a block is skipped. They never reach a view, because each
        // write-out block below tests the same mask as the block that computes its value, or a
        // subset of it.
        boolean androidxDatabindingViewDataBindingSafeUnboxReplyConversationSolutionsViewStateGet = false;
        boolean attachmentDisabledViewState_value = false;
        boolean notAttachmentDisabledViewState = false;
        com.bralelio.errors.FdErrorType errorStateErrorType = null;
        int replyConversationSolutionsViewStateVisibilityParcelableErrorState = 0;
        int androidxDatabindingViewDataBindingSafeUnboxErrorStateVisibilityAttachmentDisabledViewStateVisibilityParcelable = 0;
        java.lang.String bodyViewStateJavaLangObjectNull = null;
        int loadingViewStateVisibility = 0;
        boolean errorState_contentVisibility = false;
        boolean errorStateContentVisibility = false;

        // A null observable or a null value unboxes to false, so the solutions option and its
        // parent stay GONE until true is set.
        if ((dirtyFlags & 0x2002L) != 0) {
            // read replyConversationSolutionsViewState
            androidxDatabindingViewDataBindingSafeUnboxReplyConversationSolutionsViewStateGet = androidx.databinding.ViewDataBinding.safeUnbox(replyConversationSolutionsViewState != null ? replyConversationSolutionsViewState.get() : null);
            if((dirtyFlags & 0x2002L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReplyConversationSolutionsViewStateGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(replyConversationSolutionsViewState.get())
            replyConversationSolutionsViewStateVisibilityParcelableErrorState = ((androidxDatabindingViewDataBindingSafeUnboxReplyConversationSolutionsViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x2a08 joins the attachment list (0x8), the disabled flag (0x200), the remove
        // handler (0x800) and full refresh. The row uses all three values, so the disabled flag is
        // re-read even when only the list changed.
        if (((dirtyFlags & 0x2a08L) != 0)) {
            // read attachmentDisabledViewState
            attachmentDisabledViewState_value = androidx.databinding.ViewDataBinding.safeUnbox(attachmentDisabledViewState != null ? attachmentDisabledViewState.get() : null);
            if((dirtyFlags & 0x2200L) != 0) {
                if(attachmentDisabledViewState_value) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read !androidx.databinding.ViewDataBinding.safeUnbox(attachmentDisabledViewState.get())
            notAttachmentDisabledViewState = !attachmentDisabledViewState_value;
            // The option's visibility is recomputed only when the disabled flag changed or on a
            // full refresh (0x2200). A disabled value of true gives GONE; false or null gives
            // VISIBLE.
            if((dirtyFlags & 0x2200L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(attachmentDisabledViewState.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxErrorStateVisibilityAttachmentDisabledViewStateVisibilityParcelable = ((attachmentDisabledViewState_value) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The outer mask 0x3014 covers the error state itself (0x1000), its two nested values (0x4
        // and 0x10) and full refresh. The inner masks split this so each nested value is re-read
        // only when it or the whole error state changed.
        if (((dirtyFlags & 0x3014L) != 0)) {

            if (((dirtyFlags & 0x3004L) != 0)) {

                    // read errorState.errorType
                    androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorTypeField = errorState != null ? errorState.errorType : null;
                    // Registering slot 2 on every pass moves the listener to the errorType of the
                    // current error state. With a null error state the slot gets null and
                    // errorType stays null.
                    updateRegistration(2, errorStateErrorTypeField);
                    errorStateErrorType = errorStateErrorTypeField != null ? errorStateErrorTypeField.get() : null;
            }
            if (((dirtyFlags & 0x3010L) != 0)) {

                    // read errorState.contentVisibility
                    androidx.databinding.ObservableBoolean errorStateContentVisibilityField = errorState != null ? errorState.contentVisibility : null;
                    updateRegistration(4, errorStateContentVisibilityField);
                    // A null error state or a null field reads as false, which makes the negation
                    // below true.
                    errorState_contentVisibility = errorStateContentVisibilityField != null ? errorStateContentVisibilityField.get() : false;
                    // read !errorState.contentVisibility
                    errorStateContentVisibility = !errorState_contentVisibility;
            }
        }
        // A null observable counts as false, so the loading container is VISIBLE only while the
        // flag is true and GONE otherwise.
        if (((dirtyFlags & 0x2080L) != 0)) {
            // read loadingViewState.get()
            boolean loadingViewStateGet = loadingViewState != null ? loadingViewState.get() : false;
            if((dirtyFlags & 0x2080L) != 0) {
                if(loadingViewStateGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read loadingViewState.get() ? View.VISIBLE : View.GONE
            loadingViewStateVisibility = (loadingViewStateGet) ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x2100L) != 0)) {
            // read String.valueOf(bodyViewState.get())
            bodyViewStateJavaLangObjectNull = java.lang.String.valueOf(bodyViewState != null ? bodyViewState.get() : null);
        }

        if (((dirtyFlags & 0x3010L) != 0)) {
            // content and errorView always receive opposite booleans. For example, a null error
            // state gives false to content and true to errorView.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, errorState_contentVisibility);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, errorStateContentVisibility);
        }
        if (((dirtyFlags & 0x3004L) != 0)) {
            // This runs when the error type or the whole error state changed, not on a
            // contentVisibility change alone. No asset type or retry handler is passed.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorType, (com.bralelio.errors.FdErrorAssetType) null, (com.bralelio.errors.ErrorUiState.RetryHandler) null);
        }
        if (((dirtyFlags & 0x2a08L) != 0)) {
            // The last argument is the negation of the disabled flag, so a disabled flag that is
            // null or false passes true.
            com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings.addResponseAttachment(this.replyAttachment, replyConversationAttachmentsViewState, null, replyRemoveAttachmentHandler, notAttachmentDisabledViewState);
        }
        // Each recipient field is refilled only on its own bit or on full refresh: bcc on 0x40, cc
        // on 0x20 and to on 0x400.
        if (((dirtyFlags & 0x2040L) != 0)) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.replyBccField, bccViewState);
        }
        if (((dirtyFlags & 0x2020L) != 0)) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.replyCcField, ccViewState);
        }
        if (((dirtyFlags & 0x2001L) != 0)) {
            // The from spinner is refilled on bit 0x1 or on full refresh.
            com.ralrolor.helpdesk.ui.common.bindings.SpinnerBindings.setUserItemsToSpinner(this.replyFromField, fromViewState);
        }
        if (((dirtyFlags & 0x2080L) != 0)) {
            this.replyLoadingContainer.setVisibility(loadingViewStateVisibility);
        }
        if (((dirtyFlags & 0x2200L) != 0)) {
            this.replyOptionAttachments.setVisibility(androidxDatabindingViewDataBindingSafeUnboxErrorStateVisibilityAttachmentDisabledViewStateVisibilityParcelable);
            // The option's word sits with it in its parent column and goes with it.
            ((android.view.View) this.replyOptionAttachments.getParent()).setVisibility(androidxDatabindingViewDataBindingSafeUnboxErrorStateVisibilityAttachmentDisabledViewStateVisibilityParcelable);
        }
        // The option needs a view parent, because a null getParent() would throw
        // NullPointerException at setVisibility. The option and its parent take one computed
        // value, so they never disagree.
        if (((dirtyFlags & 0x2002L) != 0)) {
            this.replyOptionSolutionArticle.setVisibility(replyConversationSolutionsViewStateVisibilityParcelableErrorState);
            ((android.view.View) this.replyOptionSolutionArticle.getParent()).setVisibility(replyConversationSolutionsViewStateVisibilityParcelableErrorState);
        }
        if (((dirtyFlags & 0x2100L) != 0)) {
            // The body goes to the web view on bit 0x100 or on full refresh.
            com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings.setWebViewContent(this.replyResponseBody, bodyViewStateJavaLangObjectNull);
        }
        if (((dirtyFlags & 0x2400L) != 0)) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.replyToField, toViewState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fromViewState
        flag 1 (0x2L): replyConversationSolutionsViewState
        flag 2 (0x4L): errorState.errorType
        flag 3 (0x8L): replyConversationAttachmentsViewState
        flag 4 (0x10L): errorState.contentVisibility
        flag 5 (0x20L): ccViewState
        flag 6 (0x40L): bccViewState
        flag 7 (0x80L): loadingViewState
        flag 8 (0x100L): bodyViewState
        flag 9 (0x200L): attachmentDisabledViewState
        flag 10 (0x400L): toViewState
        flag 11 (0x800L): replyRemoveAttachmentHandler
        flag 12 (0x1000L): errorState
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): attachmentDisabledViewState.get() is false
        flag 15 (0x8000L): attachmentDisabledViewState.get() is true
        flag 16 (0x10000L): loadingViewState.get() is false
        flag 17 (0x20000L): loadingViewState.get() is true
        flag 18 (0x40000L): replyConversationSolutionsViewState.get() is false
        flag 19 (0x80000L): replyConversationSolutionsViewState.get() is true
    flag mapping end*/
}
