/*
 * Binds an attachment form field. Four inputs feed one rebinding pass: a disabled flag, a remove
 * handler, a UI state holding an observable attachment list, and a flag that shows or hides the
 * add view. That pass fills the attachment layout and sets the add view's visibility. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes those bits and updates just the views whose inputs changed. The ObservableBoolean is
 * watched under local field id 0, the included error-text binding uses id 1, and the attachment
 * list uses id 2.
 */
package com.ralrolor.helpdesk.databinding;

import app.databinding.FormFieldErrorTextBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;

public class FormFieldAttachmentWithTextBindingImpl extends FormFieldAttachmentWithTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots. The view in slot 1 contains the form_field_error_text include,
        // whose binding fills slot 4. Slots 5 and 6 hold the views found through the id keys in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"form_field_error_text"}, new int[]{4}, new int[]{R.layout.form_field_error_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231258, 5);
        sViewsWithIds.put(2131231091, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;


    public FormFieldAttachmentWithTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FormFieldAttachmentWithTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids, 0 to 2, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dorvalin.editor.TouchyEditableWebView) bindings[6]
                , (app.databinding.FormFieldErrorTextBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Clearing these tags removes the markers mapBindings used to locate the views, and
        // setRootTag then ties this binding to the root view.
        this.attachment.setTag(null);
        this.attachmentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webviewHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because 0x40 alone is the full-rebind bit. Both masks
            // in executeBindings include it, so the next pass touches every bound view.
            mDirtyFlags = 0x40L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each accepted id matches the one its setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setIsAttachmentDisabledViewState((ObservableBoolean) variable);
        } else if (123 == variableId) {
            setRemoveClickHandler((AttachmentItemUIState.RemoveAttachmentHandler) variable);
        } else if (14 == variableId) {
            setAttachmentUiState((AttachmentFormFieldUiState) variable);
        } else if (138 == variableId) {
            setShouldShowAddAttachment((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsAttachmentDisabledViewState(@Nullable ObservableBoolean IsAttachmentDisabledViewState) {
        // Registering before storing moves the change listener from the previous observable to
        // this one under local id 0, so later set calls on it mark bit 0x1. A null argument leaves
        // nothing watched.
        updateRegistration(0, IsAttachmentDisabledViewState);
        this.mIsAttachmentDisabledViewState = IsAttachmentDisabledViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setRemoveClickHandler(@Nullable AttachmentItemUIState.RemoveAttachmentHandler RemoveClickHandler) {
        // The handler is not observed, so only calling this setter marks bit 0x8 for the next
        // pass.
        this.mRemoveClickHandler = RemoveClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public void setAttachmentUiState(@Nullable AttachmentFormFieldUiState AttachmentUiState) {
        // Only the reference is stored here; the attachments list inside it is registered during
        // executeBindings, under local id 2.
        this.mAttachmentUiState = AttachmentUiState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setShouldShowAddAttachment(@Nullable Boolean ShouldShowAddAttachment) {
        // During binding, a null value unboxes to false, which hides the add view.
        this.mShouldShowAddAttachment = ShouldShowAddAttachment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a watched observable, by its local id, to the handler that marks
        // its dirty bit. Returning true makes the library request a rebind, and false ignores the
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeIsAttachmentDisabledViewState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeErrorView((FormFieldErrorTextBinding) object, fieldId);
            case 2:
                return onChangeAttachmentUiStateAttachments((ObservableArrayList<Attachment>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsAttachmentDisabledViewState(ObservableBoolean object, int fieldId) {
        // Field id 0 stands for a change to the whole observable, the only kind these handlers act
        // on. ObservableBoolean.set reports its changes that way.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorView(FormFieldErrorTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in neither mask of executeBindings. It only keeps hasPendingBindings
                // true until the next pass, which rebinds errorView anyway.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttachmentUiStateAttachments(ObservableArrayList<Attachment> AttachmentUiStateAttachments, int fieldId) {
        // Any add, remove or replacement inside the attachments list arrives here and marks bit
        // 0x4, which leads to a rebuilt attachment layout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the same lock the setters use. A change arriving
            // during this pass therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isAttachmentDisabledViewState = mIsAttachmentDisabledViewState;
        com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler removeClickHandler = mRemoveClickHandler;
        com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState attachmentUiState = mAttachmentUiState;
        Boolean shouldShowAddAttachment = mShouldShowAddAttachment;

        boolean isAttachmentDisabledViewStateGet = false;
        androidx.databinding.ObservableArrayList<Attachment> attachmentUiStateAttachments = null;
        boolean isAttachmentDisabledViewStateGetBoolean = false;
        int shouldShowAddAttachmentViewGONEShowR2 = 0;
        boolean shouldShowAddAttachmentJavaLangBooleanFalse = false;

        // 0x5d covers bits 0x1, 0x4, 0x8, 0x10 and 0x40. A change to the disabled flag, the list,
        // the remove handler or the UI state, or a full rebind, recomputes the inputs of
        // addAttachment.
        if ((dirtyFlags & 0x5dL) != 0) {


            if (isAttachmentDisabledViewState != null) {
                // read isAttachmentDisabledViewState.get()
                isAttachmentDisabledViewStateGet = isAttachmentDisabledViewState.get();
            }
            if (attachmentUiState != null) {

                // read attachmentUiState.attachments
                attachmentUiStateAttachments = attachmentUiState.getAttachments();
            }
            // Re-registering on each such pass makes local id 2 follow whichever list the current
            // UI state holds. When the state is null, the list is null and the previous list stops
            // being watched.
            updateRegistration(2, attachmentUiStateAttachments);


            // The layout receives the negation of the disabled flag. A flag holding true passes
            // false, while a null observable leaves the read at false and passes true.
            isAttachmentDisabledViewStateGetBoolean = (isAttachmentDisabledViewStateGet) ? false : true;
        }
        // 0x60 covers the show-add bit 0x20 and the full-rebind bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            // read shouldShowAddAttachment
            shouldShowAddAttachmentJavaLangBooleanFalse = ViewDataBinding.safeUnbox(shouldShowAddAttachment);
            if ((dirtyFlags & 0x60L) != 0) {
                if (shouldShowAddAttachmentJavaLangBooleanFalse) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read shouldShowAddAttachmentJavaLangBooleanFalse ? View.VISIBLE : View.GONE
            shouldShowAddAttachmentViewGONEShowR2 = ((shouldShowAddAttachmentJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x60L) != 0) {

            this.attachment.setVisibility(shouldShowAddAttachmentViewGONEShowR2);
        }
        if ((dirtyFlags & 0x5dL) != 0) {

            // The item click handler is passed as null; the remove handler is the only handler
            // from this binding that reaches the layout.
            com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings.addAttachment(this.attachmentLayout, attachmentUiStateAttachments, (com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler) null, removeClickHandler, isAttachmentDisabledViewStateGetBoolean);
        }
        // The included binding's own pending work runs last, on every pass, whatever bits were
        // set.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAttachmentDisabledViewState
        flag 1 (0x2L): errorView
        flag 2 (0x4L): attachmentUiState.attachments
        flag 3 (0x8L): removeClickHandler
        flag 4 (0x10L): attachmentUiState
        flag 5 (0x20L): shouldShowAddAttachment
        flag 6 (0x40L): null
        flag 7 (0x80L): shouldShowAddAttachment ? View.VISIBLE : View.GONE
        flag 8 (0x100L): shouldShowAddAttachment ? View.VISIBLE : View.GONE
    flag mapping end*/
}
