/*
 * One day of a range: an emptiness flag plus a day, defaulting to empty and today.
 */
package app.taskdetail

import com.prolificinteractive.materialcalendarview.CalendarDay

data class RangeDayUiState(val isEmpty: Boolean = true, val day: CalendarDay = CalendarDay.today())
