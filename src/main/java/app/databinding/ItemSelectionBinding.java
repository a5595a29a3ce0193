/*
 * Abstract binding that declares two setters for a ContactModel item and a HubListener, which a
 * concrete binding implements using the two protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectionBinding extends ViewDataBinding {

    protected app.settings.ContactModel mItemViewModel;
    protected app.settings.StringEventHub.HubListener mItemListener;

    protected ItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemViewModel(@Nullable app.settings.ContactModel itemViewModel);
    public abstract void setItemListener(@Nullable app.settings.StringEventHub.HubListener itemListener);
}
