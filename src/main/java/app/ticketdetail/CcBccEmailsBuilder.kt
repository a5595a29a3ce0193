/*
 * Collects CC/BCC display flags and email strings, all false or empty by default, then build()
 * copies them into CcBccEmails.
 */
package app.ticketdetail

class CcBccEmailsBuilder {
    var showCcBccLabel = false
    var showCcEmailsContainer = false
    var ccEmails = ""
    var showBccEmailsContainer = false
    var bccEmails = ""

    /**
     * Arguments are positional and must follow the CcBccEmails constructor order.
     */
    fun build() = CcBccEmails(
        showCcBccLabel,
        showCcEmailsContainer,
        ccEmails,
        showBccEmailsContainer,
        bccEmails
    )
}
