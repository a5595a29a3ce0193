/*
 * Shows a dialog where an agent picks a time of day on three number pickers: an hour from 1 to 12,
 * a minute of 00 or 30, and a meridian from a label list the caller supplies. create packs the
 * date, zone id, enable flag and meridian labels into the arguments. onCreateView reads them, and
 * setupPickers sets the ranges and click handlers for the three pickers. On confirm, the picked
 * time is placed on the given date in the agent's zone and handed to the listener as a UTC ISO
 * string and a readable local string, and then the dialog closes; setListener must have been
 * called first.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding.NumberPickerBinding
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.ticket.DateInfo
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class CustomTimePickerFragment : AppCompatDialogFragment() {

    /**
     * Zone id from the "time_zone" argument; onConfirmClick builds the chosen time in this zone.
     */
    private lateinit var agentTimeZone: String
    /**
     * secondPicker shows these labels, so index 0 means minute 0 and index 1 means minute 30, and
     * no other minutes can be picked.
     */
    private val minuteLabels = listOf("00", "30")
    /**
     * Labels shown on minutePicker; only their order matters to the result, because index 0 is
     * read as AM and any other index as PM.
     */
    private lateinit var meridianLabels: List<String>

    private lateinit var binding: NumberPickerBinding

    /**
     * Set through setListener; confirming before it is set throws, because the property is
     * lateinit.
     */
    private lateinit var listener: DateTimePickerListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.dialogTheme)
    }

    companion object {
        /**
         * Puts every input into the arguments bundle so a recreated fragment can read it again;
         * the timeOfDay list is cast to Serializable, and the cast throws if the list passed in is
         * not serializable.
         */
        fun create(
            dateInfo: DateInfo,
            timeZone: String,
            showStartTime: Boolean,
            timeOfDay: List<String>,
        ): CustomTimePickerFragment {
            val dialog = CustomTimePickerFragment()
            val bundle = Bundle()
            bundle.putParcelable("date_info", dateInfo)
            bundle.putString("time_zone", timeZone)
            bundle.putBoolean("showStartTime", showStartTime)
            bundle.putSerializable("timeOfDay", timeOfDay as Serializable)
            dialog.arguments = bundle

            return dialog
        }

        /**
         * Pads values on the hour picker to two digits, e.g. 7 shows as "07".
         */
        private fun formatTwoDigits(value: Int): String =
            String.format("%02d", value)

        /**
         * Keeps the calendar's own zone, so the text shows the wall time the agent picked, in
         * 12-hour form with an AM/PM marker.
         */
        private fun formatLocalDateTime(calendar: Calendar): String {
            return DateTimeFormatter.ofPattern("EEE, dd MMM yyyy, hh:mm a")
                .format(DateTimeUtils.toZonedDateTime(calendar))
        }

        /**
         * Moves the same instant to UTC before formatting, e.g. 09:30 PM picked in a +05:30 zone
         * comes out as 16:00 with offset Z.
         */
        private fun formatUtcDateTime(calendar: Calendar): String {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                DateTimeUtils.toZonedDateTime(calendar)
                    .withZoneSameInstant(ZoneId.of(TimeZone.getTimeZone("UTC").id))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the listener field across configuration changes; the
        // listener is never written to the saved state, so a freshly created fragment would not
        // have it.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.time_picker_dialog, container, false
        )
        // Throws if the "time_zone" argument is missing, so the dialog must be built through
        // create.
        agentTimeZone = arguments?.getString("time_zone")!!
        meridianLabels = (arguments?.getSerializable("timeOfDay") as List<String>)
        // The window gets a transparent background and no title bar, so only the inflated layout
        // is seen.
        dialog?.window?.let { win ->
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            win.requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Ranges are set here, before onViewStateRestored writes saved values back into the
        // pickers.
        setupPickers()
        return binding.root
    }

    fun setListener(dateTimePickerListener: DateTimePickerListener) {
        this.listener = dateTimePickerListener
    }

    /**
     * Saves picker indexes, not the times themselves: "minutes" holds 0 or 1, and "meridian" holds
     * an index into meridianLabels.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("hour", binding.hourPicker.value)
        outState.putInt("minutes", binding.secondPicker.value)
        outState.putInt("meridian", binding.minutePicker.value)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { state ->
            binding.hourPicker.value = state.getInt("hour")
            binding.secondPicker.value = state.getInt("minutes")
            binding.minutePicker.value = state.getInt("meridian")
        }
    }

    private fun setupPickers() {
        // showStartTime drives the layout's enabled binding variable; a missing key reads as
        // false.
        binding.setEnabled(arguments?.getBoolean("showStartTime"))

        binding.hourPicker.apply {
            maxValue = 12
            minValue = 1
            // Without wrapping, scrolling stops at 12 and at 1 instead of cycling round.
            wrapSelectorWheel = false
            setFormatter(Companion::formatTwoDigits)
        }

        binding.secondPicker.apply {
            minValue = 0
            maxValue = minuteLabels.size - 1
            displayedValues = minuteLabels.toTypedArray()
            wrapSelectorWheel = false
        }

        binding.minutePicker.apply {
            minValue = 0
            maxValue = meridianLabels.size - 1
            displayedValues = meridianLabels.toTypedArray()
            wrapSelectorWheel = false
        }

        // Tapping label closes the dialog without calling the listener, and tapping suffixText
        // confirms the choice.
        binding.label.setOnClickListener { onDismissClick() }

        binding.suffixText.setOnClickListener { onConfirmClick(binding) }
    }

    private fun getMinuteLabel(value: Int) = minuteLabels[value]

    private fun onDismissClick() {
        dismiss()
    }

    private fun onConfirmClick(view: NumberPickerBinding) {
        // An unknown zone id makes TimeZone fall back to GMT instead of failing.
        val timeZone = TimeZone.getTimeZone(agentTimeZone)
        // Without date_info, today's date in the agent's zone is kept. Calendar.HOUR is 0..11, so
        // 12 % 12 = 0: 12 with AM gives 00:00, and 12 with PM gives 12:00. Seconds and
        // milliseconds are set to zero.
        val localCal = Calendar.getInstance(timeZone).apply {
            arguments?.getParcelable<DateInfo>("date_info")?.let { dateInfo ->
                set(Calendar.YEAR, dateInfo.year)
                set(Calendar.MONTH, dateInfo.month)
                set(Calendar.DAY_OF_MONTH, dateInfo.dayOfMonth)
            }
            set(Calendar.HOUR, view.hourPicker.value % 12)
            set(Calendar.MINUTE, getMinuteLabel(view.secondPicker.value).toInt())
            set(Calendar.AM_PM, if (view.minutePicker.value == 0) Calendar.AM else Calendar.PM)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Both strings describe the same instant, and the listener receives them before the dialog
        // is dismissed.
        listener.onDateTimeSelected(
            formatUtcDateTime(localCal),
            formatLocalDateTime(localCal)
        )
        dismiss()
    }

    interface DateTimePickerListener {
        fun onDateTimeSelected(utcDateTime: String, localDateTime: String)
    }
}
