/*
 * Declares the typed binding for the fragment_ticket_detail layout. It holds thirteen final view
 * references, from the toolbar and app bar to the Epoxy list, the reply, note and forward text
 * views and the error container. It also holds nine bindable variables: loading state, action bar
 * and bottom bar data, watch state, four click or navigation handlers and an error state. Each
 * setter is abstract, so a concrete subclass turns assigned values into view updates, while every
 * getter only returns the field last stored. Static inflate and bind methods create or attach the
 * binding, and the overloads lacking a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.AddWatcherActionHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MoreActionsClickHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailActionBarUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailBottomBarUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketPropertiesClickHandler;
import com.bralelio.errors.ErrorUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  /**
   * Container that the error state is meant to be shown in; like every view field here, it is
   * non-null and fixed after construction.
   */
  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final TextView forwardView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final ImageView openMarketplace;

  /**
   * Epoxy's RecyclerView subclass rather than a plain RecyclerView, so callers can use Epoxy's
   * model-building methods on it.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final ConstraintLayout responseLayout;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final ImageView ticketProperties;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An ObservableBoolean can change its value without this setter being called again; the field
   * itself stays null until setLoadingStatus runs.
   */
  @Bindable
  protected ObservableBoolean mLoadingStatus;

  /**
   * State objects for the top and bottom bars; both are null until their setters are called.
   */
  @Bindable
  protected TicketDetailActionBarUiState mActionBarData;

  @Bindable
  protected TicketDetailBottomBarUiState mBottomBarData;

  /**
   * Second ObservableBoolean, assigned only through setIsTicketWatched.
   */
  @Bindable
  protected ObservableBoolean mIsTicketWatched;

  /**
   * This and the following handler fields are only stored here; how they are wired to clicks is
   * left to the subclass that implements the setters.
   */
  @Bindable
  protected MoreActionsClickHandler mMoreActionsClickHandler;

  @Bindable
  protected AddWatcherActionHandler mAddWatcherActionHandler;

  /**
   * Uses the navigator type nested in TicketResponseUiState rather than a standalone handler
   * class.
   */
  @Bindable
  protected TicketResponseUiState.TicketResponseNavigator mResponseNavigatorHandler;

  @Bindable
  protected TicketPropertiesClickHandler mPropertiesActionHandler;

  /**
   * Error state from the separate errors package, kept alongside the errorView container.
   */
  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * Receives every view in one call so all view fields are final and set before any setter can
   * run; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout errorView, TextView forwardView, ImageView home,
      ImageView moreOptions, TextView noteView, ImageView openMarketplace,
      EpoxyRecyclerView recyclerView, TextView replyView, ConstraintLayout responseLayout,
      TextView ticketId, AppBarLayout ticketListAppBar, ImageView ticketProperties,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.forwardView = forwardView;
    this.home = home;
    this.moreOptions = moreOptions;
    this.noteView = noteView;
    this.openMarketplace = openMarketplace;
    this.recyclerView = recyclerView;
    this.replyView = replyView;
    this.responseLayout = responseLayout;
    this.ticketId = ticketId;
    this.ticketListAppBar = ticketListAppBar;
    this.ticketProperties = ticketProperties;
    this.toolbar = toolbar;
  }

  public abstract void setLoadingStatus(@Nullable ObservableBoolean loadingStatus);

  @Nullable
  public ObservableBoolean getLoadingStatus() {
    return mLoadingStatus;
  }

  public abstract void setActionBarData(@Nullable TicketDetailActionBarUiState actionBarData);

  @Nullable
  public TicketDetailActionBarUiState getActionBarData() {
    return mActionBarData;
  }

  public abstract void setBottomBarData(@Nullable TicketDetailBottomBarUiState bottomBarData);

  @Nullable
  public TicketDetailBottomBarUiState getBottomBarData() {
    return mBottomBarData;
  }

  public abstract void setIsTicketWatched(@Nullable ObservableBoolean isTicketWatched);

  @Nullable
  public ObservableBoolean getIsTicketWatched() {
    return mIsTicketWatched;
  }

  public abstract void setMoreActionsClickHandler(
      @Nullable MoreActionsClickHandler moreActionsClickHandler);

  @Nullable
  public MoreActionsClickHandler getMoreActionsClickHandler() {
    return mMoreActionsClickHandler;
  }

  public abstract void setAddWatcherActionHandler(
      @Nullable AddWatcherActionHandler addWatcherActionHandler);

  @Nullable
  public AddWatcherActionHandler getAddWatcherActionHandler() {
    return mAddWatcherActionHandler;
  }

  public abstract void setResponseNavigatorHandler(
      @Nullable TicketResponseUiState.TicketResponseNavigator responseNavigatorHandler);

  @Nullable
  public TicketResponseUiState.TicketResponseNavigator getResponseNavigatorHandler() {
    return mResponseNavigatorHandler;
  }

  public abstract void setPropertiesActionHandler(
      @Nullable TicketPropertiesClickHandler propertiesActionHandler);

  @Nullable
  public TicketPropertiesClickHandler getPropertiesActionHandler() {
    return mPropertiesActionHandler;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ticket_detail; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  @NonNull
  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_ticket_detail, or the cast of the looked-up binding
    // fails.
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
