/*
 * Keeps an error banner in step with an ErrorUiState. The layout is mapped into three slots.
 * setAttachment and the two observed fields only set dirty bits and request a rebind.
 * executeBindings then reads the state, re-registers its observers, sets the container's
 * visibility and passes the error type and retry handler to ErrorViewBindings.showError.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;

import com.bralelio.errors.FdErrorType;

/**
 * Binds an error banner to an ErrorUiState. The attachment's contentVisibility flag (isLoading below) hides
 * container, and its errorType and handler go to ErrorViewBindings. Dirty bits: 0x1 errorType,
 * 0x2 isLoading, 0x4 attachment, 0x8 full invalidate.
 */
public class ErrorBannerBinding extends ImageLayoutBinding {

    /**
     * There are no included layouts; only the bg_christmas view is found by ID, and it goes into
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.bg_christmas, 2);
    }
    private final ConstraintLayout mRoot;

    public ErrorBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * 2 is the number of observable slots: 0 for errorType and 1 for the contentVisibility flag.
     * Slot 2 supplies the ImageView and slot 1 the FrameLayout.
     */
    private ErrorBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 on its own is enough, since it lies in both masks used below, 0xd and 0xe.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * The cases match the slots given to updateRegistration in executeBindings. Only fieldId 0, a
     * whole-value change, marks a bit, and a true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorType((ObservableField<FdErrorType>) object, fieldId);
            case 1 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorType(ObservableField<FdErrorType> Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 46 belongs to this layout, and it is stored through setAttachment; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setAttachment((ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x4 lies in both 0xd and 0xe, so a new state re-shows the error and recomputes the
     * visibility in the same pass.
     */
    @Override
    public void setAttachment(@Nullable ErrorUiState Attachment) {
        this.attachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change made during this pass
        // is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorUiState attachment = this.attachment;
        // Starts at 0, which is View.VISIBLE, and keeps that value when the flag is false or the
        // state is null.
        int attachmentIsLoadingViewGONEViewVISIBLE = 0;
        ErrorUiState.RetryHandler attachmentActionsHandler;
        FdErrorType attachmentErrorTypeGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means an invalidate, a new attachment or a change to errorType. The handler
            // is read in the same branch, so it is refreshed only when the error is shown again.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<FdErrorType> attachmentErrorType;
                if (attachment != null) {
                    // read attachment.errorType
                    attachmentErrorType = attachment.errorType;
                    // read attachment.actionsHandler
                    attachmentActionsHandler = attachment.handler;
                } else {
                    attachmentErrorType = null;
                    attachmentActionsHandler = null;
                }
                updateRegistration(0, attachmentErrorType);

                // read attachment.errorType.get()
                attachmentErrorTypeGetValue = attachmentErrorType != null ? attachmentErrorType.get() : null;
            } else {
                attachmentErrorTypeGetValue = null;
                attachmentActionsHandler = null;
            }
            // Mask 0xe means an invalidate, a new attachment or a flip of the flag. Example: only
            // the flag flips to true, so dirtyFlags is 0x2; the container becomes GONE and
            // showError is not called.
            long loadingDirtyFlags = dirtyFlags & 0xeL;
            if (loadingDirtyFlags != 0) {
                ObservableBoolean attachmentIsLoading;
                if (attachment != null) {
                    // read attachment.isLoading
                    attachmentIsLoading = attachment.contentVisibility;
                } else {
                    attachmentIsLoading = null;
                }
                updateRegistration(1, attachmentIsLoading);

                // read !attachment.isLoading.get()
                boolean attachmentIsLoadingGetValueIsFalse = !(attachmentIsLoading != null ? attachmentIsLoading.get() : false);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= attachmentIsLoadingGetValueIsFalse ? 0x20L : 0x10L;
                }
                // the container is hidden while loading
                if (!attachmentIsLoadingGetValueIsFalse) {
                    attachmentIsLoadingViewGONEViewVISIBLE = View.GONE;
                }
            }
        } else {
            attachmentErrorTypeGetValue = null;
            attachmentActionsHandler = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.container.setVisibility(attachmentIsLoadingViewGONEViewVISIBLE);
        }
        // With a null attachment, showError receives a null type and a null handler.
        if ((dirtyFlags & 0xdL) != 0) {
            ErrorViewBindings.showError(this.container, attachmentErrorTypeGetValue, null, attachmentActionsHandler);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
