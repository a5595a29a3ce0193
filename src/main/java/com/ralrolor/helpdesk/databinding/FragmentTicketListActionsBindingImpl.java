/*
 * Connects a layout made of a root LinearLayout and a RecyclerView of bulk actions to a
 * TicketListBulkActionsViewModel. Setting the view model, or changing its observable actions list,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits, reads the
 * list again, moves the listener onto it and passes it to RecyclerViewBindings.updateActions.
 * Every method that reads or changes mDirtyFlags does so inside synchronized(this).
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTicketListActionsBindingImpl extends FragmentTicketListActionsBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no views found only by id
     * to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an array of 2 views: index 0 is the root LinearLayout and index 1 is the
     * RecyclerView handed to the superclass as actions.
     */
    public FragmentTicketListActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can watch. Slot 0 is the view
        // model's actions list, which is registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags are cleared once the views are captured, so the layout's binding tags do not stay
        // on the views.
        this.actions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs updateActions even before any view model
        // is set, and in that case it passes a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces any pending bits with flag 2,
                // which is enough because executeBindings rebinds on any bit in 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the id of the viewModel variable
        if (175 == variableId) {
            setViewModel((com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionsViewModel ViewModel) {
        // The reference is stored before flag 1 is set, so the pass triggered below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id, 175, that setVariable accepts.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the actions list registered in executeBindings. Other ids are not
        // watched and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionsObservable((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionsObservable(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction> ViewModelActionsObservable, int fieldId) {
        // field id 0 means the whole object changed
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
        // Flags are copied and zeroed in one locked step. A change that arrives while the views
        // are updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction> viewModelActionsObservable = null;

        // Mask 0x7 covers all three flags, so a new view model, a list change or a full invalidate
        // all lead to the same reload. For example, setViewModel leaves 0x2, and 0x2 & 0x7 is 2,
        // so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.actionsObservable
                    viewModelActionsObservable = viewModel.getActionsObservable();
                }
                // Moves the slot-0 listener to the current list. With no view model it is given
                // null, so no list stays watched.
                updateRegistration(0, viewModelActionsObservable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the block above, so the adapter update always follows a fresh
            // read, with null when no view model is set.
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.updateActions(this.actions, viewModelActionsObservable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionsObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
