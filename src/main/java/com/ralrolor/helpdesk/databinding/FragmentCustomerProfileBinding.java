/*
 * Declares the typed binding for the customer profile layout. It holds references to the empty
 * view, the error view and the form field container, plus three bindable inputs: a raw
 * ObservableArrayList of items, a ProgressUiState and an ErrorUiState. Subclasses supply the
 * setters, and the getters return the stored fields, null until a setter assigns them. The inflate
 * overloads build the view tree from R.layout.fragment_customer_profile and bind it. bind attaches
 * to an existing view inflated from that layout.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.bralelio.errors.ErrorUiState;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomerProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout formFieldHolder;

  /**
   * mItems is a raw ObservableArrayList, so nothing here checks the type of its elements.
   */
  @Bindable
  protected ObservableArrayList mItems;

  @Bindable
  protected ProgressUiState mProgress;

  @Bindable
  protected ErrorUiState mErrorState;

  /**
   * _localFieldCount sets how many observable listener slots the base class reserves. The three
   * views are stored once and never replaced.
   */
  protected FragmentCustomerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, FrameLayout errorView,
      LinearLayout formFieldHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.formFieldHolder = formFieldHolder;
  }

  public abstract void setItems(@Nullable ObservableArrayList items);

  @Nullable
  public ObservableArrayList getItems() {
    return mItems;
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
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerProfileBinding>inflateInternal(inflater, R.layout.fragment_customer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentCustomerProfileBinding>inflateInternal(inflater, R.layout.fragment_customer_profile, null, false, component);
  }

  public static FragmentCustomerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_customer_profile, since it is bound under that layout id
    // and the result is cast to this type.
    return (FragmentCustomerProfileBinding)bind(component, view, R.layout.fragment_customer_profile);
  }
}
