/*
 * Declares the typed holder for one solution article row: two image buttons and a title text. It
 * also keeps a bindable item state and a click handler, which a concrete subclass turns into view
 * content and click behavior. Static inflate and bind factories tie the binding to the
 * item_solution_article_list layout, and callers then set the item and handler before the row is
 * shown.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

public abstract class ItemSolutionArticleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView insertSolutionArticleContentBtn;

  @NonNull
  public final ImageView insertSolutionArticleLinkBtn;

  @NonNull
  public final TextView solutionArticleTitleText;

  /**
   * The getters return whatever the subclass setter last stored in these fields.
   */
  @Bindable
  protected TicketResponseUiState.SolutionArticleItemUiState mItem;

  @Bindable
  protected TicketResponseUiState.SolutionArticleItemClickHandler mHandler;

  /**
   * The three views come from the inflated row in field order, and _localFieldCount is passed
   * unchanged to the base class.
   */
  protected ItemSolutionArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView insertSolutionArticleContentBtn,
      ImageView insertSolutionArticleLinkBtn, TextView solutionArticleTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insertSolutionArticleContentBtn = insertSolutionArticleContentBtn;
    this.insertSolutionArticleLinkBtn = insertSolutionArticleLinkBtn;
    this.solutionArticleTitleText = solutionArticleTitleText;
  }

  public abstract void setItem(@Nullable TicketResponseUiState.SolutionArticleItemUiState item);

  @Nullable
  public TicketResponseUiState.SolutionArticleItemUiState getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable TicketResponseUiState.SolutionArticleItemClickHandler handler);

  @Nullable
  public TicketResponseUiState.SolutionArticleItemClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component; with attachToRoot false, the row gets layout parameters from root
   * but is left unattached.
   */
  @NonNull
  public static ItemSolutionArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSolutionArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSolutionArticleListBinding>inflateInternal(inflater, R.layout.item_solution_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSolutionArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSolutionArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters that depend on a parent are not resolved.
    return ViewDataBinding.<ItemSolutionArticleListBinding>inflateInternal(inflater, R.layout.item_solution_article_list, null, false, component);
  }

  @NonNull
  public static ItemSolutionArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSolutionArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_solution_article_list layout.
    return (ItemSolutionArticleListBinding)bind(component, view, R.layout.item_solution_article_list);
  }
}
