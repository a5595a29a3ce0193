/*
 * Shows ChoicesBottomSheet choices in a RecyclerView through ListAdapter, so each submitted list
 * is diffed against the previous one with DiffUtil. Each Item pairs a choice with its selected
 * flag. bind turns that flag into the row's selected state, marker visibility and text appearance,
 * and shows the icon only when the choice has a drawable. Taps go to onSelection with the choice
 * at the holder's current position.
 */
package com.dorvalin.ui.components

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
import com.dorvalin.ui.components.ChoicesBottomSheet.Choice

/**
 * Rows of ChoicesBottomSheet: the choice's text, a marker on the selected rows, and the choice's
 * drawable when it has one. A tap reports the choice at the tapped position.
 */
class ChoiceAdapter(
    private val context: Context,
    private val onSelection: (Choice) -> Unit
) : ListAdapter<ChoiceAdapter.Item, ChoiceAdapter.ViewHolder>(DiffCallback()) {

    data class Item(val choice: Choice, val isSelected: Boolean)

    private class DiffCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * Identity is the choice's item, so a row whose label or selection changes is rebound in
         * place instead of removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) =
            oldItem.choice.item == newItem.choice.item

        /**
         * Only label and selection are compared, so a change to the drawable alone does not rebind
         * the row.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item) =
            oldItem.choice.displayValue == newItem.choice.displayValue &&
                oldItem.isSelected == newItem.isSelected
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.name)
        private val selectView = view.findViewById<View>(R.id.select_view)
        private val icon = view.findViewById<ImageView>(R.id.image_view_holder_right)

        fun bind(item: Item) {
            name.text = item.choice.displayValue
            name.isSelected = item.isSelected
            itemView.isSelected = item.isSelected
            selectView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(
                name,
                if (item.isSelected) R.style.TextAppearance_List_Selected else R.style.TextAppearance_List_Unselected
            )
            icon.setImageDrawable(item.choice.drawable)
            icon.visibility = if (item.choice.drawable == null) View.GONE else View.VISIBLE
            itemView.setOnClickListener {
                // The position is read at tap time, so the reported choice stays right after the
                // list shifts; NO_POSITION during a removal drops the tap.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onSelection(getItem(adapterPosition).choice)
                }
            }
        }
    }

    /**
     * Inflated against the parent for its layout params but not attached, since RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_of_bottom_sheet_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
}
