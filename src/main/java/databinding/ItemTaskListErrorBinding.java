package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_task_list_error (ServiceTaskErrorEpoxyModel's row): the layout declares no
 * variables and no views with ids, only its root LinearLayout. Written here so that
 * DataBinderMapperImpl has a concrete class to build for that layout; it follows the shape of the
 * generated bindings of the other variable-less layouts.
 */
public class ItemTaskListErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskListErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTaskListErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared in the layout; like the generated bindings of variable-less
     * layouts (OfflineLayoutBindingImpl), it answers true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
