/*
 * Wraps one customer row with its bulk-selection flag, the swipe layout showing it, and a handler
 * for row actions. Each action closes the swipe layout, then forwards to the handler, so
 * setParentView and setActionClickHandler must run first; with neither set, an action does
 * nothing.
 */
package com.ralrolor.helpdesk.presentation.customer.uistate

import android.view.View
import androidx.databinding.ObservableBoolean
import com.example.swipeablerecyclerviewhelper.SwipeLayout
import com.ralrolor.helpdesk.presentation.customer.ActionClickHandler
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.ticket.model.Action

data class CustomerListItemUiState(
        val customer:Customer,
        val isBulkSelected:ObservableBoolean = ObservableBoolean(false)
) {
    private var handler: ActionClickHandler? = null
    private var layout: SwipeLayout? = null

    /**
     * The handler's delete, restore and unblock take a list, so a single row passes a one-item
     * list holding itself.
     */
    private fun getCurrentItemAsList():MutableList<CustomerListItemUiState>{
        val list = ArrayList<CustomerListItemUiState>(1)
        list.add(this)
        return list
    }

    fun setIsBulkSelected(status:Boolean){
        this.isBulkSelected.set(status)
    }

    fun setActionClickHandler(handler: ActionClickHandler?){
        this.handler = handler
    }

    fun setParentView(layout: SwipeLayout){
        this.layout = layout
    }

    fun delete() {
        closeLayout()
        handler?.delete(getCurrentItemAsList())
    }
    fun restore() {
        closeLayout()
        handler?.restore(getCurrentItemAsList())
    }
    fun unblock() {
        closeLayout()
        handler?.unblock(getCurrentItemAsList())
    }
    fun call(){
        closeLayout()
        handler?.call(this)
    }

    /**
     * Maps eligibility to view visibility; a null action list counts as not eligible and yields
     * GONE.
     */
    fun isOnTheList(action:Action):Int = if(customer.eligibleActions?.contains(action) == true) View.VISIBLE else View.GONE

    private fun closeLayout() = layout?.close()

    /**
     * Equality and hash use only the customer id, so two rows for one customer match even when
     * their selection states differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CustomerListItemUiState) {
            return false
        }
        return other.customer.id == this.customer.id
    }

    override fun hashCode(): Int = customer.id.hashCode()

}
