/*
 * Declares the binding for the epoxy_all_servicetasks_loaded layout. It exposes no child views and
 * carries one bindable variable, a retry handler from the service task list screen. Static inflate
 * and bind methods create instances for that layout, and the concrete subclass decides what
 * setRetryHandler does.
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
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

public abstract class EpoxyAllServicetasksLoadedBinding extends ViewDataBinding {
  /**
   * The subclass's setRetryHandler writes this field, and getRetryHandler returns it unchanged.
   */
  @Bindable
  protected ServiceTaskListFragment.RetryHandler mRetryHandler;

  /**
   * Only the root is passed, so this binding keeps no references to child views.
   */
  protected EpoxyAllServicetasksLoadedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRetryHandler(@Nullable ServiceTaskListFragment.RetryHandler RetryHandler);

  @Nullable
  public ServiceTaskListFragment.RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  @NonNull
  public static EpoxyAllServicetasksLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyAllServicetasksLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyAllServicetasksLoadedBinding>inflateInternal(inflater, R.layout.epoxy_all_servicetasks_loaded, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyAllServicetasksLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyAllServicetasksLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and no parent layout parameters apply.
    return ViewDataBinding.<EpoxyAllServicetasksLoadedBinding>inflateInternal(inflater, R.layout.epoxy_all_servicetasks_loaded, null, false, component);
  }

  public static EpoxyAllServicetasksLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyAllServicetasksLoadedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyAllServicetasksLoadedBinding)bind(component, view, R.layout.epoxy_all_servicetasks_loaded);
  }
}
