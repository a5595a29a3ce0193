/*
 * Mutable aggregate of a thread detail view's data; every field except totalMessageCount and
 * fromEmail may be null, and each can be reassigned.
 */
package app.threads

import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.ThreadItem

data class ThreadDetailResponse2(
        var conversation: Conversation?,
        var threadInitiator: ThreadInitiator?,
        var threadMessageResponse: ThreadMessageResponse?,
        var firstMessage: ThreadMessage2?,
        var totalMessageCount: Int,
        var threadInfo: ThreadItem?,
        var fromEmail: Pair<String, String>
)
