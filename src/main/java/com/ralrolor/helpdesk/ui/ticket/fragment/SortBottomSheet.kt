/*
 * A bottom sheet lets the user choose a ticket sort field and a sort order from one list, save the
 * pair and notify the caller. onCreate injects the dependencies. onViewCreated wires the buttons
 * and adapter, then a coroutine loads the saved selection and the options from FdClient. Every
 * selection change goes through updateSelection, which replaces selectedSort and rebuilds all rows
 * from both option lists. Apply saves the pair only when both halves are set, then calls
 * applyListener and dismisses.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.labels.orderLabel
import app.labels.sortByLabel
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.SelectedSortFields
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class SortBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var ticketViewsUseCase: TicketViewsUseCase

    @Inject
    lateinit var client: FdClient

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerView.Adapter<*>
    private var sortByOptions: List<String> = emptyList()
    private var orderByOptions: List<String> = emptyList()
    private var selectedSort = SelectedSortFields()
    private lateinit var btnPositive: TextView
    /**
     * This listener lives only in this field and not in the arguments Bundle. A sheet re-created
     * by the framework therefore starts with it null, and onViewCreated dismisses it at once.
     */
    var applyListener: (() -> Unit)? = null

    companion object {

        fun newInstance(listener: () -> Unit): BottomSheetDialogFragment {
            return SortBottomSheet().apply { applyListener = listener }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
        // The lateinit fields are filled only when a logged-in component is present.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.injectSortBottomSheet(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_ticket_sort, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet opens fully expanded instead of at its peek height.
        bottomSheetDialog.behavior.state = STATE_EXPANDED

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (applyListener == null) {
            dismiss()
        } else {
            // btnPositive must be assigned before the coroutine below calls updateSelection, which
            // reads it.
            btnPositive = view.findViewById<TextView>(R.id.btn_positive).apply {
                text = getString(R.string.apply)

                setOnClickListener {
                    onApplyClicked(it)
                }
            }

            view.findViewById<TextView>(R.id.btn_negative).setOnClickListener {
                onCancelClicked(it)
            }

            recyclerView = view.findViewById(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // A tapped row builds the next selection from the current one through applyTo, so the
            // half that was not tapped is kept.
            adapter = ChoiceListAdapter(requireContext()) { option ->
                updateSelection(option.applyTo(selectedSort))
            }
            recyclerView.adapter = adapter

            lifecycleScope.launch {
                // The saved selection is applied first, so the rows are marked correctly once the
                // options arrive. If ticketSortOptions returns null, the list stays empty.
                updateSelection(ticketViewsUseCase.getSelectedSortOption())
                val options = client.ticketSortOptions() ?: return@launch
                sortByOptions = options.sortByOptions
                orderByOptions = options.orderByOptions
                // The index is the last sort-field row, because sort fields come before orders in
                // the list. For example, three fields give index 2.
                recyclerView.addItemDecoration(BottomSpacingDecoration(
                    recyclerView.context,
                    sortByOptions.size - 1
                ))
                updateAdapterItems()
            }
        }
    }

    private fun onApplyClicked(view: View) {
        lifecycleScope.launch {
            val sortBy = selectedSort.sortBy
            val orderBy = selectedSort.orderBy
            // The pair is saved only when both halves are set, but the listener and dismiss run
            // either way.
            if (sortBy != null && orderBy != null) {
                ticketViewsUseCase.setSelectedSortOption(sortBy, orderBy)
            }
            applyListener?.invoke()
            dismiss()
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun updateSelection(selectedSort: SelectedSortFields) {
        // This only enables the button, and only when the previous selection was complete and
        // differs from the new one. Nothing here disables it again.
        if (this.selectedSort.sortBy != null && this.selectedSort.orderBy != null
            && this.selectedSort != selectedSort) {
            btnPositive.isEnabled = true
        }

        this.selectedSort = selectedSort
        updateAdapterItems()
    }

    private fun updateAdapterItems() {
        // The adapter receives one list with the sort-field rows first and the order rows after
        // them. Each row is marked selected by equality with the matching half of selectedSort.
        val sortByItems = sortByOptions
            .map { option ->
                ChoiceListAdapter.SortOptionsItem(
                    SortOption.SortFieldOption(
                        displayValue = sortByLabel(option, requireContext()),
                        item = option,
                    ),
                    isSelected = option == selectedSort.sortBy
                )
            }
        val orderByItems = orderByOptions
            .map { option ->
                ChoiceListAdapter.SortOptionsItem(
                    SortOption.SortOrderOption(
                        displayValue = orderLabel(option, requireContext()),
                        item = option,
                    ),
                    isSelected = option == selectedSort.orderBy
                )
            }

        (adapter as ChoiceListAdapter).submitList(sortByItems + orderByItems)
    }
}
