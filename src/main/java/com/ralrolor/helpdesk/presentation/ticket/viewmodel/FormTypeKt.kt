@file:JvmName("FormTypeKt")

package com.ralrolor.helpdesk.presentation.ticket.viewmodel

// Debug message the backend returns when too many child tickets would be created
internal const val TICKET_MAX_LIMIT_ERROR_MESSAGE =
    "The number of child tickets would exceed the prescribed limit of 10."
