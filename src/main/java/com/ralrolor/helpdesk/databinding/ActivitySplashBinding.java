/*
 * Declares the splash screen binding for activity_splash. It holds two view references fixed at
 * construction, one bindable error state, and static factories that inflate the layout or wrap an
 * existing view. A subclass implements setErrorState, storing the value that getErrorState reads
 * back; callers inflate or bind first and then pass the error state in.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * bgChristmas and errorView are final and are assigned once in the constructor.
   */
  @NonNull
  public final ImageView bgChristmas;

  @NonNull
  public final FrameLayout errorView;

  /**
   * Stays null until setErrorState is called; getErrorState returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected ErrorUiState mErrorState;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgChristmas, FrameLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgChristmas = bgChristmas;
    this.errorView = errorView;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root supplies layout parameters
   * only.
   */
  @NonNull
  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the returned root view unattached.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_splash instead of inflating a new one.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
