/*
 * One page of thread messages plus the token for fetching more.
 */
package app.threads

data class ThreadMessageResponse(
    var message: List<ThreadMessage2>,
    val nextToken: String,
)
