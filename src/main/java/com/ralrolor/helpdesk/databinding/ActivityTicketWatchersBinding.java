/*
 * Holds typed references to the views of the ticket watchers layout and four bindable slots. These
 * are a watcher list state, two action handlers named for the current agent and for search, and an
 * ObservableBoolean read-only flag. A caller gets an instance from a static inflate or bind method
 * tied to one layout resource. It then supplies each slot through the abstract setters, which a
 * concrete subclass implements. The getters only return the protected fields those setters are
 * meant to assign.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTicketWatchersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMeButton;

  @NonNull
  public final Group addMeGroup;

  @NonNull
  public final TextView addMeLabel;

  @NonNull
  public final ImageView addMePlaceHolderImage;

  @NonNull
  public final View addMeSeparatorView;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noWatcherView;

  @NonNull
  public final ImageView searchWatcherButton;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The bindable slots are protected so an implementing subclass can assign them in its setters.
   * Each is null until set, and its getter returns that null unchanged.
   */
  @Bindable
  protected WatcherListUiState mState;

  @Bindable
  protected WatcherListUiState.CurrentAgentActionHandler mHandler;

  @Bindable
  protected WatcherListUiState.SearchActionHandler mSearchActionHandler;

  /**
   * Holds the observable flag object itself rather than a plain boolean, so a caller can hand over
   * a shared flag whose later changes an implementation can observe.
   */
  @Bindable
  protected ObservableBoolean mIsReadonly;

  /**
   * Each view found in the inflated hierarchy is stored once in a final field. The local field
   * count goes to the base class to size its observer slots.
   */
  protected ActivityTicketWatchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMeButton, Group addMeGroup, TextView addMeLabel, ImageView addMePlaceHolderImage,
      View addMeSeparatorView, TextView bottomView, View dividerView, ImageView home,
      RecyclerView list, TextView noWatcherView, ImageView searchWatcherButton,
      AppBarLayout ticketListAppBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeButton = addMeButton;
    this.addMeGroup = addMeGroup;
    this.addMeLabel = addMeLabel;
    this.addMePlaceHolderImage = addMePlaceHolderImage;
    this.addMeSeparatorView = addMeSeparatorView;
    this.bottomView = bottomView;
    this.dividerView = dividerView;
    this.home = home;
    this.list = list;
    this.noWatcherView = noWatcherView;
    this.searchWatcherButton = searchWatcherButton;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
  }

  /**
   * The getter reads mState, so an implementation has to assign that field for getState to return
   * the value.
   */
  public abstract void setState(@Nullable WatcherListUiState state);

  @Nullable
  public WatcherListUiState getState() {
    return mState;
  }

  /**
   * Handler slots follow the same pattern as the state slot: an abstract setter and a getter over
   * the protected field.
   */
  public abstract void setHandler(@Nullable WatcherListUiState.CurrentAgentActionHandler handler);

  @Nullable
  public WatcherListUiState.CurrentAgentActionHandler getHandler() {
    return mHandler;
  }

  public abstract void setSearchActionHandler(
      @Nullable WatcherListUiState.SearchActionHandler searchActionHandler);

  @Nullable
  public WatcherListUiState.SearchActionHandler getSearchActionHandler() {
    return mSearchActionHandler;
  }

  /**
   * Takes the observable flag, or null. getIsReadonly returns whatever object was last assigned to
   * mIsReadonly.
   */
  public abstract void setIsReadonly(@Nullable ObservableBoolean isReadonly);

  @Nullable
  public ObservableBoolean getIsReadonly() {
    return mIsReadonly;
  }

  /**
   * Inflates under the given parent with the default component. When attachToRoot is false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityTicketWatchersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Both parent-taking inflate overloads end here with the watchers
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static ActivityTicketWatchersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketWatchersBinding>inflateInternal(inflater, R.layout.activity_ticket_watchers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @NonNull
  public static ActivityTicketWatchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketWatchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketWatchersBinding>inflateInternal(inflater, R.layout.activity_ticket_watchers, null, false, component);
  }

  /**
   * Wraps a view already inflated from the watchers layout, using the default component, instead
   * of inflating a new one.
   */
  public static ActivityTicketWatchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this binding type, with the layout id fixed to the watchers
   * screen.
   */
  @Deprecated
  public static ActivityTicketWatchersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketWatchersBinding)bind(component, view, R.layout.activity_ticket_watchers);
  }
}
