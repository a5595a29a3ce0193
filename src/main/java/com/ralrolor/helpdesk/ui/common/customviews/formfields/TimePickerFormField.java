/*
 * Time field: in editable mode it shows a non-focusable text box that opens a 12-hour
 * TimePickerDialog on tap, and in read-only mode it shows the display value or "--" in a
 * title/content layout. The dialog always starts at the current time in timeZoneId, not at the
 * box's text. The picked hour and minute are written into the box through the time_display_format
 * string resource.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.FormField;

import java.util.Calendar;
import java.util.TimeZone;

import app.databinding.EditorBaseBinding;

/**
 * Form field that shows a time text box whose <strong>Time</strong> is picked from a time
 * picker dialog.
 */
public class TimePickerFormField extends BaseFormField {

    /**
     * Assigned only in setupView, so these views exist only for editable fields, and clearError
     * and setError rely on them.
     */
    private EditText timeEditText;
    private TextView errorText;

    /**
     * Device zone when the given id is null or empty; it is set only for editable fields and read
     * by showTimePicker.
     */
    private String timeZoneId;

    public TimePickerFormField(Context context, FormField formField, boolean isEditable, String timeZoneId, boolean disableCard) {
        super(context, formField);
        if (isEditable) {
            if (timeZoneId != null && !timeZoneId.isEmpty()) {
                this.timeZoneId = timeZoneId;
            } else {
                this.timeZoneId = TimeZone.getDefault().getID();
            }
            setupView(context, isEditable, disableCard);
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

    private void setupView(Context context, boolean isEditable, boolean disableCard) {
        EditorBaseBinding timePickerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_field_time_picker, this, true);
        timeEditText = timePickerBinding.editText;
        errorText = timePickerBinding.errorLayout.errorText;
        timePickerBinding.container.addView(createLabelView());
        // setupView runs only for editable fields, so isEditable is true here. The later
        // setFocusable(false) is what takes effect, and it clears touch-mode focus too, so taps
        // reach the click listener.
        timeEditText.setFocusable(isEditable);
        timeEditText.setFocusableInTouchMode(isEditable);
        if (isEditable) {
            timeEditText.setFocusable(false);
            timeEditText.setClickable(true);
            setOnTapListener(context);
        }

        // A disabled box performs no clicks, so the dialog cannot open on a disabled card.
        if (disableCard) {
            timePickerBinding.getRoot().setAlpha(0.38F);
            timeEditText.setEnabled(false);
        }
    }

    private void onTimeFieldClicked(Context context, View view) {
        showTimePicker(context);
    }

    private void onTimeSet(Context context, TimePicker view, int hour, int minutes) {
        // The dialog gives hour on a 0-23 scale even though it displays a 12-hour clock; the
        // string resource decides how hour and minutes appear.
        timeEditText.setText(context.getString(R.string.time_display_format, hour, minutes));
    }

    private void setOnTapListener(Context context) {
        timeEditText.setOnClickListener(view -> {
            onTimeFieldClicked(context, view);
        });
    }

    @Override
    public void clearError() {
        timeEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
        errorText.setVisibility(View.GONE);
        setHasMandatoryCheckFailed(false);
    }

    @Override
    public void setError(String message) {
        timeEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
        setHasMandatoryCheckFailed(true);
    }

    /**
     * Show time picker dialog
     *
     * @param context the context of the app on which the time dialog has to shown.
     */
    public void showTimePicker(Context context) {
        // The box's current text is not read, so the dialog always opens at the present time in
        // the field's zone.
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        Calendar c = Calendar.getInstance(timeZone);
        // The final false asks the dialog for a 12-hour view with AM/PM.
        new TimePickerDialog(context,
                (view, hourOfDay, minute) -> {
                    onTimeSet(context, view, hourOfDay, minute);
                },
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), false
        ).show();
    }
}
