/*
 * Shows a company's child tickets in a RecyclerView as one flat list of rows. A row with a ticket
 * is drawn as a ticket row and a row with only a title as a section header. submitTickets builds
 * that flat list from the sections, and getItemViewType picks view type 2 or 1. onCreateViewHolder
 * then inflates the matching binding and onBindViewHolder fills it. The click listener has to be
 * set with setChildTicketListener before any ticket row is created.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bindings.TicketTextBindings
import app.databinding.ChildHeaderBinding
import app.databinding.ChildTicketItemBinding
import com.dorvalin.ralrolor.backend.ChildTicketsSection
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.threads.model.LocalizedString

class ChildTicketsAdapter :
    ListAdapter<ChildTicketsAdapter.ChildTicketHolder, RecyclerView.ViewHolder>(ChildTicketDiffCallback()) {

    /**
     * Read by onCreateViewHolder for every ticket row; reading this lateinit before
     * setChildTicketListener runs throws.
     */
    private lateinit var childTicketListClickListener: ChildTicketClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 2 is treated as a header, so both view types stay tied to
        // getItemViewType.
        return if (viewType == 2) {
            val binding = ChildTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ChildTicketViewHolder(binding, childTicketListClickListener)
        } else {
            ChildHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                TitleViewHolder(it)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ChildTicketViewHolder -> {
                // View type 2 is only given to rows whose ticket is non-null, so this let only
                // guards against null.
                item.ticket?.let {holder.bind(it)}

            }
            is TitleViewHolder -> {
                // title holds a string resource id, resolved through the header view's own
                // context.
                item.title?.let {
                    holder.titleView.text = holder.titleView.context.getString(it)
                }
            }
        }
    }

    fun setChildTicketListener(listenerChildTicket: ChildTicketClickListener) {
        childTicketListClickListener = listenerChildTicket
    }

    class ChildTicketViewHolder(
        private val binding: ChildTicketItemBinding,
        private val listener: ChildTicketClickListener
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Remembers the last bound ticket so onClick can report it; before the first bind it is
         * null and a click does nothing.
         */
        private var ticket: Ticket? = null

        init {
            // The listener is registered once per holder, and the ticket it reports changes with
            // each bind.
            binding.root.setOnClickListener(this)
        }


        fun bind(ticket: Ticket) {
            this.ticket = ticket
            TicketTextBindings.setSubjectWithId(binding.titleText, ticket.subject, ticket.id)
            binding.slaText.text =
                formatAnswer(binding.slaText.context, ticket.updatedCurrentStateList)
            TicketTextBindings.setAgentGroupDisplay(
                binding.agentText,
                ticket.group,
                ticket.agent,
                true
            )
            binding.statusText.text = ticket.status?.name
            // The SLA status group is shown only for a non-null, non-empty list; both null and
            // empty hide it, so a recycled row never keeps an earlier ticket's status visible.
            ticket.updateSlaStatus?.let {
                if (it.isNotEmpty()) {
                    binding.slaStatusText.text =
                        formatAnswer(binding.slaStatusText.context, ticket.updateSlaStatus)
                    binding.slaStatusGroup.visibility = View.VISIBLE
                } else {
                    binding.slaStatusGroup.visibility = View.GONE
                }
            } ?: run {
                binding.slaStatusGroup.visibility = View.GONE
            }
        }

        /**
         * Joins the entries with spaces, using displayString when set and otherwise resolving
         * stringId through the context. For example, "Due" plus a resource that reads "today"
         * gives "Due today"; a null list gives an empty string.
         */
        private fun formatAnswer(context: Context, list: List<LocalizedString>?): String {
            val answer = StringBuilder()
            list?.forEach {
                answer.append(
                    if (it.displayString != null) {
                        it.displayString + " "
                    } else {
                        it.stringId?.let { id -> context.getString(id) + " " }
                    }
                )
            }
            // Each appended entry ends in a space, so trim removes the last one.
            return answer.toString().trim()
        }


        override fun onClick(v: View) {
            ticket?.let {
                listener.onChildTicketClicked(it)
            }
        }

    }

    private class ChildTicketDiffCallback : DiffUtil.ItemCallback<ChildTicketHolder>() {
        override fun areItemsTheSame(oldItem: ChildTicketHolder, newItem: ChildTicketHolder): Boolean {
            // Header rows have a null ticket and match when their titles are equal; ticket rows
            // have a null title and match by ticket id.
            return oldItem.ticket?.id == newItem.ticket?.id && oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ChildTicketHolder,
            newItem: ChildTicketHolder
        ): Boolean {
            // Data class equality compares both title and ticket.
            return oldItem == newItem
        }
    }

    interface ChildTicketClickListener {
        fun onChildTicketClicked(conversation: Ticket)
    }

    class TitleViewHolder(binding: ChildHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.title
    }
    // Ticket rows use view type 2, section titles view type 1.
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).ticket != null) 2 else 1
    }

    fun submitTickets(ticketList: List<ChildTicketsSection>) {
        // Only the first two sections are used. The first adds its tickets with no header, and the
        // second adds a header followed by its tickets only when it has any. For example, sections
        // of 3 and 2 tickets give 6 rows; with an empty second section the result is just 3 rows.
        val childList = if (ticketList.isNotEmpty()) {
            val resultList: MutableList<ChildTicketHolder> = ArrayList()
            resultList.addAll(ticketList[0].tickets.map { ChildTicketHolder(null, it) })
            ticketList.getOrNull(1)?.let {
                if (it.tickets.isNotEmpty()) {
                    resultList.add(ChildTicketHolder(it.titleRes, null))
                    resultList.addAll(it.tickets.map { ChildTicketHolder(null, it) })
                }
            }
            resultList
        } else {
            emptyList<ChildTicketHolder>()
        }

        // submitList diffs the new list against the current one using ChildTicketDiffCallback.
        submitList(childList)
    }

    /**
     * Exactly one field is expected to be set: title for header rows, ticket for ticket rows.
     */
    data class ChildTicketHolder(
        val title: Int?,
        val ticket: Ticket?
    )
}
