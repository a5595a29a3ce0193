/*
 * Types conversations. `Conversation` parcels it by constant name, so names must stay stable.
 */
package com.dorvalin.threads.model

enum class ConversationType {
    UNKNOWN_CONV_TYPE, PRIVATE, AGENT_REPLY, CUSTOMER_REPLY
}
