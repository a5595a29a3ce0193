/*
 * Serves R.layout.view_app_shimmer both as a plain ViewDataBinding and through PresenterBinding's
 * setPresenter. setPresenter stores the flag in the inherited presenter field and forwards the
 * same object to setProgress, so one call updates both the presenter slot and the bindable
 * progress variable the subclass watches. Because an ObservableFlag is passed where a
 * ProgressUiState is expected, ObservableFlag is a ProgressUiState type.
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

import app.databinding.PresenterBinding;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

/**
 * Binding for R.layout.view_app_shimmer. It exposes no view fields, only the progress state whose
 * isShowing drives the root's visibility. Layouts that include it as a PresenterBinding hand it an
 * ObservableFlag, whose enabled flag is that same isShowing.
 */
public abstract class ViewAppShimmerBinding extends PresenterBinding {
  /**
   * Stays null until setProgress or setPresenter runs.
   */
  @Bindable
  protected ProgressUiState mProgress;

  /**
   * No view fields are passed; the subclass keeps its single LinearLayout private.
   */
  protected ViewAppShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  /**
   * presenter is assigned first, so it already holds the new value when setProgress notifies
   * observers of the progress property.
   */
  @Override
  public void setPresenter(@Nullable ObservableFlag presenter) {
    this.presenter = presenter;
    setProgress(presenter);
  }

  @NonNull
  public static ViewAppShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAppShimmerBinding>inflateInternal(inflater, R.layout.view_app_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewAppShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAppShimmerBinding>inflateInternal(inflater, R.layout.view_app_shimmer, null, false, component);
  }

  @NonNull
  public static ViewAppShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from view_app_shimmer, since the lookup goes by that layout id.
   */
  @Deprecated
  public static ViewAppShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAppShimmerBinding)bind(component, view, R.layout.view_app_shimmer);
  }
}
