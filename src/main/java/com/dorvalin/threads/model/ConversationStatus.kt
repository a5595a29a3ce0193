/*
 * Classifies conversations. `Conversation` parcels it by name, so renaming a constant breaks
 * reads.
 */
package com.dorvalin.threads.model

enum class ConversationStatus {
    UNKNOWN_CONV_STATUS, EMAIL_REPLY, EMAIL_FWD, SOCIAL_REPLY, REPLY_TO_FWD, PRIVATE_NOTE, PUBLIC_NOTE, FEEDBACK,
    MOBI_HELP, APP_REVIEW, BROADCAST, CANNED_FORM
}
