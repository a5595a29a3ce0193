/*
 * Callback that receives the requester id when a requester name is clicked.
 */
package com.ralrolor.helpdesk.presentation.servicetask

interface ContactClickListener {
    fun onClickRequesterName(requesterId: String)
}
