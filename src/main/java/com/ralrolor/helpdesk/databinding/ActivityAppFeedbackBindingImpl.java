/*
 * Implements the app-feedback binding. The four setters store their variable, set a dirty bit and
 * request a rebind, while the attachments list and the submit flag are observed so their changes
 * set bits too. executeBindings takes and clears the bits under the lock and applies only the
 * affected updates. isAttachmentNeeded drives the attachment label's visibility and the
 * back-button image; the attachment list and remove handler drive the attachment rows;
 * submitEnable drives the submit button background.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;

import com.ralrolor.helpdesk.R;

public class ActivityAppFeedbackBindingImpl extends ActivityAppFeedbackBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions get fixed slots 5 to 9 by id. Slots 0 to 4 are the root
     * and the four views the constructor reads directly, giving the 10 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.app_feed_back_title, 6);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.scrollview, 7);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.description, 8);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.feed_back, 9);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 attachment list, 0x2 submitEnable, 0x4 isAttachmentNeeded, 0x8 remove handler,
     * 0x10 attachments view state, 0x20 full rebind. It starts fully set until invalidateAll in
     * the constructor reduces it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppFeedbackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the attachments list and 1 for submitEnable.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (ScrollView) bindings[7]
            , (Toolbar) bindings[5]
            );
        this.attachment.setTag(null);
        this.attachmentFile.setTag(null);
        this.btnFeedbackBack.setTag(null);
        this.btnSubmitFeedback.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask tested in executeBindings, so this forces all four view
            // updates.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (67 == variableId) {
            setIsAttachmentNeeded((java.lang.Boolean) variable);
        }
        else if (122 == variableId) {
            setRemoveAttachmentHandler((com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler) variable);
        }
        else if (15 == variableId) {
            setAttachmentsViewState((com.ralrolor.helpdesk.ui.feedback.activity.AttachmentUiState) variable);
        }
        else if (155 == variableId) {
            setSubmitEnable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAttachmentNeeded(@Nullable java.lang.Boolean IsAttachmentNeeded) {
        this.mIsAttachmentNeeded = IsAttachmentNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setRemoveAttachmentHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.RemoveAttachmentHandler RemoveAttachmentHandler) {
        this.mRemoveAttachmentHandler = RemoveAttachmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setAttachmentsViewState(@Nullable com.ralrolor.helpdesk.ui.feedback.activity.AttachmentUiState AttachmentsViewState) {
        this.mAttachmentsViewState = AttachmentsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSubmitEnable(@Nullable androidx.databinding.ObservableBoolean SubmitEnable) {
        // submitEnable is registered as soon as it is set, because changes to its own value must
        // also trigger a rebind. The call replaces any earlier listener in slot 1.
        updateRegistration(1, SubmitEnable);
        this.mSubmitEnable = SubmitEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes set bit 0x1 and slot 1 changes set bit 0x2. Only fieldId 0 is acted on,
        // and true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAttachmentsViewStateAttachmentsList((androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.ticket.model.Attachment>) object, fieldId);
            case 1 :
                return onChangeSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachmentsViewStateAttachmentsList(androidx.databinding.ObservableArrayList<com.dorvalin.ralrolor.backend.ticket.model.Attachment> AttachmentsViewStateAttachmentsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnable(androidx.databinding.ObservableBoolean SubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes during the pass schedule another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAttachmentNeeded = mIsAttachmentNeeded;
        AttachmentItemUIState.RemoveAttachmentHandler removeAttachmentHandler = mRemoveAttachmentHandler;
        AttachmentUiState attachmentsViewState = mAttachmentsViewState;
        ObservableBoolean submitEnable = mSubmitEnable;
        ObservableArrayList<Attachment> attachmentsViewStateAttachmentsList = null;
        int attachmentVisibility = 0;
        boolean isAttachmentNotNeeded = false;
        boolean submitEnableGet = false;

        // safeUnbox turns a null isAttachmentNeeded into false. By default, the attachment label
        // is therefore GONE and the back-button image is set with true.
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(isAttachmentNeeded)
            boolean isAttachmentNeededUnboxed = ViewDataBinding.safeUnbox(isAttachmentNeeded);
            dirtyFlags |= isAttachmentNeededUnboxed ? 0x80L : 0x40L;
            isAttachmentNotNeeded = !isAttachmentNeededUnboxed;
            attachmentVisibility = isAttachmentNeededUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0x39 includes the remove-handler bit, so replacing the handler alone also rebuilds the
        // attachment rows. A null view state registers null in slot 0 and passes a null list.
        if ((dirtyFlags & 0x39L) != 0) {
            // read attachmentsViewState.attachmentsList
            if (attachmentsViewState != null) {
                attachmentsViewStateAttachmentsList = attachmentsViewState.getAttachmentsList();
            }
            updateRegistration(0, attachmentsViewStateAttachmentsList);
        }
        // A null submitEnable leaves submitEnableGet false.
        if ((dirtyFlags & 0x22L) != 0 && submitEnable != null) {
            // read submitEnable.get()
            submitEnableGet = submitEnable.get();
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.attachment.setVisibility(attachmentVisibility);
            ImageViewBindings.setImageForBackButton(this.btnFeedbackBack, isAttachmentNotNeeded);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // No click handler is passed, so the rows receive only the remove handler.
            LinearLayoutBindings.addAttachment(this.attachmentFile, attachmentsViewStateAttachmentsList, (AttachmentItemUIState.AttachmentClickHandler) null, removeAttachmentHandler, true);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: submitEnable.get() true gives setToggleBackground true; after
            // setSubmitEnable(null) it receives false.
            TextViewBindings.setToggleBackground(this.btnSubmitFeedback, submitEnableGet);
        }
    }
}
