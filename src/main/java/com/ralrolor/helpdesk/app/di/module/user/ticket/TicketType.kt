/*
 * Maps ticket labels plus an association type to a ticket kind.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket

import com.dorvalin.ralrolor.backend.AssociationType

enum class TicketType(label: String?) {
    SERVICE_TASK("Service Task"),
    QUESTION_TICKET(label = "Question"),

    CHILD_SERVICE_TASK(label = "Child Service Task"),
    NORMAL_TICKET(null);

    companion object {
        /**
         * A "Service Task" label becomes CHILD_SERVICE_TASK only when type is CHILD_SERVICE_TASK,
         * "Question" gives QUESTION_TICKET, and null, "Child Service Task" or any other label
         * falls to NORMAL_TICKET.
         */
        fun fromLabel(label: String?, type: AssociationType?): TicketType {
            return when (label) {
                "Service Task" -> {
                    if (type != AssociationType.CHILD_SERVICE_TASK) {
                        SERVICE_TASK
                    } else {
                        CHILD_SERVICE_TASK
                    }
                }
                "Question" -> QUESTION_TICKET
                else -> NORMAL_TICKET
            }
        }
    }
}
