package com.ralrolor.helpdesk.ui

interface ProgressDialogHelper {
    /**
     * Hints whether the progress dialog is being displayed
     */
    fun isShowing(): Boolean
    fun show()
    fun hide()
    /**
     * Returns a ProgressDialogHelper so the message can be chained before show().
     */
    fun customMessage(message: String): ProgressDialogHelper
}
