/*
 * Data-binding state for a ticket list: the tickets, a loading flag, a total count and the
 * empty-state flag, each changed through a setter that notifies bound views.
 */
package app.settings

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dorvalin.ralrolor.backend.Ticket

class TicketListState2 {
    val tickets = ObservableArrayList<Ticket>()
    /**
     * loading and totalCount hold null until their setters run.
     */
    val loading = ObservableField<Boolean>()
    val totalCount = ObservableField<Int>()
    val emptyStateVisible = ObservableField<Boolean>(false)
    fun setEmptyStateVisible(visible: Boolean) {
        emptyStateVisible.set(visible)
    }

    fun replaceTickets(tickets: List<Ticket>) {
        // clear and addAll each notify observers, so an observer briefly sees an empty list.
        this.tickets.clear()
        this.tickets.addAll(tickets)
    }

    fun setTotalCount(count: Int) {
        totalCount.set(count)
    }

    fun setLoading(isLoading: Boolean) {
        loading.set(isLoading)
    }

}
