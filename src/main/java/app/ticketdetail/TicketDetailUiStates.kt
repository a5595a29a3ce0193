package app.ticketdetail

/**
 * Builds a conversation's UI state: the block sets the fields of a fresh TicketDetailUiStateBuilder.
 */
fun buildTicketDetailUiState(configure: TicketDetailUiStateBuilder.() -> Unit): TicketDetailConversationUIState =
    TicketDetailUiStateBuilder().apply(configure).build()
