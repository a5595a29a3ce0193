/*
 * Shows a list of `ScheduledDay` entries, with each row displaying its value text. A selected row
 * is marked selected and shows a marker view. A row tap only reports its adapter position to
 * `onSelection`; the adapter changes no state itself, so a new list must be submitted, and
 * DiffUtil compares that list by equality.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notifications.schedule.ScheduledDay
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.common.utils.unbox

class CustomDaysAdapter(private val context: Context,
        private val onSelection: (Int) -> Unit) :
        ListAdapter<ScheduledDay, CustomDaysAdapter.DayViewHolder>(DayDiffCallback()) {

    inner class DayViewHolder(val view: View) :
            RecyclerView.ViewHolder(view), View.OnClickListener {

        val nameView: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A holder that is being removed or is not yet bound has `NO_POSITION`, and taps on it
            // are ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onSelection(bindingAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.nameView.text = getItem(position).value.unbox()
        holder.nameView.isSelected = getItem(position).selected.unbox()
        // GONE rather than INVISIBLE, so unselected rows reserve no space for the marker.
        holder.selectView.visibility =
                if (getItem(position).selected.unbox()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_custom_days_item, parent, false)
        return DayViewHolder(view)
    }

    /**
     * Used for comparing two [ScheduledDay]s during a list update
     */
    private class DayDiffCallback : DiffUtil.ItemCallback<ScheduledDay>() {

        /**
         * Whole-value equality serves for both identity and contents, so a day whose fields change
         * counts as one item removed and another inserted, not an in-place change.
         */
        override fun areItemsTheSame(oldItem: ScheduledDay, newItem: ScheduledDay): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ScheduledDay, newItem: ScheduledDay): Boolean {
            return oldItem == newItem
        }
    }
}
