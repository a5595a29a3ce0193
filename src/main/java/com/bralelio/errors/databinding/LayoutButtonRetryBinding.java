/*
 * Declares the binding for the retry-button layout, exposing its retry TextView and static helpers
 * that inflate or bind that layout.
 */
package com.bralelio.errors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralelio.errors.R;

public abstract class LayoutButtonRetryBinding extends ViewDataBinding {
    @NonNull
    public final TextView retry;

    protected LayoutButtonRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView retry) {
        super(_bindingComponent, _root, _localFieldCount);
        // This is set once from the view that the subclass maps under the retry id.
        this.retry = retry;
    }

    @NonNull
    public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload fills in the default binding component and delegates to the deprecated
        // two-argument overload, which inflates the layout with a null parent and does not attach
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutButtonRetryBinding>inflateInternal(inflater, R.layout.layout_button_retry, null, false, component);
    }

    @NonNull
    public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The delegation is the same here, but with a parent given by the caller. When
        // attachToRoot is true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutButtonRetryBinding>inflateInternal(inflater, R.layout.layout_button_retry, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutButtonRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutButtonRetryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the retry-button layout and casts the result to this
        // type.
        return (LayoutButtonRetryBinding)bind(component, view, R.layout.layout_button_retry);
    }
}
