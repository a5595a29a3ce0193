/*
 * Binds the forward-message screen's views to observable state. Twelve variables arrive through
 * typed setters or setVariable, and each setter sets one bit in mDirtyFlags and schedules a
 * rebind. Observable values are registered in numbered slots, so their later changes reach
 * onFieldChange, which sets the same bits. executeBindings takes a snapshot of the bits, clears
 * them and refreshes only the views whose masks meet the snapshot, with bit 0x8000 standing for a
 * full refresh. The included offline_layout binding, originalMessage, is invalidated, checked and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.attachment3.AttachmentItemUiState;
import app.bindings.LayoutBindings2;
import app.bindings.SpinnerBindings;
import app.bindings.TokenViewBindings;
import app.bindings.ViewBindings;
import app.bindings.WebViewBindings;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.bralelio.errors.FdErrorType;

/**
 * Concrete binding whose view and variable fields are inherited from AbstractFormBinding, which
 * receives the mapped views through its constructor.
 */
public class ForwardFragmentBinding extends AbstractFormBinding {

    /**
     * Include table sized for the 25 view slots this layout maps.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // The view in slot 0 includes offline_layout, and its binding is placed in bindings[14],
        // the TitleBinding handed to the superclass.
        includes.setIncludes(
            0,
            new String[] { "offline_layout" },
            new int[] { 14 },
            new int[] { R.layout.offline_layout });
        // Views that have an id but no binding expression take slots 15 to 24. Slots 0 to 13 hold
        // the views carrying binding tags, and slot 14 holds the include.
        viewIdIndex.put(R.ViewIds.forward_container, 15);
        viewIdIndex.put(R.ViewIds.forward_from_field_container, 16);
        viewIdIndex.put(R.ViewIds.forward_to_field_container, 17);
        viewIdIndex.put(R.ViewIds.forward_to_field_label, 18);
        viewIdIndex.put(R.ViewIds.forward_cc_field_container, 19);
        viewIdIndex.put(R.ViewIds.forward_bcc_field_container, 20);
        viewIdIndex.put(R.ViewIds.webview_holder, 21);
        viewIdIndex.put(R.ViewIds.formatting_options_view, 22);
        viewIdIndex.put(R.ViewIds.forward_option_send, 23);
        viewIdIndex.put(R.ViewIds.send_whatsApp_options_dropdown_btn, 24);
    }
    /**
     * Layout root from bindings[0]; it is the only view this class keeps in a field of its own.
     */
    @NonNull  
    private final FrameLayout rootFrame; 

