/*
 * Binds the ticket reply screen's observable state to its views. These are a sender spinner,
 * To/Cc/Bcc token fields, a web view body, the attachment list, the loading and error panels, the
 * option buttons and an included offline layout. Each setter stores its value, gives observable
 * values a numbered listener slot, sets a dirty bit and asks for a rebind, and listener callbacks
 * reach onFieldChange, which sets the same bits. executeBindings takes and clears the bits under
 * the object's lock, reads each source only when a bit covering it is set, and pushes the results
 * into the views and then into the included binding. The constructor must fill the view fields
 * before invalidateAll marks everything dirty for the first pass.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * Concrete binding whose view references come from the parent constructor and whose state lives in
 * the m-prefixed fields that the setters assign and executeBindings reads.
 */
public class FragmentTicketReplyBindingImpl extends FragmentTicketReplyBinding  {

    /**
     * Tells mapBindings that slot 13 holds a nested binding for the included layout rather than a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots in total. Index 0 is the root, 1 to 12 are bound views, 13 is the
        // included offline layout, and 14 to 24 are views looked up only by id. The constructor
        // casts bindings[] by these same indexes, so the two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include is a direct child of the root, which is layout index 0, and it is given slot
        // 13 together with its own layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"offline_layout"},
            new int[] {13},
            new int[] {R.layout.offline_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_container, 14);
        sViewsWithIds.put(R.id.reply_from_field_container, 15);
        sViewsWithIds.put(R.id.reply_to_field_container, 16);
        sViewsWithIds.put(R.id.reply_to_field_label, 17);
        sViewsWithIds.put(R.id.reply_cc_field_container, 18);
        sViewsWithIds.put(R.id.reply_bcc_field_container, 19);
        sViewsWithIds.put(R.id.webview_holder, 20);
        sViewsWithIds.put(R.id.reply_option_canned_response, 21);
        sViewsWithIds.put(R.id.send_reply_btn, 22);
        sViewsWithIds.put(R.id.formatting_button, 23);
        sViewsWithIds.put(R.id.formatting_options_container, 24);
    }
    /**
     * Root FrameLayout taken from slot 0; it is held apart from the views passed to the parent and
     * only has its tag cleared.
     */
    @NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * mapBindings walks the inflated tree once and fills a 25-element array by slot, using the
     * include and id tables above; the private constructor then picks the views out of that array.
     */
    public FragmentTicketReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTicketReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of listener slots, 0 to 12, matching the cases in onFieldChange.
        // The arguments must follow the parent constructor's parameter order; a wrong index either
        // throws ClassCastException here or wires a view to the wrong field.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Each bound view carries a tag that mapBindings used to find it; once the array is
        // filled, the tag is cleared.
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.replyAttachment.setTag(null);
        this.replyBccField.setTag(null);
        this.replyCcField.setTag(null);
        this.replyFromField.setTag(null);
        this.replyLoadingContainer.setTag(null);
        this.replyOptionAttachments.setTag(null);
        this.replyOptionSolutionArticle.setTag(null);
        this.replyResponseBody.setTag(null);
        this.replyToField.setTag(null);
        this.sendOptionsDropdownBtn.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last because
        // the pass it schedules touches every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x8000 bit; every mask tested in executeBindings includes that bit, so the
     * next pass recomputes and reapplies all views, and the included offline binding is
     * invalidated in step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        offlineHandle.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any own dirty bit is set or the included binding has its own; the lock
     * matches the one setters use when they change the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineHandle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * handle. The cast throws ClassCastException if the value's type does not match the chosen
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setFromViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (147 == variableId) {
            setSolutionsViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (128 == variableId) {
            setReplySendOptionsViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (126 == variableId) {
            setReplyErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (15 == variableId) {
            setAttachmentsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (127 == variableId) {
            setReplyRemoveAttachmentHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler) variable);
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

    @Override
    public void setFromViewState(@Nullable androidx.databinding.ObservableArrayList FromViewState) {
        // Moves slot 0's listener to the new list so later list changes reach onFieldChange; the
        // other observable setters follow this pattern with their own slot and bit.
        updateRegistration(0, FromViewState);
        this.mFromViewState = FromViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs outside observers of this binding that the variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSolutionsViewState(@Nullable androidx.databinding.ObservableBoolean SolutionsViewState) {
        updateRegistration(3, SolutionsViewState);
        this.mSolutionsViewState = SolutionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setReplySendOptionsViewState(@Nullable androidx.databinding.ObservableBoolean ReplySendOptionsViewState) {
        updateRegistration(4, ReplySendOptionsViewState);
        this.mReplySendOptionsViewState = ReplySendOptionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    /**
     * The error state itself gets no listener slot; only its two observable members are
     * registered, in slots 2 and 5, during executeBindings. Replacing it sets bit 0x2000, which
     * both error branches there test.
     */
    @Override
    public void setReplyErrorState(@Nullable com.bralelio.errors.ErrorUiState ReplyErrorState) {
        this.mReplyErrorState = ReplyErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAttachmentsViewState(@Nullable androidx.databinding.ObservableArrayList AttachmentsViewState) {
        updateRegistration(6, AttachmentsViewState);
        this.mAttachmentsViewState = AttachmentsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * A plain handler with no listener slot; bit 0x4000 is part of the attachment mask, so a new
     * handler rebuilds the attachment row.
     */
    @Override
    public void setReplyRemoveAttachmentHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler ReplyRemoveAttachmentHandler) {
        this.mReplyRemoveAttachmentHandler = ReplyRemoveAttachmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setCcViewState(@Nullable androidx.databinding.ObservableArrayList CcViewState) {
        updateRegistration(7, CcViewState);
        this.mCcViewState = CcViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBccViewState(@Nullable androidx.databinding.ObservableArrayList BccViewState) {
        updateRegistration(8, BccViewState);
        this.mBccViewState = BccViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(9, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBodyViewState(@Nullable androidx.databinding.ObservableField BodyViewState) {
        updateRegistration(10, BodyViewState);
        this.mBodyViewState = BodyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAttachmentDisabledViewState(@Nullable androidx.databinding.ObservableBoolean AttachmentDisabledViewState) {
        updateRegistration(11, AttachmentDisabledViewState);
        this.mAttachmentDisabledViewState = AttachmentDisabledViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setToViewState(@Nullable androidx.databinding.ObservableArrayList ToViewState) {
        updateRegistration(12, ToViewState);
        this.mToViewState = ToViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both parts of the screen follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offlineHandle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the slot number given to updateRegistration; each slot's handler sets the matching
     * dirty bit, and a true result lets a rebind follow. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFromViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeOfflineHandle((com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) object, fieldId);
            case 2 :
                return onChangeReplyErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSolutionsViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReplySendOptionsViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeReplyErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 6 :
                return onChangeAttachmentsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 7 :
                return onChangeCcViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 8 :
                return onChangeBccViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 9 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeBodyViewState((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeAttachmentDisabledViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeToViewState((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change here; any other id returns false and leaves the flags
     * alone. The handlers below differ only in the bit they set.
     */
    private boolean onChangeFromViewState(androidx.databinding.ObservableArrayList FromViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineHandle(com.ralrolor.helpdesk.databinding.OfflineLayoutBinding OfflineHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyErrorStateContentVisibility(androidx.databinding.ObservableBoolean ReplyErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionsViewState(androidx.databinding.ObservableBoolean SolutionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplySendOptionsViewState(androidx.databinding.ObservableBoolean ReplySendOptionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ReplyErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentsViewState(androidx.databinding.ObservableArrayList AttachmentsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCcViewState(androidx.databinding.ObservableArrayList CcViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBccViewState(androidx.databinding.ObservableArrayList BccViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyViewState(androidx.databinding.ObservableField BodyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentDisabledViewState(androidx.databinding.ObservableBoolean AttachmentDisabledViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToViewState(androidx.databinding.ObservableArrayList ToViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and zeroes them under the lock, so a change arriving mid-pass sets
     * fresh bits and gets its own pass instead of being lost. Fields are copied to locals so every
     * branch works on one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList FromViewState = mFromViewState;
        androidx.databinding.ObservableBoolean SolutionsViewState = mSolutionsViewState;
        androidx.databinding.ObservableBoolean ReplySendOptionsViewState = mReplySendOptionsViewState;
        com.bralelio.errors.ErrorUiState ReplyErrorState = mReplyErrorState;
        androidx.databinding.ObservableArrayList AttachmentsViewState = mAttachmentsViewState;
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler ReplyRemoveAttachmentHandler = mReplyRemoveAttachmentHandler;
        androidx.databinding.ObservableArrayList CcViewState = mCcViewState;
        androidx.databinding.ObservableArrayList BccViewState = mBccViewState;
        androidx.databinding.ObservableBoolean LoadingViewState = mLoadingViewState;
        androidx.databinding.ObservableField BodyViewState = mBodyViewState;
        androidx.databinding.ObservableBoolean AttachmentDisabledViewState = mAttachmentDisabledViewState;
        androidx.databinding.ObservableArrayList ToViewState = mToViewState;

        // These defaults stand when a branch is skipped. Each value is written to a view only
        // under a mask that is equal to, or contained in, the mask that computes it, so a skipped
        // default never reaches a view.
        int SolutionsViewStateVisibility = 0;
        int ReplySendOptionsViewStateVisibility = 0;
        androidx.databinding.ObservableBoolean ReplyErrorStateContentVisibility = null;
        boolean ReplyErrorStateContentVisibilityGet = false;
        boolean ReplyErrorStateErrorVisible = false;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ReplyErrorStateErrorType = null;
        com.bralelio.errors.FdErrorType errorType = null;
        boolean AttachmentDisabledViewStateGet = false;
        boolean AttachmentsRemovable = false;
        int AttachmentOptionVisibility = 0;
        int LoadingViewStateVisibility = 0;
        java.lang.String BodyViewStateGet = null;

        // A null holder reads as false: null gives false, and false gives GONE, so the
        // solution-article option starts hidden.
        if ((dirtyFlags & 0x8008L) != 0) {
            boolean SolutionsViewStateBoolean = false;
            if (SolutionsViewState != null) {
                // read solutionsViewState.get()
                SolutionsViewStateBoolean = SolutionsViewState.get();
            }
        // The high bits set here record the branch taken in the local copy only; they are never
        // written back to mDirtyFlags.
        if((dirtyFlags & 0x8008L) != 0) {
            if(SolutionsViewStateBoolean) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
            SolutionsViewStateVisibility = SolutionsViewStateBoolean ? View.VISIBLE : View.GONE;
        }
        // The same rule applies to the send-options dropdown button: a null or false flag hides
        // it.
        if ((dirtyFlags & 0x8010L) != 0) {
            boolean ReplySendOptionsViewStateBoolean = false;
            if (ReplySendOptionsViewState != null) {
                // read replySendOptionsViewState.get()
                ReplySendOptionsViewStateBoolean = ReplySendOptionsViewState.get();
            }
        if((dirtyFlags & 0x8010L) != 0) {
            if(ReplySendOptionsViewStateBoolean) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
            ReplySendOptionsViewStateVisibility = ReplySendOptionsViewStateBoolean ? View.VISIBLE : View.GONE;
        }

        // The outer mask is the union of the two inner ones, so the error state is examined only
        // when the whole state, its visibility flag or its error type changed, or on a full
        // rebind.
        if ((dirtyFlags & 0xa024L) != 0) {
                if ((dirtyFlags & 0xa004L) != 0) {
                        if (ReplyErrorState != null) {
                            // read replyErrorState.contentVisibility
                            ReplyErrorStateContentVisibility = ReplyErrorState.contentVisibility;
                        }
                    // Registering after each fresh read of the member moves slot 2's listener onto
                    // the current error state's flag, so replacing the error state also moves what
                    // is watched.
                    updateRegistration(2, ReplyErrorStateContentVisibility);

                    // With no error state or no flag, the value stays false; for example, a null
                    // error state gives content hidden and error view shown.
                    if (ReplyErrorStateContentVisibility != null) {
                        // read replyErrorState.contentVisibility.get()
                        ReplyErrorStateContentVisibilityGet = ReplyErrorStateContentVisibility.get();
                    }
                    // the error view is shown whenever the content is hidden
                    ReplyErrorStateErrorVisible = !ReplyErrorStateContentVisibilityGet;
                }

                if ((dirtyFlags & 0xa020L) != 0) {
                        if (ReplyErrorState != null) {
                            // read replyErrorState.errorType
                            ReplyErrorStateErrorType = ReplyErrorState.errorType;
                        }
                    // Slot 5 follows the current error-type holder in the same way; a null holder
                    // leaves errorType null for showError.
                    updateRegistration(5, ReplyErrorStateErrorType);

                    if (ReplyErrorStateErrorType != null) {
                        // read replyErrorState.errorType.get()
                        errorType = ReplyErrorStateErrorType.get();
                    }
                }
        }

        // The attachment row depends on the list, the remove handler and the disabled flag, hence
        // the wider mask; the option button depends only on the disabled flag.
        if ((dirtyFlags & 0xc840L) != 0) {
            if (AttachmentDisabledViewState != null) {
                // read attachmentDisabledViewState.get()
                AttachmentDisabledViewStateGet = AttachmentDisabledViewState.get();
            }
        if((dirtyFlags & 0x8800L) != 0) {
            if(AttachmentDisabledViewStateGet) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
            // Example: with the flag true and bit 0x800 set, the option becomes GONE. If only the
            // list changed, the VISIBLE computed here is not applied, because the button is
            // updated only under 0x8800.
            AttachmentOptionVisibility = ((dirtyFlags & 0x8800L) != 0 && AttachmentDisabledViewStateGet) ? View.GONE : View.VISIBLE;
            // A null flag reads as false, so removal is allowed: null gives false, and false gives
            // removable true.
            AttachmentsRemovable = !AttachmentDisabledViewStateGet;
        }
        // A null or false loading flag hides the loading container.
        if ((dirtyFlags & 0x8200L) != 0) {
            boolean LoadingViewStateBoolean = false;
            if (LoadingViewState != null) {
                // read loadingViewState.get()
                LoadingViewStateBoolean = LoadingViewState.get();
            }
        if((dirtyFlags & 0x8200L) != 0) {
            if(LoadingViewStateBoolean) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            LoadingViewStateVisibility = LoadingViewStateBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // read String.valueOf(bodyViewState.get())
            BodyViewStateGet = java.lang.String.valueOf(BodyViewState != null ? BodyViewState.get() : null);
        }

        // The content and the error view get opposite boolean values from the one flag.
        if ((dirtyFlags & 0xa004L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, ReplyErrorStateContentVisibilityGet);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, ReplyErrorStateErrorVisible);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            // Only the error type varies here; the asset type and the retry handler are always
            // passed as null.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorType, (com.bralelio.errors.FdErrorAssetType) null, (com.bralelio.errors.ErrorUiState.RetryHandler) null);
        }
        if ((dirtyFlags & 0xc840L) != 0) {
            // The click handler is always null; the current list, the remove handler and the
            // removable flag are passed on together.
            com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings.addResponseAttachment(this.replyAttachment, AttachmentsViewState, (com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler) null, ReplyRemoveAttachmentHandler, AttachmentsRemovable);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.replyBccField, BccViewState);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.replyCcField, CcViewState);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.SpinnerBindings.setUserItemsToSpinner(this.replyFromField, FromViewState);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.replyLoadingContainer.setVisibility(LoadingViewStateVisibility);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.replyOptionAttachments.setVisibility(AttachmentOptionVisibility);
            // The option's word sits with it in its parent column and goes with it.
            ((View) this.replyOptionAttachments.getParent()).setVisibility(AttachmentOptionVisibility);
        }
        // The solution-article option and its parent column share one visibility, as with the
        // attachment option above.
        if ((dirtyFlags & 0x8008L) != 0) {
            this.replyOptionSolutionArticle.setVisibility(SolutionsViewStateVisibility);
            ((View) this.replyOptionSolutionArticle.getParent()).setVisibility(SolutionsViewStateVisibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings.setWebViewContent(this.replyResponseBody, BodyViewStateGet);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.replyToField, ToViewState);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.sendOptionsDropdownBtn.setVisibility(ReplySendOptionsViewStateVisibility);
        }
        // Runs the included offline binding's own pass after this layout's views are set.
        executeBindingsOn(offlineHandle);
    }
    /**
     * Bits 0x1 to 0x1000 follow slots 0 to 12 (bit equals 1 shifted left by the slot); 0x2000
     * marks a new error state, 0x4000 a new remove handler and 0x8000 a full rebind. The
     * constructor's invalidateAll replaces this all-ones start value before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
