/*
 * Callback that reports a click by the clicked item's position in a list.
 */
package com.ralrolor.helpdesk.presentation.servicetask

interface TaskClickListener {
    fun onClickTask(listItemIndex: Int)
}
