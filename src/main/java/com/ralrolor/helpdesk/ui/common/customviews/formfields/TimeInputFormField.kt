/*
 * Edits a time as separate hour and minutes inputs. Each text change writes "hour:minutes" into
 * the field value and tells the registered `TimeChangeListener` whether both parts are filled. The
 * starting text comes from `displayValue` before the text watchers are attached.
 * `setEventListener` must be called before the user types or taps clear, because the listener is
 * `lateinit`.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.BaseFormBinding
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.NumberRangeFilter
import com.ralrolor.helpdesk.ui.common.setOnTextChanged
import com.dorvalin.ralrolor.backend.FormField

/**
 * A custom view to handle time input
 */
@SuppressLint("ViewConstructor")
class TimeInputFormField(
        context: Context,
        formField: FormField,
        isLoading: Boolean,
        isEditable: Boolean
) : BaseFormField(context, formField) {

    interface TimeChangeListener {
        fun onTimeChanged(isTimeValid: Boolean, focusToNext: Boolean)
    }

    override fun setError(errorString: String) {

    }

    override fun clearError() {

    }

    private lateinit var stateChangeListener: TimeChangeListener
    var binding: BaseFormBinding
    /**
     * These track whether each part is non-blank, and they are set again after `populateFields`
     * fills the inputs.
     */
    private var hasHour = false
    private var hasMinutes = false

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_field_time_input, this, true)
        binding.loading = isLoading
        binding.editable = isEditable

        // Minutes are limited by the range filter and to two characters, while hours only have a
        // four-character cap.
        binding.minutes.filters = arrayOf(NumberRangeFilter(0, 59), InputFilter.LengthFilter(2))
        binding.hour.filters = arrayOf(InputFilter.LengthFilter(4))

        // A non-editable field has its value and `displayValue` emptied first, so `populateFields`
        // finds nothing to show.
        if (!isEditable)
            clearFormField()

        setupClearButton()
        // This runs before the watchers exist, so filling the inputs does not reach the
        // not-yet-set listener.
        populateFields()
        updateTimeField()
        hasHour = binding.hour.text.isNotBlank()
        hasMinutes = binding.minutes.text.isNotBlank()
    }

    private fun updateTimeField() {
        // Hour "2" with blank minutes stores "2:". When both inputs are blank, `clearFormField`
        // then replaces the value with "".
        binding.hour.setOnTextChanged {
            hasHour = it.isNotBlank()
            setValue(binding.hour.text.toString() + ":" + binding.minutes.text.toString())
            if (binding.hour.text.isBlank() && binding.minutes.text.isBlank())
                clearFormField()
            // The time counts as valid only when both parts are non-blank, and `focusToNext` is
            // always true here.
            stateChangeListener.onTimeChanged(hasHour && hasMinutes, true)
        }

        binding.minutes.setOnTextChanged {
            hasMinutes = it.isNotBlank()
            setValue(binding.hour.text.toString() + ":" + binding.minutes.text.toString())
            if (binding.hour.text.isBlank() && binding.minutes.text.isBlank())
                clearFormField()
            stateChangeListener.onTimeChanged(hasHour && hasMinutes, true)
        }
    }

    private fun clearFields() {
        binding.hour.text.clear()
        binding.minutes.text.clear()
    }

    private fun setupClearButton() {
        // Emptying the inputs fires both watchers first, and the final call then reports invalid
        // with no focus move.
        binding.footerText.setOnClickListener {
            clearFields()
            clearFormField()
            stateChangeListener.onTimeChanged(false, false)
        }
    }

    private fun clearFormField() {
        // Clearing also drops any error.
        formField = formField.copy(value = "", displayValue = "", error = "")
    }

    private fun populateFields() {
        val displayValue = formField.displayValue
        if (!displayValue.isNullOrBlank()) {
            // "09:30" splits into "09" for the hour and "30" for the minutes.
            val timeParts = displayValue.split(":")
            binding.hour.setText(timeParts[0])
            binding.minutes.setText(timeParts[1])
        }
    }

    fun setEventListener(listener: TimeChangeListener) {
        stateChangeListener = listener
    }
}
