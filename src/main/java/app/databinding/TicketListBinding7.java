/*
 * Binds a ticket list screen that has no variables and no binding expressions. The seven ids in
 * sViewIds let mapBindings find the app bar, toolbar, buttons, header text and RecyclerView, which
 * go to the superclass. With zero observable slots, onFieldChange always returns false.
 * executeBindings only clears the dirty flags. hasPendingBindings is therefore true only between
 * invalidateAll and the next rebind.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TicketListBinding7 extends ThreadListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Each id maps to an array index from 1 to 7. Index 0 is the root FrameLayout, hence the
        // size of 8 passed to mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.ralrolor.helpdesk.R.id.ticket_list_app_bar, 1);
        sViewIds.put(com.ralrolor.helpdesk.R.id.toolbar, 2);
        sViewIds.put(com.ralrolor.helpdesk.R.id.home, 3);
        sViewIds.put(com.ralrolor.helpdesk.R.id.top_view, 4);
        sViewIds.put(com.ralrolor.helpdesk.R.id.add_tickets, 5);
        sViewIds.put(com.ralrolor.helpdesk.R.id.ticketMergeList, 6);
        sViewIds.put(com.ralrolor.helpdesk.R.id.next, 7);
    }
    @NonNull
    private final FrameLayout rootLayout;

    @SuppressLint("RestrictedApi")
    public TicketListBinding7(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewIds));
    }
    private TicketListBinding7(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
        , Object[] bindings) {
        // Zero observable slots. The casts follow the index order set in sViewIds.
        super(_bindingComponent, _root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-refresh bit this binding uses.
                mDirtyFlags = 0x1L;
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
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // Nothing to update, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
