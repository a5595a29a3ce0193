/*
 * Binds a heading row's TextView to the text of one canned-response item. setItem stores the item,
 * ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the lock, then rewrites the text when that bit or the full-rebind bit 0x2 is set. No
 * observables are watched, so a later change inside the same item object is not shown until
 * setItem or invalidateAll runs again.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCannedResponseListHeadingBindingImpl extends ItemCannedResponseListHeadingBinding  {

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
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCannedResponseListHeadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout (0) and the title TextView (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCannedResponseListHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.cannedResponseTitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 80 is the only variable id this row accepts; the same id is passed to
        // notifyPropertyChanged.
        if (80 == variableId) {
            setItem((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock lets a setItem arriving mid-pass set its bit again
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetItemText = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text local stays null, and null is what reaches setText.
                if (item != null) {
                    // read item.getItemText()
                    itemGetItemText = item.getItemText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cannedResponseTitleText, itemGetItemText);
        }
    }
}
