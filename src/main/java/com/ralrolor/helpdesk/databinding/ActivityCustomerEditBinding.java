/*
 * Declares the binding type for the customer edit layout. It holds final references to five of the
 * layout's views and four bindable state fields with getters; the setters are abstract and left to
 * an implementing subclass. Instances come from the static inflate and bind methods, which all
 * pass R.layout.activity_customer_edit to ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil's default component.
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
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivityCustomerEditBinding extends ViewDataBinding {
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
   * These fields are protected so the implementing subclass can store the values set through the
   * abstract setters. The getters below only read them.
   */
  @Bindable
  protected TicketEditUiState mForms;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  @Bindable
  protected CustomerFormActivity.ScreenType mScreenType;

  /**
   * _localFieldCount sizes the parent's table of observable listener slots. The views are kept in
   * the public final fields, which are annotated as non-null.
   */
  protected ActivityCustomerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactSaveChanges, FrameLayout errorView, LinearLayout formFieldHolder,
      ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSaveChanges = contactSaveChanges;
    this.errorView = errorView;
    this.formFieldHolder = formFieldHolder;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setForms(@Nullable TicketEditUiState forms);

  @Nullable
  public TicketEditUiState getForms() {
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

  public abstract void setScreenType(@Nullable CustomerFormActivity.ScreenType screenType);

  @Nullable
  public CustomerFormActivity.ScreenType getScreenType() {
    return mScreenType;
  }

  @NonNull
  public static ActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCustomerEditBinding>inflateInternal(inflater, R.layout.activity_customer_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityCustomerEditBinding>inflateInternal(inflater, R.layout.activity_customer_edit, null, false, bindingComponent);
  }

  public static ActivityCustomerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for a view already inflated from this layout and casts the result to this
    // type.
    return (ActivityCustomerEditBinding)bind(bindingComponent, view, R.layout.activity_customer_edit);
  }
}
