/*
 * Binds a form field layout whose root includes a form_field_error_text layout. It maps four
 * slots, ties the included binding held in formField to itself, and on each pass only clears its
 * own flags and runs the included binding's pending work; setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormFieldBinding3 extends FormFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in root slot 0 and its binding is placed in slot 1; label and editText
        // are found by ID into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"form_field_error_text"}, new int[] {1}, new int[] {com.ralrolor.helpdesk.R.layout.form_field_error_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.label, 2);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.editText, 3);
    }
    private final LinearLayout mRoot;

    public FormFieldBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormFieldBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (FormFieldErrorTextBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        setContainedBinding(this.formField);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 marks a full invalidate. The included binding is invalidated as well, so both redraw in
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        formField.invalidateAll();
        requestRebind();
    }

    /**
     * Work also counts as pending while the included binding still has unfinished work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((FormFieldErrorTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(FormFieldErrorTextBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports every variable id as set but keeps nothing, so no view here depends on a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No views are written directly; clearing the flags and running the included binding's pending
     * work is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.formField);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
