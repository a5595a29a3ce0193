/*
 * Shows a list of strings as one text row each in a RecyclerView and reports taps by position.
 * Each row inflates the same layout. The holder's click handler passes the row's current position
 * to the caller's listener, which can use it to look the value up in the same list.
 */
package com.ralrolor.helpdesk.ui.customer.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.heapanalytics.android.internal.HeapInternal

class EmailListAdapter(private val items: List<String>, private val listener: (Int) -> Unit) :
        RecyclerView.Adapter<EmailListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.list_group_agent_item, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
          holder.bind(items[position], listener)
    }

    class ViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.name)

        fun bind(item: String, listener: (Int) -> Unit) {
            name.text = item
            // A new listener is set on every bind, replacing the one from the row's earlier item.
            view.setOnClickListener{
                // The position is read at click time, so it follows later moves, but it can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                listener.invoke(adapterPosition)
            }
        }
    }

}
