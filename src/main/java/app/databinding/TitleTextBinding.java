/*
 * Shows an ArticleModel's title in one text view inside a root LinearLayout. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings reads the title when bit 0x1 or
 * the full-invalidation bit 0x2 is set and writes it to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.settings.ArticleModel;

public class TitleTextBinding extends SingleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // Bit 0x2 lies inside the 0x3 mask, so the title is written on the first pass even if
            // setModel was never called.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = null;
        // A local copy, so the null check and getTitle read the same model.
        ArticleModel model = mModel;

        if((dirtyFlags & 0x3L) != 0) {
                    // A null model leaves titleText null, so the text view is set to null rather
                    // than keeping its old title.
                    if(model != null) {
                        // read model.title
                        titleText = model.getTitle();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 78 is handled, and any other id returns false to show that the variable does not
        // belong to this layout.
        if (78 == variableId) {
            setModel((ArticleModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ArticleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the text view handed to the base class, and bindings[0] is the root
        // layout kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );

        this.text.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
