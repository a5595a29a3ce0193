/*
 * Pairs a sent ThreadMessage2 with the requestId returned alongside it.
 */
package app.threads

data class SentThreadMessageResponse2(
    val requestId: String,
    val message: ThreadMessage2
)
