/*
 * Shows customer search results as cards in a paged list whose last row belongs to the base
 * adapter. getItemViewType picks the card layout for every other position, and onCreateViewHolder
 * builds a CustomerViewHolder for that type while passing other types to the base class.
 * onBindViewHolder fills only customer holders and hands each card's tap to the listener given at
 * construction. The diff callback lets list updates keep rows whose customer id is unchanged.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bindings.IconBindings
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.ProfileView
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ui.setVisible

class CustomerSearchAdapter(private val customerItemClickListener: CustomerClickListener) : PagedLoadMoreAdapter<Customer>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_customer_search_card -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_customer_search_card, parent, false)
                CustomerViewHolder(view)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItemOrNull gives null the row is left as it is, and the holder type check keeps
        // the last row from being bound as a customer.
        val customerItem = getItemOrNull(position)
        if (customerItem != null && holder is CustomerViewHolder) {
            holder.bind(customerItem, customerItemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The card layout id doubles as the view type. With itemCount 21, positions 0 to 19 get
        // cards and position 20 takes the base class's type.
        if (position != itemCount - 1) {
            return R.layout.item_customer_search_card
        }

        return super.getItemViewType(position)
    }

    class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val profileView = itemView.findViewById<ProfileView>(R.id.requesterImage)
        private val nameView = itemView.findViewById<TextView>(R.id.customerName)
        private val companyView = itemView.findViewById<TextView>(R.id.companyName)
        private val cardView = itemView.findViewById<View>(R.id.card)

        fun bind(customer: Customer, customerItemClickListener: CustomerClickListener) {
            IconBindings.setProfileData(profileView, customer.avatarUrl, customer.colorCode, customer.name)
            nameView.text = customer.name
            companyView.text = customer.company
            // A null or empty name or company hides that text view.
            nameView.setVisible(!customer.name.isNullOrEmpty())
            companyView.setVisible(!customer.company.isNullOrEmpty())
            // The click handler is set again on each bind, so a recycled holder reports the
            // customer it now shows. Only the card view reacts to taps, not the whole row.
            cardView.setOnClickListener {
                customerItemClickListener.onCustomerClick(customer)
            }
        }
    }

    private companion object Defaults {
        private val DIFF_CALLBACK = CustomerDiffCallback()
    }

    class CustomerDiffCallback : DiffUtil.ItemCallback<Customer>() {

        override fun areContentsTheSame(oldItem: Customer, newItem: Customer) = oldItem == newItem

        /**
         * Same id means same row, so a customer whose id matches but whose other fields differ is
         * rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Customer, newItem: Customer) = (oldItem.id == newItem.id)
    }
}
