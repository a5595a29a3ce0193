/*
 * DSL entry point that runs the lambda on a fresh TicketDetailUiStateBuilder, then returns
 * build().
 */
package app.ticketdetail

fun ticketDetailUiState(configure: TicketDetailUiStateBuilder.() -> Unit): TicketDetailConversationUIState {
    val builder = TicketDetailUiStateBuilder()
    builder.configure()
    return builder.build()
}
