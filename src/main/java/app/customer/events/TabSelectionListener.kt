/*
 * Listener told the position of the parent tab when it is selected.
 */
package app.customer.events

internal interface TabSelectionListener {

  fun onTabSelected(parentTabPosition: Int)

}
