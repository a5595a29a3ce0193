/*
 * Abstract base that holds an edit text, an included error-text binding and a linear layout, and
 * passes the binding component, the root and the observable-slot count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FormFieldErrorTextBinding formField;

    /**
     * Subclasses pass the views in this order: edit text, error binding, container.
     */
    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editText
            , FormFieldErrorTextBinding formField
            , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.container = container;
        this.formField = formField;
    }

}
