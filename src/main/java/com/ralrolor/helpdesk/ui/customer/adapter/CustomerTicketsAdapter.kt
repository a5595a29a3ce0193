/*
 * Lists a customer's tickets as non-swipeable cards on top of the load-more adapter. Each row
 * binds a TicketListItemUiState and builds a due-by subtitle from the ticket's SLA status strings.
 * Card taps go through the base adapter's click handling and reach the optional position listener
 * set by the owner.
 */
package com.ralrolor.helpdesk.ui.customer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter
import com.dorvalin.threads.model.LocalizedString
import com.ralrolor.helpdesk.databinding.ItemTicketListNonSwipeBinding

class CustomerTicketsAdapter(val context: Context,  lifecycleOwner: LifecycleOwner) : FDLoadMoreAdapter<TicketListItemUiState, ItemTicketListNonSwipeBinding>(lifecycleOwner) {
    /**
     * Stays null until setItemClickHandler is called; taps before then reach onItemClick but are
     * dropped.
     */
    private var itemClickHandler: TicketListItemUiState.PositionListener? = null

    /**
     * Selection has no effect in this list, so both selection callbacks do nothing.
     */
    override fun onSelectionCleared() {
    }

    override fun onSelectionChanged(position: Int, isChecked: Boolean) {
    }

    override fun createBinding(
        parent: ViewGroup?,
        viewType: Int
    ): ItemTicketListNonSwipeBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            R.layout.item_ticket_list_non_swipe,
            parent,
            false
        )
    }

    override fun bindItem(binding: ItemTicketListNonSwipeBinding, position: Int) {
        val uiState = getItem(position)
        binding.state = uiState
        binding.ticketCard.setOnClickListener {
            // The item root's parent is cast to RecyclerView, so the row must be attached directly
            // to the list when tapped.
            onItemClicked(binding.root.parent as RecyclerView, it, position)
        }
        binding.dueBy.setText(buildSubtitle(uiState.ticket.updateSlaStatus, binding))
    }

    fun setItemClickHandler(itemClickHandler: TicketListItemUiState.PositionListener) {
        this.itemClickHandler = itemClickHandler
    }

    override fun onItemClick(position: Int) {
        itemClickHandler?.onPositionChanged(position)
    }

    /**
     * Joins each entry's displayString, or else its stringId resolved through context.getString,
     * with spaces and trims the result. Entries with neither add nothing. For displayString
     * "Overdue" followed by an entry with both null, the text is "Overdue" and the divider shows.
     * A null or empty list gives "" and hides the divider.
     */
    private fun buildSubtitle(
        subtitle: List<LocalizedString>?,
        binding: ItemTicketListNonSwipeBinding
    ): String {
        val concatenate = StringBuilder()
        subtitle?.forEach {
            concatenate.append("${if (it.displayString != null) "${it.displayString} " else it.stringId?.let { res -> "${context.getString(res.toInt())} " } ?: ""}")
        }
        return concatenate.toString().trim().also{
            binding.divider.visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

}
