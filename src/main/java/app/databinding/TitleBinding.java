/*
 * Abstract base holding a title TextView and its LinearLayout container as public fields. The
 * constructor passes the root and observable-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
    }

}
