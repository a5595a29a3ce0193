/*
 * Holds date filter items in an observable list that bound views follow; replaceItems swaps the
 * whole contents.
 */
package app.taskdetail

import androidx.databinding.ObservableArrayList

class DateFilterItemList {
    val items = ObservableArrayList<DateFilterItem>()
    /**
     * Clearing before adding means listeners see a removal and then an insertion, not per-item
     * changes.
     */
    fun replaceItems(itemUiStateList: List<DateFilterItem>) {
        items.clear()
        items.addAll(itemUiStateList)
    }
}
