/*
 * Shows ticket search results in a RecyclerView, inflating a ticket card for every row except the
 * last, which falls back to the view type and holder of the base SearchSectionListAdapter.
 * DiffUtil matches rows by ticket id and rebinds a row only when the old and new tickets are not
 * equal. Each TicketViewHolder looks up its child views once at construction. Its bind method then
 * fills them from a Ticket and installs click listeners that open either the requester's customer
 * screen or the ticket detail screen. Quick actions appear only for tickets that are neither
 * deleted nor spammed.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.bindings.populateTags
import com.ralrolor.helpdesk.ui.common.bindings.setAgentGroupText
import com.ralrolor.helpdesk.ui.common.bindings.setImageUrl
import com.ralrolor.helpdesk.ui.common.bindings.setPriority
import com.ralrolor.helpdesk.ui.common.bindings.setSourceIcon
import com.ralrolor.helpdesk.ui.common.bindings.setSubjectText
import com.ralrolor.helpdesk.ui.common.bindings.setTicketTypeIcon
import com.ralrolor.helpdesk.ui.common.bindings.setTicketTypeText
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.isDeleted
import com.dorvalin.ralrolor.backend.isSpammed
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

class TicketSectionListAdapter :
    SearchSectionListAdapter<Ticket>(DIFF_CALLBACK) {
    companion object {
        /**
         * A ticket whose fields changed but whose id stayed the same counts as the same row, so it
         * is updated in place instead of removed and re-inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Ticket>() {
            override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Only the card layout id is handled here. Any other view type, including the one
     * getItemViewType returns for the last position, is created by the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_ticket_search_card -> TicketViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ticket_search_card, parent, false)
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }

    /**
     * A null item skips binding entirely. Holders created by the base class for other view types
     * are left untouched here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (holder) {
                is TicketViewHolder -> holder.bind(it)
            }
        }
    }

    /**
     * The view type doubles as the layout resource id. With itemCount 5, positions 0 to 3 get
     * cards and position 4 gets the base type. With itemCount 1, the only row gets the base type.
     */
    override fun getItemViewType(position: Int): Int =
        if (position != itemCount - 1) R.layout.item_ticket_search_card else super.getItemViewType(
            position
        )

    class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Kept from the item view so the click listeners set in bind can start activities.
        private val context: Context = view.context

        private val requesterView: TextView = view.findViewById(R.id.requester)
        private val subject: TextView = view.findViewById(R.id.subject)
        private val created: TextView = view.findViewById(R.id.created)
        private val dueBy: TextView = view.findViewById(R.id.due_by)
        private val ticketTypeText: TextView = view.findViewById(R.id.ticket_type_text)
        private val priority: TextView = view.findViewById(R.id.priority)
        private val agent: TextView = view.findViewById(R.id.agent)
        private val status: TextView = view.findViewById(R.id.status)
        private val requesterImage: ImageView = view.findViewById(R.id.requesterImage)
        private val divider: View = view.findViewById(R.id.divider)
        private val source: ImageView = view.findViewById(R.id.source)
        private val ticketTypeIcon: ImageView = view.findViewById(R.id.ticket_type_icon)
        private val ticketTagHolder: LinearLayout = view.findViewById(R.id.ticketTagHolder)
        private val ticketType: View = view.findViewById(R.id.ticket_type)
        private val quickActionDivider: View = view.findViewById(R.id.quickActionDivider)
        private val quickActionGroup: View = view.findViewById(R.id.quickActionGroup)
        private val ticketCard: View = view.findViewById(R.id.card)

        // Every text, visibility and listener is assigned on each call, because a recycled holder
        // would otherwise keep the state of the ticket it showed before.
        fun bind(ticket: Ticket) {
            // name, avatar and color_code here are the requester's fields, not the ticket's.
            with(ticket.requester) {
                requesterView.text = name
                requesterImage.setImageUrl(avatar, color_code, name, 0)
            }
            source.setSourceIcon(ticket.source, R.style.TicketListSource)
            ticketTagHolder.populateTags(ticket.tags, false)
            subject.setSubjectText(ticket.subject, ticket.id)
            created.text = ticket.current_state
            // A null sla_status hides the divider and leaves the due-by text empty.
            divider.isVisible = ticket.sla_status != null
            dueBy.text = ticket.sla_status
            // The container is hidden when association_type is null, but the icon and text setters
            // below still receive that null.
            ticketType.isVisible = ticket.association_type != null
            ticketTypeIcon.setTicketTypeIcon(ticket.association_type)
            ticketTypeText.setTicketTypeText(ticket.association_type)
            // Both views are set in each branch, so a recycled row never keeps the quick-action
            // visibility of a spammed or deleted ticket it showed earlier.
            if (showQuickAction(ticket)) {
                quickActionDivider.isVisible = true
                quickActionGroup.isVisible = true
            } else {
                quickActionDivider.isVisible = false
                quickActionGroup.isVisible = false
            }
            priority.setPriority(
                ticket.priority,
                false,
                ticket.priority != null
            )
            priority.isEnabled = false
            agent.setAgentGroupText(
                ticket.group,
                ticket.agent,
                false
            )
            agent.isEnabled = false
            status.text = ticket.status.name
            status.isEnabled = false

            // Builds a Customer that carries only the requester id, and starts the detail screen
            // with FLAG_ACTIVITY_NEW_TASK.
            requesterImage.setOnClickListener {
                val customer = Customer.Builder()
                    .id(ticket.requester.id)
                    .build()
                context.startActivity(CustomerDetailActivity.getIntent(context, customer).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
            // The listener captures the ticket passed to this bind call, so rebinding the holder
            // replaces it with the new ticket.
            ticketCard.setOnClickListener {
                TicketDetailActivity.TicketDetailActivityStarter(context)
                    .withTicket(ticket)
                    .start()
            }
        }

        // Returns true only when both checks are false.
        private fun showQuickAction(ticket: Ticket): Boolean =
            !ticket.isDeleted() && !ticket.isSpammed()
    }
}
