/*
 * Abstract data-binding base that exposes a single text view and leaves variables and
 * executeBindings to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected SingleTextBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
