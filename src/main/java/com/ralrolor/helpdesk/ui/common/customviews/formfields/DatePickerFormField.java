/*
 * Date field: in editable mode it shows a text box that opens a DatePickerDialog on tap, and in
 * read-only mode it fills a title/content layout with the display value or "--". In editable mode
 * the constructor sets timeZoneId and isIsoFormat before setupView, which fills the box from the
 * form field's display value. A tap hides the keyboard and parses the box text to choose the
 * dialog's starting date. The dialog callback runs handleDateSet, which writes the new text and
 * value through updateDateText and then tells the DateChangeListener whether the picked date
 * matches the one the dialog opened with.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.FormField;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.databinding.EditTextBinding;
import app.datetime.DateUtils;
import app.ui2.ViewUtils;

import logging.Logger;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Form field that shows a date text box whose <strong>Date</strong> is picked from a date
 * picker dialog.
 */
@SuppressLint("ViewConstructor")
public class DatePickerFormField extends BaseFormField {

    /**
     * Assigned only in setupView, so these two views exist only for editable fields, and
     * clearError and setError use them directly.
     */
    private EditText dateEditText;
    private TextView errorText;
    private DateChangeListener dateChangeListener;

    /**
     * Falls back to the device zone when the given id is null or empty; it seeds the dialog when
     * the box is empty and is used to convert ticket-form timestamps.
     */
    private String timeZoneId;
    /**
     * True keeps dates as yyyy-MM-dd text; false shows them as yyyy/MM/dd.
     */
    private boolean isIsoFormat;

    public interface DateChangeListener {
        void onDateMatched(boolean isDateMatched);
    }

