/*
 * Holds typed references to the views of the item_ticket_filter_view layout: a divider, a tick
 * image, the row layout and the name text. It also holds two bindable variables, the row's
 * ViewItemUiState and a click handler; their setters are left to a subclass, and the getters only
 * return what those setters stored. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ViewItemUiState;

public abstract class ItemTicketFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final LinearLayout ticketFilterLayout;

  @NonNull
  public final TextView ticketFilterName;

  /**
   * Written by the subclass's setItemData and read both when views are bound and when the row is
   * clicked.
   */
  @Bindable
  protected ViewItemUiState mItemData;

  @Bindable
  protected ViewItemUiState.ViewsListClickHandler mHandler;

  /**
   * The views must arrive in this order, already of these types. Each is kept in a final field,
   * and _localFieldCount is the number of observed slots the subclass registers (the filter row
   * passes 1).
   */
  protected ItemTicketFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView tick, LinearLayout ticketFilterLayout,
      TextView ticketFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tick = tick;
    this.ticketFilterLayout = ticketFilterLayout;
    this.ticketFilterName = ticketFilterName;
  }

  public abstract void setItemData(@Nullable ViewItemUiState itemData);

  @Nullable
  public ViewItemUiState getItemData() {
    return mItemData;
  }

  public abstract void setHandler(@Nullable ViewItemUiState.ViewsListClickHandler handler);

  @Nullable
  public ViewItemUiState.ViewsListClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTicketFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root's layout params but not added to
    // root.
    return ViewDataBinding.<ItemTicketFilterViewBinding>inflateInternal(inflater, R.layout.item_ticket_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ItemTicketFilterViewBinding>inflateInternal(inflater, R.layout.item_ticket_filter_view, null, false, component);
  }

  public static ItemTicketFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ticket_filter_view layout; the base bind result is cast
    // to this type.
    return (ItemTicketFilterViewBinding)bind(component, view, R.layout.item_ticket_filter_view);
  }
}
