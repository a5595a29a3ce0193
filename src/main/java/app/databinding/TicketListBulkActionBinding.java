/*
 * Binds a bulk action row in a ticket list bottom sheet: the label and icon are drawn from the
 * current bulk action, and a click on the row reports that action to the listener. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed.
 * onClick reads the fields at click time, so it uses whatever listener and action are current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;

public class TicketListBulkActionBinding extends BaseTicketListBulkActionBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final @Nullable SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits are 0x1 for a changed bulk action, 0x2 for a changed listener and 0x4 for a full
     * rebind. The value starts with all bits set until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public TicketListBulkActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array: index 0 is the root
        // LinearLayout, 1 the close icon and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TicketListBulkActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidateAll runs last, after the click callback exists, so the first executeBindings
        // can attach that callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone is enough because both masks used in
                // executeBindings include it.
                mDirtyFlags = 4L;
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (79 == variableId) {
            setBulkAction((com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction) variable);
        }
        else if (57 == variableId) {
            setListener((com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment.BulkActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment.BulkActionListener Listener) {
        // The listener bit 0x2 matches no mask in executeBindings, so a new listener redraws
        // nothing and only matters when onClick reads the field.
        this.bottomsheetListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBulkAction(@Nullable com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction BulkAction) {
        this.bulkAction = BulkAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction bulkAction = this.bulkAction;
        com.dorvalin.threads.model.Action actionValue = null;
        // Example: after only setBulkAction, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the label
        // and icon refresh, while 0x1 & 0x4 is zero, so the click listener is left as it was. A
        // null bulk action leaves actionValue null for both adapters.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bulkAction != null) {
                    // read bulkAction.action
                    com.dorvalin.threads.model.Action bulkActionAction = bulkAction.getAction();


                com.dorvalin.threads.model.Action bulkActionAction1ActionIt = null;
                bulkActionAction1ActionIt = bulkActionAction;
                actionValue = bulkActionAction1ActionIt;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.bindings.TicketTextBindings.setActionLabel(this.titleText, actionValue);
            app.bindings.IconBindings.setActionIcon(this.closeIcon, actionValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // bulkAction
        com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction bulkAction = this.bulkAction;
        // bottomsheetListener != null
        boolean bottomsheetListenerJavaLangObjectNull = false;
        // bottomsheetListener
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment.BulkActionListener bottomsheetListener = this.bottomsheetListener;



        bottomsheetListenerJavaLangObjectNull = (bottomsheetListener) != (null);
        // A click with no listener set is ignored. With a listener, the current bulk action is
        // passed even when it is null.
        if (bottomsheetListenerJavaLangObjectNull) {




            bottomsheetListener.onBulkActionSelected(bulkAction);
        }
    }
}
