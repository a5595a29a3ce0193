/*
 * Declares the views and state of the solution article search screen, which is inflated from
 * activity_solution_article_search. It holds ten view references fixed at construction, seven
 * bindable state holders, and static factories that either inflate the layout or wrap a view that
 * already exists. A subclass supplies each abstract setter, which stores the value in the matching
 * protected field and schedules a rebind; the getters here only read those fields back. Callers
 * get an instance through inflate or bind, then push their state objects in through the setters.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivitySolutionArticleSearchBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it points at the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout initialSearchView;

  @NonNull
  public final ClearableEditText solutionArticleSearch;

  @NonNull
  public final RecyclerView solutionArticleSearchList;

  @NonNull
  public final LinearLayout solutionArticleSearchListRoot;

  @NonNull
  public final LinearLayout solutionArticleSearchLoadingContainer;

  @NonNull
  public final Toolbar solutionArticleSearchToolbar;

  @NonNull
  public final ImageView solutionArticleSearchToolbarBack;

  /**
   * Holds the list that backs the search results; it stays null until setItemsViewState is called,
   * and the getter returns that null.
   */
  @Bindable
  protected ObservableArrayList mItemsViewState;

  /**
   * The three boolean holders decide whether the empty, loading and initial-search sections are
   * visible; a null holder is read as false, which hides its section.
   */
  @Bindable
  protected ObservableBoolean mEmptyViewState;

  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @Bindable
  protected ObservableBoolean mInitialSearchViewState;

  /**
   * The load-more state and the pagination handler are both handed to the results list. Only the
   * load-more holder is observed; the handler is picked up again only when its setter is called.
   */
  @Bindable
  protected ObservableField<FDLoadMoreAdapter.LoadMoreState> mSolutionLoadMoreState;

  @Bindable
  protected PaginationHandler mSolutionPaginationHandler;

  /**
   * Bundles the error type and the content visibility that decide whether content or errorView is
   * shown, and which error errorView displays.
   */
  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; the views must be passed in the listed order because each is stored in the field of
   * the same position.
   */
  protected ActivitySolutionArticleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, LinearLayout emptyView, FrameLayout errorView,
      LinearLayout initialSearchView, ClearableEditText solutionArticleSearch,
      RecyclerView solutionArticleSearchList, LinearLayout solutionArticleSearchListRoot,
      LinearLayout solutionArticleSearchLoadingContainer, Toolbar solutionArticleSearchToolbar,
      ImageView solutionArticleSearchToolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.initialSearchView = initialSearchView;
    this.solutionArticleSearch = solutionArticleSearch;
    this.solutionArticleSearchList = solutionArticleSearchList;
    this.solutionArticleSearchListRoot = solutionArticleSearchListRoot;
    this.solutionArticleSearchLoadingContainer = solutionArticleSearchLoadingContainer;
    this.solutionArticleSearchToolbar = solutionArticleSearchToolbar;
    this.solutionArticleSearchToolbarBack = solutionArticleSearchToolbarBack;
  }

  public abstract void setItemsViewState(@Nullable ObservableArrayList itemsViewState);

  @Nullable
  public ObservableArrayList getItemsViewState() {
    return mItemsViewState;
  }

  public abstract void setEmptyViewState(@Nullable ObservableBoolean emptyViewState);

  @Nullable
  public ObservableBoolean getEmptyViewState() {
    return mEmptyViewState;
  }

  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @Nullable
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setInitialSearchViewState(@Nullable ObservableBoolean initialSearchViewState);

  @Nullable
  public ObservableBoolean getInitialSearchViewState() {
    return mInitialSearchViewState;
  }

  public abstract void setSolutionLoadMoreState(
      @Nullable ObservableField<FDLoadMoreAdapter.LoadMoreState> solutionLoadMoreState);

  @Nullable
  public ObservableField<FDLoadMoreAdapter.LoadMoreState> getSolutionLoadMoreState() {
    return mSolutionLoadMoreState;
  }

  public abstract void setSolutionPaginationHandler(
      @Nullable PaginationHandler solutionPaginationHandler);

  @Nullable
  public PaginationHandler getSolutionPaginationHandler() {
    return mSolutionPaginationHandler;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivitySolutionArticleSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the layout up by its resource id and casts the result to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivitySolutionArticleSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySolutionArticleSearchBinding>inflateInternal(inflater, R.layout.activity_solution_article_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySolutionArticleSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is attached nowhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySolutionArticleSearchBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySolutionArticleSearchBinding>inflateInternal(inflater, R.layout.activity_solution_article_search, null, false, component);
  }

  public static ActivitySolutionArticleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @Deprecated
  public static ActivitySolutionArticleSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySolutionArticleSearchBinding)bind(component, view, R.layout.activity_solution_article_search);
  }
}
