/*
 * Declares the views and bindable state for a date-range picker layout: a calendar, start and end
 * inputs with their labels, an end hint and a range label. The state is two observable date fields
 * and two observable enabled flags. Their setters are abstract, so the concrete layout binding
 * stores each value and schedules the rebind; the getters here only return what was stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.taskdetail.RangeDayUiState;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class DateRangeBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView endHint;

  @NonNull
  public final EditText endInput;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView rangeLabel;

  @NonNull
  public final EditText startInput;

  @NonNull
  public final TextView startLabel;

  @Bindable
  protected ObservableField<RangeDayUiState> endDate;

  @Bindable
  protected ObservableBoolean endDateEnabled;

  @Bindable
  protected ObservableField<RangeDayUiState> startDate;

  @Bindable
  protected ObservableBoolean startDateEnabled;

  protected DateRangeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView endHint, TextView endLabel,
      MaterialCalendarView calendarView, RelativeLayout headerLayout, TextView headerTitle,
      EditText startInput, TextView startLabel, EditText endInput, TextView rangeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.endHint = endHint;
    this.endInput = endInput;
    this.endLabel = endLabel;
    this.rangeLabel = rangeLabel;
    this.startInput = startInput;
    this.startLabel = startLabel;
  }

  /**
   * The enabled flags have setters but no getters here, unlike the two date fields.
   */
  public abstract void setEndDate(@Nullable ObservableField<RangeDayUiState> endDate);

  @Nullable
  public ObservableField<RangeDayUiState> getEndDate() {
    return endDate;
  }

  public abstract void setEndDateEnabled(@Nullable ObservableBoolean endDateEnabled);

  public abstract void setStartDate(@Nullable ObservableField<RangeDayUiState> startDate);

  @Nullable
  public ObservableField<RangeDayUiState> getStartDate() {
    return startDate;
  }

  public abstract void setStartDateEnabled(@Nullable ObservableBoolean startDateEnabled);
}
