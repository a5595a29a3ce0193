/*
 * Declares the typed binding for the canned-response search layout. It holds references to the
 * search field, the result list and its root, the loading container, the toolbar and the empty and
 * initial-search views. It also keeps four bindable holders, three flags and the result list,
 * whose setters a concrete subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding with activity_canned_response_search, and the shorter forms pass
 * DataBindingUtil's default component. Callers inflate or bind first and then pass the state
 * holders through the setters.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText;

public abstract class ActivityCannedResponseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText cannedResponseSearch;

  @NonNull
  public final RecyclerView cannedResponseSearchList;

  @NonNull
  public final LinearLayout cannedResponseSearchListRoot;

  @NonNull
  public final LinearLayout cannedResponseSearchLoadingContainer;

  @NonNull
  public final Toolbar cannedResponseSearchToolbar;

  @NonNull
  public final ImageView cannedResponseSearchToolbarBack;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout initialSearchView;

  /**
   * Loading, empty and initial-search flags plus the result list. Each is written only through its
   * abstract setter and stays null until that setter runs.
   */
  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @Bindable
  protected ObservableBoolean mEmptyViewState;

  @Bindable
  protected ObservableBoolean mInitialSearchViewState;

  @Bindable
  protected ObservableArrayList mItemsViewState;

  /**
   * Stores the views found by the concrete subclass once. The search input is the
   * ClearableEditText, and results go into cannedResponseSearchList.
   */
  protected ActivityCannedResponseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText cannedResponseSearch,
      RecyclerView cannedResponseSearchList, LinearLayout cannedResponseSearchListRoot,
      LinearLayout cannedResponseSearchLoadingContainer, Toolbar cannedResponseSearchToolbar,
      ImageView cannedResponseSearchToolbarBack, FrameLayout content, LinearLayout emptyView,
      LinearLayout initialSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannedResponseSearch = cannedResponseSearch;
    this.cannedResponseSearchList = cannedResponseSearchList;
    this.cannedResponseSearchListRoot = cannedResponseSearchListRoot;
    this.cannedResponseSearchLoadingContainer = cannedResponseSearchLoadingContainer;
    this.cannedResponseSearchToolbar = cannedResponseSearchToolbar;
    this.cannedResponseSearchToolbarBack = cannedResponseSearchToolbarBack;
    this.content = content;
    this.emptyView = emptyView;
    this.initialSearchView = initialSearchView;
  }

  /**
   * The concrete binding implements these setters, and each getter here only returns the last
   * value set.
   */
  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @Nullable
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setEmptyViewState(@Nullable ObservableBoolean emptyViewState);

  @Nullable
  public ObservableBoolean getEmptyViewState() {
    return mEmptyViewState;
  }

  public abstract void setInitialSearchViewState(
      @Nullable ObservableBoolean initialSearchViewState);

  @Nullable
  public ObservableBoolean getInitialSearchViewState() {
    return mInitialSearchViewState;
  }

  public abstract void setItemsViewState(@Nullable ObservableArrayList itemsViewState);

  @Nullable
  public ObservableArrayList getItemsViewState() {
    return mItemsViewState;
  }

  /**
   * Inflates activity_canned_response_search under root with the default component, attaching only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityCannedResponseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation with a parent goes through this overload, which passes the component straight
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityCannedResponseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCannedResponseSearchBinding>inflateInternal(inflater, R.layout.activity_canned_response_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so an activity must pass getRoot() to
   * setContentView itself.
   */
  @NonNull
  public static ActivityCannedResponseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCannedResponseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCannedResponseSearchBinding>inflateInternal(inflater, R.layout.activity_canned_response_search, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCannedResponseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for activity_canned_response_search to this type.
   */
  @Deprecated
  public static ActivityCannedResponseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCannedResponseSearchBinding)bind(component, view, R.layout.activity_canned_response_search);
  }
}
