/*
 * A bottom sheet lists extra ticket actions and watchers, then passes the chosen action to a
 * listener.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.OptionsBottomSheet
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.threads.model.Action

class TicketActionsBottomSheet : OptionsBottomSheet(), BottomSheetOptionsAdapter.OptionClickListener {
    override fun createAdapter(bundle: Bundle): RecyclerView.Adapter<out RecyclerView.ViewHolder> {

        // Both lists must be present under these keys, since casting a missing, null entry to a
        // non-null ArrayList throws.
        val moreActions = bundle.getParcelableArrayList<Action>("extras_more_options") as ArrayList<Action>
        val watchers = bundle.getParcelableArrayList<Agent>("extras_watchers") as ArrayList<Agent>
        return BottomSheetOptionsAdapter(moreActions, watchers, this)
    }

    override fun onActionSelected(item: Action) {
        dismiss()
        findListener()?.onActionSelected(item)
    }

    private fun findListener(): BottomSheetOptionsAdapter.OptionClickListener? {
        // The parent fragment takes precedence over the activity. If neither implements the
        // listener, the selection is dropped after the sheet closes.
        return parentFragment as? BottomSheetOptionsAdapter.OptionClickListener ?: activity as? BottomSheetOptionsAdapter.OptionClickListener
    }

    companion object
}
