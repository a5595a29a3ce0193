/*
 * Callbacks for the screen's refresh, retry, filter, search, settings and dismiss controls.
 */
package app.customer.events

internal interface CustomerScreenActions {

  fun onRefresh()

  fun onRetry()

  fun onFilterClicked()

  fun onSearchClicked()

  fun onSettingsClicked()

  fun onDismiss()

}
