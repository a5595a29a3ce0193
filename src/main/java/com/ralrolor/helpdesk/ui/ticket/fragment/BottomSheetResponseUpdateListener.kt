/*
 * Callback that receives a status chosen in a bottom sheet.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.dorvalin.ralrolor.backend.ticket.model.Status

interface BottomSheetResponseUpdateListener {
    fun onUpdateStatus(status: Status)
}
