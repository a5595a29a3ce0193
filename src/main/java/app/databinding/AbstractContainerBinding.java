/*
 * Base for data-binding classes whose layout exposes one LinearLayout; the constructor passes the
 * binding arguments to ViewDataBinding and keeps the container as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected AbstractContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
