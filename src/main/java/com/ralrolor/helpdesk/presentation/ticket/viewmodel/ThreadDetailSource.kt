/*
 * Contract for a detail source: a mutable ErrorMessage LiveData for state, and ticket removal
 * driven by an UndoConfirmation.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import app.errors.ErrorMessage

interface ThreadDetailSource {
    val detailState: MutableLiveData<ErrorMessage>

    fun removeTicket(undoConfirmation: UndoConfirmation)
}
