/*
 * Declares the binding for the ticket sort bottom sheet: one RecyclerView reference plus a
 * bindable sort-options state that a subclass applies through setSortOptions. The static inflate
 * methods build the view tree from fragment_ticket_sort_bottom_sheet, and the bind methods attach
 * to an existing tree; the overloads without a component use the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState;

public abstract class FragmentTicketSortBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  /**
   * getSortOptions returns this field as it is; only a subclass writes it.
   */
  @Bindable
  protected TicketSortListUiState mSortOptions;

  /**
   * The local field count is the number of listener slots the subclass uses, and list is the view
   * already found in the inflated tree.
   */
  protected FragmentTicketSortBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setSortOptions(@Nullable TicketSortListUiState sortOptions);

  @Nullable
  public TicketSortListUiState getSortOptions() {
    return mSortOptions;
  }

  @NonNull
  public static FragmentTicketSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketSortBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ticket_sort_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays unattached and receives no layout params from a
    // container.
    return ViewDataBinding.<FragmentTicketSortBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ticket_sort_bottom_sheet, null, false, component);
  }

  public static FragmentTicketSortBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSortBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base class bind for this layout is cast to this type.
    return (FragmentTicketSortBottomSheetBinding)bind(component, view, R.layout.fragment_ticket_sort_bottom_sheet);
  }
}
