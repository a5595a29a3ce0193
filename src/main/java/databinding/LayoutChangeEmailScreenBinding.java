/*
 * Looks up the change-email form's views once by id and exposes them for the caller to read and
 * wire. The layout has no variables and no observed fields (local field count 0), so every binding
 * hook below returns a fixed answer.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrolor.helpdesk.R;

/**
 * Data binding of layout_change_email_screen: the new email input and the save and cancel buttons.
 * It has no variables.
 */
public class LayoutChangeEmailScreenBinding extends ViewDataBinding {

    public final TextInputLayout emailLayout;
    public final EditText emailInput;
    public final Button saveButton;
    public final Button cancelButton;

    public LayoutChangeEmailScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        emailLayout = root.findViewById(R.id.emailLayout);
        emailInput = root.findViewById(R.id.emailInput);
        saveButton = root.findViewById(R.id.saveButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        setRootTag(root);
    }

    /**
     * False for any id: this layout accepts no variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so there is nothing to invalidate; hasPendingBindings stays false and
     * there is no binding work to run.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
