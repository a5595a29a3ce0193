/*
 * Holds the single view reference for the onboarding steps layout and offers the static ways to
 * obtain a binding for it: inflating activity_complete_on_board_steps, or binding a view already
 * inflated from it. Each inflate and bind overload without a component argument delegates to its
 * deprecated counterpart with DataBindingUtil's default component. There are no variables, so the
 * binding only gives typed access to its container.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class ActivityCompleteOnBoardStepsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerWebOnboardingSteps;

  /**
   * The local field count is passed to ViewDataBinding, and the container is stored for direct
   * access.
   */
  protected ActivityCompleteOnBoardStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerWebOnboardingSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWebOnboardingSteps = containerWebOnboardingSteps;
  }

  @NonNull
  public static ActivityCompleteOnBoardStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteOnBoardStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteOnBoardStepsBinding>inflateInternal(inflater, R.layout.activity_complete_on_board_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteOnBoardStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteOnBoardStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteOnBoardStepsBinding>inflateInternal(inflater, R.layout.activity_complete_on_board_steps, null, false, component);
  }

  public static ActivityCompleteOnBoardStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteOnBoardStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompleteOnBoardStepsBinding)bind(component, view, R.layout.activity_complete_on_board_steps);
  }
}
