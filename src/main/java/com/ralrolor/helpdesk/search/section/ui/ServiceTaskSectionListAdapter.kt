/*
 * Shows service-task search results as cards in the paged, footer-terminated list of
 * SearchSectionListAdapter. Every row but the last is a service-task card. onCreateViewHolder
 * inflates it with the listener given to the adapter, and onBindViewHolder fills it from the
 * loaded task. Taps on the phone icon, the location icon and the card itself are not handled here;
 * each is passed, with its task, to one of the ServiceTaskItemClickListener callbacks.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.bindings.appointmentTimeSetter
import com.ralrolor.helpdesk.ui.common.bindings.status
import com.ralrolor.helpdesk.ui.common.bindings.textImage
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask

class ServiceTaskSectionListAdapter constructor(private val listener: ServiceTaskItemClickListener) :
    SearchSectionListAdapter<ServiceTask>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows match by id and are redrawn only when equals reports changed content.
         */
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<ServiceTask>() {
            override fun areItemsTheSame(
                oldItem: ServiceTask,
                newItem: ServiceTask
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ServiceTask,
                newItem: ServiceTask
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each holder gets the adapter's listener, so all clicks reach the same handler;
            // footer types go to the base class.
            R.layout.item_servicetask_search_card-> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_servicetask_search_card,
                    parent,
                    false
                )
                ServiceTaskViewHolder(view, listener)

            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer position yields null and is skipped, so only loaded tasks are bound into card
        // holders.
        getItem(position)?.let {
            if (holder is ServiceTaskViewHolder) holder.bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer: with 3 tasks itemCount is 4, so position 3 takes the
        // base footer type.
        return if (position != itemCount-1) {
            R.layout.item_servicetask_search_card
        } else super.getItemViewType(position)
    }

    class ServiceTaskViewHolder(
        view: View,
        private val listener: ServiceTaskItemClickListener
    ) : RecyclerView.ViewHolder(view) {

        private val requesterName: TextView = view.findViewById(R.id.requesterName)
        private val subject: TextView = view.findViewById(R.id.subject)
        private val address: TextView = view.findViewById(R.id.address)
        private val date: TextView = view.findViewById(R.id.date)
        private val tag: TextView = view.findViewById(R.id.tag)
        private val requesterIcon: ImageView = view.findViewById(R.id.requestorIcon)
        private val phone: ImageView = view.findViewById(R.id.phone)
        private val location: ImageView = view.findViewById(R.id.location)
        private val card: View = view.findViewById(R.id.card)

        /**
         * Text, icon and status tag come straight from the task; the requester icon is drawn from
         * the contact name through textImage.
         */
        fun bind(task: ServiceTask) {

            requesterName.text = task.contactName
            requesterIcon.textImage(task.contactName)
            tag.status(task.status)
            subject.text = task.subject
            address.text = task.serviceLocation.address

            // Listeners are replaced on each bind, so a recycled holder reports the task it now
            // shows.
            phone.setOnClickListener { listener.onCall(task) }
            location.setOnClickListener { listener.onLocation(task) }

            //call date time setter to set the text
            date.appointmentTimeSetter(
                task.serviceTaskStartTime.timestamp,
                task.serviceTaskEndTime.timestamp,
                false
            )
            card.setOnClickListener { listener.onServiceTask(task) }

        }
    }

    /**
     * Receives the task whose phone icon, location icon or card was tapped.
     */
    interface ServiceTaskItemClickListener {
        fun onCall(task: ServiceTask)
        fun onLocation(task: ServiceTask)
        fun onServiceTask(task: ServiceTask)
    }

}
