/*
 * Data-binding adapters for the service-task screens, each called by the binding framework when
 * its layout attribute changes. They turn a date-filter choice and its selected state into an
 * icon, and start and end timestamps into one appointment line. They also colour a status tag from
 * its id and SLA flag, draw a letter avatar or a default agent icon, and format and colour the
 * date-range picker's fields. The adapters keep no state of their own: they share only the private
 * constants below, and appointmentTimeSetter builds its text with getSeparator.
 */
package com.ralrolor.helpdesk.ui.common.bindings

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.getTypeInterFace
import com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils
import com.ralrolor.helpdesk.presentation.servicetask.uistate.RangeDayUiState
import com.ralrolor.helpdesk.ui.common.utils.TextDrawable
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.ticket.model.Status
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Status ids matched in statusTag: both of these get the grey tag before the SLA flag is looked
 * at.
 */
private const val KEY_STATUS_CLOSED = "5"
private const val KEY_STATUS_RESOLVED = "4"
/**
 * Placeholder shown by dateDisplay when a range end has no day picked yet.
 */
private const val DATE_EMPTY = " - - "

/**
 * With requireAll = true, the binding calls this only when a view sets both attributes; each
 * filter value picks its normal or its selected vector icon.
 */
@BindingAdapter(value = ["image", "isSelected"], requireAll = true)
fun ImageView.dateFilter(type: ServiceTaskDateFilter, isSelected: Boolean) {
    // Passed to VectorDrawableCompat.create with a null theme, so each icon loads without theme
    // attributes.
    val resources = context.resources
    when (type) {
        ServiceTaskDateFilter.SERVICE_TASK_NONE -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_none
                else
                    R.drawable.ic_none_selected, null
            )
        )

        ServiceTaskDateFilter.SERVICE_TASK_ANYTIME -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_anytime
                else
                    R.drawable.ic_anytime_selected, null
            )
        )

        ServiceTaskDateFilter.SERVICE_TASK_YESTERDAY -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_yesterday
                else
                    R.drawable.ic_servicetask_yesterday_selected, null
            )
        )

        ServiceTaskDateFilter.SERVICE_TASK_TODAY -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_today
                else
                    R.drawable.ic_servicetask_today_selected, null
            )
        )
        ServiceTaskDateFilter.SERVICE_TASK_TOMORROW -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_tomorrow
                else
                    R.drawable.ic_servicetask_tomorrow_selected, null
            )
        )

        ServiceTaskDateFilter.SERVICE_TASK_LAST_WEEK -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_last_week
                else
                    R.drawable.ic_servicetask_last_week_selected, null
            )
        )

        ServiceTaskDateFilter.SERVICE_TASK_THIS_WEEK -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_this_week
                else
                    R.drawable.ic_servicetask_this_week_selected, null
            )
        )

        ServiceTaskDateFilter.SERVICE_TASK_NEXT_WEEK -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_next_week
                else
                    R.drawable.ic_servicetask_next_week_selected, null
            )
        )

        ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_date_range
                else
                    R.drawable.ic_servicetask_date_range_selected, null
            )
        )

        // The unknown filter value takes the custom-date icon pair.
        ServiceTaskDateFilter.UNKNOWN_DATE_FILTER -> setImageDrawable(
            VectorDrawableCompat.create(
                resources, if (!isSelected)
                    R.drawable.ic_option_custom_date
                else
                    R.drawable.ic_servicetask_custom_date_selected, null
            )
        )
    }
}

/**
 * Binds an appointment's start and end timestamps; a null timestamp leaves its date and time parts
 * null, and the branches below pick the layout from which parts are present.
 */
@BindingAdapter("startTimeCheck", "endTimeCheck", "isBulletFieldRequired")
fun TextView.appointmentTimeSetter(
    startTime: String?,
    endTime: String?,
    isBulletFieldRequired: Boolean
) {
    val endTimeDate = endTime?.let { DateTimeUtils.formatTimestampTo(it, "hh:mm a") }
    val formatStartDate = startTime?.let { DateTimeUtils.formatTimestampTo(it, "dd MMM, yyyy") }
    val endDate = endTime?.let { DateTimeUtils.formatTimestampTo(it, "dd MMM, yyyy") }
    val formatStartTime =
        startTime?.let { DateTimeUtils.formatTimestampTo(it, "hh:mm a") }

    // When neither date can be formatted, the view shows the no-date text and skips every layout
    // below.
    if (formatStartDate.isNullOrEmpty() && endDate.isNullOrEmpty()) {
        text = context.getText(R.string.no_date)
        return
    }
    // Equal dates here are both non-empty, because the check above returns when both are missing;
    // e.g. a 09:00 AM start and a 05:30 PM end on the same day give "date • 09:00 AM - 05:30 PM"
    // with the bullet separator.
    if (formatStartDate == endDate) {
        text =
            "$formatStartDate${getSeparator(isBulletFieldRequired)}$formatStartTime - $endTimeDate"
    } else if (!formatStartTime.isNullOrEmpty() && !endTimeDate.isNullOrEmpty()) {
        text =
            "$formatStartDate($formatStartTime) - $endDate($endTimeDate)"
    } else if (!formatStartDate.isNullOrEmpty() && endDate.isNullOrEmpty() && !formatStartTime.isNullOrEmpty() && endTimeDate.isNullOrEmpty()) {
        text =
            "$formatStartDate${getSeparator(isBulletFieldRequired)}$formatStartTime"
    } else if (formatStartDate.isNullOrEmpty() && !endDate.isNullOrEmpty() && formatStartTime.isNullOrEmpty() && !endTimeDate.isNullOrEmpty()) {
        text =
            "$endDate${getSeparator(isBulletFieldRequired)}$endTimeDate"
    }
}

