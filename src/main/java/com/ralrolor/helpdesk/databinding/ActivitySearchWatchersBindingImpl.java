/*
 * Binds a search screen's layout to one observable list. setItems, or setVariable with id 83,
 * stores the list, listens for its changes and sets dirty bit 0x1, and later list changes come
 * back through onFieldChange to set the same bit. executeBindings reads and clears the bits under
 * the lock, then passes the list to the list view's adapter binding. On a full rebind (bit 0x2
 * from invalidateAll) it also puts the search icon on the text field.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;

public class ActivitySearchWatchersBindingImpl extends ActivitySearchWatchersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expressions to slots 3 to 6, after the bound
     * slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 3);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }
    /**
     * Root LinearLayout from slot 0, kept so its layout tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchWatchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into 7 slots, one for each index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchWatchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags that marked these views for lookup, once the views have been found.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so both the adapter and the search icon get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings evaluate
                // every expression.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (83 == variableId) {
            setItems((androidx.databinding.ObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableArrayList Items) {
        // Registers a change listener on the list in local slot 0, which routes later mutations to
        // onFieldChange case 0.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList Items, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and schedules nothing.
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
            dirtyFlags = mDirtyFlags;
            // Taking a copy and clearing it under the lock means a setter running during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList items = mItems;

        // 0x3 covers the list bit and the full-rebind bit. After setItems only 0x1 is set, and 0x1
        // & 0x3 = 0x1, so the adapter is refreshed and the icon block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindings.setAdapter(this.list, items);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindings.setBoundedCompoundDrawables(this.search, R.drawable.ic_search_24dp_icon, 0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
