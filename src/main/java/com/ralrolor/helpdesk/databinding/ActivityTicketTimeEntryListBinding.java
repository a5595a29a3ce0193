/*
 * Holds typed references to the views of the ticket time-entry list layout, such as the add-time
 * icon, the list and the empty and error containers. It also keeps three bindable slots:
 * time-entry state, progress state and error state. Static inflate and bind methods all resolve to
 * one layout resource. ActivityTicketTimeEntryListBindingImpl in this document implements the
 * abstract setters: each one stores its value in the matching protected field and schedules a
 * rebind.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState;
import com.bralelio.errors.ErrorUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTicketTimeEntryListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySearchViewCheck;

  @NonNull
  public final ImageView addTime;

  @NonNull
  public final TextView addTimeEmptyDescription;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned by the implementing setters before they mark the binding dirty, so a rebind always
   * reads the newest value. Each slot is null until its setter runs.
   */
  @Bindable
  protected TicketTimeEntryUiState mTimeEntry;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * Every view reference is final and stored once, here. The local field count tells the base
   * class how many observable sources it can track. The implementation passes 5, one for each
   * observable it watches inside these state objects.
   */
  protected ActivityTicketTimeEntryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activitySearchViewCheck, ImageView addTime,
      TextView addTimeEmptyDescription, LinearLayout emptyView, FrameLayout errorView,
      ImageView ivOpenDrawer, RecyclerView list, AppBarLayout ticketListAppBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchViewCheck = activitySearchViewCheck;
    this.addTime = addTime;
    this.addTimeEmptyDescription = addTimeEmptyDescription;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivOpenDrawer = ivOpenDrawer;
    this.list = list;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
  }

  /**
   * In the implementation, a new value marks the time-entry bit dirty and requests a rebind. That
   * later recomputes list visibility, empty-view visibility and the total-time text.
   */
  public abstract void setTimeEntry(@Nullable TicketTimeEntryUiState timeEntry);

  /**
   * Returns the last value passed to setTimeEntry, or null before any call.
   */
  @Nullable
  public TicketTimeEntryUiState getTimeEntry() {
    return mTimeEntry;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only provides
   * layout parameters for the root view.
   */
  @NonNull
  public static ActivityTicketTimeEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Both parent-taking inflate overloads end here with this screen's
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static ActivityTicketTimeEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketTimeEntryListBinding>inflateInternal(inflater, R.layout.activity_ticket_time_entry_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is left unattached and without container layout
   * parameters.
   */
  @NonNull
  public static ActivityTicketTimeEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketTimeEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketTimeEntryListBinding>inflateInternal(inflater, R.layout.activity_ticket_time_entry_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityTicketTimeEntryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this binding type, with the layout id fixed to this screen.
   */
  @Deprecated
  public static ActivityTicketTimeEntryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTicketTimeEntryListBinding)bind(component, view, R.layout.activity_ticket_time_entry_list);
  }
}
