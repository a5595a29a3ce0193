/*
 * Renders sort choices as a selectable list and reports the tapped choice through onSelection.
 * Callers submit SortOptionsItem entries to this ListAdapter, and ChoiceDiffCallback diffs them.
 * To move the selection, a caller submits a new list with different isSelected flags, and the
 * changed rows then restyle themselves in bind.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R

class ChoiceListAdapter(
    private val context: Context,
    private val onSelection: (SortOption) -> Unit
) : ListAdapter<ChoiceListAdapter.SortOptionsItem, RecyclerView.ViewHolder>(ChoiceDiffCallback()) {

    /**
     * Pairs one choice with whether it is currently selected. The diff callback compares these
     * fields one by one.
     */
    data class SortOptionsItem(
        val choice: SortOption,
        val isSelected: Boolean
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ChoiceViewHolder) {
            holder.bind(item, onSelection)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        // Inflates with the constructor's context rather than parent.context, so row theming
        // follows whatever context the caller supplied.
        val view = LayoutInflater.from(context).inflate(R.layout.list_group_agent_item, parent, false)
        return ChoiceViewHolder(view)
    }

    /**
     * areItemsTheSame matches entries on choice.item alone. areContentsTheSame also requires equal display text and an equal
     * selection flag, so a change in selection alone makes two entries compare unequal.
     */
    private class ChoiceDiffCallback : DiffUtil.ItemCallback<SortOptionsItem>() {
        override fun areContentsTheSame(oldItem: SortOptionsItem, newItem: SortOptionsItem): Boolean {
            return oldItem.choice.displayValue == newItem.choice.displayValue &&
                    oldItem.isSelected == newItem.isSelected
        }

        override fun areItemsTheSame(oldItem: SortOptionsItem, newItem: SortOptionsItem): Boolean {
            return oldItem.choice.item == newItem.choice.item
        }
    }

    inner class ChoiceViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val nameView: TextView = view.findViewById(R.id.name)
        private val selectView: View = view.findViewById(R.id.select_view)

        fun bind(item: SortOptionsItem, onSelection: (SortOption) -> Unit) {
            val choice = item.choice
            val isSelected = item.isSelected

            nameView.text = choice.displayValue
            // Selected state is set on both the text and the whole row, so state-based drawables
            // on either can react. The style switch below changes the text appearance separately.
            nameView.isSelected = isSelected
            view.isSelected = isSelected
            selectView.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
            TextViewCompat.setTextAppearance(
                nameView, if (isSelected) R.style.TextAppearance_List_Selected
                else R.style.TextAppearance_List_Unselected
            )

            // The handler looks up the item at the row's position at tap time, not the item passed
            // to bind, so after a list update it reports the choice now in that row. A tap while
            // the row has no position, NO_POSITION, is ignored.
            view.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val choiceItem = getItem(bindingAdapterPosition)
                    onSelection(choiceItem.choice)
                }
            }
        }
    }
}
