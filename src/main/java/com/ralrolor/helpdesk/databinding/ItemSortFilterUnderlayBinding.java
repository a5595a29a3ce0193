/*
 * Abstract binding for item_sort_filter_underlay. It extends app.databinding.BaseBinding and
 * passes its constructor arguments straight through. Its static factories inflate the layout or
 * bind an existing root, and each overload without a component forwards DataBindingUtil's default
 * component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseBinding;
import com.ralrolor.helpdesk.R;

/**
 * Binding for a layout with no variables. It only gives access to the root view. It is the
 * BaseBinding the list adapters' underlay rows hold.
 */
public abstract class ItemSortFilterUnderlayBinding extends BaseBinding {
  /**
   * Forwards the three arguments unchanged. The Impl class passes 0 local fields.
   */
  protected ItemSortFilterUnderlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSortFilterUnderlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortFilterUnderlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemSortFilterUnderlayBinding>inflateInternal(inflater, R.layout.item_sort_filter_underlay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortFilterUnderlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortFilterUnderlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller places the returned root.
    return ViewDataBinding.<ItemSortFilterUnderlayBinding>inflateInternal(inflater, R.layout.item_sort_filter_underlay, null, false, component);
  }

  @NonNull
  public static ItemSortFilterUnderlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortFilterUnderlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of an item_sort_filter_underlay layout.
    return (ItemSortFilterUnderlayBinding)bind(component, view, R.layout.item_sort_filter_underlay);
  }
}
