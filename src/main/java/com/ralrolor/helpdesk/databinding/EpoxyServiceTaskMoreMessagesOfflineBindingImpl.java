/*
 * Shows or hides the whole more-messages offline row from a single ObservableBoolean. setIsVisible
 * registers the observable in slot 0 and marks bit 0x1, a change inside the observable arrives
 * through onFieldChange and sets the same bit, and invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, writes VISIBLE or GONE to the
 * root RelativeLayout.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

public class EpoxyServiceTaskMoreMessagesOfflineBindingImpl extends EpoxyServiceTaskMoreMessagesOfflineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The info icon has no binding expression, so it is found by id and placed at index 1 of
        // the two-view array.
        sViewsWithIds.put(R.id.more_message_info_icon, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EpoxyServiceTaskMoreMessagesOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyServiceTaskMoreMessagesOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout, kept private because only its visibility is bound; index 1
        // becomes the public icon handle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full refresh bit makes the first pass apply visibility even before setIsVisible is
        // called, and that pass hides the row because the observable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79 is known here; any other id returns false and changes nothing.
        if (79 == variableId) {
            setIsVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(@Nullable androidx.databinding.ObservableBoolean IsVisible) {
        // Unregisters any previous observable and starts listening to the new one, so later set()
        // calls on it reach onFieldChange.
        updateRegistration(0, IsVisible);
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.databinding.ObservableBoolean IsVisible, int fieldId) {
        // Only field id 0 marks the row dirty; other ids return false and cause no rebind.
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
            // Clearing under the same lock the setters use keeps any bits set during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isVisible = mIsVisible;
        boolean isVisibleGet = false;
        int isVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (isVisible != null) {
                    // read isVisible.get()
                    isVisibleGet = isVisible.get();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(isVisibleGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read isVisible.get() ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = ((isVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): isVisible.get() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