    public DatePickerFormField(Context context, FormField formField, boolean isEditable, String timeZoneId, boolean isTicketForm, boolean isIsoFormat, boolean disableCard) {
        super(context, formField);
        if (isEditable) {
            if (timeZoneId != null && !timeZoneId.isEmpty()) {
                this.timeZoneId = timeZoneId;
            } else {
                this.timeZoneId = TimeZone.getDefault().getID();
            }
            this.isIsoFormat = isIsoFormat;
            setupView(context, formField, isTicketForm, disableCard);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_text, this, true);
            ((TextView) rootView.findViewById(R.id.title)).setText(formField.getLabel());
            TextView content = rootView.findViewById(R.id.content);
            if (formField.getDisplayValue() != null) {
                content.setText(formField.getDisplayValue());
            } else {
                content.setText("--");
            }
        }
    }

    /**
     * month uses Calendar numbering (0 for January), the same numbering the dialog returns, so the
     * three fields compare directly against c.
     */
    private void notifyDateSelected(Calendar c, int year ,int month, int day) {
        if (dateChangeListener != null) {
            boolean isDateEaqualstoCurDate = c.get(Calendar.YEAR) == year
                    && c.get(Calendar.MONTH) == month
                    && c.get(Calendar.DAY_OF_MONTH) == day;
            // whether the picked date equals the date the dialog was opened with
            dateChangeListener.onDateMatched(isDateEaqualstoCurDate);
        } else {
            Logger.tag("DatePickerFormField").log("Date change event is not triggered");
        }
    }

    /**
     * Text and value are updated before the listener runs, so a listener that reads the field sees
     * the new date.
     */
    private void handleDateSet(Calendar c, int year, int month, int day) {
        updateDateText(year, month, day);
        notifyDateSelected(c, year, month, day);
    }

    private void setupView(Context context, FormField formField, boolean isTicketForm, boolean disableCard) {
        EditTextBinding formFieldDatePickerBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.form_field_date_picker, this, true);
        dateEditText = formFieldDatePickerBinding.searchInput;
        errorText = formFieldDatePickerBinding.searchBar.errorText;
        formFieldDatePickerBinding.container.addView(createLabelView());
        // A null display value leaves the box empty, so showDatePicker later opens on today in
        // timeZoneId.
        if(formField.getDisplayValue() != null) {
            if (isIsoFormat) {
                dateEditText.setText(formField.getDisplayValue());
            } else {
                String dateStr;
                // For ticket forms the display value goes through DateUtils.convertUtcTimestamp
                // with the yyyy/MM/dd pattern and timeZoneId; other forms show it unchanged.
                if (isTicketForm) {
                    dateStr = DateUtils.Companion.convertUtcTimestamp(formField.getDisplayValue(), "yyyy/MM/dd", timeZoneId);
                } else {
                    dateStr = formField.getDisplayValue();
                }
                dateEditText.setText(dateStr);
            }
        }
        // setFocusable(false) also clears focusable-in-touch-mode, so the box never takes focus or
        // raises the keyboard, and a tap reaches the click listener instead.
        dateEditText.setFocusableInTouchMode(true);
        dateEditText.setFocusable(false);
        dateEditText.setClickable(true);
        setOnTapListener(context);

        // A disabled EditText performs no clicks, so a disabled card never opens the picker.
        if (disableCard) {
            formFieldDatePickerBinding.getRoot().setAlpha(0.38F);
            dateEditText.setEnabled(false);
        }
    }

    private void setOnTapListener(Context context) {
        dateEditText.setOnClickListener(view -> {
            onDateFieldClicked(context, view);
        });
    }

    private void onDateFieldClicked(Context context, View view) {
        // The context must be an Activity, or this cast throws.
        ViewUtils.hideKeyboard((Activity) context);
        showDatePicker(context, dateEditText.getText().toString());
    }

    private void onDatePicked(Calendar c, DatePicker view, int year, int month, int day) {
        handleDateSet(c, year, month, day);
    }

    private void updateDateText(int year, int month, int day) {
        // The dialog month is 0-based, so month+1 gives LocalDate's 1-based month, and month 2
        // becomes March. The first argument to setDisplayedValue is always yyyy-MM-dd, while the
        // second, which is also put in the box, follows isIsoFormat.
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(isIsoFormat ? "yyyy-MM-dd" : "yyyy/MM/dd");
        String dateIso = fmt.format(LocalDate.of(year, month+1, day));
        DateTimeFormatter fmt2 = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String dateStr = fmt2.format(LocalDate.of(year, month+1, day));
        setDisplayedValue(dateStr, dateIso);
        dateEditText.setText(dateIso);
    }

    private void showDatePicker(Context context, String dateStr) {
        Calendar c;
        // The separator picks the parser: text with a dash is read as yyyy-MM-dd and anything else
        // as yyyy/MM/dd, which covers both formats that updateDateText writes.
        if (!dateStr.isEmpty()) {
            Date date1 = new Date();
            DateFormat format;
            if (dateStr.contains("-")) {
                format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            } else {
                format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            }
            // If parsing fails, the stack trace is printed and date1 keeps the current time, so
            // the dialog opens on today.
            try {
                date1 = format.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Uses the default zone, the same one the format parsed the text in.
            c = Calendar.getInstance();
            c.setTime(date1);
        } else {
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
            c = Calendar.getInstance(timeZone);
        }
        // c is also passed to the callback, so notifyDateSelected can compare the picked date with
        // the date shown when the dialog opened.
        new DatePickerDialog(context, (view, year, month, day) -> {
            onDatePicked(c, view, year, month, day);
        },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    @Override
    public void clearError() {
        // Restores the normal background, hides the message and clears the mandatory-check flag;
        // setError does the reverse and shows the message.
        dateEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
        errorText.setVisibility(View.GONE);
        setHasMandatoryCheckFailed(false);
    }

    public void setDateChangeEventListener(DateChangeListener listener) {
        this.dateChangeListener = listener;
    }

    @Override
    public void setError(String message) {
        dateEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
        setHasMandatoryCheckFailed(true);
    }
}
