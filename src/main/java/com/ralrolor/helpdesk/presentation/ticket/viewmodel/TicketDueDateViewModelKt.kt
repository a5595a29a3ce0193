/*
 * Holds a private date-time pattern with weekday, date, 24-hour time and zone.
 */
@file:JvmName("TicketDueDateViewModelKt")

package com.ralrolor.helpdesk.presentation.ticket.viewmodel

private const val DUE_DATE_DISPLAY_FORMAT = "E, dd MMM yyyy HH:mm:ss z"
