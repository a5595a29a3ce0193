/*
 * Declares the binding for a merge search type row. Static inflate and bind helpers resolve layout
 * item_merge_search_type and return this type. Its bindable fields hold the search type and the
 * highlighted flag, which a concrete subclass writes to the views. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated variants that take one.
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
import com.dorvalin.ralrolor.backend.search.MergeSearchType;

public abstract class ItemMergeSearchTypeBinding extends ViewDataBinding {

    @NonNull
    public static ItemMergeSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMergeSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMergeSearchTypeBinding)ViewDataBinding.<ItemMergeSearchTypeBinding>inflateInternal(inflater, R.layout.item_merge_search_type, null, false, component);
    }

    @NonNull
    public static ItemMergeSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMergeSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMergeSearchTypeBinding)ViewDataBinding.<ItemMergeSearchTypeBinding>inflateInternal(inflater, R.layout.item_merge_search_type, root, attachToRoot, component);
    }

    public static ItemMergeSearchTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMergeSearchTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_merge_search_type.
        return (ItemMergeSearchTypeBinding)bind(component, view, R.layout.item_merge_search_type);
    }
    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ItemMergeSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected MergeSearchType mSearchType;

    /**
     * This is boxed, so it can be null; the subclass unboxes it with false as the default.
     */
    @Bindable
    protected Boolean mHighlighted;

    public abstract void setSearchType(@Nullable MergeSearchType SearchType);
    @Nullable
    public MergeSearchType getSearchType() {
        return mSearchType;
    }

    public abstract void setHighlighted(@Nullable Boolean Highlighted);
    @Nullable
    public Boolean getHighlighted() {
        return mHighlighted;
    }

}
