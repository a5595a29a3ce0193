/*
 * Shows a ticket's tags as RecyclerView rows, optionally followed by one trailing row that
 * displays a caller-supplied count string. The row type depends on position: each index below
 * tags.size is a tag row, and index tags.size is the count row, which exists only after
 * setAdditionalTagsCount has run. Both row kinds are inflated through data binding, and every row
 * uses the single click listener passed in.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.databinding.ItemTagsAdditionalCountBinding
import com.ralrolor.helpdesk.databinding.ItemTicketDetailTagBinding
import com.dorvalin.ralrolor.backend.ticket.model.Tag

/**
 * View type for tag rows. ITEM_TYPE_COUNT marks the trailing count row and is returned only for
 * position tags.size.
 */
const val ITEM_TYPE_TAG = 0
const val ITEM_TYPE_COUNT = 1

class TagsAdapter(val context: Context, val tags: List<Tag>, val clickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays uninitialized until setAdditionalTagsCount is called, and getItemCount uses that state
     * to decide whether the count row exists. Once set, it can be replaced but not cleared.
     */
    private lateinit var additionalTagsCount: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if(viewType == ITEM_TYPE_TAG) {
            val binding: ItemTicketDetailTagBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context)
                    , R.layout.item_ticket_detail_tag
                    , parent
                    , false
                )

            holder = TagsViewHolder(binding)
        } else {
            val binding: ItemTagsAdditionalCountBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context)
                    , R.layout.item_tags_additional_count
                    , parent
                    , false
                )
            holder = AdditionalTagsCountViewHolder(binding)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 tags, positions 0 to 2 are tag rows and position 3 is the count row.
        return if (position == tags.size) {
            ITEM_TYPE_COUNT
        } else {
            ITEM_TYPE_TAG
        }
    }

    override fun getItemCount(): Int {
        var size = tags.size
        // Example: 3 tags give 3 rows before the count is set and 4 afterwards, so
        // onBindViewHolder never reads the lateinit count before it exists.
        if(::additionalTagsCount.isInitialized) {
            size++
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == ITEM_TYPE_TAG) {
            val tagsViewHolder = holder as TagsViewHolder
            val binding = tagsViewHolder.binding
            binding.tag = tags[position]
            binding.tagVisibility = false
            binding.root.setOnClickListener(clickListener)
        } else {
            val tagsCountViewHolder = holder as AdditionalTagsCountViewHolder
            tagsCountViewHolder.binding.count = additionalTagsCount
            tagsCountViewHolder.binding.root.setOnClickListener(clickListener)
        }
    }

    fun setAdditionalTagsCount(count: String) {
        additionalTagsCount = count
        // A full refresh is used because the first call adds one row.
        notifyDataSetChanged()
    }

    class TagsViewHolder(val binding: ItemTicketDetailTagBinding) : RecyclerView.ViewHolder(binding.root) {}

    class AdditionalTagsCountViewHolder(val binding: ItemTagsAdditionalCountBinding) : RecyclerView.ViewHolder(binding.root) {}

}
