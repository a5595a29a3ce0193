/*
 * Declares typed references to the views of the ticket notifications layout together with three
 * bindable state values: notification settings, progress and error. Each state has a getter that
 * returns the field a subclass assigns, while the setters are abstract, so how a state reaches the
 * views is left to that subclass. The static inflate and bind overloads without a component
 * argument forward to their counterparts with one, supplying DataBindingUtil's default component.
 * Those counterparts pass this layout's id to ViewDataBinding.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;
import com.bralelio.errors.ErrorUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTicketNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySearchViewCheck;

  @NonNull
  public final TextView deviceLevelNotificationSettings;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout inAppNotificationSettings;

  @NonNull
  public final ImageView ivOpenDrawer;

  /**
   * This is the ProgressBar view itself; getProgress returns the separate ProgressUiState held in
   * mProgress, not this view.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * searchtoolbar and toolbar are two distinct Toolbar views of the layout and are kept in
   * separate fields.
   */
  @NonNull
  public final Toolbar searchtoolbar;

  /**
   * Holds the switch view only; nothing in this class reads or sets its checked state.
   */
  @NonNull
  public final SwitchCompat shouldVibrate;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned through the subclass's setNotificationState and null until a state is given; the same
   * holds for mProgress and mErrorState with their setters.
   */
  @Bindable
  protected TicketNotificationUiState mNotificationState;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * arguments are stored unchanged, so callers must pass them in this parameter order.
   */
  protected ActivityTicketNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activitySearchViewCheck,
      TextView deviceLevelNotificationSettings, FrameLayout errorView,
      LinearLayout inAppNotificationSettings, ImageView ivOpenDrawer, ProgressBar progress,
      Toolbar searchtoolbar, SwitchCompat shouldVibrate, AppBarLayout ticketListAppBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchViewCheck = activitySearchViewCheck;
    this.deviceLevelNotificationSettings = deviceLevelNotificationSettings;
    this.errorView = errorView;
    this.inAppNotificationSettings = inAppNotificationSettings;
    this.ivOpenDrawer = ivOpenDrawer;
    this.progress = progress;
    this.searchtoolbar = searchtoolbar;
    this.shouldVibrate = shouldVibrate;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
  }

  public abstract void setNotificationState(@Nullable TicketNotificationUiState notificationState);

  public abstract void setProgress(@Nullable ProgressUiState progress);

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public TicketNotificationUiState getNotificationState() {
    return mNotificationState;
  }

  @Nullable
  public ProgressUiState getProgress() {
    // Returns the progress state last set, which may be null; the ProgressBar view is the public
    // field progress.
    return mProgress;
  }

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  @NonNull
  public static ActivityTicketNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTicketNotificationsBinding>inflateInternal(inflater, R.layout.activity_ticket_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityTicketNotificationsBinding>inflateInternal(inflater, R.layout.activity_ticket_notifications, null, false, component);
  }

  @NonNull
  public static ActivityTicketNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is looked up or created for the view, and the result is
    // cast to this type.
    return (ActivityTicketNotificationsBinding)bind(component, view, R.layout.activity_ticket_notifications);
  }
}
