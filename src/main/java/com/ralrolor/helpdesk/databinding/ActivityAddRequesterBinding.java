/*
 * Abstract data-binding class for the activity_add_requester layout. It exposes five views as
 * final fields and three bindable UI-state variables. A subclass implements the setters and the
 * getters read back the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the non-deprecated ones supply
 * the default binding component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivityAddRequesterBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactSaveChanges;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout formFieldHolder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These three fields are written by the subclass setters and stay null until set, so the getters
   * can return null.
   */
  @Bindable
  protected RequesterFormUiState mForms;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  protected ActivityAddRequesterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactSaveChanges, FrameLayout errorView, LinearLayout formFieldHolder,
      ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are assigned once here from the inflated hierarchy and, being final, never
    // change afterwards.
    this.contactSaveChanges = contactSaveChanges;
    this.errorView = errorView;
    this.formFieldHolder = formFieldHolder;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setForms(@Nullable RequesterFormUiState forms);

  @Nullable
  public RequesterFormUiState getForms() {
    return mForms;
  }

  public abstract void setProgress(@Nullable ProgressUiState progress);

  @Nullable
  public ProgressUiState getProgress() {
    return mProgress;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  @NonNull
  public static ActivityAddRequesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRequesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityAddRequesterBinding>inflateInternal(inflater, R.layout.activity_add_requester, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRequesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRequesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root attributes such as layout width and height are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAddRequesterBinding>inflateInternal(inflater, R.layout.activity_add_requester, null, false, component);
  }

  @NonNull
  public static ActivityAddRequesterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRequesterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_add_requester, since the result is cast to
    // this binding type.
    return (ActivityAddRequesterBinding)bind(component, view, R.layout.activity_add_requester);
  }
}
