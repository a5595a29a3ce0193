/*
 * Abstract binding for the ticket list actions layout: it holds the RecyclerView found there and
 * the bulk-actions view model, and it offers static inflate and bind factories. The factories that
 * take no component call the deprecated overloads with DataBindingUtil's default component, and
 * those overloads inflate or bind R.layout.fragment_ticket_list_actions. setViewModel is left to a
 * subclass.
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
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionsViewModel;

public abstract class FragmentTicketListActionsBinding extends ViewDataBinding {

  /**
   * The RecyclerView from the layout is set once in the constructor and is never null.
   */
  @NonNull
  public final RecyclerView actions;

  /**
   * Holds the view model for this binding; subclasses write it and getViewModel reads it.
   */
  @Bindable
  protected TicketListBulkActionsViewModel mViewModel;

  protected FragmentTicketListActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
  }

  public abstract void setViewModel(
      @Nullable TicketListBulkActionsViewModel viewModel);

  @Nullable
  public TicketListBulkActionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentTicketListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListActionsBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentTicketListActionsBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_actions, null, false, component);
  }

  @NonNull
  public static FragmentTicketListActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes that the view was inflated from this layout.
    return (FragmentTicketListActionsBinding)bind(component, view, R.layout.fragment_ticket_list_actions);
  }
}
