/*
 * Declares the binding for the ticket list layout. It keeps final references to the toolbar, list,
 * swipe-to-refresh container, empty and error views, sort and filter controls, and the floating
 * action menu with its buttons. It also holds seven bindable state slots: tickets, progress, event
 * handler, pagination handler, error state, ticket view state and ticket view progress. The
 * setters are abstract and left to subclasses, while the getters only return the stored value.
 * Static inflate and bind methods build an instance from R.layout.fragment_ticket_list, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewUiState;
import com.bralelio.errors.ErrorUiState;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the argument of the same
   * name, so these references cannot change after construction.
   */
  @NonNull
  public final FloatingActionButton createContact;

  @NonNull
  public final FloatingActionButton createEmail;

  @NonNull
  public final FloatingActionButton createIndependentServiceTask;

  @NonNull
  public final FloatingActionButton createTicket;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView showSortFilterOption;

  @NonNull
  public final CardView sortFilterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FloatingActionMenu ticketMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topView;

  /**
   * Bindable state is null until a subclass setter assigns it. The fields are protected so the
   * subclass can write them, and the getters below only read them.
   */
  @Bindable
  protected HomeTicketListUiState mTickets;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected HomeTicketListUiState.TicketListEventsHandler mHandler;

  @Bindable
  protected PaginationHandler mPaginationHandler;

  @Bindable
  protected ErrorUiState mErrorState;

  @Bindable
  protected TicketViewUiState mTicketViewState;

  /**
   * A boxed Boolean rather than a primitive, so it can also be null, which is its value until set.
   */
  @Bindable
  protected Boolean mTicketViewProgress;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable objects a
   * subclass may watch. The view arguments are stored as given, with no null check despite the
   * annotations.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton createContact, FloatingActionButton createEmail,
      FloatingActionButton createIndependentServiceTask, FloatingActionButton createTicket,
      LinearLayout emptyView, FrameLayout errorView, ImageView ivOpenDrawer, RecyclerView list,
      LinearLayout mainContent, TextView showSortFilterOption, CardView sortFilterLayout,
      SwipeRefreshLayout swipeRefreshLayout, FloatingActionMenu ticketMenu, Toolbar toolbar,
      TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createContact = createContact;
    this.createEmail = createEmail;
    this.createIndependentServiceTask = createIndependentServiceTask;
    this.createTicket = createTicket;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivOpenDrawer = ivOpenDrawer;
    this.list = list;
    this.mainContent = mainContent;
    this.showSortFilterOption = showSortFilterOption;
    this.sortFilterLayout = sortFilterLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketMenu = ticketMenu;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Abstract: what happens on assignment, including a null argument, is decided by the
   * implementing subclass.
   */
  public abstract void setTickets(@Nullable HomeTicketListUiState tickets);

  @Nullable
  public HomeTicketListUiState getTickets() {
    return mTickets;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
  }

  public abstract void setHandler(@Nullable HomeTicketListUiState.TicketListEventsHandler handler);

  @Nullable
  public HomeTicketListUiState.TicketListEventsHandler getHandler() {
    return mHandler;
  }

  public abstract void setPaginationHandler(@Nullable PaginationHandler paginationHandler);

  @Nullable
  public PaginationHandler getPaginationHandler() {
    return mPaginationHandler;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  public abstract void setTicketViewState(@Nullable TicketViewUiState ticketViewState);

  @Nullable
  public TicketViewUiState getTicketViewState() {
    return mTicketViewState;
  }

  public abstract void setTicketViewProgress(@Nullable Boolean ticketViewProgress);

  @Nullable
  public Boolean getTicketViewProgress() {
    return mTicketViewProgress;
  }

  /**
   * Uses whatever component was set with DataBindingUtil.setDefaultComponent, so callers need not
   * pass one.
   */
  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto-discovery of the DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. A non-null root also supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less form below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for auto-discovery of the DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the view comes back detached, with no layout params
    // from any parent.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_ticket_list rather than inflating a new
   * one.
   */
  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for auto-discovery of the DataBindingComponent
   */
  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, because ViewDataBinding picks the concrete binding class
    // by R.layout.fragment_ticket_list.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
