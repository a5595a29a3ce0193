/*
 * Load-more card states: Loading, or Loaded carrying the count it displays.
 */
package app.attachments.ui

sealed class ThreadMessageLoadingState(count: Int?) {
    object Loading : ThreadMessageLoadingState(null)
    data class Loaded(val count: Int) : ThreadMessageLoadingState(count)
}
