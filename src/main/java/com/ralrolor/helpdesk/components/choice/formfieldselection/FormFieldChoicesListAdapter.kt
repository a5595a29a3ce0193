/*
 * Shows form fields as a selectable RecyclerView list and reports a tapped row as its FormField.
 * The caller owns selection: it submits FormFieldListItem objects through submitList, and the
 * adapter never changes isSelected itself. A new list must be submitted for a highlight to move.
 * DiffCallback decides which rows rebind, and onBindViewHolder turns isSelected into text style,
 * selected state and the indicator view.
 */
package com.ralrolor.helpdesk.components.choice.formfieldselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.form.model.FormField

class FormFieldChoicesListAdapter(
    private val context: Context,
    private val onSelection: (FormField) -> Unit
) : ListAdapter<FormFieldChoicesListAdapter.FormFieldListItem, FormFieldChoicesListAdapter.ViewHolder>(
    DiffCallback()
) {

    private class DiffCallback : DiffUtil.ItemCallback<FormFieldListItem>() {

        override fun areItemsTheSame(oldItem: FormFieldListItem, newItem: FormFieldListItem): Boolean {
            // Rows are matched by field id, so a field whose selection flips stays the same row
            // and is rebound in place, not removed and re-inserted.
            return oldItem.formField.id == newItem.formField.id
        }

        override fun areContentsTheSame(oldItem: FormFieldListItem, newItem: FormFieldListItem): Boolean {
            // Data class equality covers isSelected, so toggling selection counts as a content
            // change and the row is rebound.
            return oldItem == newItem
        }
    }

    data class FormFieldListItem(
        val formField: FormField,
        val isSelected: Boolean
    )

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val name: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is NO_POSITION while a row is being removed or not yet laid out, and
            // getItem cannot take it, so such taps are ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onSelection(getItem(adapterPosition).formField)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.list_group_agent_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: FormFieldListItem = getItem(position)
        val formField: FormField = item.formField
        val isSelected: Boolean = item.isSelected
        holder.name.text = formField.display_value
        // Every bind sets all selection visuals, so a recycled view that last showed a selected
        // row loses its highlight.
        holder.name.isSelected = isSelected
        holder.view.isSelected = isSelected
        holder.selectView.isVisible = isSelected
        TextViewCompat.setTextAppearance(
            holder.name,
            if (isSelected)
                R.style.TextAppearance_List_Selected
            else
                R.style.TextAppearance_List_Unselected
        )
    }
}
