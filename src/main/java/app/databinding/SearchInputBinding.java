/*
 * Abstract binding for a search input row. It exposes the EditText, the included
 * FormFieldErrorBinding header and the LinearLayout root as public fields, which the constructor
 * stores after passing its slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final FormFieldErrorBinding headerView;
    @NonNull
    public final LinearLayout rootLayout;

    protected SearchInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText inputText,
            FormFieldErrorBinding headerView, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
    }
}
