/*
 * Abstract binding for the solution-article heading row. It exposes the single title TextView and
 * the bindable item, and its static factories inflate item_solution_article_list_heading or wrap
 * an existing view. ItemSolutionArticleListHeadingBindingImpl implements setItem and copies the
 * item's text into the title.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public abstract class ItemSolutionArticleListHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView solutionArticleTitleText;

  /**
   * setItem in the Impl class writes this field, and getItem returns it unchanged. It is null
   * until the first setItem call.
   */
  @Bindable
  protected TicketResponseUiState.SolutionArticleItemUiState mItem;

  protected ItemSolutionArticleListHeadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView solutionArticleTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.solutionArticleTitleText = solutionArticleTitleText;
  }

  public abstract void setItem(@Nullable TicketResponseUiState.SolutionArticleItemUiState item);

  @Nullable
  public TicketResponseUiState.SolutionArticleItemUiState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSolutionArticleListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionArticleListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemSolutionArticleListHeadingBinding>inflateInternal(inflater, R.layout.item_solution_article_list_heading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSolutionArticleListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionArticleListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the returned view has no parent, and the caller
    // must add it somewhere.
    return ViewDataBinding.<ItemSolutionArticleListHeadingBinding>inflateInternal(inflater, R.layout.item_solution_article_list_heading, null, false, component);
  }

  @NonNull
  public static ItemSolutionArticleListHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSolutionArticleListHeadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_solution_article_list_heading layout for the lookup by
    // layout id to give this type.
    return (ItemSolutionArticleListHeadingBinding)bind(component, view, R.layout.item_solution_article_list_heading);
  }
}
