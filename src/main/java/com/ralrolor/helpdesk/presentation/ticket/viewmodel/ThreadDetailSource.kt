package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.y_2
import app.errors.ErrorMessage

/**
 * Supplies the detail state and takes the listener for undo confirmations.
 */
internal interface ThreadDetailSource {
    fun getDetailState(): y_2<ErrorMessage>

    fun setActionListener(actionListener: UndoConfirmation)
}
