package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import app.errors.ErrorMessage

/**
 * Supplies the detail state and takes the listener for undo confirmations.
 */
internal interface ThreadDetailSource {
    fun getDetailState(): MutableLiveData<ErrorMessage>

    fun setActionListener(actionListener: UndoConfirmation)
}
