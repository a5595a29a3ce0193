/*
 * Shows a dialog for picking a 12-hour time in quarter-hour steps and passes the chosen time,
 * converted to 24-hour form, to a listener. newInstance puts the start-or-end flag and the initial
 * Clock12 into the arguments. initViews reads them back, fills the hour, minute and AM/PM pickers,
 * and wires the two buttons. Picker positions are saved in onSaveInstanceState and restored in
 * onActivityCreated, which runs after onViewCreated and so overrides the values taken from the
 * arguments. setUpdateListener must be called before the set button is pressed, because the
 * listener is lateinit.
 */
package com.ralrolor.helpdesk.notifications.schedule

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import com.ralrolor.helpdesk.Clock12
import com.ralrolor.helpdesk.Meridian
import com.ralrolor.helpdesk.R
import app.databinding.TimePickerBinding2
import app.notifications.schedule.Time

class TimePickerFragment : AppCompatDialogFragment() {
    private var binding: TimePickerBinding2? = null

    /**
     * binding is created in onCreateView, so this throws if it is used before then.
     */
    private fun getBinding() = binding!!

    private var labels = arrayOf<String>()
    private var meridianLabels = arrayOf<String>()
    /**
     * Public and lateinit, and filled from the timeOfDay argument. A fragment built without
     * newInstance must have it set before its view is created.
     */
    lateinit var time: Clock12
    private lateinit var updateListener: ((Time) -> Unit)

    companion object {
        fun newInstance(showStartTime: Boolean, time: Clock12) =
            TimePickerFragment().apply {
                val args = Bundle()
                args.apply {
                    putBoolean("showStartTime", showStartTime)
                    putParcelable("timeOfDay", time)
                }
                arguments = args
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the dialog be cancelled, for example with back, without calling the listener.
        isCancelable = true
    }

    fun setUpdateListener(value: ((Time) -> Unit)) {
        updateListener = value

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = TimePickerBinding2.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("hour", getBinding().hourPicker.value)
            putInt("minutes", getBinding().minutesPicker.value)
            putInt("meridian", getBinding().meridianPicker.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        arguments?.apply {
            getParcelable<Clock12>("timeOfDay")?.run {
                time = this
            }
        }
        // Must run before the pickers below, because it fills labels and meridianLabels, whose
        // sizes set their ranges.
        initPickers()

        val minute = time.getMinute()

        // Minutes round down to the quarter hour: 37 gives index 2, which shows the thirty label.
        when (minute) {
            in 0..14 -> getBinding().minutesPicker.value = 0
            in 15..29 -> getBinding().minutesPicker.value = 1
            in 30..44 -> getBinding().minutesPicker.value = 2
            else -> getBinding().minutesPicker.value = 3
        }

        getBinding().meridianPicker.run {
            minValue = 0
            maxValue = meridianLabels.size - 1
            displayedValues = arrayOf(
                context?.getString(R.string.customtimepicker_am),
                context?.getString(R.string.customtimepicker_pm)
            )
            // Position 0 is AM; any other meridian selects the last position, PM.
            value = if (time.getMeridian() == Meridian.AM) {
                0
            } else {
                meridianLabels.size - 1
            }
            wrapSelectorWheel = false
        }

        getBinding().dismissButton.setOnClickListener {
            dismiss()
        }

        // The % 12 maps picker hour 12 to 0, so 12 AM gives 0, 12 PM gives 12 and 3 PM gives 15.
        // The minute is parsed from the selected label, so each minute label must be a whole
        // number or toInt throws.
        getBinding().setTimeButton.setOnClickListener { view: View? ->
            updateListener(
                    Time(
                            // Meridian index 1 is PM, so the hour is moved to the 24-hour range
                            hour = if (getBinding().meridianPicker.value == 1) {
                                (getBinding().hourPicker.value % 12) + 12
                            } else {
                                getBinding().hourPicker.value % 12
                            },
                            minute = getTimeLabel(getBinding().minutesPicker.value).toInt()
                    )
            )
            // Dismisses only after the listener returns. The dismiss button closes the dialog
            // without calling the listener.
            dismiss()
        }
    }

    private fun initPickers() {
        context?.apply {
            labels = arrayOf(
                getString(R.string.time_picker_zero),
                getString(R.string.time_picker_fifteen),
                getString(R.string.time_picker_thirty),
                getString(R.string.time_picker_fourtyfive)
            )
            meridianLabels = arrayOf(
                getString(R.string.customtimepicker_am),
                getString(R.string.customtimepicker_pm)
            )
        }
        // The flag chooses the header text. getBoolean gives false when it is missing, which
        // selects the end-time header.
        arguments?.apply {
            val showStartTime = getBoolean("showStartTime")
            if (showStartTime) {
                getBinding().headerText.text = context?.getString(R.string.start_time)
            } else {
                getBinding().headerText.text = context?.getString(R.string.end_time)
            }
        }
        getBinding().hourPicker.run {
            // Hours run from 1 to 12 and the formatter pads them, so 3 shows as 03.
            maxValue = 12
            minValue = 1
            wrapSelectorWheel = false
            value = time.getHour()
            setFormatter { String.format("%02d", it)}
        }
        getBinding().minutesPicker.run {
            minValue = 0
            // The minute picker holds positions 0 to 3, one per label, and getTimeLabel maps a
            // position back to its label.
            maxValue = labels.size - 1
            displayedValues = labels
            wrapSelectorWheel = false
        }


    }
    private fun getTimeLabel(position: Int): String {
        return labels[position]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.dialogTheme).apply {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature only takes effect before the content is set, which is why it runs
                // while the dialog is created.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is null on first creation, so the positions taken from the arguments are kept.
        if (savedInstanceState != null) {
            with(getBinding()) {
                hourPicker.value = savedInstanceState.getInt("hour")
                minutesPicker.value = savedInstanceState.getInt("minutes")
                meridianPicker.value = savedInstanceState.getInt("meridian")
            }
        }
    }
}
