/*
 * Wraps an included error-text layout together with a label and an edit text, and hands binding
 * work on to the included child binding held in searchBar. It stores no bound variables of its
 * own. Pending checks, invalidation and executeBindings each deal with or clear this binding's own
 * bits and then fall through to searchBar. Changes reported for observable slot 0 set bit 1 and
 * trigger a rebind.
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

import com.ralrolor.helpdesk.R;

public class FormFieldBinding2 extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsById;

    static {
        // Root index 0 includes the error-text layout at bindings index 1. The label and the edit
        // text are found by id at indexes 2 and 3, and 4 is the array size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"form_field_error_text"}, new int[]{1}, new int[]{R.layout.form_field_error_text});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.label, 2);
        viewsById.put(R.id.editText, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    @Override
    protected boolean onFieldChange(int sourceId, @Nullable Object observable, int fieldId) {
        switch (sourceId) {
            case 0:
                return onFormFieldChanged((FormFieldErrorTextBinding) observable, fieldId);
            default:
                return false;
        }
    }

    public FormFieldBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsById));
    }

    private boolean onFormFieldChanged(@Nullable FormFieldErrorTextBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    //@return true if rebind is needed immediately, false if not
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A change that waits only in the child binding still counts as pending here.
        return this.searchBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; the child is invalidated as well, so both bindings
            // rebind together.
            this.dirtyFlags = 2L;
        }
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Accepts any variable id and value without storing it, and reports every call as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }

    private FormFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (FormFieldErrorTextBinding) bindings[1]
                , (LinearLayout) bindings[2]
        );
        dirtyFlags = -1L;
        // Links the included binding to this one before invalidateAll runs, because invalidateAll
        // also invalidates searchBar.
        setContainedBinding(this.searchBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