@BindingAdapter("statusFilter")
fun TextView.statusFilter(status: Status?) {
    // A status with a null name, or none yet, shows the "open" text.
    text = status?.name ?: context.getText(R.string.open)
}

@BindingAdapter("dateFilter")
fun TextView.dateFilter(dateFilterOption: ServiceTaskDateFilterOption?) {
    // An option with no label, or none yet, shows the "today" text.
    text = dateFilterOption?.displayLabel ?: context.getText(R.string.today)
}

@BindingAdapter("status")
fun TextView.status(status: Status) = statusTag(status.name, status.id, status.stopSLATimer)

/**
 * The same tag for the flat status of a task-list row.
 */
fun TextView.status(status: com.dorvalin.ralrolor.backend.Status) =
    statusTag(status.name, status.id, status.stopSLATimer)

/**
 * Shared by both status adapters: the tag text is the status name, and the id and SLA flag decide
 * the background and text colour.
 */
private fun TextView.statusTag(name: String?, id: String?, stopSLATimer: Boolean?) {
    text = name
    when (id) {
        //if Status is Resolved and closed
        KEY_STATUS_RESOLVED, KEY_STATUS_CLOSED -> {
            background =
                ContextCompat.getDrawable(context, R.drawable.tag_rounded_rect_grey)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.greyTagTextColor
                )
            )
        }
        else -> {
            //if Status stops the SLA timer
            if (PresentationUtils.unbox(stopSLATimer)) {
                // The orange tag is used only when PresentationUtils.unbox returns true for the
                // flag; every other open status falls to green.
                background =
                    ContextCompat.getDrawable(context, R.drawable.tag_rounded_rect_orange)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.orangeTagTextColor
                    )
                )
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.tag_rounded_rect_green)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.greenTagTextColor
                    )
                )
            }
        }
    }
}


/**
 * A null or empty name shows the default agent icon; any other name becomes a round avatar with
 * its first letter.
 */
@BindingAdapter("textImage")
fun ImageView.textImage(name: String?) {
    if (name.isNullOrEmpty())
        setImageResource(R.drawable.ic_agent_icon)
    else {
        setImageDrawable(textDrawable(context, name))
    }
}

/**
 * Builds a round avatar from the first character of placeHolder, upper-cased, at font size 40 in
 * the Roboto font loaded by getTypeInterFace; the fill is parsed from a colour string when one is
 * given, otherwise light grey.
 */
private fun textDrawable(context: Context, placeHolder: String, color: String? = null): Drawable {
    return if (placeHolder.isEmpty()) {
        ContextCompat.getDrawable(context, R.drawable.ic_agent_icon)!!
    } else
        return TextDrawable.builder()
            .beginConfig()
            .setFontSize(40)
            .useFont(context.getTypeInterFace("fonts/Roboto-Regular.ttf"))
            .setToUpperCase()
            .endConfig()
            .round()
            .build(
                placeHolder.substring(0, 1),
                if (color != null) Color.parseColor(color) else Color.LTGRAY
            )
}

@BindingAdapter("dateDisplay")
fun TextView.dateDisplay(
    dayUiState: RangeDayUiState
) {
    // An empty day shows the dash placeholder; otherwise the day's date becomes an instant in the
    // device's default zone and uses the same "dd MMM, yyyy" pattern as the appointment dates.
    text = if (dayUiState.isEmpty) {
        DATE_EMPTY
    } else DateTimeFormatter.ofPattern("dd MMM, yyyy")
        .format(org.threeten.bp.DateTimeUtils.toInstant(dayUiState.day.date).atZone(ZoneId.systemDefault()))
}

@BindingAdapter("styleEditDateColor")
fun EditText.styleEditDateColor(selected: Boolean) {
    // The selected field is white; an unselected one uses the translucent white colour.
    if (selected) {
        setTextColor(ContextCompat.getColor(context, R.color.white))
    } else setTextColor(ContextCompat.getColor(context, R.color.whiteOpacity55))
}

@BindingAdapter("styleDateColor")
fun TextView.styleDateColor(selected: Boolean) {
    // The same selected and unselected colours as the edit field above, for plain text views.
    if (selected) {
        setTextColor(ContextCompat.getColor(context, R.color.white))
    } else setTextColor(ContextCompat.getColor(context, R.color.whiteOpacity55))
}

@BindingAdapter("enableDateSubmit")
fun TextView.enableDateSubmit(enabled: Boolean) {
    // The colour and the clickability change together, so a disabled submit both looks different
    // and ignores taps.
    isClickable = if (enabled) {
        setTextColor(ContextCompat.getColor(context, R.color.greenShade4))
        true
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.greenShade7))
        false
    }
}

/**
 * A bullet with a space on each side, or three spaces, so the line keeps the same width with or
 * without the bullet.
 */
fun getSeparator(isBulletFieldRequired: Boolean) =
    if (isBulletFieldRequired) " • " else "   "
