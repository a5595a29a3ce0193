/*
 * Shows FormField options as selectable rows and reports which one was tapped. Callers submit
 * lists of FormFieldListItem, and ListAdapter diffs them with FormFieldDiffCallback.
 * onBindViewHolder applies each item's isSelected flag to the row's text, styling and check view.
 * A tap maps the holder's position back to its item and passes the FormField to onSelection. The
 * adapter never changes isSelected itself, so a new selection only appears once the caller submits
 * a new list.
 */
package com.ralrolor.helpdesk.components.choice.formfieldselection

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
import com.dorvalin.ralrolor.backend.FormField

class FormFieldChoicesAdapter(
    private val context: Context,
    private val onSelection: (FormField) -> Unit
) : ListAdapter<FormFieldChoicesAdapter.FormFieldListItem, FormFieldChoicesAdapter.FormFieldViewHolder>(
    FormFieldChoicesAdapter.FormFieldDiffCallback()
) {

    /**
     * isSelected is part of the generated equals. A field whose selection flips counts as changed
     * content and its row is rebound.
     */
    data class FormFieldListItem(
        val formField: FormField,
        val isSelected: Boolean
    )

    private class FormFieldDiffCallback : DiffUtil.ItemCallback<FormFieldListItem>() {
        override fun areContentsTheSame(
            oldItem: FormFieldListItem,
            newItem: FormFieldListItem
        ): Boolean {
            // Data-class equality compares both formField and isSelected.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: FormFieldListItem,
            newItem: FormFieldListItem
        ): Boolean {
            // Rows match by formField.id. The same field with a different isSelected is therefore
            // an update in place, not a removal and an insertion.
            return oldItem.formField.id == newItem.formField.id
        }
    }

    override fun onBindViewHolder(holder: FormFieldViewHolder, position: Int) {
        val item = getItem(position)
        val formField = item.formField
        val selected = item.isSelected
        holder.nameView.text = formField.displayValue
        holder.nameView.isSelected = selected
        holder.view.isSelected = selected
        holder.selectView.visibility = if (selected) View.VISIBLE else View.GONE
        // Visibility and text appearance are set in both branches on every bind. Without that, a
        // recycled row would keep the previous item's selected look.
        TextViewCompat.setTextAppearance(
            holder.nameView,
            if (selected)
                R.style.TextAppearance_List_Selected
            else
                R.style.TextAppearance_List_Unselected
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FormFieldViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_group_agent_item, parent, false)
        return FormFieldViewHolder(view)
    }

    inner class FormFieldViewHolder(val view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        val nameView: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)
        override fun onClick(v: View?) {
            // Skips the click when bindingAdapterPosition is NO_POSITION (-1), which would be an invalid index for
            // getItem.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // The FormField is read from the current list at click time, so the callback gets
                // the item and not an index.
                onSelection(getItem(bindingAdapterPosition).formField)
            }
        }
    }
}
