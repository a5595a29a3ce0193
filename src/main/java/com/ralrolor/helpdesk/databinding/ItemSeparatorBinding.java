/*
 * Declares the typed binding for the item_separator layout, which has no variables and exposes no
 * views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind,
 * called with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeparatorBinding extends ViewDataBinding {

    /**
     * No view arguments: the separator exposes nothing to callers.
     */
    protected ItemSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSeparatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeparatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and wraps the result in the binding type in one call.
        return ViewDataBinding.<ItemSeparatorBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_separator, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSeparatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSeparatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSeparatorBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.item_separator, null, false, component);
    }
    /**
     * Expects a view that was inflated from item_separator.
     */
    public static ItemSeparatorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSeparatorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSeparatorBinding) bind(component, view, com.ralrolor.helpdesk.R.layout.item_separator);
    }
}
