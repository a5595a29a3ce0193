/*
 * Binds a RecyclerView to a plain ArrayList set through setItems (id 5). The list goes to
 * RecyclerViewBindings.setAdapterItems on the next pass after it is set or after all bindings are
 * invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding3 extends RecyclerListBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public RecyclerListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared, so nothing inside the list is watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because there are no observable slots to react to.
        return false;
    }

    @Override
    public void setItems(@Nullable java.util.ArrayList Items) {
        // For example, setting a list and then adding to it does not refresh the adapter; only
        // another setItems call or invalidateAll passes the list on again.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItems((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList items = mItems;

        // 0x3 covers the items bit and the all-bindings bit, so the first pass sends the list even
        // while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            app.bindings.RecyclerViewBindings.setAdapterItems(this.recyclerView, items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
