/*
 * Binds a ticket-merge screen whose RelativeLayout root contains eight views located by id and
 * passed to ContactListBinding. It has no variables and no observable slots, so the dirty flag
 * only records that a binding pass is pending, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;

public class TicketMergeBinding extends ContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its index in the nine-element array from mapBindings, and index 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next, 1);
        sViewsWithIds.put(R.id.bootom, 2);
        sViewsWithIds.put(R.id.addRecipientsToCC, 3);
        sViewsWithIds.put(R.id.ticket_list_app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.home, 6);
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.ticketMergeList, 8);
    }

    private final RelativeLayout root;

    private long mDirtyFlags = -1L;

    public TicketMergeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TicketMergeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is ever registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (AppBarLayout) bindings[4]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[5]
                , (TextView) bindings[7]
        );
        // The root's mapping tag is cleared before setRootTag records this binding on the root
        // view.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is tracked. hasPendingBindings stays true
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on any value, so the pass only resets the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
