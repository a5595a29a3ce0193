package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContactSummaryBinding;
import com.ralrolor.helpdesk.R;

/**
 * Binding for R.layout.fragment_app_rating. It exposes btnFeedbackClose, btnFeedbackNo,
 * btnFeedbackYes, explanation and loveFeedback. Only views are exposed and nothing is bound to
 * them.
 * It is the ContactSummaryBinding AppRatingBottomSheetFragment holds.
 */
public abstract class FragmentAppRatingBinding extends ContactSummaryBinding {
  @NonNull
  public final ImageView btnFeedbackClose;

  @NonNull
  public final TextView btnFeedbackNo;

  @NonNull
  public final TextView btnFeedbackYes;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView loveFeedback;

  protected FragmentAppRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFeedbackClose, TextView btnFeedbackNo, TextView btnFeedbackYes,
      TextView explanation, TextView loveFeedback) {
    super(_bindingComponent, _root, _localFieldCount, btnFeedbackClose, btnFeedbackNo, btnFeedbackYes,
        explanation, loveFeedback);
    this.btnFeedbackClose = btnFeedbackClose;
    this.btnFeedbackNo = btnFeedbackNo;
    this.btnFeedbackYes = btnFeedbackYes;
    this.explanation = explanation;
    this.loveFeedback = loveFeedback;
  }

  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_app_rating, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppRatingBinding>inflateInternal(inflater, R.layout.fragment_app_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_app_rating, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root's layout_* attributes are not turned
    // into LayoutParams. The caller must add the view.
    return ViewDataBinding.<FragmentAppRatingBinding>inflateInternal(inflater, R.layout.fragment_app_rating, null, false, component);
  }

  public static FragmentAppRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAppRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_app_rating layout.
    return (FragmentAppRatingBinding)bind(component, view, R.layout.fragment_app_rating);
  }
}
