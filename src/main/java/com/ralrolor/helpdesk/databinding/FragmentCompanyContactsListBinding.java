/*
 * Provides the typed binding for the fragment_company_contacts_list layout. It holds the three
 * views the layout exposes, the five bindable variables a screen supplies, and static factories
 * that either inflate the layout or attach to a view already inflated from it. Setters are
 * abstract, so storing a value and scheduling a rebind are left to the concrete subclass. The
 * getters here only return the stored fields. A caller inflates or binds first, then sets the
 * state, handler, progress, pagination handler and error state; the bound views pick these up on
 * the next rebind.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class FragmentCompanyContactsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final RecyclerView list;

  /**
   * Backing fields for the bindable variables. Each one is written by the subclass setter, read
   * back unchanged by the matching getter, and stays null until it is set.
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
   * _localFieldCount tells the base class how many observable objects this binding may watch at
   * once. The view arguments come from the subclass after it has located them in the inflated
   * tree.
   */
  protected FragmentCompanyContactsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, FrameLayout errorView, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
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

  /**
   * Inflates with the process-wide default binding component. Passing a root with attachToRoot
   * false lets the root supply layout params without adding the view to it.
   */
  @NonNull
  public static FragmentCompanyContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyContactsListBinding>inflateInternal(inflater, R.layout.fragment_company_contacts_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static FragmentCompanyContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyContactsListBinding>inflateInternal(inflater, R.layout.fragment_company_contacts_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_company_contacts_list; the cast presumes the
   * view came from that layout.
   */
  public static FragmentCompanyContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyContactsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompanyContactsListBinding)bind(component, view, R.layout.fragment_company_contacts_list);
  }
}
