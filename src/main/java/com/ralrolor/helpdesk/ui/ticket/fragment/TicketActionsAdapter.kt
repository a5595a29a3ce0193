/*
 * Lists ticket actions as bottom-sheet rows, using a watchers layout for the watcher action and an
 * icon layout for every other action. getItemViewType picks the type from the action at each
 * position, and onCreateViewHolder inflates the matching layout. onBindViewHolder then binds the
 * action, plus the shared watchers list for watcher rows. Taps go to the optional
 * OnItemClickListener along with that row's action.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.bindings.FrameLayoutBindings
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.ticket.model.Action

class TicketActionsAdapter(actions: List<Action>, private val watchers: List<Agent>, private val listener: OnItemClickListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val actions: List<Action> = actions

    companion object {
        private const val ITEM_WATCHERS = 1
        private const val ITEM_OTHER_ACTIONS = 2
    }

    interface OnItemClickListener {
        fun onActionSelected(item: Action)
    }

    /**
     * Base row that binds the action's name, icon and click handler. It is open so the watcher row
     * can extend it, and a tap does nothing when the listener is null.
     */
    open class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val action: TextView = view.findViewById(R.id.name)
        private val actionIcon: ImageView = view.findViewById(R.id.icon)

        fun bind(item: Action, listener: OnItemClickListener?) {
            TextViewBindings.setDetailAction(action, item)
            ImageViewBindings.setActionIcon(actionIcon, item)
            view.setOnClickListener {
                listener?.onActionSelected(item)
            }
        }
    }

    class WatcherViewHolder(view: View) : ViewHolder(view) {
        private val watchersLayout: FrameLayout = view.findViewById(R.id.watchers_layout)
        private val extraWatchersCount: TextView = view.findViewById(R.id.extra_watcher_count)

        /**
         * Binds the name, icon and click through the base row first, then the extra watcher count
         * and avatars, using the same watchers list for every watcher row.
         */
        fun bind(item: Action, watchers: List<Agent>, listener: OnItemClickListener?) {
            super.bind(item, listener)
            TextViewBindings.setAdditionalWatchersCount(extraWatchersCount, watchers)
            FrameLayoutBindings.setWatchersAvatarUI(watchersLayout, watchers)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only Action.WATCHER gets the watchers layout. Every other action, including repeated
        // ones, uses the icon layout.
        return if (actions[position] == Action.WATCHER) {
            ITEM_WATCHERS
        } else {
            ITEM_OTHER_ACTIONS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder

        if (viewType == ITEM_WATCHERS) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_sheet_option_watchers, parent, false)
            holder = WatcherViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_sheet_option_with_icon, parent, false)
            holder = ViewHolder(view)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // WatcherViewHolder is checked first because it is also a ViewHolder. In the reverse
        // order, watcher rows would get only the base binding, with no avatars or extra count.
        if (holder is WatcherViewHolder) {
            holder.bind(actions[position], watchers, listener)
        } else if (holder is ViewHolder) {
            holder.bind(actions[position], listener)
        }
    }
}
