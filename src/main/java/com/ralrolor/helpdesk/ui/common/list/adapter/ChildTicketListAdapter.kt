/*
 * Flattens child-ticket sections into one RecyclerView list of header rows and ticket rows, and
 * renders them. setTicketList builds ChildTicketHolder rows and hands them to submitList, where
 * ListAdapter diffs them against the current list through DiffCallback. getItemViewType picks a
 * layout by whether a row carries a ticket, and onBindViewHolder fills the matching holder.
 * setListener must run before the first ticket row is created, because onCreateViewHolder passes
 * the lateinit listener into each TicketViewHolder, which forwards taps with the ticket it is
 * bound to.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings
import com.dorvalin.ralrolor.backend.ticket.model.ChildTicketsSection
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

/**
 * A header row is any row without a ticket, as decided in getItemViewType.
 */
private const val TYPE_HEADER = 1
private const val TYPE_TICKET = 2

class ChildTicketListAdapter :
    ListAdapter<ChildTicketListAdapter.ChildTicketHolder, RecyclerView.ViewHolder>(
        DiffCallback()
    ) {

    private lateinit var childTicketListClickListener: ChildTicketListClickListener

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).ticket != null) {
            TYPE_TICKET
        } else {
            TYPE_HEADER
        }
    }

    /**
     * Example: sections [A with t1 and t2, B titled "Related" with t3] become rows [t1, t2, header
     * "Related", t3]. The first section never gets a header row, sections after the second are
     * ignored, and an empty input clears the list.
     */
    fun setTicketList(ticketList: List<ChildTicketsSection>) {
        val list = if (ticketList.isNotEmpty()) {
            mutableListOf<ChildTicketHolder>().also {
                it.addAll(ticketList[0].tickets.map { ChildTicketHolder(ticket = it) })
                // The second section is skipped when it is absent or has no tickets, so a header
                // never appears without rows under it.
                ticketList.getOrNull(1)
                    ?.takeIf { it.tickets.isNotEmpty() }
                    ?.let { section ->
                        it.add(ChildTicketHolder(title = section.title))
                        it.addAll(section.tickets.map { ChildTicketHolder(ticket = it) })
                    }
            }
        } else {
            emptyList<ChildTicketHolder>()
        }
        submitList(list)
    }

    fun setListener(listenerChildTicket: ChildTicketListClickListener) {
        childTicketListClickListener = listenerChildTicket
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == TYPE_TICKET) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_child_ticket, parent, false)
            // Reading the lateinit listener here throws if setListener has not been called yet.
            TicketViewHolder(view, childTicketListClickListener)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_child_header, parent, false)
            HeaderViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ChildTicketListAdapter.TicketViewHolder) {
            item.ticket?.let { ticket ->
                TextViewBindings.setSubjectText(holder.title, ticket.subject, ticket.id)
                holder.sla.text = ticket.current_state
                TextViewBindings.setAgentGroupText(holder.agent, ticket.group, ticket.agent, true)
                holder.status.text = ticket.status.name
                // The ticket is kept on the holder so a tap reports whichever ticket the recycled
                // view currently shows.
                holder.ticket = ticket
                // Both branches set the group's visibility because views are reused, and a holder
                // would otherwise keep the previous ticket's SLA status visible.
                ticket.sla_status?.let { slaStatus ->
                    holder.slaStatus.text = slaStatus
                    holder.slaStatusGroup.visibility = View.VISIBLE
                } ?: run {
                    holder.slaStatusGroup.visibility = View.GONE
                }
            }
        } else if (holder is HeaderViewHolder) {
            holder.title.text = item.title
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    class TicketViewHolder(
        view: View,
        private val listenerChildTicket: ChildTicketListClickListener
    ) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val title: TextView = view.findViewById(R.id.title)
        val sla: TextView = view.findViewById(R.id.sla)
        val agent: TextView = view.findViewById(R.id.agent)
        val status: TextView = view.findViewById(R.id.status)
        val slaStatus: TextView = view.findViewById(R.id.sla_status)
        val slaStatusGroup: Group = view.findViewById(R.id.sla_status_group)

        /**
         * Stays null until the holder is first bound, and taps before that are ignored.
         */
        var ticket: Ticket? = null

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            ticket?.let { listenerChildTicket.onClick(it) }
        }
    }

    /**
     * setTicketList sets exactly one of the two fields, title for header rows and ticket for
     * ticket rows.
     */
    data class ChildTicketHolder(val title: String? = null, val ticket: Ticket? = null)

    private class DiffCallback : DiffUtil.ItemCallback<ChildTicketHolder>() {
        override fun areItemsTheSame(
            oldItem: ChildTicketHolder,
            newItem: ChildTicketHolder
        ): Boolean {
            // Header rows have null ids on both sides and match by title, while ticket rows have
            // null titles and match by ticket id.
            return oldItem.ticket?.id == newItem.ticket?.id && oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ChildTicketHolder,
            newItem: ChildTicketHolder
        ): Boolean {
            // Data class equality compares both fields, so whether a ticket row is rebound depends
            // on how Ticket defines equals.
            return oldItem == newItem
        }
    }

    interface ChildTicketListClickListener {
        fun onClick(ticket: Ticket)
    }
}
