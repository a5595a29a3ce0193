package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for form bindings exposing the email, name, content and footer views. Subclasses implement
 * the loading and editable setters.
 */
public abstract class BaseFormBinding extends ViewDataBinding {

    protected boolean editable;
    protected boolean loading;

    public final EditText emailInput;
    public final LinearLayout contentLayout;
    public final EditText nameInput;
    public final TextView footerText;

    protected BaseFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText emailInput,
            LinearLayout contentLayout,
            LinearLayout coverLayout,
            EditText nameInput,
            TextView footerText,
            TextView revisionText
    ) {
        // localFieldCount must equal the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.footerText = footerText;
    }

    public abstract void setLoading(boolean loading);
    public abstract void setEditable(boolean editable);

    public boolean getEditable() { return editable; }
}
