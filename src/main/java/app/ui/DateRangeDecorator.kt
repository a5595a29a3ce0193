/*
 * Highlights the two endpoint days of a date range: selectRange stores them, shouldDecorate
 * matches each calendar day against them, and decorate gives each match the circle drawable and
 * white text. Neither selectRange nor clearSelection refreshes the calendar view itself.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.ralrolor.helpdesk.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * A [DayViewDecorator] that paints a filled circle on the two selected date-range endpoint dates.
 */
class DateRangeDecorator(context: Context) : DayViewDecorator {
    private var selectedDays = HashSet<CalendarDay>()

    /**
     * May be null; decorate then skips the circle but still applies the white text.
     */
    private val highlightDrawable = ContextCompat.getDrawable(
        context,
        R.drawable.shape_circle_date_range_color_primary
    )

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day in selectedDays
    }

    override fun decorate(view: DayViewFacade) {
        highlightDrawable?.let {
            view.setSelectionDrawable(it)
        }
        // Ensure the day-number text is white on the circle
        view.addSpan(ForegroundColorSpan(Color.WHITE))
    }

    fun selectRange(start: CalendarDay, end: CalendarDay) {
        // Replaces the set instead of changing it in place. When start equals end, the set holds
        // one day.
        selectedDays = HashSet<CalendarDay>().apply {
            add(start)
            add(end)
        }
    }

    fun clearSelection() {
        selectedDays = HashSet()
    }

    /**
     * Returns a copy in the set's unordered iteration order, so the start day need not come first.
     */
    fun getSelectedDays(): List<CalendarDay> = selectedDays.toMutableList()
}
