/*
 * Abstract binding for one sort-option row in a bottom sheet. It holds the option's
 * TicketSortItemUiState and a TicketSortOptionClickHandler as bindable fields and has no public
 * view fields. ItemSortBottomSheetBindingImpl implements both setters, and the static factories
 * inflate item_sort_bottom_sheet or wrap an existing root.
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
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState;

public abstract class ItemSortBottomSheetBinding extends ViewDataBinding {
  /**
   * setItemData in the Impl class writes this field. It is null until set.
   */
  @Bindable
  protected TicketSortItemUiState mItemData;

  /**
   * The Impl class reads this field when a click happens. While it is null, clicks do nothing.
   */
  @Bindable
  protected TicketSortItemUiState.TicketSortOptionClickHandler mHandler;

  /**
   * No views are passed up, so the row's views can be reached only through getRoot or the Impl
   * class.
   */
  protected ItemSortBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable TicketSortItemUiState itemData);

  @Nullable
  public TicketSortItemUiState getItemData() {
    return mItemData;
  }

  public abstract void setHandler(@Nullable TicketSortItemUiState.TicketSortOptionClickHandler handler);

  @Nullable
  public TicketSortItemUiState.TicketSortOptionClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortBottomSheetBinding>inflateInternal(inflater, R.layout.item_sort_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSortBottomSheetBinding>inflateInternal(inflater, R.layout.item_sort_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ItemSortBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sort_bottom_sheet layout.
    return (ItemSortBottomSheetBinding)bind(component, view, R.layout.item_sort_bottom_sheet);
  }
}
