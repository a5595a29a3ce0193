/*
 * Pushes one ArrayList, actionsState, into the layout's RecyclerView by way of a dirty mask with
 * two bits. setActionsState records the list and ORs in 0x1, invalidateAll overwrites the mask
 * with 0x2, and each then asks for a rebind. On the next executeBindings, the mask is copied and
 * zeroed under the lock, and any set bit makes it call RecyclerViewBindings.setAdapter with the
 * current list. Nothing observable is watched, so changes reach the view only through the setter
 * or invalidation.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;

import java.util.ArrayList;

public class FragmentTicketDetailActionsBindingImpl extends FragmentTicketDetailActionsBinding {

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

    public FragmentTicketDetailActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root LinearLayout and bindings[1] the
        // RecyclerView; the null include and id tables leave tags as the only lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The mapping tags are removed once each view has been located.
        this.actions.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so the first binding pass always installs the adapter, even with a
        // null list.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 5, the value also sent by notifyPropertyChanged in setActionsState;
        // other ids report false.
        if (5 == variableId) {
            setActionsState((ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsState(@Nullable ArrayList ActionsState) {
        this.mActionsState = ActionsState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a concurrent setter set a new bit that schedules
            // a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList ActionsState = mActionsState;
        // Example: after the constructor the mask is 0x2; a setActionsState call makes it 0x3, and
        // since 0x3 & 0x3 is nonzero the adapter is set once with the newest list.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindings.setAdapter(this.actions, ActionsState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionsState
        flag 1 (0x2L): null
    flag mapping end*/
}
