/*
 * Binds a form row whose root LinearLayout holds an included error-text binding, a label, a switch
 * and a separator, handing each to the superclass by its slot in the mapped views array. The class
 * binds no variables of its own. Its dirty flags track only a full invalidation and changes
 * reported by the included binding. Each rebind clears the flags and then runs the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormFieldRadioButtonBinding extends SwitchRowBinding {

    /**
     * Five view slots in all: slot 0 is the root, and it includes the error-text layout into slot
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"form_field_error_text"}, new int[]{1}, new int[]{com.ralrolor.helpdesk.R.layout.form_field_error_text});
        // These views are found by id rather than by layout tag: the label is slot 2, the checkbox
        // slot 3 and the separator slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.label, 2);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.checkbox, 3);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.seperator, 4);
    }

    public FormFieldRadioButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FormFieldRadioButtonBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 is the number of local observable fields; field 0 is the included error-text
        // binding, which onFieldChange casts back. The casts below fix the order in which the
        // slots go to the superclass: switch, error text, label, separator.
        super(bindingComponent, view, 1
                , (SwitchCompat) objects[3]
                , (FormFieldErrorTextBinding) objects[1]
                , (LinearLayout) objects[2]
                , (LinearLayout) objects[4]
        );
        // All bits are set here, then invalidateAll at the end of the constructor overwrites them
        // with 0x2.
        this.mDirtyFlags = -1L;

        // Links the included binding to this one, so its rebinds are driven by this binding's
        // pass.
        this.setContainedBinding(innerBinding);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Checked outside the lock, so a pending change in the included row counts even when this
        // binding's own flags are clear.
        if (this.innerBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; 0x1 is kept for change notices from the included
            // binding.
            this.mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind in the same pass.
        this.innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        switch(localFieldId) {
            case 0 :
                return this.onFormFieldChange((FormFieldErrorTextBinding) object, sourceId);
        }
        return false;
    }

    // localFieldId = 0
    // component = FormFieldErrorTextBinding
    private boolean onFormFieldChange(FormFieldErrorTextBinding formFieldErrorTextBinding, int modelFieldId) {
        switch (modelFieldId) {
            case 0: {
                synchronized(this) {
                    // Any whole-object change (source id 0) from the included binding asks for a
                    // rebind; other source ids return false and request nothing.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job here, because no expressions read variables of
            // this layout; only the included binding has work to do.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Accepts any variable id, stores nothing and reports success.
            default:
                return true;
        }
    }
}
