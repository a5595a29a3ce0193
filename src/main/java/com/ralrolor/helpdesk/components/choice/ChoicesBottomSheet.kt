/*
 * Shows a titled bottom sheet that loads choices asynchronously from a ChoiceSource, marks the
 * entry whose display text equals the current value, and passes the tapped choice to a listener
 * before dismissing. The factory puts the title and current value in the fragment arguments, while
 * the listener and source live only in fields set by create. Loading runs in the lifecycle scope,
 * then fills the adapter and sets up a search filter over the loaded list.
 */
package com.ralrolor.helpdesk.components.choice

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class ChoicesBottomSheet : AbstractChoiceBottomSheet() {
    /**
     * Set only in onCreate when arguments exist, so getTitle throws if it was never assigned.
     */
    private lateinit var _title: String
    private lateinit var options: ChoiceSource
    private var listener: ((Choice) -> Unit)? = null
    private var currentValue: String? = null

    interface ChoiceSource {
        suspend fun load(fdClient: FdClient, agentUseCase: FetchChoices): List<Choice>
    }

    companion object Factory {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CURRENT_VALUE = "EXTRA_CURRENT_VALUE"

        fun create(
            title: String?,
            currentValue: String?,
            options: ChoiceSource,
            listener: (Choice) -> Unit
        ): BottomSheetDialogFragment {
            val bottomSheet = ChoicesBottomSheet()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_CURRENT_VALUE, currentValue)
            bottomSheet.arguments = args
            bottomSheet.listener = listener
            bottomSheet.options = options
            return bottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Requires a non-null title argument; a null title passed to create makes this throw.
            _title = it.getString(EXTRA_TITLE)!!
            currentValue = it.getString(EXTRA_CURRENT_VALUE)
        }
    }

    override fun getTitle(): String {
        return _title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no listener there is nothing to report a selection to, so the sheet closes at once.
        if (listener == null) {
            dismiss()
        } else {
            choiceAdapter = ChoicesAdapter(requireContext()) {
                listener?.invoke(it)
                dismiss()
            }

            recyclerView.adapter = choiceAdapter

            // Selection is matched by display text, so every choice sharing the current value's
            // text is marked selected.
            lifecycleScope.launch {
                val list = options.load(client, agentUseCase)
                (choiceAdapter as ChoicesAdapter).submitList(list.map { ChoicesAdapter.ChoiceListItem(choice = it, isSelected = it.displayValue == currentValue) })
                // The search field appears only above 10 choices: 11 shows it, 10 hides it.
                searchView.isVisible = list.size > 10
                searchView.setHint(R.string.global_search_hint)
                // Each query filters the full loaded list, not the last result, by
                // case-insensitive substring; an empty query keeps every choice.
                searchView.onSearchQuery = { query ->
                    val filteredList = list.filter {
                        it.displayValue.contains(query, ignoreCase = true)
                    }.map {
                        ChoicesAdapter.ChoiceListItem(choice = it, isSelected = it.displayValue == currentValue)
                    }
                    (choiceAdapter as ChoicesAdapter).submitList(filteredList)
                    filteredList
                }
            }
        }
    }

    /**
     * A choice with a drawable is shown with the image row layout in ChoicesAdapter.
     */
    data class Choice(val displayValue: String,
                      val item: Any?,
                      val drawable: Drawable? = null)
}
