/*
 * Binds a load-more state and a click listener onto a FrameLayout root and its TextView child.
 * Each setter stores its value, sets its own dirty bit (0x1 for the listener, 0x2 for the state),
 * notifies observers with the property id and requests a rebind. invalidateAll sets 0x4 instead.
 * executeBindings takes and clears the flags under the lock, then uses masks. A listener change
 * touches only the click handler, a state change only the text, and a full invalidate refreshes
 * both.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyTicketDetailLoadMoreConversationsBindingImpl extends EpoxyTicketDetailLoadMoreConversationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because neither view is reached through an id. mapBindings still
        // fills the two slots.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EpoxyTicketDetailLoadMoreConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the FrameLayout root in slot 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyTicketDetailLoadMoreConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, but both masks 0x5 and 0x6 include it, so invalidateAll
                // forces both the listener and the text to be applied again.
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
        // 103 and 151 are the same ids passed to notifyPropertyChanged in setOnClick and setState.
        // Any other id returns false. A value of the wrong type for a matching id throws
        // ClassCastException at the cast.
        if (103 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (151 == variableId) {
            setState((app.ticketdetail.TicketDetailLoadMoreState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Setting only 0x1 means the next pass applies the listener again but skips reading
            // the state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable app.ticketdetail.TicketDetailLoadMoreState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 covers the text only. onFieldChange always returns false, so only a new
            // setState call or invalidateAll marks the text dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // binding sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        app.ticketdetail.TicketDetailLoadMoreState state = mState;
        // Defaults kept when state is null, so the text helper receives false and 0.
        int stateAdditionalConversationsCount = 0;
        boolean stateAdditionalConversationsLoading = false;

        // Example: after setState alone, dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and the state
        // is read, while 0x2 & 0x5 is zero and the listener is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.additionalConversationsCount
                    stateAdditionalConversationsCount = state.getAdditionalConversationsCount();
                    // read state.additionalConversationsLoading
                    stateAdditionalConversationsLoading = state.getAdditionalConversationsLoading();
                }
        }
        // Matches bit 0x1 from setOnClick or 0x4 from invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both values are passed even if only one changed, since both come from the same state
            // object.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setAdditionalConversationsText(this.mboundView1, stateAdditionalConversationsLoading, stateAdditionalConversationsCount);
        }
    }
}
