/*
 * Binds a layout whose LinearLayout holds an included error-text layout, using a slot array that
 * mapBindings builds from an include table and an id map. The constructor passes the mapped web
 * view, included binding and label container to EditorWebViewBinding, attaches the included
 * binding, then invalidates everything so a first rebind runs. The layout has no variables of its
 * own. dirtyFlags only records a full invalidation or a change reported by the included binding,
 * and executeBindings clears it and then runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.dorvalin.editor.EditableWebView;

public class EditorFormBinding extends EditorWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // There are five slots in all: 0 is the root, 1 is the container holding the include, 2 is
        // the included binding, and 3 and 4 are the views found through viewIdMap.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1,
                new String[]{"form_field_error_text"},
                new int[]{2},
                new int[]{R.layout.form_field_error_text});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.label, 3);
        viewIdMap.put(R.id.editText, 4);
    }

    // views
    private final LinearLayout fieldLayout;
    private final LinearLayout editorLayout;
    // State
    private long dirtyFlags = -1L;

    public EditorFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private EditorFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (EditableWebView) bindings[4],
                (FormFieldErrorTextBinding) bindings[2],
                (LinearLayout) bindings[3]);
        // Links the included error-text binding to this one, which is why invalidateAll,
        // hasPendingBindings and executeBindings below also reach into it.
        this.setContainedBinding(this.errorView);
        this.fieldLayout = (LinearLayout) bindings[0];
        this.fieldLayout.setTag(null);
        this.editorLayout = (LinearLayout) bindings[1];
        this.editorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller asking this binding also
        // sees the error view's outstanding changes.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind, including the included error view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, and 0x1 is set only by changes reported from the
            // included binding.
            dirtyFlags = 2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * This layout has no variables; every id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the included error-text binding, and its change notifications arrive
                // here.
                return onChangeFormField((FormFieldErrorTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormField(FormFieldErrorTextBinding formField, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, so nothing is
        // flagged for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view of this layout reads the flags, so clearing them is all that is needed
            // before running the included binding.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
