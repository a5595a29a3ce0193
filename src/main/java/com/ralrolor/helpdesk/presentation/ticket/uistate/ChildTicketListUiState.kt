/*
 * Holds observable state for a list of child tickets, so data-bound views refresh whenever the
 * list, error flag, linked ticket number or initial-loading flag changes through the update
 * methods.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

class ChildTicketListUiState {

    private val _listOfTicket: ObservableArrayList<Ticket> = ObservableArrayList()
    val listOfTicket: ObservableArrayList<Ticket> get() = _listOfTicket

    val hasError = ObservableField<Boolean>()

    val associatedTicket = ObservableField<Int>()

    val initialLoading = ObservableField(false)

    fun update(
        tickets: List<Ticket>
    ) {
        // Clearing before adding replaces the contents rather than appending, so an empty input
        // leaves the list empty.
        _listOfTicket.clear()
        _listOfTicket.addAll(tickets)
    }

    fun updateHasError(value: Boolean) {
        hasError.set(value)
    }

    fun updateAssociatedTicket(value: Int){
        associatedTicket.set(value)
    }

    fun setInitialLoading(value: Boolean) {
        initialLoading.set(value)
    }


}
