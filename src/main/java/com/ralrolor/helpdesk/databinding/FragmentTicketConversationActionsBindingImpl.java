/*
 * Binds one ArrayList to the layout's RecyclerView through a two-bit dirty mask. setActions stores
 * the list and sets bit 0x1, while invalidateAll replaces the mask with 0x2, and either path
 * requests a rebind. executeBindings later snapshots and clears the mask under the object's lock
 * and, when either bit is set, hands the current list to RecyclerViewBindings.setAdapter. No
 * observable fields are tracked, so only an explicit setter call or invalidation leads to a
 * rebind.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;

import java.util.ArrayList;

public class FragmentTicketConversationActionsBindingImpl extends FragmentTicketConversationActionsBinding {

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

    public FragmentTicketConversationActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, with index 0 the root LinearLayout and index 1 the
        // RecyclerView; both static tables are null, so views are found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTicketConversationActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Clears the tag mapBindings used to find this view, as is done for the root below.
        this.actions.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings pass sets the
        // adapter even if setActions is never called.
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
        // Only id 4 is accepted, the same id setActions passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (4 == variableId) {
            setActions((ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable ArrayList Actions) {
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally because the base was given a local field count of 0, so
        // nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setter running during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList Actions = mActions;
        // Example: the constructor leaves 0x2 and setActions makes it 0x3; 0x3 & 0x3 is nonzero,
        // so setAdapter runs once with the latest list, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindings.setAdapter(this.actions, Actions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actions
        flag 1 (0x2L): null
    flag mapping end*/
}
