/*
 * Abstract binding for a profile list layout. It keeps the frame container as a public view and
 * declares a bindable list of items that is set through setItems, which accepts null; the list is
 * a raw List with no element type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.ProfileView;

import java.util.List;

public abstract class ProfileListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @Bindable
    protected List mItems;

    protected ProfileListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProfileView itemView1, ProfileView itemView2,
            ProfileView itemView3, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    public abstract void setItems(@Nullable List items);
}
