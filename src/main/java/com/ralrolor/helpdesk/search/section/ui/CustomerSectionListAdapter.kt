/*
 * Shows customer search results as cards in a paged list built on SearchSectionListAdapter, which
 * adds one footer row after the loaded items. getItemViewType marks every row but the last as a
 * customer card. onCreateViewHolder inflates that card and passes any other type to the base
 * class. onBindViewHolder binds only rows that map to a loaded Customer. Tapping a card opens the
 * customer detail screen for contacts, and the company detail screen, built from the customer's
 * own fields, for any other contact type.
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
import com.ralrolor.helpdesk.setVisible
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.ticket.model.Company

class CustomerSectionListAdapter :
    SearchSectionListAdapter<Customer>(DIFF_CALLBACK) {
    companion object {
        /**
         * DiffUtil treats two customers as the same row when their ids match, and redraws that row
         * only when equals reports a change.
         */
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<Customer>() {
            override fun areItemsTheSame(
                oldItem: Customer,
                newItem: Customer
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Customer,
                newItem: Customer
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the card type is handled here; the footer's loading or all-loaded types fall
            // through to the base class, which throws for anything else.
            R.layout.item_customer_search_card-> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_customer_search_card,
                    parent,
                    false
                )
                CustomerViewHolder(view)

            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for the footer position, so that row is skipped; footer holders
        // would also fail the type check and need no binding.
        getItem(position)?.let {
            if (holder is CustomerViewHolder) holder.bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer always sits at itemCount - 1: with 5 customers itemCount is 6, so positions 0
        // to 4 are cards and position 5 asks the base class for the loading or all-loaded layout.
        return if (position != itemCount-1) {
            R.layout.item_customer_search_card
        } else super.getItemViewType(position)
    }


    class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Kept from the inflated view so the click handler can start activities without going back
         * to the adapter.
         */
        private val context = view.context
        private val requesterImage: ImageView = view.findViewById(R.id.requesterImage)
        private val customerName: TextView = view.findViewById(R.id.customerName)
        private val companyName: TextView = view.findViewById(R.id.companyName)
        private val card: View = view.findViewById(R.id.card)


        fun bind(customer: Customer) {

            ImageViewBindings.setImageUrl(
                requesterImage,
                customer.avatar_url,
                customer.color_code,
                customer.name,
                0
            )
            customerName.text = customer.name
            companyName.text = customer.company

            // Visibility of the name and company views follows whether each holds text, so null
            // and empty are treated alike.
            setVisible(customerName, !customer.name.isNullOrEmpty())
            setVisible(companyName, !customer.company.isNullOrEmpty())

            // The listener is replaced on every bind, so a recycled holder always opens the
            // customer it currently shows.
            card.setOnClickListener {
                // Only contacts open the customer screen; any other contact type is handled as a
                // company. The Company is assembled from the customer's id, avatar URL, name,
                // color code and user count, with empty strings and an empty list for the
                // remaining arguments.
                if (customer.contact_type == Customer.ContactType.Contact)
                    context.startActivity(
                        CustomerDetailActivity.getIntent(context, customer)
                    )
                else context.startActivity(
                    CompanyDetailActivity.getIntent(
                        context, Company(
                            customer.id,
                            "",
                            customer.avatar_url,
                            customer.name,
                            "",
                            emptyList(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            customer.color_code,
                            "",
                            customer.user_count
                        )
                    )
                )
            }
        }
    }


}
