/*
 * Provides the inflate and bind entry points for item_list_all_items_loaded, each returning an
 * ItemListAllItemsLoadedBinding. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the inflation or lookup.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.PlainViewBinding;
import com.ralrolor.helpdesk.R;

/**
 * Binding for a layout with no variables and no named child views; only the inflate and bind
 * helpers are offered. It is the PlainViewBinding the list adapters (FDLoadMoreAdapter) hold.
 */
public abstract class ItemListAllItemsLoadedBinding extends PlainViewBinding {
  /**
   * _localFieldCount is passed straight through; the concrete binding passes 0.
   */
  protected ItemListAllItemsLoadedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemListAllItemsLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAllItemsLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemListAllItemsLoadedBinding>inflateInternal(inflater, R.layout.item_list_all_items_loaded, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAllItemsLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAllItemsLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no container layout params until it is attached.
    return ViewDataBinding.<ItemListAllItemsLoadedBinding>inflateInternal(inflater, R.layout.item_list_all_items_loaded, null, false, component);
  }

  public static ItemListAllItemsLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAllItemsLoadedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by the item_list_all_items_loaded layout id, so view should be that layout's
    // root.
    return (ItemListAllItemsLoadedBinding)bind(component, view, R.layout.item_list_all_items_loaded);
  }
}
