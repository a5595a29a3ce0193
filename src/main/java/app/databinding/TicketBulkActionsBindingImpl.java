/*
 * Shows a ticket list's bulk actions in a RecyclerView. setViewModel stores the view model and
 * requests a rebind. executeBindings then fetches the view model's observable list of bulk
 * actions, watches that list and hands it to the RecyclerView through a binding adapter. A change
 * to the list, a new view model or a full invalidation each re-runs that one step. Dirty bits: 0x1
 * list contents, 0x2 view model, 0x4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.RecyclerViewBindings;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionViewModel;

public class TicketBulkActionsBindingImpl extends AbstractRecyclerBinding  {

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

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionList((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction>) object, fieldId);
        }
        return false;
    }

    /**
     * List changes arrive with field id 0 and set 0x1, so the adapter is given the list again; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeActionList(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction> ActionList, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so any reason for being dirty re-reads the view model and its
        // list.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel
                final TicketListBulkActionViewModel viewModelObject = viewModel;
                // read viewModel.getBulkActions()
                final androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction> viewModelActionList = (viewModelObject != null) ? viewModelObject.getBulkActions() : null;

                // update ViewModel ActionList
                updateRegistration(0, viewModelActionList);

                // By this point the list is registered in slot 0, so later adds and removes
                // trigger a rebind. A null view model passes null to both the registration and the
                // adapter.
                if ((dirtyFlags & 0x7L) != 0) {
                    RecyclerViewBindings.setBulkActionItems(this.recyclerView, viewModelActionList);
                }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 178 is the viewModel variable id; any other id returns false.
            case 178 :
                setViewModel((TicketListBulkActionViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TicketListBulkActionViewModel ViewModel) {
        // A new view model may hold a different list, so the rebind re-registers slot 0 on that
        // list.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    public TicketBulkActionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
            , sIncludes, sViewsWithIds));
    }
    private TicketBulkActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the action list. In the mapped array, slot
        // 1 is the RecyclerView and slot 0 is the root LinearLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
