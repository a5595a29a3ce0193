/*
 * Binds a form-field layout whose root LinearLayout holds an included error-text layout and four
 * views found by id, and hands them all to EditFormBinding. It has no variables of its own, so its
 * one observable slot and its dirty bits only drive the included binding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to inputPanel, so a rebind of this binding
 * also refreshes the nested one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class FormFieldBinding7 extends EditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding has six view slots: 0 is the root, 1 is the included error-text binding
        // declared under view 0, and 2 to 5 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"form_field_error_text"}, new int[]{1}, new int[]{R.layout.form_field_error_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.alert, 5);
    }

    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public FormFieldBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array in the slot order
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormFieldBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (CheckBox) bindings[4]
                , (EditText) bindings[3]
                , (FormFieldErrorTextBinding) bindings[1]
                , (LinearLayout) bindings[2]
        );
        setContainedBinding(this.inputPanel);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit. Bit 0x1 is set only by onChangeErrorText. Either
            // bit keeps hasPendingBindings true until executeBindings clears them.
            mDirtyFlags = 2L;
        }
        inputPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeErrorText(
                        (FormFieldErrorTextBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeErrorText(FormFieldErrorTextBinding ErrorText, int fieldId) {
        // Only field id 0 marks the slot dirty. Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read because no view here depends on them. The
            // only work in this pass is running the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.inputPanel);
    }
}
