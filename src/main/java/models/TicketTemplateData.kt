package models

import app.settings.ContactItem
import com.dorvalin.ralrolor.backend.Status

/**
 * A Facebook reply template ready to show: the page and requester options, the status id, the
 * body and the statuses the reply can set.
 */
data class TicketTemplateData(
    val pageOptions: List<ContactItem>,
    val requesterOptions: List<ContactItem>,
    val statusId: String,
    val body: String,
    val statusList: List<Status>
)
