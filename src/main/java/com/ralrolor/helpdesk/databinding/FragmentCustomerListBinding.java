/*
 * Declares the typed binding for the customer list layout: eight final references to its views,
 * filled once by the constructor, and five bindable inputs (list state, events handler, progress,
 * pagination handler and error state). Subclasses supply the setters, and the getters only return
 * the stored fields, so each stays null until its setter runs. The static inflate overloads build
 * the view tree from R.layout.fragment_customer_list and bind it, while bind attaches to a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.bralelio.errors.ErrorUiState;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topView;

  /**
   * Assigning these fields directly skips the dirty-flag bit and rebind request that the setters
   * in FragmentCustomerListBindingImpl add, so the views would not refresh.
   */
  @Bindable
  protected HomeCustomerListUiState mState;

  @Bindable
  protected CustomerListEventsHandler mHandler;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected PaginationHandler mPaginationHandler;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * _localFieldCount is the number of observable listener slots the base class reserves. The views
   * must be the instances from this layout, since the fields are final and never replaced.
   */
  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, FrameLayout errorView, ImageView ivOpenDrawer, RecyclerView list,
      SwipeRefreshLayout swipeRefreshLayout, AppBarLayout ticketListAppBar, Toolbar toolbar,
      TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivOpenDrawer = ivOpenDrawer;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  public abstract void setState(@Nullable HomeCustomerListUiState state);

  @Nullable
  public HomeCustomerListUiState getState() {
    return mState;
  }

  public abstract void setHandler(@Nullable CustomerListEventsHandler handler);

  @Nullable
  public CustomerListEventsHandler getHandler() {
    return mHandler;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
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

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
  }

  /**
   * The view must come from fragment_customer_list, because the two-argument form binds it under
   * that layout id and casts the result to this type.
   */
  public static FragmentCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
  }
}
