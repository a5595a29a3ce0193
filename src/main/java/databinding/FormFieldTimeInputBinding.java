package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * Data binding of form_field_time_input: the hour and minutes inputs of a time form field and the
 * clear text under them. editable enables the inputs and shows the clear text.
 */
public class FormFieldTimeInputBinding extends ViewDataBinding {

    public final EditText hour;
    public final EditText minutes;
    public final TextView footerText;
    private boolean loading;
    private boolean editable;

    public FormFieldTimeInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        hour = root.findViewById(R.id.hour);
        minutes = root.findViewById(R.id.minutes);
        footerText = root.findViewById(R.id.footer_text);
        setRootTag(root);
        invalidateAll();
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        requestRebind();
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
        hour.setEnabled(editable);
        minutes.setEnabled(editable);
        footerText.setVisibility(editable ? View.VISIBLE : View.GONE);
    }
}
