/*
 * Gives typed access to the progress bar and text view of the epoxy_servicetask_progress layout,
 * and offers static ways to inflate that layout or to wrap a view that is already inflated. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts hand the layout id to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass finds the two views and passes
 * them to the constructor, which fills the final fields.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class EpoxyServicetaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Takes views the subclass has already found, so each field is set once and never changes.
   * _localFieldCount goes straight to the base class.
   */
  protected EpoxyServicetaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static EpoxyServicetaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyServicetaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated root is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<EpoxyServicetaskProgressBinding>inflateInternal(inflater, R.layout.epoxy_servicetask_progress, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyServicetaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyServicetaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<EpoxyServicetaskProgressBinding>inflateInternal(inflater, R.layout.epoxy_servicetask_progress, null, false, component);
  }

  public static EpoxyServicetaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyServicetaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the cast
    // narrows the general result.
    return (EpoxyServicetaskProgressBinding)bind(component, view, R.layout.epoxy_servicetask_progress);
  }
}
