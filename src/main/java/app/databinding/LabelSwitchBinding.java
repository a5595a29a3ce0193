/*
 * Binds a LinearLayout row holding a label and a SwitchCompat found by ID. It declares no
 * variables, so rebinding only resets the dirty flag, and the switch and label must be driven from
 * outside. The views come from one mapBindings call and are passed to ToggleItemBinding.
 */
package app.databinding;

import android.view.View;

import com.ralrolor.helpdesk.R;

public class LabelSwitchBinding extends ToggleItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the label and slot 2 the isChecked switch; slot 0 is the root LinearLayout,
        // hence three slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.label, 1);
        viewsWithIds.put(R.id.isChecked, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public LabelSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LabelSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view before invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction; invalidateAll in
     * the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
