/*
 * Binds a set of observable view-state objects and an error state to the views of a conversation
 * forward screen: a sender spinner, to, cc and bcc token fields, a web view body, an attachment
 * list, a loading container and option buttons. Values enter through the typed setters or
 * setVariable. Each one keeps the object, registers a listener on it when it is observable, sets
 * one bit in mDirtyFlags and requests a rebind. Later changes inside those observables come back
 * through onFieldChange and set the same bit. executeBindings then takes and clears the bits under
 * the lock and pushes only the affected values into the views.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * The view fields and the m-prefixed state fields used here are declared in the superclass; this
 * class supplies the change tracking and the code that copies state into views.
 */
public class ActivityConversationForwardBindingImpl extends ActivityConversationForwardBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read only by the public constructor's mapBindings call; its slot numbers must stay in step
     * with the cast list in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 12 to 26. These views have no binding expressions and
        // are found by id, not by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 12);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.response_toolbar_back, 13);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar_header_text, 14);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.agent_collision_text_field, 15);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_container, 16);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_from_field_container, 17);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_to_field_container, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_to_field_label, 19);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_cc_field_container, 20);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_bcc_field_container, 21);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.webview_holder, 22);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_option_canned_response, 23);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_option_send, 24);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.formatting_button, 25);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.formatting_options_container, 26);
    }

    /**
     * mapBindings walks the view tree under root once and returns an array in which each tagged or
     * listed view sits at its slot; the private constructor then hands those slots to the
     * superclass.
     */
    public ActivityConversationForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array (indices 0 to 26). It must cover every tagged view
        // and every id in sViewsWithIds, because the cast list below reads up to index 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast is matched to a superclass constructor parameter by position, so reordering the
     * casts or renumbering a slot binds the wrong view or throws ClassCastException. Slots 0 to 11
     * are found by their layout tags, and slots 12 to 26 come from sViewsWithIds.
     */
    private ActivityConversationForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable listener slots, local ids 0 to 10, that
        // updateRegistration and onFieldChange use.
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
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            );
        // The layout tags were needed only to locate these views during mapBindings; clearing them
        // frees the tag property on each view.
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.forwardAttachment.setTag(null);
        this.forwardBccField.setTag(null);
        this.forwardCcField.setTag(null);
        this.forwardFromField.setTag(null);
        this.forwardLoadingContainer.setTag(null);
        this.forwardOptionAttachments.setTag(null);
        this.forwardOptionSolutionArticle.setTag(null);
        this.forwardResponseBody.setTag(null);
        this.forwardToField.setTag(null);
        this.root.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive state until some setter
        // ran.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than adding to them, leaving only the invalidate-all bit 0x2000.
     * Every mask tested in executeBindings includes that bit, so the next pass rewrites every
     * bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is waiting for executeBindings; with no included layouts there are
     * no nested bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; for example, id 89 goes to setLoadingViewState. A
     * value of the wrong type throws ClassCastException at the cast, while null passes the cast
     * and clears that state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setFromViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (30 == variableId) {
            setConversationAttachmentsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (54 == variableId) {
            setForwardRemoveAttachmentHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler) variable);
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
        else if (32 == variableId) {
            setConversationForwardSolutionsViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: register or swap the listener, store the value, set its
     * own bit, announce the property by its variable id and request a rebind. Here bit 0x1 later
     * refreshes the sender spinner.
     */
    @Override
    public void setFromViewState(@Nullable androidx.databinding.ObservableArrayList FromViewState) {
        // Moves the slot 0 listener from any earlier list to this one, so edits to the new list
        // reach onFieldChange and edits to the old one no longer do.
        updateRegistration(0, FromViewState);
        this.mFromViewState = FromViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the attachment block, which also reads the disabled flag and the remove
     * handler.
     */
    @Override
    public void setConversationAttachmentsViewState(@Nullable androidx.databinding.ObservableArrayList ConversationAttachmentsViewState) {
        updateRegistration(1, ConversationAttachmentsViewState);
        this.mConversationAttachmentsViewState = ConversationAttachmentsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * The handler is a plain object with nothing to observe, so no listener slot is used;
     * replacing it only marks bit 0x800, which rebuilds the attachment list.
     */
    @Override
    public void setForwardRemoveAttachmentHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler ForwardRemoveAttachmentHandler) {
        this.mForwardRemoveAttachmentHandler = ForwardRemoveAttachmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * No listener here either: the error state's own observable members are registered in
     * executeBindings under slots 2 and 3, and bit 0x1000 forces them to be read again.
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
    /**
     * Bit 0x10 refreshes only the cc token field.
     */
    @Override
    public void setCcViewState(@Nullable androidx.databinding.ObservableArrayList CcViewState) {
        updateRegistration(4, CcViewState);
        this.mCcViewState = CcViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes only the bcc token field.
     */
    @Override
    public void setBccViewState(@Nullable androidx.databinding.ObservableArrayList BccViewState) {
        updateRegistration(5, BccViewState);
        this.mBccViewState = BccViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only the loading container's visibility.
     */
    @Override
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(6, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x80 rewrites the web view body.
     */
    @Override
    public void setBodyViewState(@Nullable androidx.databinding.ObservableField BodyViewState) {
        updateRegistration(7, BodyViewState);
        this.mBodyViewState = BodyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x100 reruns the whole attachment block and also recomputes the attachment option's
     * visibility.
     */
    @Override
    public void setAttachmentDisabledViewState(@Nullable androidx.databinding.ObservableBoolean AttachmentDisabledViewState) {
        updateRegistration(8, AttachmentDisabledViewState);
        this.mAttachmentDisabledViewState = AttachmentDisabledViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x200 refreshes only the to token field.
     */
    @Override
    public void setToViewState(@Nullable androidx.databinding.ObservableArrayList ToViewState) {
        updateRegistration(9, ToViewState);
        this.mToViewState = ToViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Bit 0x400 toggles the solution article option together with its parent.
     */
    @Override
    public void setConversationForwardSolutionsViewState(@Nullable androidx.databinding.ObservableBoolean ConversationForwardSolutionsViewState) {
        updateRegistration(10, ConversationForwardSolutionsViewState);
        this.mConversationForwardSolutionsViewState = ConversationForwardSolutionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called through the listeners set by updateRegistration, with localFieldId naming the slot; a
     * true result tells the base class that a rebind is due. Slots 2 and 3 belong to members of
     * the error state, not to a setter, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFromViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeConversationAttachmentsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 3 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCcViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeBccViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBodyViewState((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeAttachmentDisabledViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 10 :
                return onChangeConversationForwardSolutionsViewState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers acts only for field id 0 and returns false for any other id, which
     * leaves the flags unchanged and requests no rebind.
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
    private boolean onChangeConversationAttachmentsViewState(androidx.databinding.ObservableArrayList ConversationAttachmentsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reruns showError without recomputing the content and error view
     * visibility.
     */
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which recomputes only the content and error view visibility.
     */
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCcViewState(androidx.databinding.ObservableArrayList CcViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBccViewState(androidx.databinding.ObservableArrayList BccViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyViewState(androidx.databinding.ObservableField BodyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentDisabledViewState(androidx.databinding.ObservableBoolean AttachmentDisabledViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToViewState(androidx.databinding.ObservableArrayList ToViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationForwardSolutionsViewState(androidx.databinding.ObservableBoolean ConversationForwardSolutionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It snapshots the flags and state fields, then computes each derived
     * value only if a bit it depends on is set. Finally it writes to each view only when that
     * view's mask matches, so a view whose inputs did not change is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means that a change arriving while
        // views are being written sets fresh bits and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter swaps a field while the views are
        // being written.
        androidx.databinding.ObservableArrayList fromViewState = mFromViewState;
        androidx.databinding.ObservableArrayList conversationAttachmentsViewState = mConversationAttachmentsViewState;
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler forwardRemoveAttachmentHandler = mForwardRemoveAttachmentHandler;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        androidx.databinding.ObservableArrayList ccViewState = mCcViewState;
        androidx.databinding.ObservableArrayList bccViewState = mBccViewState;
        androidx.databinding.ObservableBoolean loadingViewState = mLoadingViewState;
        androidx.databinding.ObservableField bodyViewState = mBodyViewState;
        androidx.databinding.ObservableBoolean attachmentDisabledViewState = mAttachmentDisabledViewState;
        androidx.databinding.ObservableArrayList toViewState = mToViewState;
        androidx.databinding.ObservableBoolean conversationForwardSolutionsViewState = mConversationForwardSolutionsViewState;

        boolean androidDatabindingViewDataBindingSafeUnboxAttachmentDisabledViewStateGet = false;
        int ioFreshworksConversationDatabinding8 = 0;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxErrorStateContentVisibilityGet = false;
        boolean errorStateContentVisibilityNot = false;
        boolean androidDatabindingViewDataBindingSafeUnboxLoadingViewStateGet = false;
        int ioFreshworksConversationDatabinding2 = 0;
        boolean concatZeroValue = false;
        java.lang.String javaLangStringValueOfBodyViewStateGet = null;
        boolean conversationForwardSolutionsViewStateConcatDoubleQuoteValue = false;
        int loadingViewStateConcatDoubleQuoteValue = 0;

        // 0x2902 is invalidate-all plus the remove handler (0x800), the attachment-disabled flag
        // (0x100) and the attachment list (0x2); a change in any of them rebuilds the attachment
        // list.
        if ((dirtyFlags & 0x2902L) != 0) {



                // read AttachmentDisabledViewState.get()
                androidDatabindingViewDataBindingSafeUnboxAttachmentDisabledViewStateGet = (attachmentDisabledViewState != null) ? attachmentDisabledViewState.get() : false;
            if((dirtyFlags & 0x2100L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxAttachmentDisabledViewStateGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read !AttachmentDisabledViewState.get()
                concatZeroValue = !androidDatabindingViewDataBindingSafeUnboxAttachmentDisabledViewStateGet;
            // Only the disabled flag or invalidate-all recompute this visibility. For example, a
            // true flag gives View.GONE, and a null ObservableBoolean counts as false, so the
            // option stays VISIBLE.
            if((dirtyFlags & 0x2100L) != 0) {
                // read AttachmentDisabledViewState.get() ? View.GONE : View.VISIBLE
                ioFreshworksConversationDatabinding8 = (androidDatabindingViewDataBindingSafeUnboxAttachmentDisabledViewStateGet) ? View.GONE : View.VISIBLE;
            }
        }
        // 0x300c covers a new error state object (0x1000) and changes in its error type (0x4) or
        // its content visibility (0x8).
        if ((dirtyFlags & 0x300cL) != 0) {

                if ((dirtyFlags & 0x3004L) != 0) {

                        // read ErrorState.errorType
                        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = (errorState != null) ? errorState.errorType : null;
                        // Registering on each pass moves the slot 2 listener to the error type of
                        // the current error state; with a null state or member the slot is left
                        // unregistered.
                        updateRegistration(2, errorStateErrorType);
                        // read ErrorState.errorType.get()
                        errorStateErrorTypeGet = (errorStateErrorType != null) ? errorStateErrorType.get() : null;
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        // read ErrorState.contentVisibility
                        androidx.databinding.ObservableBoolean errorStateContentVisibility = (errorState != null) ? errorState.contentVisibility : null;
                        // Same swap for slot 3. A null error state or member reads as false, so
                        // the content view is handed false and the error view true.
                        updateRegistration(3, errorStateContentVisibility);
                        // read ErrorState.contentVisibility.get()
                        androidDatabindingViewDataBindingSafeUnboxErrorStateContentVisibilityGet = (errorStateContentVisibility != null) ? errorStateContentVisibility.get() : false;
                        // read !ErrorState.contentVisibility.get()
                        errorStateContentVisibilityNot = !androidDatabindingViewDataBindingSafeUnboxErrorStateContentVisibilityGet;
                }
        }
        // Loading true gives View.VISIBLE for the loading container; false or a null observable
        // gives View.GONE.
        if ((dirtyFlags & 0x2040L) != 0) {


                // read LoadingViewState.get()
                androidDatabindingViewDataBindingSafeUnboxLoadingViewStateGet = (loadingViewState != null) ? loadingViewState.get() : false;
            if((dirtyFlags & 0x2040L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLoadingViewStateGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2040L) != 0) {
                // read LoadingViewState.get() ? View.VISIBLE : View.GONE
                ioFreshworksConversationDatabinding2 = (androidDatabindingViewDataBindingSafeUnboxLoadingViewStateGet) ? View.VISIBLE : View.GONE;
            }
        }
        // String.valueOf receives an Object here, so a null observable or a null value becomes the
        // four-character text "null", and that text is what the web view is given.
        if ((dirtyFlags & 0x2080L) != 0) {

                // read BodyViewState.get()
                javaLangStringValueOfBodyViewStateGet = String.valueOf((bodyViewState != null) ? bodyViewState.get() : null);
        }
        // Same pattern as loading: true shows the solution article option, while false or a null
        // observable hides it with View.GONE.
        if ((dirtyFlags & 0x2400L) != 0) {


                // read ConversationForwardSolutionsViewState.get()
                conversationForwardSolutionsViewStateConcatDoubleQuoteValue = (conversationForwardSolutionsViewState != null) ? conversationForwardSolutionsViewState.get() : false;
            if((dirtyFlags & 0x2400L) != 0) {
                if(conversationForwardSolutionsViewStateConcatDoubleQuoteValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2400L) != 0) {
                // read ConversationForwardSolutionsViewState.get() ? View.VISIBLE : View.GONE
                loadingViewStateConcatDoubleQuoteValue = (conversationForwardSolutionsViewStateConcatDoubleQuoteValue) ? View.VISIBLE : View.GONE;
            }
        }
        // Both views take the same boolean, one of them negated, so they always switch in opposite
        // directions; the adapter that receives the boolean decides what true and false mean for
        // visibility.
        if ((dirtyFlags & 0x3008L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, androidDatabindingViewDataBindingSafeUnboxErrorStateContentVisibilityGet);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, errorStateContentVisibilityNot);
        }
        // Runs when the error state object or its error type changes. The asset type and retry
        // handler are passed as null, so only the error type reaches the view from here.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, (com.bralelio.errors.ErrorUiState.RetryHandler) null);
        }
        if ((dirtyFlags & 0x2902L) != 0) {

            // The last argument is the negated disabled flag: with the flag true the list gets
            // false, and with a null flag it gets true. The click handler is always passed as
            // null.
            com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings.addResponseAttachment(this.forwardAttachment, conversationAttachmentsViewState, (com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler) null, forwardRemoveAttachmentHandler, concatZeroValue);
        }
        // The bcc, cc and to fields each have their own bit, so an edit to one recipient list
        // leaves the other two fields alone.
        if ((dirtyFlags & 0x2020L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.forwardBccField, bccViewState);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.forwardCcField, ccViewState);
        }
        // The sender list object is passed to the spinner adapter; any later edit to that list
        // sets bit 0x1 again through the slot 0 listener.
        if ((dirtyFlags & 0x2001L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.SpinnerBindings.setUserItemsToSpinner(this.forwardFromField, fromViewState);
        }
        // Applies the value computed under the same 0x2040 mask.
        if ((dirtyFlags & 0x2040L) != 0) {

            this.forwardLoadingContainer.setVisibility(ioFreshworksConversationDatabinding2);
        }
        // Runs only for the disabled flag or invalidate-all, not for changes to the attachment
        // list or the remove handler.
        if ((dirtyFlags & 0x2100L) != 0) {

            this.forwardOptionAttachments.setVisibility(ioFreshworksConversationDatabinding8);
            // The option's word sits with it in its parent column and goes with it.
            ((android.view.View) this.forwardOptionAttachments.getParent()).setVisibility(ioFreshworksConversationDatabinding8);
        }
        // The parent is hidden or shown with the option, in the same way as for the attachment
        // option above.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.forwardOptionSolutionArticle.setVisibility(loadingViewStateConcatDoubleQuoteValue);
            ((android.view.View) this.forwardOptionSolutionArticle.getParent()).setVisibility(loadingViewStateConcatDoubleQuoteValue);
        }
        // Rewrites the whole body each time the body field changes or the binding is invalidated.
        if ((dirtyFlags & 0x2080L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings.setWebViewContent(this.forwardResponseBody, javaLangStringValueOfBodyViewStateGet);
        }
        // Bit 0x200 or invalidate-all pushes the current to list into its token field.
        if ((dirtyFlags & 0x2200L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.forwardToField, toViewState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fromViewState
        flag 1 (0x2L): conversationAttachmentsViewState
        flag 2 (0x4L): errorState.errorType
        flag 3 (0x8L): errorState.contentVisibility
        flag 4 (0x10L): ccViewState
        flag 5 (0x20L): bccViewState
        flag 6 (0x40L): loadingViewState
        flag 7 (0x80L): bodyViewState
        flag 8 (0x100L): attachmentDisabledViewState
        flag 9 (0x200L): toViewState
        flag 10 (0x400L): conversationForwardSolutionsViewState
        flag 11 (0x800L): forwardRemoveAttachmentHandler
        flag 12 (0x1000L): errorState
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): attachmentDisabledViewState is false
        flag 15 (0x8000L): attachmentDisabledViewState is true
        flag 16 (0x10000L): conversationForwardSolutionsViewState is false
        flag 17 (0x20000L): conversationForwardSolutionsViewState is true
        flag 18 (0x40000L): loadingViewState is false
        flag 19 (0x80000L): loadingViewState is true
    flag mapping end*/
}
