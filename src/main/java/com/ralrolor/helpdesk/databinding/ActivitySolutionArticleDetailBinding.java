/*
 * Declares the views and bindable state of the solution article detail layout, and leaves every
 * setter abstract so that a subclass records the value, observes it and schedules a rebind. The
 * static inflate methods build an instance by inflating the layout resource, and bind attaches one
 * to a view that was already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. Each getter returns what the last setter stored, or null if
 * none has been called.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class ActivitySolutionArticleDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Shown while the loading flag is true and hidden otherwise.
   */
  @NonNull
  public final android.widget.LinearLayout cannedDetailLoadingContainer;

  /**
   * Its visibility follows the error state's contentVisibility flag.
   */
  @NonNull
  public final android.widget.FrameLayout content;

  /**
   * Shown when the content is hidden, and given the current error type to display.
   */
  @NonNull
  public final android.widget.FrameLayout errorView;

  /**
   * Has no binding expression and is only exposed for direct use.
   */
  @NonNull
  public final android.widget.TextView solutionArticleHeaderTxt;

  /**
   * Filled with the article's attachments, each wired to the attachment click handler.
   */
  @NonNull
  public final android.widget.LinearLayout solutionAttachmentLayout;

  /**
   * Loaded with the article description.
   */
  @NonNull
  public final android.webkit.WebView solutionDetailContent;

  /**
   * Has no binding expression.
   */
  @NonNull
  public final android.widget.LinearLayout solutionDetailInsertContent;

  /**
   * Visible only while the show-link flag is true.
   */
  @NonNull
  public final android.widget.LinearLayout solutionDetailInsertLink;

  /**
   * Shows the article title.
   */
  @NonNull
  public final android.widget.TextView solutionItemTitle;

  @Bindable
  protected androidx.databinding.ObservableField mItemViewState;

  @Bindable
  protected androidx.databinding.ObservableBoolean mLoadingViewState;

  /**
   * True hides one unnamed container in the layout, and false shows it.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mGlobalSearchViewState;

  @Bindable
  protected androidx.databinding.ObservableBoolean mShowLinkViewState;

  /**
   * The click handler is not observed, so replacing it only re-adds the attachments.
   */
  @Bindable
  protected com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler mSolutionAttachmentClickHandler;

  /**
   * Its errorType and contentVisibility members, not the object itself, drive the error and
   * content views.
   */
  @Bindable
  protected com.bralelio.errors.ErrorUiState mErrorState;

  /**
   * _localFieldCount sizes the table of observed slots; the subclass passes 6.
   */
  protected ActivitySolutionArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cannedDetailLoadingContainer, android.widget.FrameLayout content,
      android.widget.FrameLayout errorView, android.widget.TextView solutionArticleHeaderTxt,
      android.widget.LinearLayout solutionAttachmentLayout, android.webkit.WebView solutionDetailContent,
      android.widget.LinearLayout solutionDetailInsertContent, android.widget.LinearLayout solutionDetailInsertLink,
      android.widget.TextView solutionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannedDetailLoadingContainer = cannedDetailLoadingContainer;
    this.content = content;
    this.errorView = errorView;
    this.solutionArticleHeaderTxt = solutionArticleHeaderTxt;
    this.solutionAttachmentLayout = solutionAttachmentLayout;
    this.solutionDetailContent = solutionDetailContent;
    this.solutionDetailInsertContent = solutionDetailInsertContent;
    this.solutionDetailInsertLink = solutionDetailInsertLink;
    this.solutionItemTitle = solutionItemTitle;
  }

  /**
   * Implementations must register the field so that later set calls on it trigger a rebind.
   */
  public abstract void setItemViewState(@Nullable androidx.databinding.ObservableField ItemViewState);

  @Nullable
  public androidx.databinding.ObservableField getItemViewState() {
    return mItemViewState;
  }

  public abstract void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState);

  @Nullable
  public androidx.databinding.ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setGlobalSearchViewState(@Nullable androidx.databinding.ObservableBoolean GlobalSearchViewState);

  @Nullable
  public androidx.databinding.ObservableBoolean getGlobalSearchViewState() {
    return mGlobalSearchViewState;
  }

  public abstract void setShowLinkViewState(@Nullable androidx.databinding.ObservableBoolean ShowLinkViewState);

  @Nullable
  public androidx.databinding.ObservableBoolean getShowLinkViewState() {
    return mShowLinkViewState;
  }

  public abstract void setSolutionAttachmentClickHandler(@Nullable com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler SolutionAttachmentClickHandler);

  @Nullable
  public com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState.AttachmentClickHandler getSolutionAttachmentClickHandler() {
    return mSolutionAttachmentClickHandler;
  }

  public abstract void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState);

  @Nullable
  public com.bralelio.errors.ErrorUiState getErrorState() {
    return mErrorState;
  }

  @NonNull
  public static ActivitySolutionArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot behaves as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolutionArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root.
    return ViewDataBinding.<ActivitySolutionArticleDetailBinding>inflateInternal(inflater, R.layout.activity_solution_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySolutionArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolutionArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, for the caller to attach.
    return ViewDataBinding.<ActivitySolutionArticleDetailBinding>inflateInternal(inflater, R.layout.activity_solution_article_detail, null, false, component);
  }

  @NonNull
  public static ActivitySolutionArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolutionArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tag shows it was inflated from this same layout.
    return (ActivitySolutionArticleDetailBinding)bind(component, view, R.layout.activity_solution_article_detail);
  }
}
