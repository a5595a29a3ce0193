/*
 * Holds the views of R.layout.time_picker_dialog and a nullable Boolean that chooses the header
 * text, which the subclass writes on each rebind. Every static inflate and bind call ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, so each returns an instance
 * already wired to its views. Callers reach the three pickers and the dismiss and setTime text
 * views through the final fields and change the header only through setShowStartTime.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView header;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker merdianPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final TextView setTime;

  /**
   * Stays null until setShowStartTime runs; the subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mShowStartTime;

  /**
   * Receives each view already cast from the subclass's binding slots; _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, TextView dismiss, TextView header, NumberPicker hourPicker,
      NumberPicker merdianPicker, NumberPicker minutesPicker, TextView setTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.dismiss = dismiss;
    this.header = header;
    this.hourPicker = hourPicker;
    this.merdianPicker = merdianPicker;
    this.minutesPicker = minutesPicker;
    this.setTime = setTime;
  }

  public abstract void setShowStartTime(@Nullable Boolean showStartTime);

  @Nullable
  public Boolean getShowStartTime() {
    return mShowStartTime;
  }

  /**
   * Resolves the default DataBindingComponent, which is null if none was installed, then defers to
   * the four-argument form.
   */
  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, null, false, component);
  }

  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by layout id; the cast holds only for a view whose layout is
   * time_picker_dialog.
   */
  @Deprecated
  public static TimePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimePickerDialogBinding)bind(component, view, R.layout.time_picker_dialog);
  }
}
