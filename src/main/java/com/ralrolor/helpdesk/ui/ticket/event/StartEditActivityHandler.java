/*
 * Single-method callback contract that receives a TimeEntry through startEditTimeLog.
 */
package com.ralrolor.helpdesk.ui.ticket.event;

import com.dorvalin.ralrolor.backend.ticket.model.TimeEntry;

public interface StartEditActivityHandler {
    void startEditTimeLog(TimeEntry timeEntry);
}
