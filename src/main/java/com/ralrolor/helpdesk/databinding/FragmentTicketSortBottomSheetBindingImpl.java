/*
 * Binds a sort-options UI state to a RecyclerView inside a LinearLayout root. setSortOptions or
 * setVariable stores the state and marks it dirty, and a change to its observable items list sets
 * another dirty bit through onFieldChange. executeBindings later reads the items and passes them
 * to RecyclerViewBindings.setAdapter. The dirty bits live in mDirtyFlags, which is read and
 * written only under the instance lock, so setters and list callbacks from other threads can't be
 * lost against a rebind in progress.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketSortBottomSheetBindingImpl extends FragmentTicketSortBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which replaces this
     * value with only the invalidateAll bit.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    public FragmentTicketSortBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: index 0 is the root layout and index 1 is the list.
        // Nothing is mapped by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTicketSortBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, slot 0, which executeBindings uses to listen
        // to the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other uses.
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped. Nothing is lost,
                // because executeBindings treats any of the three bits the same way.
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
        // Only id 148 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (148 == variableId) {
            setSortOptions((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortOptions(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState SortOptions) {
        // The field is written before the lock is taken. notifyPropertyChanged(148) then tells
        // observers of this binding that the variable changed, and requestRebind schedules
        // executeBindings.
        this.mSortOptions = SortOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortOptionsItems((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortOptionsItems(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState> SortOptionsItems, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true lets the base class schedule a
        // rebind, while false ignores the event.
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
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the rest of this method sets fresh bits and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState sortOptions = mSortOptions;
        androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState> sortOptionsItems = null;

        // Any of the three bits causes a full re-read; for example, flags 0x2 after
        // setSortOptions. A null state leaves sortOptionsItems null, so slot 0 stops watching the
        // old list and the adapter call receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sortOptions != null) {
                    // read SortOptions.items
                    sortOptionsItems = sortOptions.items;
                }
                // Re-registering slot 0 moves the listener from the previously watched list to the
                // current one, so changes to a replaced list no longer mark this binding dirty.
                updateRegistration(0, sortOptionsItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.list, sortOptionsItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sortOptions.items
        flag 1 (0x2L): sortOptions
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
