/*
 * Declares the typed binding for the item_search_ticket_watcher layout. It exposes no views and
 * holds only a bindable watcher state and an add-watcher handler, whose setters a subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base
 * bind, called with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchTicketWatcherBinding extends ViewDataBinding {

    /**
     * The implementation reads this for the avatar and the name, and passes it to the handler on
     * click; setState assigns it.
     */
    @Bindable
    protected com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState mState;
    /**
     * The implementation reads this only when the row is clicked.
     */
    @Bindable
    protected com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState.AddWatcherHandler mHandler;

    /**
     * No views are passed here, so a subclass keeps all bound views private.
     */
    protected ItemSearchTicketWatcherBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the implementation can store the value and mark it for rebinding together.
     */
    public abstract void setState(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState state);
    public abstract void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState.AddWatcherHandler handler);

    @Nullable
    public com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState getState() {
        return mState;
    }

    @Nullable
    public com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState.AddWatcherHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemSearchTicketWatcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchTicketWatcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and wraps the result in the binding type in one call.
        return ViewDataBinding.<ItemSearchTicketWatcherBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_search_ticket_watcher, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchTicketWatcherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchTicketWatcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ItemSearchTicketWatcherBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_search_ticket_watcher, null, false, component);
    }
    /**
     * Expects a view that was inflated from item_search_ticket_watcher.
     */
    public static ItemSearchTicketWatcherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchTicketWatcherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSearchTicketWatcherBinding) bind(component, view, com.ralrolor.helpdesk.R.layout.item_search_ticket_watcher);
    }
}
