/*
 * Declares the binding for the date range selector layout. It exposes the header, title, start and
 * end date fields and their titles, the calendar, and the OK and Cancel buttons. It also holds
 * four bindable observables: which end of the range is selected, and the chosen start and end
 * days. Static factories inflate the layout or bind an existing view, each resolving to
 * fragment_date_range_selector.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.servicetask.uistate.RangeDayUiState;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class FragmentDateRangeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout circleDesignLayout;

  @NonNull
  public final TextView dateCancelBtn;

  @NonNull
  public final TextView dateOkBtn;

  @NonNull
  public final MaterialCalendarView dateRangeCalendar;

  @NonNull
  public final RelativeLayout dateRangeHeaderLayout;

  @NonNull
  public final TextView dateRangeTitleText;

  @NonNull
  public final EditText endDateEditText;

  @NonNull
  public final TextView endDateTitle;

  @NonNull
  public final EditText startDateEditText;

  @NonNull
  public final TextView startDateTitle;

  /**
   * The variables are themselves ObservableBoolean or ObservableField instances, so each is null
   * until set, and the getters return them exactly as last set.
   */
  @Bindable
  protected ObservableBoolean mStartSelectedState;

  @Bindable
  protected ObservableBoolean mEndSelectedState;

  /**
   * The start and end day states both wrap RangeDayUiState in an ObservableField. The field may be
   * null, and so may the value it holds.
   */
  @Bindable
  protected ObservableField<RangeDayUiState> mStartDateState;

  @Bindable
  protected ObservableField<RangeDayUiState> mEndDateState;

  /**
   * Each view argument is stored unchanged in its final field. The argument order must match what
   * the concrete binding passes from its bindings array.
   */
  protected FragmentDateRangeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout circleDesignLayout, TextView dateCancelBtn,
      TextView dateOkBtn, MaterialCalendarView dateRangeCalendar,
      RelativeLayout dateRangeHeaderLayout, TextView dateRangeTitleText, EditText endDateEditText,
      TextView endDateTitle, EditText startDateEditText, TextView startDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleDesignLayout = circleDesignLayout;
    this.dateCancelBtn = dateCancelBtn;
    this.dateOkBtn = dateOkBtn;
    this.dateRangeCalendar = dateRangeCalendar;
    this.dateRangeHeaderLayout = dateRangeHeaderLayout;
    this.dateRangeTitleText = dateRangeTitleText;
    this.endDateEditText = endDateEditText;
    this.endDateTitle = endDateTitle;
    this.startDateEditText = startDateEditText;
    this.startDateTitle = startDateTitle;
  }

  /**
   * The setters are abstract, leaving dirty-flag handling and rebind scheduling to the concrete
   * binding. The getters simply return the stored field.
   */
  public abstract void setStartSelectedState(@Nullable ObservableBoolean startSelectedState);

  @Nullable
  public ObservableBoolean getStartSelectedState() {
    return mStartSelectedState;
  }

  public abstract void setEndSelectedState(@Nullable ObservableBoolean endSelectedState);

  @Nullable
  public ObservableBoolean getEndSelectedState() {
    return mEndSelectedState;
  }

  public abstract void setStartDateState(@Nullable ObservableField<RangeDayUiState> startDateState);

  @Nullable
  public ObservableField<RangeDayUiState> getStartDateState() {
    return mStartDateState;
  }

  public abstract void setEndDateState(@Nullable ObservableField<RangeDayUiState> endDateState);

  @Nullable
  public ObservableField<RangeDayUiState> getEndDateState() {
    return mEndDateState;
  }

  @NonNull
  public static FragmentDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params and, when attachToRoot is
    // true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_date_range_selector through the base class, which returns the binding
    // object for that layout.
    return ViewDataBinding.<FragmentDateRangeSelectorBinding>inflateInternal(inflater, R.layout.fragment_date_range_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDateRangeSelectorBinding>inflateInternal(inflater, R.layout.fragment_date_range_selector, null, false, component);
  }

  public static FragmentDateRangeSelectorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateRangeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to produce, and the result is cast to this
    // type.
    return (FragmentDateRangeSelectorBinding)bind(component, view, R.layout.fragment_date_range_selector);
  }
}
