/*
 * Shows a titled bottom-sheet list of notification schedule items, reports the tapped item to a
 * caller-supplied listener, then closes. The list and listener are set only through newInstance
 * and are held in plain fields. Only the title string resource id travels through the arguments
 * bundle. onCreate reads that id back, getTitle resolves it, and onViewCreated builds the adapter
 * that maps a tapped position to its item and passes it to the listener.
 */
package com.ralrolor.helpdesk.ui.common.bottomsheet.status.fragment

import android.os.Bundle
import android.view.View
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet
import com.ralrolor.helpdesk.components.choice.formfieldselection.NotificationScheduleAdapter
import com.ralrolor.helpdesk.components.choice.formfieldselection.NotificationScheduleAdapter.NotificationScheduleListItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationScheduleBottomSheet : AbstractChoiceBottomSheet() {

    private var listener: ItemSelectionListener? = null
    private var items = listOf<NotificationScheduleListItem>()
    private var titleRes: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleRes = it.getInt("EXTRA_TITLE")
        }
    }

    override fun getTitle(): String {
        return getString(titleRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields set by newInstance are not in the bundle, so a sheet the system recreates arrives
        // with no listener or items and closes itself instead of showing an empty list.
        if (listener == null || items.isEmpty()) {
            dismiss()
            return
        }
        choiceAdapter = NotificationScheduleAdapter(requireContext()) {
            listener?.onItemSelected(items[it])
            dismiss()
        }
        recyclerView.adapter = choiceAdapter
        (choiceAdapter as NotificationScheduleAdapter).setItems(items)
    }

    interface ItemSelectionListener {
        fun onItemSelected(item: NotificationScheduleListItem)
    }

    companion object {
        fun newInstance(title: Int, list: List<NotificationScheduleListItem>, listener: ItemSelectionListener): BottomSheetDialogFragment {
            val dialog = NotificationScheduleBottomSheet()
            val argument = Bundle()
            argument.apply {
                putInt("EXTRA_TITLE", title)
            }
            dialog.arguments = argument
            dialog.items = list
            dialog.listener = listener
            return dialog
        }
    }
}
