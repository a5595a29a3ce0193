/*
 * Translates numeric ticket tag ids into an SLA state, a display color and a localized label
 * through three parallel lookup tables keyed by the same ids, -1 through 9. Each accessor falls
 * back to a fixed value for an unknown id, so callers never get null.
 */
package com.dorvalin.ralrolor.backend.ticket.helper

import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.SLA
import com.dorvalin.ralrolor.backend.TagColor
import com.dorvalin.threads.model.LocalizedString

object TicketTags {
    /**
     * Keys here must match those in tagSLATextMap and tagColorMap; an id added to only one table
     * gets the defaults from the others.
     */
    private val tagSLAIdMap = mapOf(
        Pair(-1, SLA.CUSTOM_SLA),
        Pair(0, SLA.NONE_SLA), //none
        Pair(1, SLA.CUSTOMER_RESPONSE_OVERDUE),
        Pair(2, SLA.OVERDUE),
        Pair(3, SLA.ELAPSED),
        Pair(4, SLA.NEW),
        Pair(5, SLA.CUSTOMER_RESPONDED_ALREADY),
        Pair(6, SLA.ARCHIVED),
        Pair(7, SLA.DELETED),
        Pair(8, SLA.SPAMMED),
        Pair(9, SLA.SPAM_DELETED)
    )

    private val tagSLATextMap = mapOf(
        Pair(-1, LocalizedString("custom", R.string.custom)),
        Pair(0, LocalizedString("", R.string.empty)),  //none
        Pair(
            1,
            LocalizedString(
                "customer response overdue",
                R.string.customer_response_overdue
            )
        ),
        Pair(2, LocalizedString("overdue", R.string.overdue)),
        Pair(3, LocalizedString("response due", R.string.response_due)),
        Pair(4, LocalizedString("new", R.string._new)),
        Pair(5, LocalizedString("Customer responded", R.string.customer_responded)),
        Pair(6, LocalizedString("Archived", R.string.archieved)),
        Pair(7, LocalizedString("deleted", R.string.deleted)),
        Pair(8, LocalizedString("spammed", R.string.spammed)),
        Pair(9, LocalizedString("spam deleted", R.string.spam_deleted))

    )

    private val tagColorMap = mapOf(
        Pair(-1, TagColor.GREY),
        Pair(0, TagColor.GREY),  //none
        Pair(1, TagColor.RED),
        Pair(2, TagColor.RED),
        Pair(3, TagColor.RED),
        Pair(4, TagColor.GREEN),
        Pair(5, TagColor.BLUE),
        Pair(6, TagColor.RED),
        Pair(7, TagColor.RED),
        Pair(8, TagColor.RED),
        Pair(9, TagColor.RED)

    )

    fun tagColor(id: Int): TagColor {
        // An unknown id, e.g. 12, gives GREY, the same color as ids -1 and 0.
        return tagColorMap[id] ?: TagColor.GREY
    }

    fun tagSLAId(id: Int): SLA {
        // An unmapped id is treated like id 0 and returns NONE_SLA.
        return tagSLAIdMap[id] ?: SLA.NONE_SLA
    }

    fun tagSLAText(id: Int): String {
        // An unknown id gives an empty string, not an exception.
        return tagSLATextMap[id]?.displayString ?: ""
    }
}
