/*
 * Abstract typed handle for the activity_list_of_child_ticket layout. It exposes twelve views as
 * final fields and five bindable inputs covering error, empty, progress, list and read-only state.
 * Each input has an abstract setter for a subclass and a getter that returns the last stored
 * value, or null until one is set. The static inflate and bind methods all resolve to
 * R.layout.activity_list_of_child_ticket. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChildTicketListUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivityListOfChildTicketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTask;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewDescription;

  @NonNull
  public final TextView emptyViewTitle;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceTaskCount;

  @NonNull
  public final TextView servicetaskLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * Held as a bare ObservableBoolean rather than as a field of a state object; mIsReadOnlyState is
   * held the same way.
   */
  @Bindable
  protected ObservableBoolean mEmptyTicketState;

  @Bindable
  protected ProgressUiState mProgressState;

  /**
   * Its type is ChildTicketListUiState; the setter and getter keep the setListOfServiceTaskUiState
   * and getListOfServiceTaskUiState names.
   */
  @Bindable
  protected ChildTicketListUiState mListOfServiceTaskUiState;

  @Bindable
  protected ObservableBoolean mIsReadOnlyState;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observables a subclass may
   * register; the twelve views are stored in declaration order.
   */
  protected ActivityListOfChildTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addTask, LinearLayout back, LinearLayout emptyView,
      TextView emptyViewDescription, TextView emptyViewTitle, FrameLayout errorView,
      LinearLayout mainContent, RecyclerView recyclerView, TextView serviceTaskCount,
      TextView servicetaskLabel, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.back = back;
    this.emptyView = emptyView;
    this.emptyViewDescription = emptyViewDescription;
    this.emptyViewTitle = emptyViewTitle;
    this.errorView = errorView;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.serviceTaskCount = serviceTaskCount;
    this.servicetaskLabel = servicetaskLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  public abstract void setEmptyTicketState(@Nullable ObservableBoolean emptyTicketState);

  @Nullable
  public ObservableBoolean getEmptyTicketState() {
    return mEmptyTicketState;
  }

  public abstract void setProgressState(@Nullable ProgressUiState progressState);

  @Nullable
  public ProgressUiState getProgressState() {
    return mProgressState;
  }

  public abstract void setListOfServiceTaskUiState(
      @Nullable ChildTicketListUiState listOfServiceTaskUiState);

  @Nullable
  public ChildTicketListUiState getListOfServiceTaskUiState() {
    return mListOfServiceTaskUiState;
  }

  public abstract void setIsReadOnlyState(@Nullable ObservableBoolean isReadOnlyState);

  @Nullable
  public ObservableBoolean getIsReadOnlyState() {
    return mIsReadOnlyState;
  }

  @NonNull
  public static ActivityListOfChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListOfChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call; when attachToRoot
    // is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityListOfChildTicketBinding>inflateInternal(inflater, R.layout.activity_list_of_child_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListOfChildTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListOfChildTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, leaving the caller to place
    // the root view.
    return ViewDataBinding.<ActivityListOfChildTicketBinding>inflateInternal(inflater, R.layout.activity_list_of_child_ticket, null, false, component);
  }

  public static ActivityListOfChildTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListOfChildTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated; the cast assumes the view came from
    // activity_list_of_child_ticket.
    return (ActivityListOfChildTicketBinding)bind(component, view, R.layout.activity_list_of_child_ticket);
  }
}
