/*
 * Mutable builder for CcBccEmails: callers set any subset of fields, then call build to copy their
 * current values into an immutable snapshot. Unset fields default to false flags and empty
 * strings.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

class CcBccEmailsBuilder {
    var showCcBccLabel: Boolean = false
    var showCcEmailsContainer: Boolean = false
    var ccEmails: String = ""
    var showBccEmailsContainer: Boolean = false
    var bccEmails: String = ""

    fun build(): CcBccEmails = CcBccEmails(
        showCcBccLabel = showCcBccLabel,
        showCcEmailsContainer = showCcEmailsContainer,
        ccEmails = ccEmails,
        showBccEmailsContainer = showBccEmailsContainer,
        bccEmails = bccEmails,
    )
}
