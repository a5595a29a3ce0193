/*
 * Declares the typed holder for the service task list item layout. It exposes each view of that
 * layout as a final field and keeps seven bindable values: the task, the position index, the
 * offline flag and four click listeners. Static factories inflate or bind the layout. Setters are
 * abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * return the last stored value. Callers obtain an instance through inflate or bind, then assign
 * the task, position and listeners before the item is shown.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener;
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener;
import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener;
import com.dorvalin.ralrolor.backend.ServiceTask;

public abstract class ItemServicetaskListBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor from views found in the inflated
   * hierarchy, so they stay fixed for the life of the binding.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final Barrier barrierDateSeparator;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView pickup;

  @NonNull
  public final TextView requesterName;

  @NonNull
  public final ImageView requestorIcon;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tag;

  /**
   * These are the backing values for the bindable properties; subclasses write them in their
   * setters, and the getters below read them back with no side effects.
   */
  @Bindable
  protected TaskClickListener mTaskClickListener;

  @Bindable
  protected Integer mPositionIndex;

  /**
   * Held as an observable, so a change in its boolean value can refresh the views without calling
   * the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsOffline;

  @Bindable
  protected PhoneClickListener mPhoneClickListener;

  @Bindable
  protected ServiceTaskPickUpListener mPickUpClickListener;

  @Bindable
  protected LocationClickListener mLocationClickListener;

  @Bindable
  protected ServiceTask mTask;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks; the view
   * arguments arrive in the same order as the fields above.
   */
  protected ItemServicetaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Barrier barrierDateSeparator, ImageView calendar, TextView date, View divider,
      Guideline leftGuideline, ImageView location, ImageView phone, TextView pickup,
      TextView requesterName, ImageView requestorIcon, TextView subject, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.barrierDateSeparator = barrierDateSeparator;
    this.calendar = calendar;
    this.date = date;
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.location = location;
    this.phone = phone;
    this.pickup = pickup;
    this.requesterName = requesterName;
    this.requestorIcon = requestorIcon;
    this.subject = subject;
    this.tag = tag;
  }

  /**
   * Each abstract setter has to store its value in the matching protected field, because the
   * getter reads that field directly.
   */
  public abstract void setTaskClickListener(@Nullable TaskClickListener taskClickListener);

  @Nullable
  public TaskClickListener getTaskClickListener() {
    return mTaskClickListener;
  }

  public abstract void setPositionIndex(@Nullable Integer positionIndex);

  @Nullable
  public Integer getPositionIndex() {
    return mPositionIndex;
  }

  public abstract void setIsOffline(@Nullable ObservableBoolean isOffline);

  @Nullable
  public ObservableBoolean getIsOffline() {
    return mIsOffline;
  }

  public abstract void setPhoneClickListener(@Nullable PhoneClickListener phoneClickListener);

  @Nullable
  public PhoneClickListener getPhoneClickListener() {
    return mPhoneClickListener;
  }

  public abstract void setPickUpClickListener(
      @Nullable ServiceTaskPickUpListener pickUpClickListener);

  @Nullable
  public ServiceTaskPickUpListener getPickUpClickListener() {
    return mPickUpClickListener;
  }

  public abstract void setLocationClickListener(
      @Nullable LocationClickListener locationClickListener);

  @Nullable
  public LocationClickListener getLocationClickListener() {
    return mLocationClickListener;
  }

  public abstract void setTask(@Nullable ServiceTask task);

  @Nullable
  public ServiceTask getTask() {
    return mTask;
  }

  /**
   * Inflates through the app-wide default binding component; when attachToRoot is true, the new
   * item is also added to root.
   */
  @NonNull
  public static ItemServicetaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServicetaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to the item_servicetask_list layout id, so the returned binding always
    // matches that layout.
    return ViewDataBinding.<ItemServicetaskListBinding>inflateInternal(inflater, R.layout.item_servicetask_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not resolved and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ItemServicetaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServicetaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServicetaskListBinding>inflateInternal(inflater, R.layout.item_servicetask_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ItemServicetaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServicetaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call builds the binding for the given layout id; the cast relies on view being
    // the root of item_servicetask_list.
    return (ItemServicetaskListBinding)bind(component, view, R.layout.item_servicetask_list);
  }
}
