/*
 * Declares a single callback receiving the email item that was selected.
 */
package com.ralrolor.helpdesk.presentation.customer

interface EmailSelectionHandler {
    fun onEmailSelected(item: CustomerEmailItemUiState)
}
