/*
 * Exposes the two text views and the LinearLayout wrapper of the forgot_url_bottom layout as final
 * fields. It also provides static helpers that inflate that layout or wrap a view that is already
 * inflated. Overloads without a component argument forward DataBindingUtil's default component to
 * the deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind.
 * The layout declares no variables, so these fields are the binding's only public state.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class ForgotUrlBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView forAdditionalInfo;

  @NonNull
  public final TextView support;

  /**
   * In the concrete subclass this is also the layout's root view, taken from slot 0.
   */
  @NonNull
  public final LinearLayout supportLayoutWrapper;

  /**
   * Argument order must match the subclass's casts: slot 1, then slot 2, then the root from slot
   * 0.
   */
  protected ForgotUrlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forAdditionalInfo, TextView support, LinearLayout supportLayoutWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forAdditionalInfo = forAdditionalInfo;
    this.support = support;
    this.supportLayoutWrapper = supportLayoutWrapper;
  }

  @NonNull
  public static ForgotUrlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotUrlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. Otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ForgotUrlBottomBinding>inflateInternal(inflater, R.layout.forgot_url_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotUrlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotUrlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached for the caller to add.
    return ViewDataBinding.<ForgotUrlBottomBinding>inflateInternal(inflater, R.layout.forgot_url_bottom, null, false, component);
  }

  public static ForgotUrlBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotUrlBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the cast
    // narrows the general result.
    return (ForgotUrlBottomBinding)bind(component, view, R.layout.forgot_url_bottom);
  }
}
