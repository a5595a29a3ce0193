/*
 * Shows a list of agent name strings, one inflated row per entry, and reports taps to the caller
 * as the tapped row's adapter position; each holder sets its name text and click listener again on
 * every bind.
 */
package com.ralrolor.helpdesk.ui.customer.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R

class AgentNameAdapter(
    private val items: List<String>,
    private val listener: (Int) -> Unit
) :
    RecyclerView.Adapter<AgentNameAdapter.AgentViewHolder>() {

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) =
        holder.bind(items[position], listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AgentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_group_agent_item,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    class AgentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameView: TextView = itemView.findViewById(R.id.name)

        fun bind(item: String, listener: (Int) -> Unit) {
            nameView.text = item
            // The position is read when the click happens, not captured at bind time, so it
            // follows rows that moved after binding.
            itemView.setOnClickListener { listener(adapterPosition) }
        }
    }
}
