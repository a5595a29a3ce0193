/*
 * Declares the binding for the layout_button_retry layout, which exposes a single retry text view,
 * plus static factories to inflate it or attach it to an existing view. The overloads without a
 * component pass DataBindingUtil's default component on, and ViewDataBinding inflates or locates
 * the layout and returns the binding.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class LayoutButtonRetryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed; callers attach their own click handling to
   * it.
   */
  @NonNull
  public final TextView retry;

  /**
   * The single view argument is filled by a subclass from slot 1 of its bindings array.
   */
  protected LayoutButtonRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retry = retry;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonRetryBinding>inflateInternal(inflater, R.layout.layout_button_retry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not applied.
   */
  @NonNull
  public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonRetryBinding>inflateInternal(inflater, R.layout.layout_button_retry, null, false, component);
  }

  /**
   * Expects a view inflated from layout_button_retry; a view from another layout fails inside
   * ViewDataBinding.
   */
  public static LayoutButtonRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonRetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutButtonRetryBinding)bind(component, view, R.layout.layout_button_retry);
  }
}
