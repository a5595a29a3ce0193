/*
 * Shows one TicketListBulkAction as an icon and a label, and reports clicks on the row to a
 * TicketListActionHandler. setItemData and setHandler set bits 0x1 and 0x2 in mDirtyFlags and
 * request a rebind. executeBindings clears the flags under the lock and derives both views from
 * the action's getActionName. The action object is not observed, so only a new setItemData call
 * refreshes the views.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTicketListActionBindingImpl extends ItemTicketListActionBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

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
     * The row's single click listener, created in the constructor with source id 1 and set on
     * mboundView0 during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemTicketListActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root LinearLayout that takes clicks, 1
        // is the icon and 2 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketListActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.actionName.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 and the 0x4 tests in executeBindings, so it forces
                // the views and the click listener to be bound.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (81 == variableId) {
            setItemData((com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction) variable);
        }
        else if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment.TicketListActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment.TicketListActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No test in executeBindings checks bit 0x2; the handler is only read when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction itemData = mItemData;
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment.TicketListActionHandler handler = mHandler;
        com.dorvalin.ralrolor.backend.ticket.model.Action ticketListBulkActionActionName = null;

        // With a null item the action name stays null, and null is handed to both setDetailAction
        // and setActionIcon.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.actionName
                    ticketListBulkActionActionName = itemData.getActionName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setDetailAction(this.actionName, ticketListBulkActionActionName);
            com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings.setActionIcon(this.icon, ticketListBulkActionActionName);
        }
        // The listener is attached only on a full invalidation, because the callback object is
        // fixed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction itemData = mItemData;
        // handler
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment.TicketListActionHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler the click is dropped. Otherwise the current item, possibly null, goes to
        // onActionSelected; when the handler came from setListener, that reaches the listener's
        // onBulkActionSelected.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onActionSelected(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
