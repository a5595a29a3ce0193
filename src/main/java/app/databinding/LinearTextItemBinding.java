/*
 * Binds a LinearLayout row whose single TextView shows the title of a SolutionArticleItem.
 * setModel, or setVariable with ID 78, stores the item, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then copies the title into the label.
 */
package app.databinding;

import android.view.View;

public class LinearTextItemBinding extends SingleItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;

    public LinearTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A null ID map means both views are found by binding tags: slot 0 is the root
        // LinearLayout and slot 1 the label.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private LinearTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel (app.settings.SolutionArticleItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 78, the same ID that setVariable accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 78 is recognised; any other ID returns false without changing the model.
        if (78 == variableId) {
            
            setModel((app.settings.SolutionArticleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.settings.SolutionArticleItem model = this.model;
        java.lang.String modelTitle = null;

        // Mask 0x3 covers a new model or a full rebind. For example, a model titled "Reset
        // password" sets bit 0x1, so the label shows that title; a null model leaves modelTitle
        // null and clears the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelTitle);
        }
    }
    // dirty flags: 0x1L model, 0x2L all bindings
    private  long mDirtyFlags = -0x1L;

    private final android.widget.LinearLayout mboundView0;

}
