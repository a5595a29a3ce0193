package com.ralrolor.helpdesk.ui.servicetask.bottomSheet

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.ActionOptionsAdapter
import com.ralrolor.helpdesk.OptionsBottomSheet
import com.dorvalin.ralrolor.backend.ServiceTaskAction

class ServiceTaskActionsBottomSheet : OptionsBottomSheet(), ActionOptionsAdapter.OnActionSelectedListener {
    companion object {
        fun newInstance(
            fieldAgentEligibleActions: List<ServiceTaskAction>
        ) = ServiceTaskActionsBottomSheet().apply {
            arguments = Bundle().apply {
                // The list is stored as an ArrayList (the enum values are Serializable); the key must
                // match the one read in createAdapter.
                putSerializable(
                    "fieldAgentEligibleActions",
                    ArrayList(fieldAgentEligibleActions)
                )
            }
        }
    }

    override fun createAdapter(bundle: Bundle): RecyclerView.Adapter<*> {
        @Suppress("UNCHECKED_CAST")
        val fieldAgentEligibleActions =
            bundle.getSerializable("fieldAgentEligibleActions") as ArrayList<ServiceTaskAction>?
        // Throws if the sheet was created without newInstance, because the argument list is then
        // missing.
        return ActionOptionsAdapter(fieldAgentEligibleActions!!, this)
    }

    override fun onActionSelected(action: ServiceTaskAction) {
        dismiss()
        // If neither the parent fragment nor the activity implements the listener, the selection
        // is dropped without notice.
        getActionHandler()?.onActionSelected(action)
    }

    // The parent fragment handles the selection if it listens for it, otherwise the hosting activity.
    private fun getActionHandler() : ActionOptionsAdapter.OnActionSelectedListener? =
        parentFragment.let { it as? ActionOptionsAdapter.OnActionSelectedListener }
            ?: let { activity as? ActionOptionsAdapter.OnActionSelectedListener }
}
