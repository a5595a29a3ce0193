/*
 * Declares the abstract binding for the deep-link layout. It holds the error view and the two
 * bindable variables, progress and error state, and the subclass supplies the setters that store
 * them and schedule rebinds. Every inflate and bind method resolves to
 * R.layout.activity_deep_link. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivityDeepLinkBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout errorView;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The error view is
   * passed in after view mapping so it can be a public final field.
   */
  protected ActivityDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
  }

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses it as the
   * prospective parent.
   */
  public static ActivityDeepLinkBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepLinkBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepLinkBinding>inflateInternal(inflater, R.layout.activity_deep_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  public static ActivityDeepLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepLinkBinding inflate(LayoutInflater inflater,
                                                @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepLinkBinding>inflateInternal(inflater, R.layout.activity_deep_link, null, false, component);
  }

  /**
   * The view must come from activity_deep_link, because bind looks it up under that layout id and
   * casts the result.
   */
  public static ActivityDeepLinkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepLinkBinding bind(View view, @Nullable Object component) {
    return (ActivityDeepLinkBinding)bind(component, view, R.layout.activity_deep_link);
  }
}
