/*
 * Base type for the view_tag layout binding. It holds the bound Tag in mTag, leaves the setter to
 * a subclass, and offers static inflate and bind factories that all resolve R.layout.view_tag
 * through ViewDataBinding. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

public abstract class ViewTagBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; getTag returns null until a Tag has been set.
     */
    @Bindable
    protected Tag mTag;

    protected ViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTag(@Nullable Tag Tag);

    @Nullable
    public Tag getTag() {
        return mTag;
    }

    @NonNull
    public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller picks the parent and whether the inflated view is attached to it.
        return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, null, false, component);
    }
    public static ViewTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the result is cast to this type, so the view must come
        // from view_tag.
        return (ViewTagBinding)bind(component, view, R.layout.view_tag);
    }
}
