/*
 * Shows a titled bottom sheet of choices that load asynchronously and marks the one whose label
 * equals the current value. A tap passes that choice to the listener and closes the sheet.
 * newInstance puts the title and current value into arguments, which onCreate reads back, while
 * the loader and listener live only in fields.
 */
package com.dorvalin.ui.components

import android.graphics.drawable.Drawable
import com.ralrolor.helpdesk.R
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class ChoicesBottomSheet : AbstractChoiceBottomSheet() {

    interface ChoiceLoader {
        suspend fun load(): List<Choice>
    }

    data class Choice(
        val displayValue: String,
        val item: Any?,
        val drawable: Drawable? = null
    )

    private lateinit var _title: String
    private var currentValue: String? = null
    private lateinit var options: ChoiceLoader
    private var onChoiceSelected: ((Choice) -> Unit)? = null

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CURRENT_VALUE = "EXTRA_CURRENT_VALUE"

        /**
         * Only an instance built here has its lateinit loader and listener set, since neither goes
         * into the arguments.
         */
        fun newInstance(
            title: String,
            currentValue: String?,
            options: ChoiceLoader,
            listener: (Choice) -> Unit
        ): BottomSheetDialogFragment {
            return ChoicesBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_CURRENT_VALUE, currentValue)
                }
                onChoiceSelected = listener
                this.options = options
            }
        }
    }

    override fun getTitle(): String = _title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            _title = getString(EXTRA_TITLE)!!
            currentValue = getString(EXTRA_CURRENT_VALUE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no listener, the sheet closes at once, and returning here also keeps the unset
        // lateinit loader from being read.
        if (onChoiceSelected == null) {
            return dismiss()
        }

        choiceAdapter = ChoiceAdapter(requireContext()) {
            onChoiceSelected?.invoke(it)
            dismiss()
        }
        recyclerView.adapter = choiceAdapter

        lifecycleScope.launch {
            val options = options.load()
            val adapter = choiceAdapter as ChoiceAdapter
            adapter.submitList(options.map { ChoiceAdapter.Item(it, it.displayValue == currentValue) })
            // The search bar shows only for more than ten choices, so 11 shows it and 10 hides it.
            searchView.isVisible = options.size > 10
            searchView.setHint(R.string.search_hint)
            // Filters the full loaded list by label, case-insensitively, and keeps the selected
            // mark. It returns the filtered list so SearchView can report empty results, and an
            // empty query matches every choice.
            searchView.onSearchQuery = { query ->
                options.filter { it.displayValue.contains(query, ignoreCase = true) }
                    .map { ChoiceAdapter.Item(it, it.displayValue == currentValue) }
                    .also { (this@ChoicesBottomSheet.choiceAdapter as ChoiceAdapter).submitList(it) }
            }
        }

    }
}
