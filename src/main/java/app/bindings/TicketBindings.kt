/*
 * Helpers that set text, icons, colours, clickability and alpha on views from timestamps, a day
 * state, a date filter, a ticket status or a name. Date text comes from DateUtils timestamp
 * formatting and threetenbp patterns. A status becomes a coloured tag chosen by its id and SLA
 * flag, and a name becomes a round letter drawable or a fixed agent icon. The functions share no
 * state and can be called in any order.
 */
@file:JvmName("TicketBindings")

package app.bindings

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.datetime.DateUtils
import androidx.core.content.res.ResourcesCompat
import com.ralrolor.helpdesk.ui.common.utils.TextDrawable
import app.taskdetail.RangeDayUiState
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.common.utils.unbox
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

fun setDateRange(view: TextView, startDate: String?, endDate: String?, showDot: Boolean) {
    val time = "hh:mm a"
    val date = "dd MMM, yyyy"
    val startTime = startDate?.let { DateUtils.formatZonedTimestamp(it, outFormat = time) }
    val endTime = endDate?.let { DateUtils.formatZonedTimestamp(it, outFormat = time) }
    // Each timestamp is formatted twice, once as a time and once as a date; from here on the local
    // startDate and endDate hold the formatted dates and shadow the parameters.
    val startDate = startDate?.let { DateUtils.formatZonedTimestamp(it, outFormat = date) }
    val endDate = endDate?.let { DateUtils.formatZonedTimestamp(it, outFormat = date) }

    // The first matching case wins. Same date gives "D • T1 - T2"; two times give "D1(T1) -
    // D2(T2)"; only a start gives "D1 • T1"; only an end gives "D2 • T2". The same-date case needs
    // a non-empty date, because two empty dates are caught first.
    val textToDisplay = when {
        startDate.isNullOrEmpty() && endDate.isNullOrEmpty() -> view.context.getText(R.string.no_date)
        startDate == endDate -> "$startDate${separatorFor(showDot)}$startTime - $endTime"
        !startTime.isNullOrEmpty() && !endTime.isNullOrEmpty() -> "$startDate($startTime) - $endDate($endTime)"
        !startDate.isNullOrEmpty() && endDate.isNullOrEmpty() && !startTime.isNullOrEmpty() && endTime.isNullOrEmpty() -> "$startDate${separatorFor(showDot)}$startTime"
        startDate.isNullOrEmpty() && !endDate.isNullOrEmpty() && startTime.isNullOrEmpty() && !endTime.isNullOrEmpty() -> "$endDate${separatorFor(showDot)}$endTime"
        else -> return
    }
    // Reached only when a case matched; any other mix returns early and leaves the view's previous
    // text.
    view.text = textToDisplay
}

fun setDayText(view: TextView, dayUiState: RangeDayUiState) {
    // An empty day shows a dash placeholder. Otherwise the date becomes an Instant in the device's
    // default zone and is shown as day, short month and year in the default locale.
    view.text = if (dayUiState.isEmpty) " - - " else DateTimeFormatter.ofPattern("dd MMM, yyyy").format(
        DateTimeUtils.toInstant(dayUiState.day.date).atZone(ZoneId.systemDefault())
    )
}

/**
 * Both results are three characters long: a bullet with a space on each side, or three spaces.
 */
fun separatorFor(showDot: Boolean): String {
    return if (showDot) {
        " • "
    } else {
        "   "
    }
}

fun setDateFilterLabel(view: TextView, dateFilterOption: ServiceTaskDateFilterOption) {
    // A null label falls back to the today string.
    view.text = dateFilterOption.displayLabel
        ?: view.context.getText(R.string.today)
}

