/*
 * Closed set of four singleton states for the detail screen.
 */
package com.dorvalin.threads.detail

sealed class DetailState {
    object LoadingState : DetailState()
    object EmptyState : DetailState()
    object ErrorState : DetailState()
    object ContentState : DetailState()
}
