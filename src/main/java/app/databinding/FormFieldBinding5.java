/*
 * Data binding for a form field that includes the form_field_error_text layout as a nested
 * binding, headerView, next to a label container and an edit text. The outer binding binds no
 * views of its own: executeBindings only clears its dirty bits and runs the nested binding's
 * pending work. invalidateAll and hasPendingBindings also reach headerView, so the include is
 * refreshed and checked together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrolor.helpdesk.R;

public class FormFieldBinding5 extends SearchInputBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // For the root container at slot 0 this records one include, placed in binding slot 1 and
        // inflated from the form_field_error_text layout.
        sIncludes.setIncludes(0, new String[] {"form_field_error_text"}, new int[] {1}, new int[] {R.layout.form_field_error_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.editText, 3);
    }
    // views
    @NonNull
    private final LinearLayout container;

    public FormFieldBinding5(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormFieldBinding5(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 0 : container
        // 1 : headerView
        // 2 : label
        // 3 : editText
        super(bindingComponent, root, 1, (EditText) bindings[3], (FormFieldErrorBinding) bindings[1],
                (LinearLayout) bindings[2]);

        // Linking headerView as a contained binding makes its changes arrive here as local field
        // 0, the single slot reserved by passing 1 to super.
        setContainedBinding(headerView);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh reach its views, which this
        // binding never sets directly.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here, so callers checking this
        // binding also see the nested one.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The include's change maps to bit 0x1; returning true from onErrorChanged makes
                // ViewDataBinding request a rebind, while other field ids return false.
                return onErrorChanged((FormFieldErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorChanged(FormFieldErrorBinding formFieldBindingFormFieldErrorBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The local bits are cleared without being read, because no view of this binding depends
        // on them; executeBindingsOn then runs the include's own bindings.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
    flag mapping end*/
}
