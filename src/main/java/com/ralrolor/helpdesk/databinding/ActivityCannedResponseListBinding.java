/*
 * Declares the typed binding for the canned-response list layout: public final references to its
 * views, set once by the constructor, and four bindable state holders (loading flag, item list,
 * error state and empty flag) whose setters a concrete subclass supplies. Every static inflate and
 * bind overload ends in ViewDataBinding with activity_canned_response_list, and the shorter
 * overloads pass DataBindingUtil's default component. Callers inflate or bind first, then hand the
 * state objects to the setters so that later changes to them reach the views.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivityCannedResponseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cannedResponseActivityTitle;

  @NonNull
  public final LinearLayout cannedResponseFoldersRoot;

  @NonNull
  public final Toolbar cannedResponseFoldersToolbar;

  @NonNull
  public final ImageView cannedResponseFoldersToolbarBack;

  @NonNull
  public final RecyclerView cannedResponseList;

  @NonNull
  public final LinearLayout cannedResponseLoadingContainer;

  @NonNull
  public final ImageView cannedResponseSearchBtn;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  /**
   * Bindable holders are written only through the abstract setters. Each getter returns the last
   * value stored, or null before any setter has run.
   */
  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @Bindable
  protected ObservableArrayList mItemsViewState;

  /**
   * The error state is kept as a plain object, not an observable. The subclass listens to its
   * inner errorType and contentVisibility fields instead.
   */
  @Bindable
  protected ErrorUiState mErrorState;

  @Bindable
  protected ObservableBoolean mCannedEmptyViewState;

  /**
   * Receives views already located by the subclass and stores them once. _localFieldCount tells
   * ViewDataBinding how many observable listener slots to reserve.
   */
  protected ActivityCannedResponseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cannedResponseActivityTitle,
      LinearLayout cannedResponseFoldersRoot, Toolbar cannedResponseFoldersToolbar,
      ImageView cannedResponseFoldersToolbarBack, RecyclerView cannedResponseList,
      LinearLayout cannedResponseLoadingContainer, ImageView cannedResponseSearchBtn,
      FrameLayout content, LinearLayout emptyView, FrameLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannedResponseActivityTitle = cannedResponseActivityTitle;
    this.cannedResponseFoldersRoot = cannedResponseFoldersRoot;
    this.cannedResponseFoldersToolbar = cannedResponseFoldersToolbar;
    this.cannedResponseFoldersToolbarBack = cannedResponseFoldersToolbarBack;
    this.cannedResponseList = cannedResponseList;
    this.cannedResponseLoadingContainer = cannedResponseLoadingContainer;
    this.cannedResponseSearchBtn = cannedResponseSearchBtn;
    this.content = content;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and schedules a rebind, so a value
   * passed here shows up in the views on the next binding pass.
   */
  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @Nullable
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setItemsViewState(@Nullable ObservableArrayList itemsViewState);

  @Nullable
  public ObservableArrayList getItemsViewState() {
    return mItemsViewState;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  public abstract void setCannedEmptyViewState(@Nullable ObservableBoolean cannedEmptyViewState);

  @Nullable
  public ObservableBoolean getCannedEmptyViewState() {
    return mCannedEmptyViewState;
  }

  /**
   * Inflates activity_canned_response_list under root with the default component, attaching only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityCannedResponseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates to this overload, which passes the component straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityCannedResponseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCannedResponseListBinding>inflateInternal(inflater, R.layout.activity_canned_response_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the root itself, for
   * example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCannedResponseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCannedResponseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCannedResponseListBinding>inflateInternal(inflater, R.layout.activity_canned_response_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCannedResponseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for activity_canned_response_list to this type.
   */
  @Deprecated
  public static ActivityCannedResponseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCannedResponseListBinding)bind(component, view, R.layout.activity_canned_response_list);
  }
}
