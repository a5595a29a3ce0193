/*
 * Binds the ticket forward screen's views to observable view state: From, To, Cc and Bcc recipient
 * lists, attachments, message body, loading and solution-article flags, an error state, and an
 * included offline layout. Each setter stores its value, registers observables for change
 * callbacks at a local slot, sets a dirty bit and asks for a rebind. onFieldChange sets the same
 * bit when a registered observable reports a change. executeBindings takes and clears the dirty
 * bits under the object lock, then pushes each value to its views only when a mask containing its
 * bit or the invalidate bit 0x4000 matches. The included offlineHandle binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTicketForwardBindingImpl extends FragmentTicketForwardBinding {

    /**
     * Tells mapBindings which layouts are included at which slots; it is read in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding tag, so mapBindings can place
     * them by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 24 slots, indices 0 to 23. Slot 0 is the root, and it includes
        // offline_layout into slot 12; that included binding is offlineHandle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"offline_layout"},
            new int[] {12},
            new int[] {com.ralrolor.helpdesk.R.layout.offline_layout});
        // Views at indices 13 to 23 are found only by id and bound to no expression. Their indices
        // follow the tagged views 1 to 11 and the include at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the cast applied to bindings[slot] in the private constructor;
        // for example, forward_container at 13 is cast to the ScrollView argument.
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_container, 13);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_from_field_container, 14);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_to_field_container, 15);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_to_field_label, 16);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_cc_field_container, 17);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_bcc_field_container, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.webview_holder, 19);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_option_canned_response, 20);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.forward_option_send, 21);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.formatting_button, 22);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.formatting_options_container, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 24-element array indexed as in the
     * static tables, and the private constructor then reads the views out of that array.
     */
    public FragmentTicketForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTicketForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots, 0 to 11, that updateRegistration and
        // onFieldChange use. Each argument casts one array entry in the order the superclass
        // constructor declares its fields, so an index in the wrong position would put a view into
        // the wrong field or fail its cast.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            );
        // The views found through their layout tags have those tags cleared once they are mapped,
        // and setRootTag then tags the root so the binding can be found from the root view.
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
        // Slot 0 is the root FrameLayout, and only this field holds it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit alone, so
        // the first executeBindings pushes every value to every view; at this point all of those
        // values are still null.
        invalidateAll();
    }

    /**
     * Sets only bit 14 (0x4000). Every mask tested in executeBindings contains that bit, so the
     * next pass rebinds everything. The included offline binding is invalidated too, and then a
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        offlineHandle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included offline
     * binding has pending work of its own.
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
     * Routes a value by numeric variable id to its typed setter; the ids are the same numbers each
     * setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setFromViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (15 == variableId) {
            setAttachmentsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (54 == variableId) {
            setForwardRemoveAttachmentHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler) variable);
        }
        else if (23 == variableId) {
            setCcViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (17 == variableId) {
            setBccViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (53 == variableId) {
            setForwardErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (55 == variableId) {
            setForwardSolutionsViewState((androidx.databinding.ObservableBoolean) variable);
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
     * The observable setters share one pattern: updateRegistration registers the new value at its
     * slot (0 here), the field is stored, the bit for that slot (bit n for slot n, so 0x1 here) is
     * set under the lock, and a rebind is requested. Setting the same list again still marks it
     * dirty and rebinds.
     */
    @Override
    public void setFromViewState(@Nullable androidx.databinding.ObservableArrayList FromViewState) {
        updateRegistration(0, FromViewState);
        this.mFromViewState = FromViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setAttachmentsViewState(@Nullable androidx.databinding.ObservableArrayList AttachmentsViewState) {
        updateRegistration(3, AttachmentsViewState);
        this.mAttachmentsViewState = AttachmentsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * The handler is not observable, so it gets no slot; only bit 0x1000 is set. That bit is part
     * of the attachment mask 0x5208, so a new handler makes the attachment row rebind.
     */
    @Override
    public void setForwardRemoveAttachmentHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler ForwardRemoveAttachmentHandler) {
        this.mForwardRemoveAttachmentHandler = ForwardRemoveAttachmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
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
     * The error state itself is not registered. Its errorType and contentVisibility fields are
     * registered at slots 2 and 11 inside executeBindings. Bit 0x2000 is in both error masks,
     * 0x6004 and 0x6800, so replacing the state rereads both fields.
     */
    @Override
    public void setForwardErrorState(@Nullable com.bralelio.errors.ErrorUiState ForwardErrorState) {
        this.mForwardErrorState = ForwardErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Uses slot 6 and bit 0x40; only the loading-container mask 0x4040 reads this bit.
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
    @Override
    public void setForwardSolutionsViewState(@Nullable androidx.databinding.ObservableBoolean ForwardSolutionsViewState) {
        updateRegistration(7, ForwardSolutionsViewState);
        this.mForwardSolutionsViewState = ForwardSolutionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Uses slot 8 and bit 0x100; the field may hold any object, and executeBindings turns it into
     * text.
     */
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
    /**
     * Uses slot 9 and bit 0x200, which feed two masks: 0x4200 for the visibility of the attachment
     * option and 0x5208 for the enabled flag of the attachment row.
     */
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
    /**
     * Uses slot 10 and bit 0x400, which drive only the To token field.
     */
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
     * Passes the owner on to the included binding so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offlineHandle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the slot an observable was registered at. Each case casts to the type registered at
     * that slot and marks that slot's dirty bit. Returning true reports a change that needs a
     * rebind; unknown slots, and field ids other than 0, return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFromViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeOfflineHandle((com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) object, fieldId);
            case 2 :
                return onChangeForwardErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 3 :
                return onChangeAttachmentsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeCcViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeBccViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeForwardSolutionsViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeBodyViewState((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeAttachmentDisabledViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeToViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 11 :
                return onChangeForwardErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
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
    /**
     * Slot 2 holds forwardErrorState.errorType rather than a setter value. Its bit 0x4 is in mask
     * 0x6004, so a new error type redraws only the error view.
     */
    private boolean onChangeForwardErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ForwardErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentsViewState(androidx.databinding.ObservableArrayList AttachmentsViewState, int fieldId) {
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
    private boolean onChangeForwardSolutionsViewState(androidx.databinding.ObservableBoolean ForwardSolutionsViewState, int fieldId) {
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
     * Slot 11 holds forwardErrorState.contentVisibility. Its bit 0x800 is in mask 0x6800, so a
     * change toggles content and errorView without rereading the error type.
     */
    private boolean onChangeForwardErrorStateContentVisibility(androidx.databinding.ObservableBoolean ForwardErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one set of values
        // even if a setter replaces a field meanwhile.
        androidx.databinding.ObservableArrayList fromViewState = mFromViewState;
        androidx.databinding.ObservableArrayList attachmentsViewState = mAttachmentsViewState;
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler forwardRemoveAttachmentHandler = mForwardRemoveAttachmentHandler;
        androidx.databinding.ObservableArrayList ccViewState = mCcViewState;
        androidx.databinding.ObservableArrayList bccViewState = mBccViewState;
        com.bralelio.errors.ErrorUiState forwardErrorState = mForwardErrorState;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> forwardErrorStateErrorType = null;
        com.bralelio.errors.FdErrorType forwardErrorStateErrorTypeGet = null;
        androidx.databinding.ObservableBoolean forwardErrorStateContentVisibility = null;
        boolean forwardErrorStateContentVisibilityGet = false;
        boolean forwardErrorStateContentVisibilityNot = false;
        androidx.databinding.ObservableBoolean loadingViewState = mLoadingViewState;
        boolean loadingViewStateGet = false;
        int loadingViewStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean forwardSolutionsViewState = mForwardSolutionsViewState;
        boolean forwardSolutionsViewStateGet = false;
        int forwardSolutionsViewStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField bodyViewState = mBodyViewState;
        java.lang.String stringValueOfBodyViewStateGet = null;
        androidx.databinding.ObservableBoolean attachmentDisabledViewState = mAttachmentDisabledViewState;
        boolean attachmentDisabledViewStateGet = false;
        boolean attachmentEnabled = false;
        int attachmentDisabledViewStateViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList toViewState = mToViewState;

        // Mask 0x5208 covers the attachment list, the disabled flag, the remove handler and
        // invalidate. A null disabled observable reads as false, which gives attachmentEnabled
        // true. Example: when get() returns true, attachmentEnabled becomes false and, if bit
        // 0x200 or 0x4000 is set, the option gets GONE.
        if ((dirtyFlags & 0x5208L) != 0) {
            if (attachmentDisabledViewState != null) {
                attachmentDisabledViewStateGet = attachmentDisabledViewState.get();
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                dirtyFlags |= attachmentDisabledViewStateGet ? 0x10000L : 0x8000L;
            }

            attachmentEnabled = !attachmentDisabledViewStateGet;
            if ((dirtyFlags & 0x4200L) != 0) {
                attachmentDisabledViewStateViewGONEViewVISIBLE = attachmentDisabledViewStateGet ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // errorType is reread when the state or the type field changed (0x6004), and
        // contentVisibility when the state or the visibility field changed (0x6800).
        if ((dirtyFlags & 0x6804L) != 0) {
            if ((dirtyFlags & 0x6004L) != 0) {
                if (forwardErrorState != null) {
                    forwardErrorStateErrorType = forwardErrorState.errorType;
                }
                // Registers the current state's errorType at slot 2 so that later changes arrive
                // in onFieldChange as slot 2; when there is no state, null is registered at that
                // slot.
                updateRegistration(2, forwardErrorStateErrorType);
                if (forwardErrorStateErrorType != null) {
                    forwardErrorStateErrorTypeGet = forwardErrorStateErrorType.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (forwardErrorState != null) {
                    forwardErrorStateContentVisibility = forwardErrorState.contentVisibility;
                }
                updateRegistration(11, forwardErrorStateContentVisibility);
                if (forwardErrorStateContentVisibility != null) {
                    forwardErrorStateContentVisibilityGet = forwardErrorStateContentVisibility.get();
                }
                // errorView always gets the opposite of content. With no error state, get stays
                // false, so content receives false and errorView receives true.
                forwardErrorStateContentVisibilityNot = !forwardErrorStateContentVisibilityGet;
            }
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            if (loadingViewState != null) {
                loadingViewStateGet = loadingViewState.get();
            }
            if ((dirtyFlags & 0x4040L) != 0) {
                dirtyFlags |= loadingViewStateGet ? 0x40000L : 0x20000L;
            }

            // Example: get() true gives VISIBLE; false, or a null observable, gives GONE.
            loadingViewStateViewVISIBLEViewGONE = loadingViewStateGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            if (forwardSolutionsViewState != null) {
                forwardSolutionsViewStateGet = forwardSolutionsViewState.get();
            }
            if ((dirtyFlags & 0x4080L) != 0) {
                dirtyFlags |= forwardSolutionsViewStateGet ? 0x100000L : 0x80000L;
            }

            // The solution-article option uses the same mapping: true shows it, while false or a
            // null observable gives GONE.
            forwardSolutionsViewStateViewVISIBLEViewGONE = forwardSolutionsViewStateGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            java.lang.Object bodyViewStateGet = null;
            if (bodyViewState != null) {
                bodyViewStateGet = bodyViewState.get();
            }
            // String.valueOf of a null Object returns the text "null". So a null body observable,
            // or one holding null, passes that text rather than null to the web view adapter.
            stringValueOfBodyViewStateGet = java.lang.String.valueOf(bodyViewStateGet);
        }

        // From here on, each block writes only to the views whose inputs appear in its mask, using
        // the values computed above.
        if ((dirtyFlags & 0x6800L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, forwardErrorStateContentVisibilityGet);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, forwardErrorStateContentVisibilityNot);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // No asset type and no retry handler are passed, so the error view receives only the
            // error type.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, forwardErrorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, (com.bralelio.errors.ErrorUiState.RetryHandler) null);
        }
        if ((dirtyFlags & 0x5208L) != 0) {
            // Rebuilds the attachment row from the list with no click handler and the current
            // remove handler. attachmentEnabled is also recomputed whenever the list or the
            // handler changes, because all of them share mask 0x5208.
            com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings.addResponseAttachment(this.forwardAttachment, attachmentsViewState, (com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler) null, forwardRemoveAttachmentHandler, attachmentEnabled);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // Bcc, Cc and To each go to their own token field, and each list has its own bit, so a
            // change to one list rebinds only its field.
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.forwardBccField, bccViewState);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.forwardCcField, ccViewState);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // The From list fills the spinner instead of a token field.
            com.ralrolor.helpdesk.ui.common.bindings.SpinnerBindings.setUserItemsToSpinner(this.forwardFromField, fromViewState);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.forwardLoadingContainer.setVisibility(loadingViewStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.forwardOptionAttachments.setVisibility(attachmentDisabledViewStateViewGONEViewVISIBLE);
            // The option's word sits with it in its parent column and goes with it.
            ((android.view.View) this.forwardOptionAttachments.getParent()).setVisibility(attachmentDisabledViewStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // The solution-article option and its parent get the same visibility, as with the
            // attachment option above.
            this.forwardOptionSolutionArticle.setVisibility(forwardSolutionsViewStateViewVISIBLEViewGONE);
            ((android.view.View) this.forwardOptionSolutionArticle.getParent()).setVisibility(forwardSolutionsViewStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // The body text is pushed into the editable web view only when the body bit or
            // invalidate is set.
            com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings.setWebViewContent(this.forwardResponseBody, stringValueOfBodyViewStateGet);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.forwardToField, toViewState);
        }
        // Runs the included offline binding's pending work at the end of every pass, whichever
        // bits were set.
        executeBindingsOn(offlineHandle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fromViewState
        flag 1 (0x2L): offlineHandle
        flag 2 (0x4L): forwardErrorState.errorType
        flag 3 (0x8L): attachmentsViewState
        flag 4 (0x10L): ccViewState
        flag 5 (0x20L): bccViewState
        flag 6 (0x40L): loadingViewState
        flag 7 (0x80L): forwardSolutionsViewState
        flag 8 (0x100L): bodyViewState
        flag 9 (0x200L): attachmentDisabledViewState
        flag 10 (0x400L): toViewState
        flag 11 (0x800L): forwardErrorState.contentVisibility
        flag 12 (0x1000L): forwardRemoveAttachmentHandler
        flag 13 (0x2000L): forwardErrorState
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): attachmentDisabledViewState ? GONE : VISIBLE
        flag 16 (0x10000L): attachmentDisabledViewState ? GONE : VISIBLE
        flag 17 (0x20000L): loadingViewState ? VISIBLE : GONE
        flag 18 (0x40000L): loadingViewState ? VISIBLE : GONE
        flag 19 (0x80000L): forwardSolutionsViewState ? VISIBLE : GONE
        flag 20 (0x100000L): forwardSolutionsViewState ? VISIBLE : GONE
    flag mapping end*/
}
