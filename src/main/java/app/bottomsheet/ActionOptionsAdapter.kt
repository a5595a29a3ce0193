/*
 * Shows a fixed list of service task actions in a RecyclerView, one row per item, and reports the
 * action of a tapped row to an optional listener. onCreateViewHolder inflates the row layout, and
 * the view holder looks up its text and icon views once. Each bind fills those views through
 * helper functions and attaches the click handler.
 */
package app.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.ServiceTaskAction
import app.ui2.setLocationUpdateIcon
import app.ui2.setLocationUpdateText

/**
 * Adapter class for showing action options
 */
class ActionOptionsAdapter(
        private val items: List<ServiceTaskAction>,
        private val onActionSelected: OnActionSelectedListener?
) : RecyclerView.Adapter<ActionOptionsAdapter.ActionOptionViewHolder>() {

    override fun onBindViewHolder(holder: ActionOptionViewHolder, position: Int) {
        holder.bind(items[position], onActionSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet_option_with_icon, parent, false)
        return ActionOptionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ActionOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val optionName: TextView = itemView.findViewById(R.id.name)
        private val optionIcon: ImageView = itemView.findViewById(R.id.icon)

        fun bind(item: ServiceTaskAction, onActionSelected: OnActionSelectedListener?) {
            setLocationUpdateText(optionName, item)
            setLocationUpdateIcon(optionIcon, item)
            // The listener is set again on every bind so that a recycled row reports its current
            // item; with a null listener, taps do nothing.
            itemView.setOnClickListener { onActionSelected?.onActionSelected(item) }
        }
    }

    interface OnActionSelectedListener {
        fun onActionSelected(selectedAction: ServiceTaskAction)
    }
}
