/*
 * Declares the binding for the notification list layout. Final fields hold the views from that
 * layout and the included offline layout's binding. Five bindable variables carry the list UI
 * state, the pagination handler, progress, error state and a field agent flag. Their setters are
 * abstract and are implemented by a generated subclass that records what changed and updates the
 * views. The getters here return whatever was last set, which is null before any set. The static
 * inflate and bind methods build instances from the layout resource through ViewDataBinding, using
 * the default binding component unless one is passed.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;
import com.bralelio.errors.ErrorUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout moreContent;

  @NonNull
  public final ImageView notificationListBack;

  /**
   * This is a nested binding rather than a View, so the included layout's own variables and views
   * are reached through it.
   */
  @NonNull
  public final OfflineLayoutBinding offlineHandleNotifications;

  @NonNull
  public final ImageView readAllNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that the subclass setters can store the value. This class only hands it back
   * through the getter and never observes it itself.
   */
  @Bindable
  protected NotificationListUiState mUiState;

  @Bindable
  protected PaginationHandler mPaginationHandler;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  @Bindable
  protected ObservableBoolean mFieldAgentState;

  /**
   * The subclass passes each view already cast from its mapped slot array, and _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected FragmentNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, FrameLayout errorView, RecyclerView list,
      LinearLayout moreContent, ImageView notificationListBack,
      OfflineLayoutBinding offlineHandleNotifications, ImageView readAllNotification,
      SwipeRefreshLayout swipeRefreshLayout, AppBarLayout ticketListAppBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.moreContent = moreContent;
    this.notificationListBack = notificationListBack;
    this.offlineHandleNotifications = offlineHandleNotifications;
    // Registers the included offline layout binding as a child of this one, so that it belongs to
    // this binding rather than standing alone.
    setContainedBinding(this.offlineHandleNotifications);
    this.readAllNotification = readAllNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass and not during this call.
   */
  public abstract void setUiState(@Nullable NotificationListUiState uiState);

  @Nullable
  public NotificationListUiState getUiState() {
    return mUiState;
  }

  public abstract void setPaginationHandler(@Nullable PaginationHandler paginationHandler);

  @Nullable
  public PaginationHandler getPaginationHandler() {
    return mPaginationHandler;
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

  public abstract void setFieldAgentState(@Nullable ObservableBoolean fieldAgentState);

  @Nullable
  public ObservableBoolean getFieldAgentState() {
    return mFieldAgentState;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Root may be null when the caller
    // attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notification_list and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached, and the root element's layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding found for it is cast to this
    // type.
    return (FragmentNotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
  }
}
