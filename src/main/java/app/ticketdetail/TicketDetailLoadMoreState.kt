/*
 * Carries the count of extra conversations and whether they are loading.
 */
package app.ticketdetail

data class TicketDetailLoadMoreState(
    val additionalConversationsCount: Int,
    val additionalConversationsLoading: Boolean = false
)
