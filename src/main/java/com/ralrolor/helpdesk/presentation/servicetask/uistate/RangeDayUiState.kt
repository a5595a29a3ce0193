/*
 * One end of a calendar day range; the defaults mark it empty and set it to today.
 */
package com.ralrolor.helpdesk.presentation.servicetask.uistate

import com.prolificinteractive.materialcalendarview.CalendarDay

data class RangeDayUiState(
    val isEmpty: Boolean = true,
    val day: CalendarDay = CalendarDay.today()
)
