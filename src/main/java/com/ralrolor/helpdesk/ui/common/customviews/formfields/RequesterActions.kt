/*
 * Declares a single callback for adding a requester.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

interface RequesterActions {
    fun  addRequester()
}
