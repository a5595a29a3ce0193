/*
 * Abstract holder for a row with a SwitchCompat, left and right LinearLayouts, and a nested
 * FormFieldErrorTextBinding. All four are exposed as public fields, and the observable-slot count
 * goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {

    /**
     * A separate binding object for an included layout. Its own variables are set on it, not
     * through this binding.
     */
    @NonNull
    public final FormFieldErrorTextBinding innerBinding;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final SwitchCompat switchView;

    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat switchView, FormFieldErrorTextBinding innerBinding, LinearLayout leftContainer
        , LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.innerBinding = innerBinding;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

}
