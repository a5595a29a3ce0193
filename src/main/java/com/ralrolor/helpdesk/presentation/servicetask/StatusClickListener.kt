/*
 * One no-argument callback, so implementers receive no details about the click.
 */
package com.ralrolor.helpdesk.presentation.servicetask

interface StatusClickListener {
    fun onClickStatus()
}