    /**
     * mapBindings walks the root once and returns all 25 views, plus the include binding, in slot
     * order for the private constructor.
     */
    public ForwardFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdIndex ));
    }
    private ForwardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, 0 to 12, that updateRegistration and onFieldChange
        // use; the casts fix which slot feeds which superclass view parameter.
        super(bindingComponent, root, 13 
            , (android.widget.FrameLayout) bindings[1] 
            , (android.widget.FrameLayout) bindings[13] 
            , (androidx.fragment.app.FragmentContainerView) bindings[22] 
            , (android.widget.LinearLayout) bindings[7] 
            , (FDTokenCompleteTextView) bindings[5] 
            , (android.widget.LinearLayout) bindings[20] 
            , (FDTokenCompleteTextView) bindings[4] 
            , (android.widget.LinearLayout) bindings[19] 
            , (android.widget.ScrollView) bindings[15] 
            , (android.widget.Spinner) bindings[2] 
            , (android.widget.LinearLayout) bindings[16] 
            , (android.widget.LinearLayout) bindings[12] 
            , (android.widget.ImageView) bindings[10] 
            , (android.widget.ImageView) bindings[8] 
            , (android.widget.LinearLayout) bindings[23] 
            , (android.widget.ImageView) bindings[9] 
            , (com.dorvalin.editor.TouchyEditableWebView) bindings[6] 
            , (FDTokenCompleteTextView) bindings[3] 
            , (android.widget.LinearLayout) bindings[17] 
            , (android.widget.TextView) bindings[18] 
            , (app.databinding.TitleBinding) bindings[14] 
            , (android.widget.ImageView) bindings[11] 
            , (android.widget.LinearLayout) bindings[24] 
            , (android.widget.LinearLayout) bindings[21] 
            );
        // Clears the binding tags that mapBindings used to locate each of these views.
        this.attachmentLayout.setTag(null); 
        this.flipper.setTag(null); 
        this.layoutTo.setTag(null); 
        this.toField.setTag(null); 
        this.layoutFrom.setTag(null); 
        this.spinner.setTag(null); 
        this.layoutContent.setTag(null); 
        this.imageView1.setTag(null); 
        this.imageView2.setTag(null); 
        this.imageAttach.setTag(null); 
        this.editor.setTag(null); 
        this.bccField.setTag(null); 
        this.rootFrame = (android.widget.FrameLayout) bindings[0];  
        this.rootFrame.setTag(null); 
        // Attaches the included binding to this one so it takes part in this binding's rebinds.
        setContainedBinding(this.originalMessage);
        this.imageClear.setTag(null); 
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than OR-ing it in. Every mask in executeBindings
     * contains that bit, so the next pass rebinds all views. The included binding is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x8000L;
        }
        originalMessage.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending while any bit of this binding is set or the included binding still has
     * work. The lock is released before originalMessage is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (originalMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to the setter for its numeric id; for example, id 163 goes to
     * setIsEditing. An unknown id changes nothing and returns false. A value of the wrong type
     * fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        boolean variableSet = true;
        if (163 == variableId) {
            setIsEditing((androidx.databinding.ObservableBoolean) variable);
        }
        else if (55 == variableId) {
            setSuggestions((androidx.databinding.ObservableArrayList) variable);
        }
        else if (14 == variableId) {
            setCcList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (53 == variableId) {
            setUiState((app.attachment3.AttachmentItemUiState.AttachmentRemoveListener) variable);
        }
        else if (22 == variableId) {
            setAttachments((androidx.databinding.ObservableArrayList) variable);
        }
        else if (16 == variableId) {
            setBccList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (52 == variableId) {
            setErrorModel((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (87 == variableId) {
            setIsBusy((androidx.databinding.ObservableBoolean) variable);
        }
        else if (54 == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (17 == variableId) {
            setErrorState((androidx.databinding.ObservableField) variable);
        }
        else if (11 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (172 == variableId) {
            setTags((androidx.databinding.ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 5 listener to the new list and stores the list in bccList, which
     * executeBindings turns into tokens in layoutFrom under bit 0x20. It then notifies observers
     * of property 22 and schedules a rebind.
     */
    @Override
    public void setAttachments(@Nullable androidx.databinding.ObservableArrayList Attachments) {
        updateRegistration(5, Attachments);
        this.bccList = Attachments;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * errorModel is not registered here. Whenever bit 0x4000 is set, executeBindings registers its
     * errorType and errorVisible fields in slots 3 and 12.
     */
    @Override
    public void setErrorModel(@Nullable com.bralelio.errors.ErrorUiState errorModel) {
        this.errorModel = errorModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * The listener is stored without registration, and bit 0x2000 only refreshes layoutTo through
     * the 0xa410 mask.
     */
    @Override
    public void setUiState(@Nullable app.attachment3.AttachmentItemUiState.AttachmentRemoveListener uiState) {
        this.uiState = uiState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Uses slot 8 and bit 0x100 and stores the value into isBusy, which decides whether
     * imageAttach is visible.
     */
    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean isLoading) {
        updateRegistration(8, isLoading);
        this.isBusy = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Uses slot 1 and bit 0x2; the list is stored in attachmentList and becomes the spinner's
     * options.
     */
    @Override
    public void setSuggestions(@Nullable androidx.databinding.ObservableArrayList Suggestions) {
        updateRegistration(1, Suggestions);
        this.attachmentList = Suggestions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Uses slot 7 and bit 0x80 and stores the value into isLoading, which decides whether
     * layoutContent is visible.
     */
    @Override
    public void setIsBusy(@Nullable androidx.databinding.ObservableBoolean isBusy) {
        updateRegistration(7, isBusy);
        this.isLoading = isBusy;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Uses slot 0 and bit 0x1; the value sets the enabled state of imageView2, imageAttach and
     * imageClear.
     */
    @Override
    public void setIsEditing(@Nullable androidx.databinding.ObservableBoolean isEditing) {
        updateRegistration(0, isEditing);
        this.isEditing = isEditing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Uses slot 11 and bit 0x800; the list is stored in ccList and shown as tokens in bccField.
     */
    @Override
    public void setTags(@Nullable androidx.databinding.ObservableArrayList Tags) {
        updateRegistration(11, Tags);
        this.ccList = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Uses slot 10 and bit 0x400; a true value hides imageView1 and is passed negated to layoutTo.
     */
    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean expanded) {
        updateRegistration(10, expanded);
        this.isExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Uses slot 4 and bit 0x10; the list is stored in suggestions and passed to
     * LayoutBindings2.setAttachments for layoutTo.
     */
    @Override
    public void setCcList(@Nullable androidx.databinding.ObservableArrayList CcList) {
        updateRegistration(4, CcList);
        this.suggestions = CcList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Uses slot 6 and bit 0x40; the list is stored in tagList and shown as tokens in toField.
     */
    @Override
    public void setBccList(@Nullable androidx.databinding.ObservableArrayList BccList) {
        updateRegistration(6, BccList);
        this.tagList = BccList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Uses slot 9 and bit 0x200; the field's value becomes the editor's content as a string.
     */
    @Override
    public void setErrorState(@Nullable androidx.databinding.ObservableField errorState) {
        updateRegistration(9, errorState);
        this.errorState = errorState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered in a slot reports a change, and the slot number picks the
     * handler. Each handler marks bit 1<<slot; for example, slot 9 sets 0x200 and slot 12 sets
     * 0x1000. Returning true makes the base class request a rebind, while an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAttachmentList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeOriginalMessage((app.databinding.TitleBinding) object, fieldId);
            case 3 :
                return onChangeErrorModelErrorType((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeSuggestions((androidx.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeBccList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 6 :
                return onChangeTagList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 7 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeErrorState((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeCcList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 12 :
                return onChangeErrorModelErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0. Any other property id leaves the flags unchanged and
     * returns false.
     */
    private boolean onChangeIsEditing(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentList(androidx.databinding.ObservableArrayList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 tracks the included originalMessage binding and marks bit 0x4.
     */
    private boolean onChangeOriginalMessage(app.databinding.TitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the errorType field inside errorModel, which executeBindings registered in slot 3.
     */
    private boolean onChangeErrorModelErrorType(androidx.databinding.ObservableField<FdErrorType> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestions(androidx.databinding.ObservableArrayList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBccList(androidx.databinding.ObservableArrayList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagList(androidx.databinding.ObservableArrayList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBusy(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsExpanded(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCcList(androidx.databinding.ObservableArrayList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for errorModel.errorVisible, which executeBindings registered in slot 12.
     */
    private boolean onChangeErrorModelErrorVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass set fresh
     * bits for the next one. It then reads each variable into a local and updates only the views
     * whose mask meets the snapshot. For example, after setIsEditing alone the snapshot is 0x1 and
     * only the 0x8001 block runs; after invalidateAll it is 0x8000 and every block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isEditing = this.isEditing;
        ObservableArrayList attachmentList = this.attachmentList;
        ObservableArrayList suggestions = this.suggestions;
        AttachmentItemUiState.AttachmentRemoveListener uiState = this.uiState;
        ObservableArrayList bccList = this.bccList;
        ObservableArrayList tagList = this.tagList;
        ErrorUiState errorModel = this.errorModel;
        ObservableBoolean isLoading = this.isLoading;
        ObservableBoolean isBusy = this.isBusy;
        ObservableField errorState = this.errorState;
        ObservableBoolean isExpanded = this.isExpanded;
        ObservableArrayList ccList = this.ccList;
        // 0 equals View.VISIBLE, which is kept unless isBusy reads false.
        int imageAttachVisibility = 0;
        boolean isEditingJEnabled;
        // A null isEditing observable counts as false, which disables the three buttons.
        if ((dirtyFlags & 0x8001L) != 0 && isEditing != null) {
            isEditingJEnabled = isEditing.get();
        } else {
            isEditingJEnabled = false;
        }
        boolean notExpanded;
        int imageView1Visibility;
        // 0xa410 combines the isExpanded, suggestions, uiState and full-refresh bits, which are
        // all inputs of layoutTo's binding.
        if ((dirtyFlags & 0xa410L) != 0) {
            boolean expanded;
            if (isExpanded != null) {
                expanded = isExpanded.get();
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                dirtyFlags |= expanded ? 0x20000L : 0x10000L;
            }
            notExpanded = !expanded;
            // Only an isExpanded change or a full refresh can hide imageView1. For example,
            // expanded true with bit 0x400 set gives GONE.
            if ((dirtyFlags & 0x8400L) != 0 && expanded) {
                imageView1Visibility = View.GONE;
            } else {
                imageView1Visibility = View.VISIBLE;
            }
        } else {
            imageView1Visibility = View.VISIBLE;
            notExpanded = false;
        }
        FdErrorType errorModelErrorType;
        boolean errorVisible;
        boolean errorHidden;
        ErrorUiState.RetryHandler errorModelActionsHandler;
        // 0xd008 covers the errorModel bit 0x4000, its errorVisible bit 0x1000, its errorType bit
        // 0x8 and full refresh. The two inner masks decide which half is read again.
        if ((dirtyFlags & 0xd008L) != 0) {
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<FdErrorType> errorTypeField;
                if (errorModel != null) {
                    errorModelActionsHandler = errorModel.actionsHandler;
                    errorTypeField = errorModel.errorType;
                } else {
                    errorTypeField = null;
                    errorModelActionsHandler = null;
                }
                // Registering slot 3 on each read moves the listener to the current errorModel's
                // errorType, so replacing errorModel stops updates from the old field; a null
                // errorModel clears the slot.
                updateRegistration(3, errorTypeField);
                errorModelErrorType = errorTypeField != null ? errorTypeField.get() : null;
            } else {
                errorModelErrorType = null;
                errorModelActionsHandler = null;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableBoolean errorModelErrorVisible;
                if (errorModel != null) {
                    errorModelErrorVisible = errorModel.errorVisible;
                } else {
                    errorModelErrorVisible = null;
                }
                // Same for errorVisible in slot 12; with a null errorModel the slot is cleared and
                // errorVisible reads false.
                updateRegistration(12, errorModelErrorVisible);
                if (errorModelErrorVisible != null) {
                    errorVisible = errorModelErrorVisible.get();
                } else {
                    errorVisible = false;
                }
                errorHidden = !errorVisible;
            } else {
                errorVisible = false;
                errorHidden = false;
            }
        } else {
            errorVisible = false;
            errorHidden = false;
            errorModelErrorType = null;
            errorModelActionsHandler = null;
        }
        // 0x8080 is the bit of the isLoading field, filled by setIsBusy through slot 7, plus full
        // refresh.
        long isLoadingDirty = dirtyFlags & 0x8080L;
        int layoutContentVisibility;
        if (isLoadingDirty != 0) {
            boolean isLoadingJ;
            if (isLoading != null) {
                isLoadingJ = isLoading.get();
            } else {
                isLoadingJ = false;
            }
            if (isLoadingDirty != 0) {
                dirtyFlags |= isLoadingJ ? 0x80000L : 0x40000L;
            }
            // layoutContent shows only while the value is true; false or a null observable gives
            // GONE.
            if (!isLoadingJ) {
                layoutContentVisibility = View.GONE;
            } else {
                layoutContentVisibility = View.VISIBLE;
            }
        } else {
            layoutContentVisibility = View.VISIBLE;
        }
        // 0x8100 pairs the bit of the isBusy field, slot 8, with full refresh.
        long isBusyDirty = dirtyFlags & 0x8100L;
        if (isBusyDirty != 0) {
            boolean isBusyJ;
            if (isBusy != null) {
                isBusyJ = isBusy.get();
            } else {
                isBusyJ = false;
            }
            if (isBusyDirty != 0) {
                dirtyFlags |= isBusyJ ? 0x200000L : 0x100000L;
            }
            // imageAttach is hidden when the value is false or the observable is null.
            if (!isBusyJ) {
                imageAttachVisibility = View.GONE;
            }
        }
        // Recomputed only when errorState changed or on a full refresh; otherwise the editor is
        // left alone.
        long errorStateDirty = dirtyFlags & 0x8200L;
        String errorStateJ;
        if (errorStateDirty != 0) {
            // A null field or a null value reaches the editor as empty content.
            Object errorStateValue = errorState != null ? errorState.get() : null;
            errorStateJ = errorStateValue != null ? String.valueOf(errorStateValue) : "";
        } else {
            errorStateJ = null;
        }
        long ccListDirty = dirtyFlags & 0x8800L;
        // attachmentLayout follows errorVisible and flipper follows its negation, so a null
        // errorModel passes true for flipper and false for attachmentLayout.
        if ((dirtyFlags & 0xd000L) != 0) {
            ViewBindings.setVisibleOrGone(this.attachmentLayout, errorVisible);
            ViewBindings.setVisibleOrGone(this.flipper, errorHidden);
        }
        // Passes the current error type and retry handler to flipper; both are null when
        // errorModel is null.
        if ((dirtyFlags & 0xc008L) != 0) {
            ErrorViewBindings.showError(this.flipper, errorModelErrorType, null, errorModelActionsHandler);
        }
        // layoutTo gets the suggestions list, the remove listener and whether the section is
        // collapsed.
        if ((dirtyFlags & 0xa410L) != 0) {
            LayoutBindings2.setAttachments(this.layoutTo, suggestions, null, uiState, notExpanded);
        }
        // Each token field is refreshed only for its own bit or a full refresh: toField from
        // tagList, layoutFrom from bccList.
        if ((dirtyFlags & 0x8040L) != 0) {
            TokenViewBindings.setTokens(this.toField, tagList);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TokenViewBindings.setTokens(this.layoutFrom, bccList);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            SpinnerBindings.setResponseFromOptions(this.spinner, attachmentList);
        }
        // Computed visibilities are applied only under the same masks that computed them, so a
        // default VISIBLE from a skipped branch never reaches a view.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.layoutContent.setVisibility(layoutContentVisibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.imageView1.setVisibility(imageView1Visibility);
        }
        // The same enabled state goes to all three buttons.
        if ((dirtyFlags & 0x8001L) != 0) {
            this.imageView2.setEnabled(isEditingJEnabled);
            this.imageAttach.setEnabled(isEditingJEnabled);
            this.imageClear.setEnabled(isEditingJEnabled);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.imageAttach.setVisibility(imageAttachVisibility);
        }
        if (errorStateDirty != 0) {
            WebViewBindings.setEditorContent(this.editor, errorStateJ);
        }
        if (ccListDirty != 0) {
            TokenViewBindings.setTokens(this.bccField, ccList);
        }
        // Runs the included binding's pending work in the same pass, whatever the snapshot holds.
        ViewDataBinding.executeBindingsOn(this.originalMessage);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
