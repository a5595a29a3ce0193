/*
 * Shows ticket search results in a paged RecyclerView list. Every position but the last is
 * inflated as a ticket card, while the last position keeps the view type the base adapter
 * supplies. DiffUtil compares tickets by id for identity and by equality for content, so refreshed
 * pages only rebind cards whose ticket changed. Each TicketViewHolder looks up its child views
 * once. Its bind method then fills them from one Ticket and wires avatar taps to the customer
 * detail screen and card taps to the ticket detail screen.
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bindings.IconBindings
import app.bindings.LayoutBindings
import app.bindings.LayoutBindings2
import com.ralrolor.helpdesk.ui.common.bindings.setSourceIcon
import app.bindings.TicketTextBindings
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.ProfileView
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt
import com.dorvalin.ralrolor.backend.AssociationType
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.Requester
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.isDeleted
import com.dorvalin.ralrolor.backend.isSpammed
import com.dorvalin.threads.model.LocalizedString

class TicketSearchAdapter : PagedLoadMoreAdapter<Ticket>(diffCallback) {


    companion object {
        /**
         * Items match on id alone, so a ticket whose fields changed is treated as the same row and
         * rebound in place; areContentsTheSame then decides whether that rebind is needed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Ticket>() {
            override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket) = oldItem == newItem
        }
    }

    class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Taken from the inflated item view and used by the click handlers to build intents and
         * start activities.
         */
        private val context: Context = view.context
        private val requesterView = view.findViewById<TextView>(R.id.requester)
        private val subjectView = view.findViewById<TextView>(R.id.subject)
        private val createdView = view.findViewById<TextView>(R.id.created)
        private val dueByView = view.findViewById<TextView>(R.id.due_by)
        private val ticketTypeTextView = view.findViewById<TextView>(R.id.ticket_type_text)
        private val priorityView = view.findViewById<TextView>(R.id.priority)
        private val agentView = view.findViewById<TextView>(R.id.agent)
        private val statusView = view.findViewById<TextView>(R.id.status)
        private val requesterImageView = view.findViewById<ProfileView>(R.id.requesterImage)
        private val dividerView = view.findViewById<View>(R.id.divider)
        private val sourceIcon = view.findViewById<ImageView>(R.id.source)
        private val ticketTypeIcon = view.findViewById<ImageView>(R.id.ticket_type_icon)
        private val tagsHolder = view.findViewById<LinearLayout>(R.id.ticketTagHolder)
        private val ticketTypeView = view.findViewById<View>(R.id.ticket_type)
        private val quickActionDivider = view.findViewById<View>(R.id.quickActionDivider)
        private val quickActionGroup = view.findViewById<View>(R.id.quickActionGroup)
        private val cardView = view.findViewById<View>(R.id.card)




        /**
         * Builds a Customer from the requester id alone and opens the customer detail screen for
         * it.
         */
        private fun onRequesterClick(requester: Requester, viewHolder: TicketViewHolder, view: View) {
            val customer = Customer.buildCustomer(requester.id)
            val intent = CustomerDetailActivity.createIntent(viewHolder.context, customer)
            // The new-task flag lets startActivity succeed even when the view's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            viewHolder.context.startActivity(intent)
        }

        /**
         * Opens the ticket detail screen for the ticket captured when the card was last bound.
         */
        private fun onCardClick(holder: TicketViewHolder, ticket: Ticket, view: View){
            holder.context.startActivity(TicketDetailActivityKt.newIntent(holder.context, ticket))
        }

        /**
         * Concatenates the entries in order, each followed by one space, using displayString when
         * present and otherwise the string resource stringId. For entries "Updated" and "2h ago"
         * the result is "Updated 2h ago " with a trailing space, and a null list gives an empty
         * string.
         */
        private fun joinLocalizedStrings(context: Context, localizedStrings: List<LocalizedString>?): String {
            var result = ""
            localizedStrings?.let { strings ->
                strings.forEach { entry ->
                    val localizedStr = entry.displayString?.let {
                        "$it "
                    } ?: entry.stringId?.let {
                        "${context.getString(it)} "
                    }
                    result += localizedStr
                }
            }
            return result
        }

        /**
         * True only when an association type is set and differs from the default type; this
         * decides whether the association row is shown.
         */
        private fun hasAssociation(ticket: Ticket): Boolean {
            return ticket.associationType != null && ticket.associationType != AssociationType.DEFAULT_ASSOCIATION_TYPE
        }

        private fun isNotDeletedOrSpammed(ticket: Ticket): Boolean = !ticket.isDeleted() && !ticket.isSpammed()


        fun bind(ticket: Ticket) {
            // The requester name, avatar and avatar click come from the ticket's requester, and
            // are cleared when the ticket has none.
            val requester = ticket.requester
            requesterView.text = requester?.name
            if (requester != null) {
                requesterImageView.visibility = View.VISIBLE
                IconBindings.setProfileData(
                    requesterImageView,
                    requester.avatarUrl,
                    requester.colorCode,
                    requester.name
                )
                // The listener is reassigned on every bind, so a recycled holder opens the current
                // requester and not the one from the ticket it showed before.
                requesterImageView.setOnClickListener { v -> onRequesterClick(requester, this, v) }
            } else {
                requesterImageView.visibility = View.INVISIBLE
                requesterImageView.setOnClickListener(null)
            }
            run {
                ticket.source?.let {
                    // The backend TicketSource is rebuilt from the ticket's source icon id, value
                    // and label and passed to setSourceIcon.
                    val source = com.dorvalin.ralrolor.backend.ticket.model.TicketSource.Builder()
                        .iconID(it.iconId).value(it.value).label(it.label).build()
                    setSourceIcon(sourceIcon, source, R.style.TicketListSource)
                }
                LayoutBindings2.setTags(tagsHolder, ticket.tags, false)
                TicketTextBindings.setSubjectWithId(subjectView, ticket.subject, ticket.id)
                createdView.text = joinLocalizedStrings(itemView.context, ticket.updatedCurrentStateList)

                // The divider depends on slaStatus being non-null, while the due-by text next to
                // it is built from updateSlaStatus.
                dividerView.visibility = if (ticket.slaStatus != null) View.VISIBLE else View.GONE
                dueByView.text = joinLocalizedStrings(itemView.context, ticket.updateSlaStatus)

                // Icon and label are set for every ticket, but the association row is visible only
                // when hasAssociation holds.
                ticketTypeView.visibility = if(hasAssociation(ticket)) View.VISIBLE else View.GONE
                IconBindings.setAssociationIcon(ticketTypeIcon, ticket.associationType)
                TicketTextBindings.setAssociationLabel(ticketTypeTextView, ticket.associationType)

                // Deleted or spammed tickets hide both the quick action group and its divider.
                if(isNotDeletedOrSpammed(ticket)){
                    quickActionDivider.visibility = View.VISIBLE
                    quickActionGroup.visibility = View.VISIBLE
                }else{
                    quickActionDivider.visibility = View.GONE
                    quickActionGroup.visibility =  View.GONE
                }


                // Priority, agent and status are disabled after being filled, so they render in
                // their disabled state.
                priorityView.let {
                    TicketTextBindings.setPriorityLabel(it, ticket.priority, false, ticket.priority != null)
                    it.isEnabled = false
                }

                agentView.let {
                    TicketTextBindings.setAgentGroupDisplay(it, ticket.group, ticket.agent, false)
                    it.isEnabled = false
                }

                statusView.let {
                    it.text = ticket.status?.name
                    it.isEnabled = false
                }

                // Rebinding replaces the card listener so it opens the ticket now shown.
                cardView.setOnClickListener { v -> onCardClick(this, ticket, v) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are left unbound here, and so are holders of any other type, such as one the
        // base class created.
        val ticket: Ticket? = getItemOrNull(position)
        if (ticket != null && holder is TicketViewHolder) {
            holder.bind(ticket)
        }
    }

    /**
     * The card layout resource id doubles as the view type; every other type is created by the
     * base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            (R.layout.item_ticket_search_card) -> {
                TicketViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_ticket_search_card, parent, false)
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The last position takes the base class's view type whatever it holds; all earlier positions
     * are ticket cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 1 -> super.getItemViewType(position)
            else -> R.layout.item_ticket_search_card
        }
    }
}
