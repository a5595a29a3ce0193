/*
 * Shows paged service-task search results as cards with requester, subject, address, dates and a
 * status tag, followed by the footer row from PagedLoadMoreAdapter. Taps on a card and on its
 * phone and location icons go to the ServiceTaskClickListener given to the adapter. The adapter
 * passes that listener on to each view holder it creates.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bindings.setAvatar
import app.bindings.setDateRange
import app.bindings.setStatusTag
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.ServiceTask

class ServiceTaskSearchAdapter(private val listener: ServiceTaskClickListener) :
    PagedLoadMoreAdapter<ServiceTask>(DIFF_CALLBACK) {

    /**
     * The footer position yields null and holds a footer holder, so only task rows reach bindTask.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemOrNull(position)
        if (item != null && holder is ServiceTaskViewHolder)
            holder.bindTask(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_servicetask_search_card)
            ServiceTaskViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_servicetask_search_card, parent, false), listener)
        else
            super.onCreateViewHolder(parent, viewType)

    /**
     * The last position is the footer; every position before it uses the task card layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (position != itemCount - 1)
            R.layout.item_servicetask_search_card
        else
            super.getItemViewType(position)

    companion object {

        // Two rows are the same task when their ids match, and a row is rebound only when the
        // ServiceTask differs by ==.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ServiceTask>() {

            override fun areContentsTheSame(oldItem: ServiceTask, newItem: ServiceTask): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: ServiceTask, newItem: ServiceTask): Boolean = oldItem.id == newItem.id
        }
    }

    class ServiceTaskViewHolder(
        view: View,
        private val listener: ServiceTaskClickListener
    ) : RecyclerView.ViewHolder(view) {
        private val requestorIconView: ImageView = view.findViewById(R.id.requestorIcon)
        private val requesterNameView: TextView = view.findViewById(R.id.requesterName)
        private val subjectView: TextView = view.findViewById(R.id.subject)
        private val addressView: TextView = view.findViewById(R.id.address)
        private val dateView: TextView = view.findViewById(R.id.date)
        private val tagView: TextView = view.findViewById(R.id.tag)
        private val phoneIconView: ImageView = view.findViewById(R.id.phone)
        private val locationIconView: ImageView = view.findViewById(R.id.location)
        private val cardView: View = view.findViewById(R.id.card)

        /**
         * Each bind overwrites every text and click listener, so a recycled holder keeps nothing
         * from the task it showed before.
         */
        fun bindTask(serviceTask: ServiceTask) {
            requesterNameView.text = serviceTask.contactName
            setAvatar(requestorIconView, serviceTask.contactName)

            // The status must be non-null here; a null status throws NullPointerException and ends
            // the bind at this point.
            setStatusTag(tagView, serviceTask.status!!)

            subjectView.text = serviceTask.subject
            // A task without a service location sets null text, which leaves the address view
            // empty.
            addressView.text = serviceTask.serviceLocation?.address

            phoneIconView.setOnClickListener { listener.onPhoneClick(serviceTask) }
            locationIconView.setOnClickListener { listener.onLocationClick(serviceTask) }

            // The start and end timestamps can each be null and are passed on as they are.
            setDateRange(dateView, serviceTask.serviceTaskStartTime?.timestamp,
                serviceTask.serviceTaskEndTime?.timestamp, false)

            cardView.setOnClickListener { listener.onCardClick(serviceTask) }
        }
    }


    /**
     * Receives the task whose card or icon was tapped, with one callback for each clickable view
     * on the card.
     */
    interface ServiceTaskClickListener {
        fun onPhoneClick(serviceTask: ServiceTask)
        fun onLocationClick(serviceTask: ServiceTask)
        fun onCardClick(serviceTask: ServiceTask)
    }
}
