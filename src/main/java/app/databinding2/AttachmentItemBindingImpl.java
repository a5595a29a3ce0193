/*
 * Data-binding implementation for the attachment item layout: it maps the root LinearLayout and
 * the fileName view from the inflated tree, and tracks pending work in one dirty-flag field.
 * Construction calls invalidateAll, which marks the binding dirty and requests a rebind;
 * executeBindings only clears the flag, so no view values are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.datetime.ViewIds;

public class AttachmentItemBindingImpl extends AbstractAttachmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 of the mapped bindings is the view with ViewIds.fileName; slot 0 is the root, as
        // the casts in the private constructor expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fileName, 1);
    }

    private final LinearLayout layoutRoot;

    /**
     * Non-zero means bindings are pending; the constructor's invalidateAll overwrites -1 with 1,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
