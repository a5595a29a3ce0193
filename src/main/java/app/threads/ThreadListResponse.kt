/*
 * One page of threads with a paging flag, the overall total count and new-thread actions.
 */
package app.threads

import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ThreadItem

data class ThreadListResponse(
    val threads: List<ThreadItem>,
    val nextPageAvailable: Boolean,
    val totalCount: Long,
    val newThreadActions: List<Action>
)
