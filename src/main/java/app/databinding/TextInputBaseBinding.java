/*
 * Abstract binding that holds a layout's edit text, its containing linear layout and the nested
 * binding for the field's error text.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final FormFieldErrorTextBinding holder1;

    protected TextInputBaseBinding(Object obj, View view, int i, @NonNull EditText editText2, FormFieldErrorTextBinding formFieldErrorTextBinding, LinearLayout layout2) {
        // The views are assigned once, after ViewDataBinding receives the root view and
        // local-field count.
        super(obj, view, i);
        this.editText = editText2;
        this.holder1 = formFieldErrorTextBinding;
        layout = layout2;
    }
}
