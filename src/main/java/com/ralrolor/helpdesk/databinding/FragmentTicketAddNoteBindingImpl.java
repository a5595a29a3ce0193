/*
 * Keeps the add-note screen's views in step with a set of view-state objects. Each setter stores
 * its value, registers a change listener under a numbered slot for observable values, sets a bit
 * in mDirtyFlags and asks for a rebind, and onFieldChange sets the same bit when a watched value
 * later changes. executeBindings then takes and clears those bits under a lock, recomputes only
 * the expressions whose bits are set, and writes texts, visibilities, attachment rows, web
 * content, recipient tokens and the switch state onto the views. The included offline layout is
 * invalidated, given the lifecycle owner and rebound along with this binding.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;

public class FragmentTicketAddNoteBindingImpl extends FragmentTicketAddNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root FrameLayout, includes offline_layout, and the binding for that layout
        // is stored at index 15 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"offline_layout"},
            new int[] {15},
            new int[] {R.layout.offline_layout});
        // Each entry maps a view id to the bindings-array index that the private constructor reads
        // it from. For example, send_note_btn is taken from bindings[20] and cast to
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_scroll_container, 16);
        sViewsWithIds.put(R.id.add_note_container, 17);
        sViewsWithIds.put(R.id.webview_holder, 18);
        sViewsWithIds.put(R.id.cardView, 19);
        sViewsWithIds.put(R.id.send_note_btn, 20);
        sViewsWithIds.put(R.id.send_note_icon, 21);
        sViewsWithIds.put(R.id.send_set, 22);
        sViewsWithIds.put(R.id.action_bar_container, 23);
        sViewsWithIds.put(R.id.action_buttons_layout, 24);
        sViewsWithIds.put(R.id.formatting_button, 25);
        sViewsWithIds.put(R.id.more_options_button, 26);
        sViewsWithIds.put(R.id.formatting_options_container, 27);
    }
    /**
     * These are the two bound views that are not passed to the superclass constructor: the root at
     * bindings[0] and the label TextView at bindings[2], whose text executeBindings sets.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTicketAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 binding slots. Indices 0 to 14 carry expressions or were tagged, 15 is the included
        // offline layout, and 16 to 27 are views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings has already resolved. The 12 passed up is the number of
     * observable slots, which are cases 0 to 11 of onFieldChange. Changing a slot means changing
     * the setters, onFieldChange and executeBindings together.
     */
    private FragmentTicketAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
            , (android.widget.ScrollView) bindings[16]
            , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[3]
            , (com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        // The tags of the bound views are cleared once the views have been found, and setRootTag
        // below then marks the root view for this binding.
        this.addNote.setTag(null);
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.forwardAttachment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noteLoadingContainer.setTag(null);
        this.noteOptionAttachments.setTag(null);
        this.noteOptionCannedResponse.setTag(null);
        this.noteOptionSolutionArticle.setTag(null);
        this.noteResponseBody.setTag(null);
        this.noteToField.setTag(null);
        this.sendNoteOptionsBottomsheetBtn.setTag(null);
        this.visibleToCustomerFieldContainer.setTag(null);
        this.visibleToCustomerSwitch.setTag(null);
        setRootTag(root);
        // Construction ends with every expression marked dirty, so the first executeBindings
        // writes every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        offlineHandle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setIsAttachmentEnabledViewState((ObservableBoolean) variable);
        }
        else if (96 == variableId) {
            setNoteRemoveAttachmentHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler) variable);
        }
        else if (177 == variableId) {
            setVisibleToCustomerViewState((ObservableBoolean) variable);
        }
        else if (15 == variableId) {
            setAttachmentsViewState((ObservableArrayList) variable);
        }
        else if (95 == variableId) {
            setNoteErrorState((ErrorUiState) variable);
        }
        else if (73 == variableId) {
            setIsPublicNoteAllowed((boolean) variable);
        }
        else if (97 == variableId) {
            setNoteSendOptionsViewState((ObservableBoolean) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((ObservableBoolean) variable);
        }
        else if (18 == variableId) {
            setBodyViewState((ObservableField) variable);
        }
        else if (98 == variableId) {
            setNoteSolutionsViewState((ObservableBoolean) variable);
        }
        else if (169 == variableId) {
            setToViewState((ObservableArrayList) variable);
        }
        else if (70 == variableId) {
            setIsFieldAgentViewState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observable setter follows the same four steps. updateRegistration moves the change
     * listener for its slot, here 0, to the new object; the field is stored; the matching dirty
     * bit is set under the lock; and a rebind is requested. Slot n pairs with bit 1<<n, so slot 0
     * is 0x1 and slot 11 is 0x800.
     */
    @Override
    public void setIsAttachmentEnabledViewState(@Nullable ObservableBoolean IsAttachmentEnabledViewState) {
        updateRegistration(0, IsAttachmentEnabledViewState);
        this.mIsAttachmentEnabledViewState = IsAttachmentEnabledViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * This is a plain value with no listener and no slot, so only this setter can mark it dirty.
     * It takes bit 0x1000, above the twelve slot bits, and feeds the attachment rows built in
     * executeBindings.
     */
    @Override
    public void setNoteRemoveAttachmentHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler NoteRemoveAttachmentHandler) {
        this.mNoteRemoveAttachmentHandler = NoteRemoveAttachmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Slot 3, bit 0x8. Only the checked state of visibleToCustomerSwitch depends on it.
     */
    @Override
    public void setVisibleToCustomerViewState(@Nullable ObservableBoolean VisibleToCustomerViewState) {
        updateRegistration(3, VisibleToCustomerViewState);
        this.mVisibleToCustomerViewState = VisibleToCustomerViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    /**
     * Slot 4, bit 0x10. The list is registered as a whole, so changes to its contents also reach
     * onFieldChange case 4.
     */
    @Override
    public void setAttachmentsViewState(@Nullable ObservableArrayList AttachmentsViewState) {
        updateRegistration(4, AttachmentsViewState);
        this.mAttachmentsViewState = AttachmentsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * The state object itself is not registered. Its two observable members are registered in
     * executeBindings under slots 2 and 10, and bit 0x2000 makes both lookups run again. Replacing
     * the state object therefore moves those listeners to the new members.
     */
    @Override
    public void setNoteErrorState(@Nullable ErrorUiState NoteErrorState) {
        this.mNoteErrorState = NoteErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x4000. Only visibleToCustomerFieldContainer reads this value, and only while the
     * field-agent state is false.
     */
    @Override
    public void setIsPublicNoteAllowed(boolean IsPublicNoteAllowed) {
        this.mIsPublicNoteAllowed = IsPublicNoteAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Slot 5, bit 0x20. Controls whether sendNoteOptionsBottomsheetBtn is shown.
     */
    @Override
    public void setNoteSendOptionsViewState(@Nullable ObservableBoolean NoteSendOptionsViewState) {
        updateRegistration(5, NoteSendOptionsViewState);
        this.mNoteSendOptionsViewState = NoteSendOptionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Slot 6, bit 0x40. Controls whether noteLoadingContainer is shown.
     */
    @Override
    public void setLoadingViewState(@Nullable ObservableBoolean LoadingViewState) {
        updateRegistration(6, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Slot 7, bit 0x80. The value is converted to a string and loaded into noteResponseBody.
     */
    @Override
    public void setBodyViewState(@Nullable ObservableField BodyViewState) {
        updateRegistration(7, BodyViewState);
        this.mBodyViewState = BodyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Slot 8, bit 0x100. The value is read only while the field-agent state is false; see the
     * solution-article step in executeBindings.
     */
    @Override
    public void setNoteSolutionsViewState(@Nullable ObservableBoolean NoteSolutionsViewState) {
        updateRegistration(8, NoteSolutionsViewState);
        this.mNoteSolutionsViewState = NoteSolutionsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Slot 9, bit 0x200. The list becomes the tokens of noteToField.
     */
    @Override
    public void setToViewState(@Nullable ObservableArrayList ToViewState) {
        updateRegistration(9, ToViewState);
        this.mToViewState = ToViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Slot 11, bit 0x800. Slot 10 is not used by any setter because executeBindings uses it for
     * the error state's contentVisibility. This value drives the button text, the label, the
     * canned-response option, the solution-article option and the visible-to-customer container.
     */
    @Override
    public void setIsFieldAgentViewState(@Nullable ObservableBoolean IsFieldAgentViewState) {
        updateRegistration(11, IsFieldAgentViewState);
        this.mIsFieldAgentViewState = IsFieldAgentViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included offline layout, so it observes with the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offlineHandle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsAttachmentEnabledViewState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOfflineHandle((com.ralrolor.helpdesk.databinding.OfflineLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNoteErrorStateErrorType((ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 3 :
                return onChangeVisibleToCustomerViewState((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAttachmentsViewState((ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeNoteSendOptionsViewState((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLoadingViewState((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBodyViewState((ObservableField) object, fieldId);
            case 8 :
                return onChangeNoteSolutionsViewState((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToViewState((ObservableArrayList) object, fieldId);
            case 10 :
                return onChangeNoteErrorStateContentVisibility((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeIsFieldAgentViewState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit. Any other property id is ignored, and returning false means
     * nothing needs rebinding. The same rule holds for every onChange handler below.
     */
    private boolean onChangeIsAttachmentEnabledViewState(ObservableBoolean IsAttachmentEnabledViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the included offline layout, and a change it reports is recorded as bit 0x2.
     */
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
     * Slot 2 watches the error state's errorType field. It is registered during executeBindings
     * rather than by a setter.
     */
    private boolean onChangeNoteErrorStateErrorType(ObservableField<com.bralelio.errors.FdErrorType> NoteErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleToCustomerViewState(ObservableBoolean VisibleToCustomerViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentsViewState(ObservableArrayList AttachmentsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteSendOptionsViewState(ObservableBoolean NoteSendOptionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyViewState(ObservableField BodyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteSolutionsViewState(ObservableBoolean NoteSolutionsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToViewState(ObservableArrayList ToViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches the error state's contentVisibility and is also registered during
     * executeBindings.
     */
    private boolean onChangeNoteErrorStateContentVisibility(ObservableBoolean NoteErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFieldAgentViewState(ObservableBoolean IsFieldAgentViewState, int fieldId) {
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
        // The flags are read and zeroed in one locked step. A change that arrives while this
        // method runs therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every step in this pass works with the same
        // objects.
        ObservableBoolean isAttachmentEnabledViewState = mIsAttachmentEnabledViewState;
        AttachmentItemUIState.RemoveAttachmentHandler noteRemoveAttachmentHandler = mNoteRemoveAttachmentHandler;
        ObservableBoolean visibleToCustomerViewState = mVisibleToCustomerViewState;
        ObservableArrayList attachmentsViewState = mAttachmentsViewState;
        ErrorUiState noteErrorState = mNoteErrorState;
        boolean isPublicNoteAllowed = mIsPublicNoteAllowed;
        ObservableBoolean noteSendOptionsViewState = mNoteSendOptionsViewState;
        ObservableBoolean loadingViewState = mLoadingViewState;
        ObservableField bodyViewState = mBodyViewState;
        ObservableBoolean noteSolutionsViewState = mNoteSolutionsViewState;
        ObservableArrayList toViewState = mToViewState;
        ObservableBoolean isFieldAgentViewState = mIsFieldAgentViewState;
        // These defaults remain for values that are not recomputed. Each view write below uses the
        // same mask as the step that computes its value, so a default is written only where its
        // own step was skipped too.
        boolean isAttachmentEnabledViewStateGet = false;
        boolean isAttachmentEnabledViewStateNotGet = false;
        int noteOptionAttachmentsVisibility = 0;
        boolean visibleToCustomerViewStateGet = false;
        ObservableField<FdErrorType> noteErrorStateErrorType = null;
        FdErrorType noteErrorStateErrorTypeGet = null;
        ObservableBoolean noteErrorStateContentVisibility = null;
        boolean noteErrorStateContentVisibilityGet = false;
        boolean noteErrorStateContentVisibilityNotGet = false;
        boolean noteSendOptionsViewStateGet = false;
        int sendNoteOptionsVisibility = 0;
        boolean loadingViewStateGet = false;
        int noteLoadingVisibility = 0;
        java.lang.Object bodyViewStateGet = null;
        java.lang.String bodyViewStateString = null;
        boolean isFieldAgentViewStateGet = false;
        boolean isFieldAgentViewStateNotGet = false;
        java.lang.String addNoteText = null;
        java.lang.String toFieldLabel = null;
        int cannedResponseVisibility = 0;
        boolean isPublicNoteNotAllowed = false;
        boolean noteSolutionsViewStateGet = false;
        boolean hideVisibleToCustomerField = false;
        int visibleToCustomerFieldVisibility = 0;
        boolean showSolutionArticle = false;
        int solutionArticleVisibility = 0;

        // Mask 0x9011 covers the enabled flag (0x1), the attachment list (0x10), the remove
        // handler (0x1000) and 0x8000. All three inputs feed the attachment rows, so a change to
        // any of them reads the flag again. A null ObservableBoolean reads as false.
        if ((dirtyFlags & 0x9011L) != 0) {

                if (isAttachmentEnabledViewState != null) {
                    // read isAttachmentEnabledViewState.get()
                    isAttachmentEnabledViewStateGet = isAttachmentEnabledViewState.get();
                }
            // The attachments option's visibility depends only on the flag, so it is recomputed
            // only for 0x1 or 0x8000. Example: a true flag gives View.GONE for the option and
            // passes false as the last argument to the attachment rows.
            if((dirtyFlags & 0x8001L) != 0) {
                if(isAttachmentEnabledViewStateGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read !isAttachmentEnabledViewState.get()
                isAttachmentEnabledViewStateNotGet = !isAttachmentEnabledViewStateGet;
            if((dirtyFlags & 0x8001L) != 0) {
                // read isAttachmentEnabledViewState.get() ? View.GONE : View.VISIBLE
                noteOptionAttachmentsVisibility = ((isAttachmentEnabledViewStateGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // A null observable leaves the value false, so the switch is unchecked.
        if ((dirtyFlags & 0x8008L) != 0) {

                if (visibleToCustomerViewState != null) {
                    // read visibleToCustomerViewState.get()
                    visibleToCustomerViewStateGet = visibleToCustomerViewState.get();
                }
        }
        // The outer mask joins the two error-state lookups. Bit 0x2000 (a new state object) runs
        // both, 0x4 runs only the errorType step, and 0x400 runs only the contentVisibility step.
        if ((dirtyFlags & 0xa404L) != 0) {
            if ((dirtyFlags & 0xa004L) != 0) {

                        // read noteErrorState.errorType
                        noteErrorStateErrorType = (((noteErrorState) != null) ? noteErrorState.errorType : null);

                        // Registering with the current state's member keeps slot 2 attached to
                        // that member. A null state or a null member leaves the type null for
                        // showError.
                        updateRegistration(2, noteErrorStateErrorType);

                        if (noteErrorStateErrorType != null) {
                            // read noteErrorState.errorType.get()
                            noteErrorStateErrorTypeGet = noteErrorStateErrorType.get();
                        }
            }
            // With a null state or a null member the flag stays false, so content receives false
            // and errorView receives true.
            if ((dirtyFlags & 0xa400L) != 0) {

                        // read noteErrorState.contentVisibility
                        noteErrorStateContentVisibility = (((noteErrorState) != null) ? noteErrorState.contentVisibility : null);

                        updateRegistration(10, noteErrorStateContentVisibility);

                        if (noteErrorStateContentVisibility != null) {
                            // read noteErrorState.contentVisibility.get()
                            noteErrorStateContentVisibilityGet = noteErrorStateContentVisibility.get();
                        }

                        // read !noteErrorState.contentVisibility.get()
                        noteErrorStateContentVisibilityNotGet = !noteErrorStateContentVisibilityGet;
            }
        }
        // Example: a true value gives View.VISIBLE for the send-options button, and a false value
        // or a null observable gives View.GONE.
        if ((dirtyFlags & 0x8020L) != 0) {

                if (noteSendOptionsViewState != null) {
                    // read noteSendOptionsViewState.get()
                    noteSendOptionsViewStateGet = noteSendOptionsViewState.get();
                }
            if((dirtyFlags & 0x8020L) != 0) {
                if(noteSendOptionsViewStateGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                // read noteSendOptionsViewState.get() ? View.VISIBLE : View.GONE
                sendNoteOptionsVisibility = ((noteSendOptionsViewStateGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: true shows the loading container, and false or a null observable hides it with
        // View.GONE.
        if ((dirtyFlags & 0x8040L) != 0) {

                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }
            if((dirtyFlags & 0x8040L) != 0) {
                if(loadingViewStateGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read loadingViewState.get() ? View.VISIBLE : View.GONE
                noteLoadingVisibility = ((loadingViewStateGet) ? (View.VISIBLE) : (View.GONE));
        }
        // String.valueOf of a null reference yields the text "null". A null observable or a null
        // value therefore reaches setWebViewContent as that string rather than as null.
        if ((dirtyFlags & 0x8080L) != 0) {

                if (bodyViewState != null) {
                    // read bodyViewState.get()
                    bodyViewStateGet = bodyViewState.get();
                }

                // read String.valueOf(bodyViewState.get())
                bodyViewStateString = java.lang.String.valueOf(bodyViewStateGet);
        }
        // Mask 0xc900 is entered whenever the field-agent flag is needed. That covers its own
        // change (0x800), a solutions change (0x100) that needs it for the solution-article
        // result, and an isPublicNoteAllowed change (0x4000) that needs it for the
        // visible-to-customer container.
        if ((dirtyFlags & 0xc900L) != 0) {

                if (isFieldAgentViewState != null) {
                    // read isFieldAgentViewState.get()
                    isFieldAgentViewStateGet = isFieldAgentViewState.get();
                }
            if((dirtyFlags & 0x8800L) != 0) {
                if(isFieldAgentViewStateGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            // 0x400000 records the false branch for the container step. It is the only trigger for
            // reading !isPublicNoteAllowed below, because a true flag hides the container without
            // that value.
            if((dirtyFlags & 0xc800L) != 0) {
                if(isFieldAgentViewStateGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Only 0x800 or 0x8000 reaches this step, so a solutions or public-note change alone
            // leaves the texts as they are. Example: with the flag true the label is R.string.to,
            // the button text is R.string.response_send and the canned-response option is hidden.
            // Otherwise the label is R.string.notify_to_agents_field_label, the text is
            // R.string.response_add_note and the option is shown.
            if ((dirtyFlags & 0x8800L) != 0) {

                    // read isFieldAgentViewState.get() ? View.GONE : View.VISIBLE
                    cannedResponseVisibility = ((isFieldAgentViewStateGet) ? (View.GONE) : (View.VISIBLE));

                    // read isFieldAgentViewState.get() ? @string/to : @string/notify_to_agents_field_label
                    toFieldLabel = ((isFieldAgentViewStateGet) ? (mboundView2.getResources().getString(R.string.to)) : (mboundView2.getResources().getString(R.string.notify_to_agents_field_label)));

                    // read isFieldAgentViewState.get() ? @string/response_send : @string/response_add_note
                    addNoteText = ((isFieldAgentViewStateGet) ? (addNote.getResources().getString(R.string.response_send)) : (addNote.getResources().getString(R.string.response_add_note)));
            }
            // 0x20000000 records that the flag is false, and it is what allows the solutions
            // observable to be read below. When the flag is true, 0x10000000 is set instead and
            // the solutions value is not read.
            if ((dirtyFlags & 0x8900L) != 0) {

                    // read !isFieldAgentViewState.get()
                    isFieldAgentViewStateNotGet = !isFieldAgentViewStateGet;
                if((dirtyFlags & 0x8900L) != 0) {
                    if(isFieldAgentViewStateNotGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                // read !isPublicNoteAllowed
                isPublicNoteNotAllowed = !isPublicNoteAllowed;
        }
        // Because the value is read only on this branch, the solutions observable has no effect
        // while the field-agent flag is true.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (noteSolutionsViewState != null) {
                    // read noteSolutionsViewState.get()
                    noteSolutionsViewStateGet = noteSolutionsViewState.get();
                }
        }
        // Example: flag false with isPublicNoteAllowed true gives hide false and View.VISIBLE.
        // Flag false with isPublicNoteAllowed false gives View.GONE. Flag true gives View.GONE
        // whatever isPublicNoteAllowed holds.
        if ((dirtyFlags & 0xc800L) != 0) {

                // read isFieldAgentViewState.get() ? true : !isPublicNoteAllowed
                hideVisibleToCustomerField = ((isFieldAgentViewStateGet) ? (true) : (isPublicNoteNotAllowed));
            if((dirtyFlags & 0xc800L) != 0) {
                if(hideVisibleToCustomerField) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                visibleToCustomerFieldVisibility = ((hideVisibleToCustomerField) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: flag false with solutions true gives View.VISIBLE. Flag false with solutions
        // false or null, or flag true, gives View.GONE.
        if ((dirtyFlags & 0x8900L) != 0) {

                // read !isFieldAgentViewState.get() ? noteSolutionsViewState.get() : false
                showSolutionArticle = ((isFieldAgentViewStateNotGet) ? (noteSolutionsViewStateGet) : (false));
            if((dirtyFlags & 0x8900L) != 0) {
                if(showSolutionArticle) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                solutionArticleVisibility = ((showSolutionArticle) ? (View.VISIBLE) : (View.GONE));
        }
        // The view writes start here. A view is touched only when its inputs changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x8800L) != 0) {

                TextViewBindingAdapter.setText(this.addNote, addNoteText);
                TextViewBindingAdapter.setText(this.mboundView2, toFieldLabel);
                this.noteOptionCannedResponse.setVisibility(cannedResponseVisibility);
                // the option's word beside its dot goes with it
                ((View) this.noteOptionCannedResponse.getParent()).setVisibility(cannedResponseVisibility);
        }
        // content receives the contentVisibility value and errorView receives its negation, so
        // exactly one of the two is passed true.
        if ((dirtyFlags & 0xa400L) != 0) {

                BaseAdapters.setVisibility(this.content, noteErrorStateContentVisibilityGet);
                BaseAdapters.setVisibility(this.errorView, noteErrorStateContentVisibilityNotGet);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

                // Called with no asset type and no retry handler. The error type may be null when
                // the state or its errorType is null.
                ErrorViewBindings.showError(this.errorView, noteErrorStateErrorTypeGet, (FdErrorAssetType) null, (ErrorUiState.RetryHandler) null);
        }
        if ((dirtyFlags & 0x9011L) != 0) {

                // Rebuilds the attachment rows from the current list with no click handler. The
                // last argument is the negated enabled flag computed above.
                LinearLayoutBindings.addResponseAttachment(this.forwardAttachment, attachmentsViewState, (AttachmentItemUIState.AttachmentClickHandler) null, noteRemoveAttachmentHandler, isAttachmentEnabledViewStateNotGet);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

                this.noteLoadingContainer.setVisibility(noteLoadingVisibility);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

                this.noteOptionAttachments.setVisibility(noteOptionAttachmentsVisibility);
                // the option's word beside its dot goes with it
                ((View) this.noteOptionAttachments.getParent()).setVisibility(noteOptionAttachmentsVisibility);
        }
        if ((dirtyFlags & 0x8900L) != 0) {

                this.noteOptionSolutionArticle.setVisibility(solutionArticleVisibility);
                // the option's word beside its dot goes with it
                ((View) this.noteOptionSolutionArticle.getParent()).setVisibility(solutionArticleVisibility);
        }
        if ((dirtyFlags & 0x8080L) != 0) {

                WebViewBindings.setWebViewContent(this.noteResponseBody, bodyViewStateString);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

                // Runs for 0x200 and 0x8000 only, since nothing else feeds the tokens of
                // noteToField.
                TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.noteToField, toViewState);
        }
        if ((dirtyFlags & 0x8020L) != 0) {

                this.sendNoteOptionsBottomsheetBtn.setVisibility(sendNoteOptionsVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

                this.visibleToCustomerFieldContainer.setVisibility(visibleToCustomerFieldVisibility);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

                // Runs when a new observable is set or its value changes (0x8), and on full
                // invalidation.
                CompoundButtonBindingAdapter.setChecked(this.visibleToCustomerSwitch, visibleToCustomerViewStateGet);
        }
        // The included offline layout rebinds last, after this binding's own views are written.
        executeBindingsOn(offlineHandle);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with
     * 0x8000 alone. Bits 0x1 to 0x800 follow the observable slots, 0x1000, 0x2000 and 0x4000 the
     * three plain variables, and 0x8000 means invalidate everything.
     */
    private  long mDirtyFlags = -1L;
}
