/*
 * Binds a row layout rooted at a ConstraintLayout with one image and two text lines, and writes no
 * data into them. The views are found by id and handed to the base class, no observables are
 * registered, and each binding pass only clears a one-bit dirty flag that invalidateAll sets
 * during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ListItemBinding extends ListItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the four-slot bindings array are filled from these ids; slot 0 is the
        // root, which mapBindings finds by its tag.
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.line2, 3);
    }
    // views
    private final ConstraintLayout itemLayout;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, and onFieldChange returns false for
        // anything. The base constructor takes image, line1, line2 in that order, so the slots are
        // passed as 2, 1, 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.itemLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free
        // afterwards.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
