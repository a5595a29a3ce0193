/*
 * Provides the typed binding for the fragment_customer_detail layout. It exposes fifteen views the
 * screen accesses directly, from the app bar and toolbar to action icons, tabs and the view pager.
 * It also holds three bindable variables: the detail state, the action click handler and the
 * progress flag. The views are fixed at construction and never reassigned. The variables are set
 * through abstract setters, so storing and rebinding are left to the concrete subclass, while the
 * getters only return the stored fields. Static inflate methods create the layout and bind
 * attaches to an existing view from it, with the non-deprecated overloads using the default
 * binding component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions;
import customerstate.CustomerDetailUiState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCustomerDetailBinding extends ViewDataBinding {
  /**
   * Views located by the subclass and handed to the constructor. They are final and marked
   * non-null, so fragment code can reference them without lookups once a binding exists.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView call;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView contactEdit;

  @NonNull
  public final TextView customerCompany;

  @NonNull
  public final TextView customerDesignation;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final ImageView newIndependentServiceTask;

  @NonNull
  public final ImageView newTicket;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Backing fields for the variables, null until the subclass setter stores a value; the getters
   * return them unchanged.
   */
  @Bindable
  protected CustomerDetailUiState mCustomerDetail;

  @Bindable
  protected CustomerDetailActions mActionClickHandler;

  @Bindable
  protected ObservableFlag mProgress;

  /**
   * Arguments are positional and several share a type. Swapping two ImageView or TextView
   * arguments would still compile but wire the wrong view to the wrong field.
   */
  protected FragmentCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView back, ImageView call,
      CollapsingToolbarLayout collapsingToolbar, ImageView contactEdit, TextView customerCompany,
      TextView customerDesignation, ImageView fb, ImageView newIndependentServiceTask,
      ImageView newTicket, TabLayout tabs, Toolbar toolbar, TextView toolbarTitle,
      ImageView twitter, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.call = call;
    this.collapsingToolbar = collapsingToolbar;
    this.contactEdit = contactEdit;
    this.customerCompany = customerCompany;
    this.customerDesignation = customerDesignation;
    this.fb = fb;
    this.newIndependentServiceTask = newIndependentServiceTask;
    this.newTicket = newTicket;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.twitter = twitter;
    this.viewpager = viewpager;
  }

  public abstract void setCustomerDetail(@Nullable CustomerDetailUiState customerDetail);

  @Nullable
  public CustomerDetailUiState getCustomerDetail() {
    return mCustomerDetail;
  }

  public abstract void setActionClickHandler(@Nullable CustomerDetailActions actionClickHandler);

  @Nullable
  public CustomerDetailActions getActionClickHandler() {
    return mActionClickHandler;
  }

  public abstract void setProgress(@Nullable ObservableFlag progress);

  @Nullable
  public ObservableFlag getProgress() {
    return mProgress;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, the root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_customer_detail; the cast presumes the view
   * came from that layout.
   */
  public static FragmentCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerDetailBinding)bind(component, view, R.layout.fragment_customer_detail);
  }
}
