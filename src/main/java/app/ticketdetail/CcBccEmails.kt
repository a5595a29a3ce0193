package app.ticketdetail

/**
 * Holds the CC/BCC email display state.
 */
data class CcBccEmails(
    val showCcBccLabel: Boolean,
    val showCcEmailsContainer: Boolean,
    val ccEmails: String,
    val showBccEmailsContainer: Boolean,
    val bccEmails: String
)
