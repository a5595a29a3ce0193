/*
 * Exposes the fragment_servicetask_list layout as 22 typed views and two nested bindings for
 * included layouts. It also holds eight bindable inputs: user settings, status and date filters,
 * progress, error state, and three flags for an empty list, connectivity and filter display.
 * Setters are abstract, and each getter returns the last value set, or null before any set.
 * Instances come from inflate, which builds the tree, or from bind, which wraps an existing one.
 * Both use DataBindingUtil's default component when none is passed.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentServicetaskListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton createServiceTask;

  @NonNull
  public final FloatingActionButton createServiceTaskMenuOption;

  @NonNull
  public final LinearLayout dateFilterLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout emptyViewOffline;

  /**
   * A binding for the included retry-button layout, not a plain view. Its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutButtonRetryBinding emptyViewOfflineRetry;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final ImageView infoIconOffline;

  @NonNull
  public final RelativeLayout labelOfflineCachingInfo;

  /**
   * A binding for the included offline layout. Like the retry binding, it is linked to this one in
   * the constructor.
   */
  @NonNull
  public final OfflineLayoutBinding offlineHandle;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView selectedDateFilter;

  @NonNull
  public final TextView selectedStatusFilter;

  @NonNull
  public final FloatingActionMenu serviceTaskListMenu;

  @NonNull
  public final EpoxyRecyclerView serviceTaskListRecycler;

  @NonNull
  public final SwipeRefreshLayout serviceTaskListSwipeRefresh;

  @NonNull
  public final TextView serviceTaskListTitle;

  @NonNull
  public final Toolbar serviceTaskListToolbar;

  @NonNull
  public final ImageView serviceTaskNotifications;

  @NonNull
  public final ImageView serviceTaskProfile;

  @NonNull
  public final RelativeLayout serviceTaskTitleBar;

  @NonNull
  public final LinearLayout statusFilterLayout;

  @NonNull
  public final ImageView userCap;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View userOnline;

  @Bindable
  protected UserSettingUiState mSettingData;

  /**
   * The filters and flags are single observables rather than state objects. The setter replaces
   * the observable itself, while a caller updates its value through set on that same instance.
   */
  @Bindable
  protected ObservableField<Status> mStatusFilterViewState;

  @Bindable
  protected ObservableField<ServiceTaskDateFilterOption> mDateFilterViewState;

  @Bindable
  protected ProgressUiState mProgressViewState;

  @Bindable
  protected ErrorUiState mErrorState;

  @Bindable
  protected ObservableBoolean mEmptyListState;

  @Bindable
  protected ObservableBoolean mIsConnected;

  @Bindable
  protected ObservableBoolean mShouldShowFilter;

  /**
   * Stores views and nested bindings already located by a subclass. _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected FragmentServicetaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton createServiceTask,
      FloatingActionButton createServiceTaskMenuOption, LinearLayout dateFilterLayout,
      LinearLayout emptyView, LinearLayout emptyViewOffline,
      LayoutButtonRetryBinding emptyViewOfflineRetry, FrameLayout errorView,
      ImageView infoIconOffline, RelativeLayout labelOfflineCachingInfo,
      OfflineLayoutBinding offlineHandle, ImageView searchIcon, TextView selectedDateFilter,
      TextView selectedStatusFilter, FloatingActionMenu serviceTaskListMenu,
      EpoxyRecyclerView serviceTaskListRecycler, SwipeRefreshLayout serviceTaskListSwipeRefresh,
      TextView serviceTaskListTitle, Toolbar serviceTaskListToolbar,
      ImageView serviceTaskNotifications, ImageView serviceTaskProfile,
      RelativeLayout serviceTaskTitleBar, LinearLayout statusFilterLayout, ImageView userCap,
      View userOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createServiceTask = createServiceTask;
    this.createServiceTaskMenuOption = createServiceTaskMenuOption;
    this.dateFilterLayout = dateFilterLayout;
    this.emptyView = emptyView;
    this.emptyViewOffline = emptyViewOffline;
    this.emptyViewOfflineRetry = emptyViewOfflineRetry;
    // Makes this binding the container of the nested one, so the nested binding's rebind requests
    // are routed through this binding. It must run after the field is assigned.
    setContainedBinding(this.emptyViewOfflineRetry);
    this.errorView = errorView;
    this.infoIconOffline = infoIconOffline;
    this.labelOfflineCachingInfo = labelOfflineCachingInfo;
    this.offlineHandle = offlineHandle;
    // Same link for the offline layout binding. Any new nested binding field needs the same call.
    setContainedBinding(this.offlineHandle);
    this.searchIcon = searchIcon;
    this.selectedDateFilter = selectedDateFilter;
    this.selectedStatusFilter = selectedStatusFilter;
    this.serviceTaskListMenu = serviceTaskListMenu;
    this.serviceTaskListRecycler = serviceTaskListRecycler;
    this.serviceTaskListSwipeRefresh = serviceTaskListSwipeRefresh;
    this.serviceTaskListTitle = serviceTaskListTitle;
    this.serviceTaskListToolbar = serviceTaskListToolbar;
    this.serviceTaskNotifications = serviceTaskNotifications;
    this.serviceTaskProfile = serviceTaskProfile;
    this.serviceTaskTitleBar = serviceTaskTitleBar;
    this.statusFilterLayout = statusFilterLayout;
    this.userCap = userCap;
    this.userOnline = userOnline;
  }

  public abstract void setSettingData(@Nullable UserSettingUiState settingData);

  @Nullable
  public UserSettingUiState getSettingData() {
    return mSettingData;
  }

  public abstract void setStatusFilterViewState(@Nullable ObservableField<Status> statusFilterViewState);

  /**
   * Returns the observable itself, not the current status; read the value with get().
   */
  @Nullable
  public ObservableField<Status> getStatusFilterViewState() {
    return mStatusFilterViewState;
  }

  public abstract void setDateFilterViewState(@Nullable ObservableField<ServiceTaskDateFilterOption> dateFilterViewState);

  @Nullable
  public ObservableField<ServiceTaskDateFilterOption> getDateFilterViewState() {
    return mDateFilterViewState;
  }

  public abstract void setProgressViewState(@Nullable ProgressUiState progressViewState);

  @Nullable
  public ProgressUiState getProgressViewState() {
    return mProgressViewState;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  public abstract void setEmptyListState(@Nullable ObservableBoolean emptyListState);

  @Nullable
  public ObservableBoolean getEmptyListState() {
    // Returns the observable flag instance; a null result means no flag has been set yet.
    return mEmptyListState;
  }

  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  @Nullable
  public ObservableBoolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setShouldShowFilter(@Nullable ObservableBoolean shouldShowFilter);

  @Nullable
  public ObservableBoolean getShouldShowFilter() {
    return mShouldShowFilter;
  }

  @NonNull
  public static FragmentServicetaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so it matches the four-argument overload called
    // with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicetaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only provides layout
    // params and the caller attaches the returned root.
    return ViewDataBinding.<FragmentServicetaskListBinding>inflateInternal(inflater, R.layout.fragment_servicetask_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicetaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never has a parent, so it delegates to the overload that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicetaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no container layout params until the caller adds
    // it.
    return ViewDataBinding.<FragmentServicetaskListBinding>inflateInternal(inflater, R.layout.fragment_servicetask_list, null, false, component);
  }

  public static FragmentServicetaskListBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_servicetask_list view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicetaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_servicetask_list, which is
    // the layout id passed here.
    return (FragmentServicetaskListBinding)bind(component, view, R.layout.fragment_servicetask_list);
  }
}
