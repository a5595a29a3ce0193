/*
 * Abstract data-binding base that keeps one EditText reference and passes the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    // views
    public final EditText textInput;

    protected EditTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText textInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textInput = textInput;
    }
}