fun setDateFilterIcon(
    view: ImageView,
    type: ServiceTaskDateFilter, isSelected: Boolean
) {
    val resources = view.context.resources

    // Each filter constant maps to an unselected and a selected vector icon, and
    // UNKNOWN_DATE_FILTER uses the custom-date pair. VectorDrawableCompat.create returns null if
    // the resource cannot be inflated, which leaves the image empty.
    when (type) {
        ServiceTaskDateFilter.SERVICE_TASK_TODAY -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_today, R.drawable.ic_servicetask_today_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_TOMORROW -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_tomorrow, R.drawable.ic_servicetask_tomorrow_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_YESTERDAY -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_yesterday, R.drawable.ic_servicetask_yesterday_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_THIS_WEEK -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_this_week, R.drawable.ic_servicetask_this_week_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_NEXT_WEEK -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_next_week, R.drawable.ic_servicetask_next_week_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_LAST_WEEK -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_last_week, R.drawable.ic_servicetask_last_week_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_NONE -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_none, R.drawable.ic_none_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_ANYTIME -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_anytime, R.drawable.ic_anytime_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_date_range, R.drawable.ic_servicetask_date_range_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
        ServiceTaskDateFilter.UNKNOWN_DATE_FILTER -> {
            val drawableId = pickDrawable(isSelected, R.drawable.ic_option_custom_date, R.drawable.ic_servicetask_custom_date_selected)
            view.setImageDrawable(
                VectorDrawableCompat.create(resources, drawableId, null)
            )
        }
    }
}

/**
 * The order is unselected, then selected, so swapping the arguments would invert every icon in
 * setDateFilterIcon.
 */
@DrawableRes
private fun pickDrawable(
    isSelected: Boolean,
    @DrawableRes unselected: Int,
    @DrawableRes selected: Int
) = if (isSelected) selected else unselected

fun setActiveTextStyle(view: TextView, isActive: Boolean) {
    // Clickability follows the same flag as the colour, so an inactive view takes S400 and also
    // ignores taps.
    view.isClickable = isActive
    if (isActive) {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.A800
            )
        )
    } else {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.S400
            )
        )
    }
}

fun setStatusTag(
    view: TextView,
    status: Status
) {
    // Unlike setStatusName, no fallback is used here, so a null name shows empty text.
    view.text = status.name
    // Ids "4" and "5" get the grey tag whatever the SLA flag says. Any other status is orange when
    // stopSLATimer unboxes to true and green otherwise.
    when (status.id) {
        "5",
        "4" -> {
            view.background = ContextCompat.getDrawable(
                view.context,
                R.drawable.tag_rounded_rect_grey
            )
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.greyTagTextColor
                )
            )
        }

        else -> {
            if (status.stopSLATimer.unbox()) {
                view.background = ContextCompat.getDrawable(
                    view.context,
                    R.drawable.tag_rounded_rect_orange
                )
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.orangeTagTextColor
                    )
                )
            } else {
                view.background = ContextCompat.getDrawable(
                    view.context,
                    R.drawable.tag_rounded_rect_green
                )
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.greenTagTextColor
                    )
                )
            }
        }
    }
}

fun setStatusName(
    view: TextView,
    status: Status
) {
    // A null name shows the open string.
    view.text = status.name ?: view.context.getText(R.string.open)
}

fun setEnabledAlpha(view: TextView, enabled: Boolean) {
    // Only the alpha changes, and the view's enabled state is left as it is.
    view.alpha = if (enabled) 1f else 0.55f
}

fun setEditAlpha(view: EditText, enabled: Boolean) {
    view.alpha = if (enabled) 1f else 0.55f
}

/**
 * An empty name gets the agent icon. Otherwise the first character is drawn on a round
 * avatar. avatarColor must be a string that Color.parseColor accepts, or the call throws. A null
 * colour gives light grey.
 */
private fun createAvatarDrawable(context: Context, name: String, avatarColor: String?): Drawable {
    if (name.isEmpty()) return ContextCompat.getDrawable(context, R.drawable.ic_agent_icon)!!
    // The letter is upper-cased at font size 40 in Roboto Regular, so the name "agent" shows "A".
    return TextDrawable.builder()
        .beginConfig()
        .setFontSize(40)
        .useFont(ResourcesCompat.getFont(context, R.font.roboto_regular))
        .setToUpperCase()
        .endConfig()
        .round()
        .build(name.substring(0, 1), if (avatarColor != null) Color.parseColor(avatarColor) else Color.LTGRAY)
}

fun setAvatar(view: ImageView, avatarName: String?) {
    // A null or empty name uses the agent icon directly. Any other name is passed with a null
    // colour, so each letter avatar made here is light grey.
    if (avatarName.isNullOrEmpty()) {
        view.setImageResource(R.drawable.ic_agent_icon)
    } else {
        val context = view.context
        val avatarView = createAvatarDrawable(context, avatarName, null)
        view.setImageDrawable(avatarView)
    }
}
