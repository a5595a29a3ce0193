/*
 * Bottom sheet that lets the user pick one FormField from a list, with optional search.
 * newInstance puts the title and current value in the fragment arguments, but keeps the listener
 * and options only in fields. onCreate reads the arguments back, and onViewCreated builds the
 * adapter, marks the matching option as selected and wires up search. A fragment recreated through
 * its no-argument constructor has no listener and no options, so it dismisses itself.
 */
package com.ralrolor.helpdesk.components.choice.formfieldselection

import android.os.Bundle
import android.view.View
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet
import com.ralrolor.helpdesk.components.choice.formfieldselection.FormFieldChoicesAdapter.FormFieldListItem
import com.dorvalin.ralrolor.backend.FormField
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Single-choice picker over FormField options. Picking one notifies the listener, then dismisses the sheet.
 */
class FormFieldChoicesBottomSheet : AbstractChoiceBottomSheet() {
    private var listener: FormFieldSelectedListener? = null
    private var options: List<FormField> = emptyList()

    /**
     * Set only in onCreate when arguments exist. Calling getTitle before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _title: String
    private var currentValue: String? = null

    override fun getTitle(): String {
        return _title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the arguments have no title string.
            _title = it.getString(EXTRA_TITLE)!!
            // This literal key must match the one written in newInstance.
            currentValue = it.getString("EXTRA_CURRENT_VALUE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a listener or at least one option the list is never built, and the sheet is
        // dismissed instead.
        if (listener != null && options.isNotEmpty()) {
            // The pick callback first notifies the listener and then closes the sheet.
            choiceAdapter = FormFieldChoicesAdapter(requireContext()) {
                listener?.onFormFieldSelected(it)
                dismiss()
            }
            recyclerView.adapter = choiceAdapter
            with(choiceAdapter as FormFieldChoicesAdapter) {
                // An option is selected when its value equals currentValue. For example, with
                // currentValue "b" and values a, b, c, only the second row is selected.
                submitList(options.map {
                    FormFieldListItem(
                        it,
                        it.value == currentValue
                    )
                })
            }
            // The search field is only offered for longer option lists
            searchView.visibility = if (options.size > 10) {
                View.VISIBLE
            } else {
                View.GONE
            }
            searchView.setHint(R.string.global_search_hint)
            // Each query filters the full options list, not the list currently shown. Matching is
            // a case-insensitive substring test on displayValue, so "pri" matches "Priority", and
            // an empty query restores all options. A null displayValue throws.
            searchView.onSearchQuery = { query ->
                options.filter { option ->
                    option.displayValue!!.contains(query, true)
                }.map {
                    FormFieldListItem(
                        it,
                        it.value == currentValue
                    )
                }.also {
                    (choiceAdapter as FormFieldChoicesAdapter).submitList(it)
                }
            }
        } else {
            dismiss()
        }
    }

    interface FormFieldSelectedListener {
        fun onFormFieldSelected(formField: FormField)
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        @JvmStatic
        fun newInstance(
            title: String,
            currentValue: String?,
            options: List<FormField>,
            listener: FormFieldSelectedListener
        ): BottomSheetDialogFragment {
            return FormFieldChoicesBottomSheet().apply {
                val extras = Bundle()
                extras.putString(EXTRA_TITLE, title)
                extras.putString("EXTRA_CURRENT_VALUE", currentValue)
                arguments = extras
                // These two values are not stored in the Bundle.
                this.listener = listener
                this.options = options
            }
        }
    }
}
