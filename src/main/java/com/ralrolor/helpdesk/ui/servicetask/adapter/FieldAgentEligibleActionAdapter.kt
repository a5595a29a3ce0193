/*
 * Lists the given actions for a service task, one row per ServiceTaskAction, with the text and
 * icon chosen by shared helper extensions, and reports taps to a
 * FieldAgentEligibleActionClickListener. Each holder registers itself as its row's click handler
 * once, when it is created. onBindViewHolder stores the bound action in the holder, so a tap
 * forwards whichever action the row currently shows.
 */
package com.ralrolor.helpdesk.ui.servicetask.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.utils.setImageResourcesForFieldAgentActions
import com.ralrolor.helpdesk.ui.common.utils.setTextResourceForFieldAgentAction
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction

class FieldAgentEligibleActionAdapter(
    private var items: List<ServiceTaskAction>,
    private var clickListener: FieldAgentEligibleActionClickListener
) :
    RecyclerView.Adapter<FieldAgentEligibleActionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet_option_with_icon, parent, false)

        return ViewHolder(view, clickListener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.action.setTextResourceForFieldAgentAction(items[position])
        holder.actionIcon.setImageResourcesForFieldAgentActions(items[position])
        // This must be updated on every bind because a recycled holder keeps the action of the row
        // it last showed.
        holder.serviceTaskAction = items[position]
    }

    inner class ViewHolder(view: View, private val clickListener: FieldAgentEligibleActionClickListener) :
        RecyclerView.ViewHolder(view), View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        /**
         * This is null until the first bind, and onClick ignores a tap made before then instead of
         * forwarding it.
         */
        var serviceTaskAction: ServiceTaskAction? = null

        val action: TextView = view.findViewById(R.id.name)
        val actionIcon: ImageView = view.findViewById(R.id.icon)

        override fun onClick(v: View?) {
            serviceTaskAction?.let { clickListener.onClick(it) }
        }

    }

}
