/*
 * Callbacks for the four actions a time-log row can trigger, each passed the affected entry.
 */
package com.ralrolor.helpdesk.presentation.ticket

import app.ticketdetail.TimeLogItem

interface TimeLogActionListener {

    fun onEdit(timeLogItem: TimeLogItem)

    fun onDelete(timeLogItem: TimeLogItem)

    fun onApprove(timeLogItem: TimeLogItem)

    fun onReject(timeLogItem: TimeLogItem)

}
