/*
 * Declares the typed view handles and bindable variables for the add-time-entry ticket screen, and
 * the static entry points that create it from the activity_ticket_add_time_entry layout. The view
 * fields are assigned once in the constructor and never change. Each bindable variable has a
 * getter here, while its setter is abstract, so a subclass decides how a new value updates the
 * views. The inflate and bind overloads that take no component use DataBindingUtil's default
 * component and pass it to the deprecated variants or to ViewDataBinding directly.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * protected.
 */
public abstract class ActivityTicketAddTimeEntryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySearchViewCheck;

  @NonNull
  public final TextView addTimeButton;

  @NonNull
  public final ImageView deleteTimeLog;

  @NonNull
  public final LinearLayout formFieldHolder;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout switcher;

  @NonNull
  public final AppBarLayout ticketListAppBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AddTimeEntryUiState mForms;

  @Bindable
  protected TimeInputFormField.StateChangeListener mListener;

  @Bindable
  protected DatePickerFormField.DateChangeEventListener mDateChangeListener;

  @Bindable
  protected boolean mUpdateSubmitEnabler;

  /**
   * mShouldEnableSubmit is a primitive boolean and is false until it is set, while
   * mIsCurrentDateSelected is a boxed Boolean and can be null.
   */
  @Bindable
  protected boolean mShouldEnableSubmit;

  @Bindable
  protected Boolean mIsCurrentDateSelected;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register; the view arguments must be the views from the same inflated layout.
   */
  protected ActivityTicketAddTimeEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activitySearchViewCheck, TextView addTimeButton,
      ImageView deleteTimeLog, LinearLayout formFieldHolder, ImageView ivOpenDrawer,
      RelativeLayout relativeLayout, LinearLayout switcher, AppBarLayout ticketListAppBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchViewCheck = activitySearchViewCheck;
    this.addTimeButton = addTimeButton;
    this.deleteTimeLog = deleteTimeLog;
    this.formFieldHolder = formFieldHolder;
    this.ivOpenDrawer = ivOpenDrawer;
    this.relativeLayout = relativeLayout;
    this.switcher = switcher;
    this.ticketListAppBar = ticketListAppBar;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract, so storing the value and scheduling a rebind is up to the subclass;
   * getForms only reads back mForms.
   */
  public abstract void setForms(@Nullable AddTimeEntryUiState forms);

  @Nullable
  public AddTimeEntryUiState getForms() {
    return mForms;
  }

  public abstract void setListener(@Nullable TimeInputFormField.StateChangeListener listener);

  @Nullable
  public TimeInputFormField.StateChangeListener getListener() {
    return mListener;
  }

  public abstract void setDateChangeListener(
      @Nullable DatePickerFormField.DateChangeEventListener dateChangeListener);

  @Nullable
  public DatePickerFormField.DateChangeEventListener getDateChangeListener() {
    return mDateChangeListener;
  }

  public abstract void setUpdateSubmitEnabler(boolean updateSubmitEnabler);

  public boolean getUpdateSubmitEnabler() {
    return mUpdateSubmitEnabler;
  }

  public abstract void setShouldEnableSubmit(boolean shouldEnableSubmit);

  public boolean getShouldEnableSubmit() {
    return mShouldEnableSubmit;
  }

  public abstract void setIsCurrentDateSelected(@Nullable Boolean isCurrentDateSelected);

  @Nullable
  public Boolean getIsCurrentDateSelected() {
    return mIsCurrentDateSelected;
  }

  @NonNull
  public static ActivityTicketAddTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated view to root, and
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketAddTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ticket_add_time_entry and returns the binding for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<ActivityTicketAddTimeEntryBinding>inflateInternal(inflater, R.layout.activity_ticket_add_time_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketAddTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketAddTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityTicketAddTimeEntryBinding>inflateInternal(inflater, R.layout.activity_ticket_add_time_entry, null, false, component);
  }

  @NonNull
  public static ActivityTicketAddTimeEntryBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketAddTimeEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast to this type.
    return (ActivityTicketAddTimeEntryBinding)bind(component, view, R.layout.activity_ticket_add_time_entry);
  }
}
