/*
 * Declares the binding for the ticket due date layout. It exposes the app bar, toolbar, drawer
 * icon, search container and the RecyclerView list, and it holds the TicketDueDateListUiState
 * bound to the layout as dueDates. The concrete subclass implements setDueDates and the view
 * updates, while getDueDates returns whatever is stored in mDueDates. Static factories inflate
 * R.layout.activity_ticket_due_date or bind an existing view, defaulting to DataBindingUtil's
 * default component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateListUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTicketDueDateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySearchViewCheck;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TicketDueDateListUiState mDueDates;

  /**
   * The subclass passes the views in already cast, so these final fields keep the same views for
   * the life of the binding.
   */
  protected ActivityTicketDueDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySearchViewCheck, ImageView ivOpenDrawer, RecyclerView list,
      AppBarLayout ticketListAppBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchViewCheck = activitySearchViewCheck;
    this.ivOpenDrawer = ivOpenDrawer;
    this.list = list;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, and the argument may be null.
   */
  public abstract void setDueDates(@Nullable TicketDueDateListUiState dueDates);

  @Nullable
  public TicketDueDateListUiState getDueDates() {
    return mDueDates;
  }

  @NonNull
  public static ActivityTicketDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the base class helper with the given parent. When attachToRoot is true, the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityTicketDueDateBinding>inflateInternal(inflater, R.layout.activity_ticket_due_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<ActivityTicketDueDateBinding>inflateInternal(inflater, R.layout.activity_ticket_due_date, null, false, component);
  }

  public static ActivityTicketDueDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDueDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on the layout id, and its result is cast to this binding type.
    return (ActivityTicketDueDateBinding)bind(component, view, R.layout.activity_ticket_due_date);
  }
}
