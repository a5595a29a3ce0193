/*
 * Tracks change at two levels: replacement of the progress object and flips of its isShowing
 * ObservableBoolean. executeBindings registers a listener on the current isShowing, reads its
 * value, and sets the root LinearLayout's visibility from it. That listener later routes through
 * onFieldChange, so a bare set on the boolean also triggers a rebind.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;

public class ViewAppShimmerBindingImpl extends ViewAppShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewAppShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewAppShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the listener registration for progress.isShowing.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means rebind everything, and the 0x7 mask covers it.
                mDirtyFlags = 0x4L;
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
        if (118 == variableId) {
            setProgress((ProgressUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 marks a new progress object; the next bind registers against that object's
            // isShowing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressIsShowing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(ObservableBoolean ProgressIsShowing, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set reports; returning true
        // asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean progressIsShowing = null;
        ProgressUiState progress = mProgress;
        boolean progressIsShowingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
                // Runs on every pass, even when progress or isShowing is null, so the listener
                // moves to the current boolean and leaves the old one. Without it, a replaced
                // object could still toggle visibility.
                updateRegistration(0, progressIsShowing);

                // A null progress or a null isShowing gives false. Otherwise isShowing.set(true)
                // fires onFieldChange(0, obj, 0) and sets bit 0x1, and the next pass hands true to
                // setVisibility.
                if (progressIsShowing != null) {
                    // read progress.isShowing.get()
                    progressIsShowingGet = progressIsShowing.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BaseAdapters.setVisibility(this.mboundView0, progressIsShowingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress.isShowing
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}
