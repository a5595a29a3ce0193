/*
 * Carries a chosen date filter option with a date range, which defaults to a freshly constructed
 * DateRangeModel.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption

data class SetSelectedDateFilter(
    val filterOption: ServiceTaskDateFilterOption,
    val dateRange: DateRangeModel = DateRangeModel(),
)
