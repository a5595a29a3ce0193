/*
 * Concrete sort-option row binding. setItemData and setHandler store their values, set bits 0x1
 * and 0x2 and request a rebind. executeBindings then shows the option's name on the row's TextView
 * and highlights it according to whether the option is selected. A single click listener with
 * source id 1 is built in the constructor, attached on the first full pass, and calls the
 * handler's onSortOptionClick with the current item data.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSortBottomSheetBindingImpl extends ItemSortBottomSheetBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item data changed, 0x2 the handler changed and 0x4 a full rebind. The
     * constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemSortBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the LinearLayout root and index 1 is the TextView that shows
        // the name and takes the click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSortBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 text mask and the 0x4 listener mask.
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
        // Ids 81 and 58 are the ids the two setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast.
        if (81 == variableId) {
            setItemData((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState) variable);
        }
        else if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState.TicketSortOptionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState.TicketSortOptionClickHandler Handler) {
        // This sets only bit 0x2, which no mask in executeBindings tests, so no view changes. The
        // new handler is used on the next click.
        this.mHandler = Handler;
        synchronized(this) {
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
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState itemData = mItemData;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState.TicketSortOptionClickHandler handler = mHandler;
        boolean itemDataHasSelected = false;

        // With null item data the name stays null and the selected flag stays false, so the row is
        // bound unhighlighted with null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.hasSelected
                    itemDataHasSelected = itemData.isHasSelected();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind. The wrapper reads mHandler and
            // mItemData when clicked, so later setter calls need no rewiring.
            this.mboundView1.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setText(this.mboundView1, itemDataName);
            // The selected flag is passed for both boolean arguments of setHighlightedState.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setHighlightedState(this.mboundView1, itemDataHasSelected, itemDataHasSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState)
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState itemData = mItemData;
        // handler (@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState.TicketSortOptionClickHandler)
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState.TicketSortOptionClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler drops the click. A null itemData is still passed on when a handler
        // exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onSortOptionClick(itemData);
        }
    }
}
