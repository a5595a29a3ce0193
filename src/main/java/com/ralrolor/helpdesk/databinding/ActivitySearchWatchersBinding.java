/*
 * Declares the binding for the watcher search layout. It holds six views found in that layout and
 * a bindable item list. Static inflate and bind factories build the concrete binding through
 * ViewDataBinding, using the default binding component when none is given. setItems is left for a
 * subclass to implement.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySearchWatchersBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ImageView home;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EditText search;

    @NonNull
    public final AppBarLayout ticketListAppBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * An ObservableArrayList with no element type. It is null until assigned and is read back
     * through getItems.
     */
    @Bindable
    protected ObservableArrayList mItems;

    /**
     * Stores the views passed in by a subclass. localFieldCount tells the base class how many
     * observable slots that subclass will register.
     */
    protected ActivitySearchWatchersBinding(Object bindingComponent,
                                            View root,
                                            int localFieldCount,
                                            LinearLayout emptyView,
                                            ImageView home,
                                            RecyclerView list,
                                            EditText search,
                                            AppBarLayout ticketListAppBar,
                                            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.home = home;
        this.list = list;
        this.search = search;
        this.ticketListAppBar = ticketListAppBar;
        this.toolbar = toolbar;

    }

    @Nullable
    public ObservableArrayList getItems() {
        return mItems;
    }

    /**
     * Inflates into root with the default component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySearchWatchersBinding inflate
            (@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root,
             boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchWatchersBinding inflate
            (@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root,
             boolean attachToRoot,
             @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ActivitySearchWatchersBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_search_watchers,
                root,
                attachToRoot,
                component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivitySearchWatchersBinding inflate
            (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchWatchersBinding inflate
            (@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return (ActivitySearchWatchersBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_search_watchers,
                null,
                false,
                component);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivitySearchWatchersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchWatchersBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the concrete binding class for this view.
        return (ActivitySearchWatchersBinding) bind(component,
                view,
                R.layout.activity_search_watchers);
    }

    /**
     * Implemented by a subclass; getItems returns whatever that subclass stores in mItems.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);
}
