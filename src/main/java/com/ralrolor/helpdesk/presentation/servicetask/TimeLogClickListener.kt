/*
 * One no-argument callback for a time-log click, carrying no further details.
 */
package com.ralrolor.helpdesk.presentation.servicetask

interface TimeLogClickListener {
    fun onClickTimeLog()
}
