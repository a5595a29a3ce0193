/*
 * Binds a labelled text field whose only bound part is an included error-text layout. It has no
 * variables of its own. Its work is to keep the included FormFieldErrorTextBinding in step:
 * invalidating it together with itself, reporting its pending work and running its pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelledEditTextBinding extends EditorBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are four slots: the root at 0 includes form_field_error_text into slot 1, and the
        // label and edit text are found by id into slots 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"form_field_error_text"},
            new int[] {1}, new int[] {com.ralrolor.helpdesk.R.layout.form_field_error_text});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.label, 2);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.editText, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LabelledEditTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private LabelledEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (app.databinding.FormFieldErrorTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Marks this binding as the container of the included one, so a rebind requested by the
        // included binding goes through this one.
        setContainedBinding(this.errorLayout);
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
        // The included binding is invalidated too, so a full invalidation also refreshes the error
        // views.
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, because this binding runs it.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorText((app.databinding.FormFieldErrorTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the included error binding; field id 0 marks it as changed.
     */
    private boolean onChangeErrorText(app.databinding.FormFieldErrorTextBinding ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // No views here hold expressions, so the flags are simply cleared before the included
        // binding's pass runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorText
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
