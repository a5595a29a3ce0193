/*
 * Shows a date-and-time form field, either as read-only text or as a tappable input. In editable
 * mode, a tap opens a DatePickerDialog that starts on today's date in the agent time zone.
 * Choosing a date hides that dialog and opens CustomTimePickerFragment with the date, the zone, a
 * start-time flag and localized AM/PM labels. The fragment reports back through
 * onDateTimeSelected, which stores the value and shows the display text. setError and clearError
 * swap the input background, toggle the error text and update the mandatory-check flag.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.databinding.FormFieldDatePickerBinding
import com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils
import com.ralrolor.helpdesk.ui.ticket.DateInfo
import com.dorvalin.ralrolor.backend.FormField
import java.util.Calendar
import java.util.TimeZone

private const val ID_START_TIME = "cf_fsm_appointment_start_time"
private const val TAG = "DateTimePickerFormField"

class DateTimePickerFormField(
    context: Context,
    formField: FormField,
    isEditable: Boolean,
    timezone: String?,
    disabled: Boolean
) :
    BaseFormField(context, formField), CustomTimePickerFragment.DateTimePickerListener {

    /**
     * Kept as a field so the date listener can hide the same dialog it belongs to.
     */
    private lateinit var dateDialog: DatePickerDialog
    /**
     * Assigned only in the editable branch, so onDateTimeSelected, setError and clearError need an
     * editable instance.
     */
    private lateinit var editText: EditText
    private lateinit var errorText: TextView
    private var showStartTime = false
    /**
     * Declared before the init block, so it is already set when init formats the value; a null or
     * empty zone falls back to the device default id.
     */
    private val agentTimezone:String = if(timezone.isNullOrEmpty()){
        TimeZone.getDefault().id
    }else{
        timezone
    }


    init {
        if (isEditable) {
            initialize(context, formField,isEditable,disabled)
        } else {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.form_field_read_only_text, this, true)
            val title = inflate.findViewById<TextView>(R.id.title)
            title.setText(formField.label)
            val content = inflate.findViewById<TextView>(R.id.content)
            // A null value shows "--"; otherwise the value is formatted with the fixed pattern in
            // the agent zone.
            content.setText(formField.value?.let {
                DateTimeUtils.convertUTCTimestampToZonedFormat(formField.value!!,
                    "EEE, dd MMM yyyy, hh:mm a",agentTimezone)
            } ?: "--")
        }
    }

    override fun onDateTimeSelected(value: String, displayValue: String) {
        setValueWithDisplay(value, displayValue)
        editText.setText(displayValue)
    }

    override fun setError(message: String) {
        editText.background =
            ContextCompat.getDrawable(context, R.drawable.input_form_field_error_background)
        errorText.visibility = View.VISIBLE
        errorText.setText(message)
        setHasMandatoryCheckFailed(true)
    }

    override fun clearError() {
        editText.background =
            ContextCompat.getDrawable(context, R.drawable.input_form_field_background)
        errorText.visibility = View.GONE
        setHasMandatoryCheckFailed(false)
    }

    private fun initialize(context: Context, formField: FormField,isEditable: Boolean,disabled:Boolean) {
        val binding = DataBindingUtil.inflate<FormFieldDatePickerBinding>(LayoutInflater.from(context), R.layout.form_field_date_picker, this, true)
        editText = binding.editText
        errorText = binding.errorView.errorText
        binding.label.addView(createLabelView())
        if (formField.value != null) {
            editText.setText(
                DateTimeUtils.convertUTCTimestampToZonedFormat(formField.value!!,
                    "EEE, dd MMM yyyy, hh:mm a",agentTimezone)
            )
        }
        // Turning focus off lets a tap reach the click listener and open the picker instead of
        // starting text entry.
        editText.isFocusableInTouchMode = isEditable
        editText.isFocusable = isEditable
        validateStartTime()
        if (isEditable) {
            editText.isFocusable = false
            editText.isClickable = true
            editText.setOnClickListener {
                showDateTimePicker(context)
            }
        }
        if (disabled) {
            // Dims the whole field to 38% opacity alongside disabling the input.
            binding.root.alpha = .38f
            editText.isEnabled = false
        }
    }

    private fun validateStartTime() {
        // True only for the appointment start-time field id; the flag is passed on to the time
        // picker.
        showStartTime =  formField.id == ID_START_TIME
    }

    private fun showDateTimePicker(context: Context) {
        val timezone = TimeZone.getTimeZone(agentTimezone)
        val previousDefault = TimeZone.getDefault()
        // The JVM-wide default zone is the agent zone while the dialog is built and shown, and it
        // is restored right after show() returns, not when the user picks.
        TimeZone.setDefault(timezone)
        var calendar = Calendar.getInstance(timezone)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March is passed as 2 and
        // reaches DateInfo unchanged.
        dateDialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                if (datePicker.isShown) {
                    datePicker.updateDate(year, month, day)
                    dateDialog.hide()
                    configureAndShowTimePicker(
                        context,
                        DateInfo(
                            year = year,
                            month = month,
                            dayOfMonth = day
                        )
                    )
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
        dateDialog.show()
        TimeZone.setDefault(previousDefault)
    }

    private fun configureAndShowTimePicker(context: Context, dateInfo: DateInfo) {
        val timePickerFragment = CustomTimePickerFragment.create(dateInfo, agentTimezone,showStartTime,
            listOf(context.getString(R.string.customtimepicker_am), context.getString(R.string.customtimepicker_pm)))
        // Throws ClassCastException unless the context is an AppCompatActivity.
        val activity = context as AppCompatActivity
        val fm = activity.supportFragmentManager
        timePickerFragment.show(fm, TAG)
        timePickerFragment.setListener(this)
    }

}
