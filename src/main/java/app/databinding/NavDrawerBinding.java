/*
 * Declares the abstract data-binding class for a drawer layout with a navigation view, a title, a
 * logo, a search box, a progress indicator and a list of items. The constructor stores the views
 * in final public fields. The two bound variables sit in protected fields that a subclass fills
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import app.settings.ReplyComposerState;

public abstract class NavDrawerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleLabel;

    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;

    /**
     * Holds the reply-composer state passed to setFormViewModel, for use by the subclass's binding
     * code. It is null until set.
     */
    protected ReplyComposerState mFormViewModel;

    public abstract void setFormViewModel(@Nullable ReplyComposerState formViewModel);

    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    protected ObservableFlag mProfilePresenter;

    public abstract void setProfilePresenter(@Nullable ObservableFlag profilePresenter);

    @NonNull
    public final android.widget.ImageView logoIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final android.widget.EditText searchInput;

    /**
     * Arguments are positional. itemList comes last here, after searchInput, while the fields
     * declare it before searchInput.
     */
    protected NavDrawerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.view.View authLayout,
            android.widget.TextView titleLabel,
            com.google.android.material.navigation.NavigationView navigationView,
            com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
            android.widget.ImageView logoIcon,
            android.widget.EditText searchInput,
            androidx.recyclerview.widget.RecyclerView itemList
    ) {
        // ViewDataBinding receives the root view and the number of observable fields it must track
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.navigationView = navigationView;
        this.progressIndicator = progressIndicator;
        this.logoIcon = logoIcon;
        this.searchInput = searchInput;
        this.itemList = itemList;
    }


}
