/*
 * Abstract binding for an editor layout. It exposes the edit text, the container and an included
 * form-field error binding as public final views, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

abstract public class EditorBaseBinding extends ViewDataBinding  {
    // views
    public final FormFieldErrorTextBinding errorLayout;
    public final EditText editText;
    public final LinearLayout container;

    protected EditorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, FormFieldErrorTextBinding errorLayout, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.errorLayout = errorLayout;
        this.container = container;
    }
}
