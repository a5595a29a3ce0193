/*
 * Feeds a RecyclerView with choice rows, each pairing a ChoicesBottomSheet.Choice with a selected
 * flag. getItemViewType picks a text-only or an icon layout depending on whether the choice has a
 * drawable. onCreateViewHolder inflates the matching holder, and onBindViewHolder passes that
 * holder the item and the onSelection callback. DiffUtil matches rows by choice.item and rebinds
 * them when the display text or the selected flag changes. A tap reports the choice at the
 * holder's current adapter position rather than the item it was bound with.
 */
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

internal class ChoicesListAdapter(
    private val context: Context,
    private val onSelection: (ChoicesBottomSheet.Choice) -> Unit
) :
    ListAdapter<ChoicesListAdapter.ChoiceListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val ITEM_ONLY_TEXT = 1
        private const val ITEM_WITH_DRAWABLE = 2
    }

    /**
     * A choice with a null drawable gets ITEM_ONLY_TEXT (1), and any non-null drawable gets
     * ITEM_WITH_DRAWABLE (2).
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).choice.drawable == null) ITEM_ONLY_TEXT else ITEM_WITH_DRAWABLE

    }

    /**
     * The declared return type is TextViewHolder because DrawableViewHolder extends it, and any
     * view type other than 2 falls through to the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        return if(viewType == ITEM_WITH_DRAWABLE){
            val v = LayoutInflater.from(context).inflate(R.layout.list_of_botttom_sheet_item,parent,false)
            DrawableViewHolder(v)
        }else{
            val v = LayoutInflater.from(context).inflate(R.layout.list_group_agent_item,parent,false)
            TextViewHolder(v)
        }
    }

    /**
     * Both branches call the same open bind, so a DrawableViewHolder reaches its override either
     * way, and a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val choiceListItem = getItem(position)
        if (holder is DrawableViewHolder)
            holder.bind(choiceListItem, onSelection)
        else if (holder is TextViewHolder)
            holder.bind(choiceListItem, onSelection)
    }

    private class DiffCallback : DiffUtil.ItemCallback<ChoiceListItem>() {
        /**
         * Rows count as the same when their underlying choice item is equal, so a changed label is
         * treated as an update rather than a remove followed by an insert.
         */
        override fun areItemsTheSame(
            oldItem: ChoiceListItem,
            newItem: ChoiceListItem
        ) = oldItem.choice.item == newItem.choice.item

        /**
         * Only the label and the selection are compared, so a change to the drawable alone does
         * not cause a rebind.
         */
        override fun areContentsTheSame(
            oldItem: ChoiceListItem,
            newItem: ChoiceListItem
        ) = oldItem.choice.displayValue == newItem.choice.displayValue && oldItem.isSelected == newItem.isSelected

    }

    /**
     * The name and select_view lookups run once, when the holder is created, and bind then derives
     * the text, the selected state, the marker's visibility and the text style from isSelected.
     */
    open inner class TextViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.name)
        private val selectView = view.findViewById<View>(R.id.select_view)
        open fun bind(
            item: ChoiceListItem,
            onSelection: (ChoicesBottomSheet.Choice) -> Unit
        ) {
            val choice = item.choice
            val isSelected = item.isSelected
            name.text = choice.displayValue
            name.isSelected = isSelected
            view.isSelected = isSelected
            selectView.visibility = if (isSelected) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(
                name,
                if (isSelected) R.style.TextAppearance_List_Selected else R.style.TextAppearance_List_Unselected
            )
            view.setOnClickListener {
                // The item is read when the click happens, because positions shift after list
                // updates, and a tap is ignored while the holder has no adapter position.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onSelection(getItem(adapterPosition).choice)
                }
            }
        }
    }

    /**
     * Adds the icon on top of the text binding, so the icon layout must also contain name and
     * select_view for the superclass lookups to succeed.
     */
    inner class DrawableViewHolder(view: View) :
        TextViewHolder(view) {

        private val iconView = view.findViewById<ImageView>(R.id.image_view_holder_right)

        override fun bind(
            item: ChoiceListItem,
            onSelection: (ChoicesBottomSheet.Choice) -> Unit
        ) {
            super.bind(item, onSelection)
            iconView.setImageDrawable(item.choice.drawable)
        }
    }

    data class ChoiceListItem(
        val choice: ChoicesBottomSheet.Choice,
        val isSelected: Boolean
    )
}
