/*
 * Concrete binding for the response-status bottom sheet. It listens to the observable title and
 * status list, records which one changed as bits in mDirtyFlags, and in executeBindings pushes
 * only the affected values to the title TextView and the RecyclerView adapter. Both the setters
 * and the observable callbacks just set bits and schedule a pass. The view work waits for that
 * pass, which snapshots and clears the flags under the lock. Flag 0x4 means a full refresh and is
 * set by invalidateAll.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResponseStatusBottomsheetBindingImpl extends FragmentResponseStatusBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the three views are found through the binding tags the layout
        // carries rather than by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentResponseStatusBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the title TextView and 2 the RecyclerView, so the
        // count is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentResponseStatusBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each observable variable, matching the slot numbers
        // passed to updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The tags are cleared after mapping so the markers used to find the views do not stay on
        // them.
        this.statusList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both masks in executeBindings include, so
                // the next pass updates the title and the adapter.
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
        // An unknown id returns false and changes no state.
        boolean variableSet = true;
        // 154: variable id of statusList, 168: variable id of titleViewState
        if (154 == variableId) {
            setStatusList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (168 == variableId) {
            setTitleViewState((androidx.databinding.ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusList(@Nullable androidx.databinding.ObservableArrayList StatusList) {
        // Moves the slot-0 listener from the previous list to the new one, so later changes to the
        // list's contents come back through onFieldChange with local id 0.
        updateRegistration(0, StatusList);
        this.mStatusList = StatusList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that statusList changed, then schedules the pass that
        // sets the adapter.
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setTitleViewState(@Nullable androidx.databinding.ObservableField TitleViewState) {
        // Slot 1 follows the title field, so its value changes arrive as local id 1.
        updateRegistration(1, TitleViewState);
        this.mTitleViewState = TitleViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind; an unmatched slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeTitleViewState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusList(androidx.databinding.ObservableArrayList StatusList, int fieldId) {
        // Field id 0 is the whole-value change these observables report; any other id is ignored
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewState(androidx.databinding.ObservableField TitleViewState, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together under the lock means a change that arrives during
            // the view updates sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleViewStateGet = null;
        androidx.databinding.ObservableArrayList statusList = mStatusList;
        androidx.databinding.ObservableField titleViewState = mTitleViewState;

        // 0x6 covers titleViewState (0x2) or a full refresh (0x4). After setTitleViewState alone,
        // dirtyFlags is 0x2: 0x2 & 0x6 = 0x2 updates the text, while 0x2 & 0x5 = 0 leaves the
        // adapter untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Object titleViewStateValue = null;
                if (titleViewState != null) {
                    // read titleViewState.get()
                    titleViewStateValue = titleViewState.get();
                }
                // String.valueOf accepts null, so a null field or a null value still produces a
                // String, the text null.
                titleViewStateGet = java.lang.String.valueOf(titleViewStateValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleViewStateGet);
        }
        // 0x5 covers statusList (0x1) or a full refresh (0x4); the list is handed to the adapter
        // helper as is, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.statusList, statusList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusList
        flag 1 (0x2L): titleViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
