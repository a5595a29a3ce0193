/*
 * Converts ticket field choices into Status values, classifying each label by exact,
 * case-sensitive match against the default names.
 */
package com.dorvalin.ralrolor.backend.ticketField.status

import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.Choice

/**
 * A renamed default label becomes CUSTOM_STATUS.
 */
internal fun Choice.toStatus(): Status = Status(
    id = choiceId.toString(),
    name = label.unbox(),
    statusType = convertStatusName(label.unbox())
)

/**
 * A label that is not an exact default name, such as "open" or "Open ", becomes CUSTOM_STATUS;
 * only an empty string gives EMPTY.
 */
fun convertStatusName(name: String): StatusType {
    return when(name){
        "Open" -> StatusType.OPEN
        "Pending" -> StatusType.PENDING
        "Resolved" -> StatusType.RESOLVED
        "Closed" -> StatusType.CLOSED
        "" -> StatusType.EMPTY
        else -> StatusType.CUSTOM_STATUS
    }
}
