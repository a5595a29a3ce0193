/*
 * Mutable builder for Image; build copies the current field values into an immutable Image, so
 * later edits to the builder do not change it.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

@TicketDetailConversationDSL
class ImageBuilder {
    var avatarUrl: String? = ""
    var placeHolderText: String = ""
    var avatarColorCode: String = ""

    fun build(): Image = Image(avatarUrl = avatarUrl, placeHolderText = placeHolderText, avatarColorCode = avatarColorCode)
}
