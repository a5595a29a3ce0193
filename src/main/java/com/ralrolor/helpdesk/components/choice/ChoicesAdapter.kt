package com.ralrolor.helpdesk.components.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.Choice

class ChoicesAdapter(
    private val context: Context,
    private val onSelection: (Choice) -> Unit
) : ListAdapter<ChoicesAdapter.ChoiceListItem, RecyclerView.ViewHolder>(ChoiceDiffCallback()) {

    companion object {
        private const val ITEM_SINGLE_VIEW = 1
        private const val ITEM_TWO_VIEW = 2
    }

    data class ChoiceListItem(val choice: Choice, val isSelected: Boolean)

    private class ChoiceDiffCallback : DiffUtil.ItemCallback<ChoiceListItem>() {
        override fun areItemsTheSame(oldItem: ChoiceListItem, newItem: ChoiceListItem): Boolean {
            // Identity includes isSelected, so when a row's selection changes, DiffUtil treats it
            // as removed and re-added rather than changed.
            return oldItem.choice.displayValue == newItem.choice.displayValue && oldItem.isSelected == newItem.isSelected
        }

        override fun areContentsTheSame(oldItem: ChoiceListItem, newItem: ChoiceListItem): Boolean {
            // Only item is compared here, since displayValue is already equal. A changed drawable
            // alone does not rebind the row.
            return oldItem.choice.item == newItem.choice.item
        }
    }

    open inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View
        private val nameView: TextView
        private val selectView: View

        init {
            rootView = view
            nameView = view.findViewById(R.id.name)
            selectView = view.findViewById(R.id.select_view)
        }

        open fun bind(item: ChoiceListItem, onSelection: (Choice) -> Unit) {
            val choice = item.choice
            val isSelected = item.isSelected

            nameView.text = choice.displayValue

            // Both flags drive the selected state in the layout. They, the marker and the text
            // style are reset on every bind because holders are recycled.
            nameView.isSelected = isSelected
            rootView.isSelected = isSelected

            selectView.visibility = if (isSelected) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(nameView, if (isSelected) R.style.TextAppearance_List_Selected else R.style.TextAppearance_List_Unselected)

            rootView.setOnClickListener {
                // The choice is looked up by the current position at click time, so a row that
                // moved after a submitList still reports its own choice.
                onItemClicked(this, onSelection, this@ChoicesAdapter, it)
            }
        }
    }

    inner class ImageItemViewHolder(view: View) : ItemViewHolder(view) {
        private val imageView: ImageView

        init {
            imageView = view.findViewById(R.id.image_view_holder_right)
        }

        override fun bind(item: ChoiceListItem, onSelection: (Choice) -> Unit) {
            super.bind(item, onSelection)
            imageView.setImageDrawable(item.choice.drawable)
        }
    }
    /**
     * Binds the data to the ViewHolder
     * @param holder The ViewHolder to bind the data
     * @param position The position of the data to bind
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem: ChoiceListItem = getItem(position)
        when (holder) {
            is ImageItemViewHolder -> {
                holder.bind(viewItem, onSelection)
            }
            is ItemViewHolder -> {
                holder.bind(viewItem, onSelection)
            }
        }
    }

    /**
     * Creates the ViewHolder for the list of choice items
     * @param parent The parent view group
     * @param viewType The view type of the item
     * @return The ViewHolder for the item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        return when (viewType) {
            // Only choices with a drawable get this layout, so imageView is always given a
            // non-null drawable.
            ITEM_TWO_VIEW -> {
                ImageItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_of_bottom_sheet_item, parent, false))
            }

            else -> ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_group_agent_item, parent, false))
        }
    }

    /**
     * Returns the type of view to be created for the item
     * @param position The position of the item
     * @return The type of view to be created for the item
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).choice.drawable != null) ITEM_TWO_VIEW
        else ITEM_SINGLE_VIEW
    }

    /**
     * Handles the click event on a choice item
     * @param holder The ViewHolder for the item
     * @param onSelection The callback to be invoked on selection
     * @param adapter The adapter for the list of choice items
     * @param view The view that was clicked
     */
    private fun onItemClicked(
        holder: ItemViewHolder,
        onSelection: (Choice) -> Unit,
        adapter: ChoicesAdapter,
        view: View
    ) {
        // NO_POSITION means the holder's item was removed or an adapter update is still pending.
        // Such clicks are dropped.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            onSelection(adapter.getItem(holder.adapterPosition).choice)
        }
    }

}
