package navigation

/**
 * Asks the screen that hosts the current list to go back (for example when a filtered customer
 * list has nothing to show).
 */
class NavigateBackEvent
