/*
 * Shows ticket actions as rows in a bottom sheet and reports taps through an optional listener.
 * There is one row per entry in actions, and that list sets both the count and the order.
 * getItemViewType picks a layout from the action, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder routes by holder class. Only a WATCHER row also fills its avatar stack and
 * overflow count from the shared watchers list, which every watcher row receives whole.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bindings.AvatarStack
import app.bindings.IconBindings
import app.bindings.TicketTextBindings
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.threads.model.Action

class BottomSheetOptionsAdapter(
    private val actions: List<Action>,
    private val watchers: List<Agent>,
    private val listener: OptionClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only Action.WATCHER gets the watcher layout. Every other action uses the plain icon row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (actions[position] == Action.WATCHER) VIEW_TYPE_WATCHER else VIEW_TYPE_ACTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return if (viewType == VIEW_TYPE_WATCHER) {
            WatchersViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_sheet_option_watchers, parent, false)
            )
        } else {
            OptionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_sheet_option_with_icon, parent, false)
            )
        }
    }

    /**
     * The WatchersViewHolder check must come first. That class extends OptionViewHolder, so
     * testing the base class first would bind watcher rows through plain bind and leave their
     * avatars and count unset.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WatchersViewHolder) {
            holder.bindWatchers(actions[position], watchers, listener)
        } else if (holder is OptionViewHolder) {
            holder.bind(actions[position], listener)
        }
    }

    override fun getItemCount(): Int = actions.size

    interface OptionClickListener {
        fun onActionSelected(action: Action)
    }

    open class OptionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val optionTitle: TextView = view.findViewById(R.id.name)
        private val optionIcon: ImageView = view.findViewById(R.id.icon)

        /**
         * With a null listener a click handler is still installed, but a tap calls nothing.
         */
        fun bind(action: Action, listener: OptionClickListener?) {
            TicketTextBindings.setActionLabel(optionTitle, action)
            IconBindings.setActionIcon(optionIcon, action)

            view.setOnClickListener { listener?.onActionSelected(action) }
        }
    }

    class WatchersViewHolder(view: View) : OptionViewHolder(view) {
        private val watchersLayout: FrameLayout = view.findViewById(R.id.watchers_layout)
        private val extraCount: TextView = view.findViewById(R.id.extra_watcher_count)

        fun bindWatchers(action: Action, watchers: List<Agent>, listener: OptionClickListener?) {
            // Runs the base binding first, so a watcher row gets the same label, icon and click
            // handling as any other action before its watcher views are filled.
            super.bind(action, listener)
            TicketTextBindings.showOverflowCount(extraCount, watchers)
            AvatarStack.bindAgentAvatars(watchersLayout, watchers)
        }
    }

    companion object {
        private const val VIEW_TYPE_WATCHER = 1
        private const val VIEW_TYPE_ACTION = 2
    }
}
