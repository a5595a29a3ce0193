package com.ralrolor.helpdesk.presentation.servicetask.uistate

/**
 * This indicates what kind of footer should be displayed at the bottom of the list.
 * They help to indicate the state of the API operations in that page
 *
 */
enum class FooterState {
  /**
   * This will display a loading indicator at the bottom of the list
   */
  LOADING_MORE,

  /**
   * This will display a message indicating that all the items are loaded and the list has no more items to be loaded
   */
  ALL_ITEMS_LOADED,

  /**
   * This is mainly used to indicate that the API caused an error and the user can retry loading the next page
   */
  ERROR,

  /**
   * No footer will be displayed
   */
  NONE

}
