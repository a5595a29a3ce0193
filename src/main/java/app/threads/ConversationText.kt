/*
 * Extension properties that read the address lists of Conversation and ThreadMessage2, giving both
 * types the same pairs of views: a Boolean presence check and a newline-joined string for each
 * list. Conversation also classifies its status as note or reply, and ThreadMessage2 adds a check
 * that its subject is non-empty.
 */
package app.threads

import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.ConversationStatus

val Conversation.bodies: String
    get() {
        // Joins the bccEmails entries one per line; an empty list yields an empty string.
        return this.bccEmails.joinToString("\n")
    }

val ThreadMessage2.bodies: String
    get() {
        return this.bccEmails.joinToString("\n")
    }

val Conversation.hasBodies: Boolean
    get() {
        return this.bccEmails.isNotEmpty()
    }

val ThreadMessage2.hasBodies: Boolean
    get() {
        return this.bccEmails.isNotEmpty()
    }

val Conversation.hasRecipients: Boolean
    get() {
        return this.ccEmails.isNotEmpty()
    }

val ThreadMessage2.hasRecipients: Boolean
    get() {
        return this.ccEmails.isNotEmpty()
    }

val Conversation.isReply: Boolean
    get() {
        return when {
            // Any status other than the two note statuses counts as a reply, so isReply is always
            // the negation of isNote.
            this.conversationStatus != ConversationStatus.PRIVATE_NOTE && this.conversationStatus != ConversationStatus.PUBLIC_NOTE -> true
            else -> false
        }
    }

val Conversation.isNote: Boolean
    get() {
        return when {
            this.conversationStatus == ConversationStatus.PRIVATE_NOTE || this.conversationStatus == ConversationStatus.PUBLIC_NOTE -> true
            else -> false
        }
    }


val ThreadMessage2.hasSubject: Boolean
    get() {
        return this.subject.isNotEmpty()
    }

val Conversation.recipients: String
    get() {
        return this.ccEmails.joinToString("\n")
    }

val ThreadMessage2.recipients: String
    get() {
        return this.ccEmails.joinToString("\n")
    }

val Conversation.hasAnyAddresses: Boolean
    get() {
        // True if at least one of the three lists has an entry, checked left to right with
        // short-circuiting.
        return this.toEmails.isNotEmpty()
                || bccEmails.isNotEmpty()
                || ccEmails.isNotEmpty()
    }

val ThreadMessage2.hasAnyAddresses: Boolean
    get() {
        return this.toEmails.isNotEmpty()
                || bccEmails.isNotEmpty()
                || ccEmails.isNotEmpty()
    }

val Conversation.subject: String
    get() {
        // Built from toEmails joined by newlines: [a@x, b@x] gives a@x and b@x on two lines.
        return this.toEmails.joinToString("\n")
    }

val ThreadMessage2.subject: String
    get() {
        return this.toEmails.joinToString("\n")
    }
