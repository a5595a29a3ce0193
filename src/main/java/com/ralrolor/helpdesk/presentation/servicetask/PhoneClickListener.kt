/*
 * Callback that receives the phone string when a phone entry is clicked.
 */
package com.ralrolor.helpdesk.presentation.servicetask

interface PhoneClickListener {
    fun onClickPhone(phone: String)
}
