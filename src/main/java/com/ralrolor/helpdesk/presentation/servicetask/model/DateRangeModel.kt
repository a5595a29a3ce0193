package com.ralrolor.helpdesk.presentation.servicetask.model

/**
 * A date range value together with the text used to display it.
 */
data class DateRangeModel (
    val dateRangeData: String = "",
    val display: String = ""
)
