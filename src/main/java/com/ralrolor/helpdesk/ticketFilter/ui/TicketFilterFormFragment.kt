/*
 * Shows a ticket filter form and returns the edited filter to the hosting activity as an activity
 * result. onCreateView reads the filter id and query hashes from the arguments, injects the view
 * model factory through the logged-in component and gives the compose view to the base
 * FormFragment. onViewCreated observes three streams: load errors replace the form with a retry
 * view, failures show a toast, and finished form data is turned into the result intent.
 * Single-select fields open a choices bottom sheet, and picking a value other than the current one
 * passes an updated field copy to the view model. Labels are localized through resource ids from
 * the view model, where an id of 0 means the raw text is kept.
 */
package com.ralrolor.helpdesk.ticketFilter.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.databinding.TicketFilterBinding
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.ErrorViewBindings
import errors.ErrorView.ActionsHandler
import app.errors.FdErrorUtils
import app.ticketfilter.di.TicketFilterModule
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.bralelio.errors.FdBackendException
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItemsProvider
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectSearchSource
import com.dorvalin.form.model.Choice2
import com.dorvalin.form.model.Form2
import com.dorvalin.form.model.FormField2
import com.dorvalin.form.model.QueryHash
import com.dorvalin.form.presentation.FormFragment
import com.dorvalin.ui.components.ChoicesBottomSheet
import com.dorvalin.ui.setVisible

/**
 * Implements ActionsHandler so that onRetry can be overridden.
 */
internal class TicketFilterFormFragment : FormFragment<Form2>(), ActionsHandler {

    companion object {
        /**
         * The argument keys written here are read back in onCreateView. The list is copied into an
         * ArrayList because putParcelableArrayList only accepts that type.
         */
        fun newInstance(
            filterId: String,
            queryHashList: List<QueryHash>,
        ): TicketFilterFormFragment {
            return TicketFilterFormFragment().apply {
                arguments = Bundle().apply {
                    putString("FILTER_ID", filterId)
                    putParcelableArrayList("QUERY_LIST", ArrayList(queryHashList))
                }
            }
        }
    }

    private lateinit var binding: TicketFilterBinding
    private lateinit var filterId: String
    private var queryHashList: List<QueryHash> = emptyList()
    /**
     * Set by ticketFilterFormComponent.inject in onCreateView, and read by ViewModelProvider right
     * after. Injection must happen before that line.
     */
    lateinit var factory: TicketFilterFormViewModel.Factory

    /**
     * The same object as the inherited viewModel, cast to the subtype so that the filter-specific
     * label and query-hash methods can be called.
     */
    private lateinit var filterViewModel: TicketFilterFormViewModel

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Finish the hosting activity on back press
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        filterId = arguments?.getString("FILTER_ID") ?: ""
        // The cast needs QUERY_LIST to be present. A null value would fail the cast to a non-null
        // List, and newInstance always puts it.
        queryHashList = arguments?.getParcelableArrayList<QueryHash>("QUERY_LIST") as List<QueryHash>
        // getLoggedInComponent is called with a safe call. When it yields null, inject below is
        // skipped and factory stays unassigned.
        val ticketFilterFormComponent = FdApplication.getInstance(requireContext())
            .getLoggedInComponent()?.ticketFilterFormInjector(
                TicketFilterModule(filterId,queryHashList)
            )

        ticketFilterFormComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory)[TicketFilterFormViewModel::class.java]
        // The loading state is shown only when the filter starts with at least one query hash.
        viewModel.setShowLoading(queryHashList.isNotEmpty())
        filterViewModel = viewModel as TicketFilterFormViewModel
        binding = TicketFilterBinding.inflate(inflater, container, false)
        super.getComposeView(binding.composeView)
        // Restores whether the form had loaded, so that onLoadError does not cover an already
        // loaded form after recreation.
        super.isFormLoaded = savedInstanceState?.getBoolean("is_form_loaded") ?: false
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // the fragment.
        with(viewModel) {
            errorEvent.observe(viewLifecycleOwner) { onLoadError(it) }
            failureEvent.observe(viewLifecycleOwner) {
                showErrorToast(it)
            }
            data.observe(viewLifecycleOwner) {
                finishWithResult(it)
            }
        }
    }

    override fun onRetry() {
        // The compose view is made visible again before reloading, because showErrorState hid it.
        showForm()
        viewModel.refresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_form_loaded", isFormLoaded)
    }

    private fun showForm() {
        binding.composeView.setVisible(true)
        binding.formErrorView.setVisible(false)
    }

    /**
     * If the label is empty, the field label resource for the id is used. If it is one of five
     * known keys, it is mapped through getLabelRes. Otherwise it is returned as is: "group_id"
     * becomes its resource string, while "Open" stays "Open".
     */
    override fun formatDisplayValue(id: String, existingLabel: String): String {
        return if (existingLabel == "") {
            requireContext().resources.getString(filterViewModel.getFieldLabelRes(id))
        } else {
            val displayValue = if(existingLabel in listOf("any_agent_id", "responder_id", "any_group_id", "group_id", "Company")){
                requireContext().resources.getString(filterViewModel.getLabelRes(existingLabel))
            }
            else existingLabel

            displayValue
        }
    }

    override fun getDisplayValueForMultiSelectValue(values: List<String>, condition: String): List<String> {
        val displayValues = mutableListOf<String>()
        // Each value is looked up with getConditionLabelRes, and 0 means the raw value is kept.
        // The output has the same order and size as values.
        val results = values.map { value ->
            val labelRes = filterViewModel.getConditionLabelRes(value, condition)
            if (labelRes != 0) {
                val resolvedValue = requireContext().resources.getString(labelRes)
                displayValues.add(resolvedValue)
            } else {
                displayValues.add(value)
            }
        }
        return displayValues
    }

    private fun onLoadError(throwable: Throwable) {
        // A load error replaces the form only before it has loaded. Later errors change nothing on
        // screen through this path.
        if (!isFormLoaded) {
           showErrorState(throwable)
        }
    }

    private fun showErrorState(throwable: Throwable) {
        val errorMessage =
            FdErrorUtils.toErrorState(requireContext(), throwable)
        // The retry handler runs onRetry, which shows the form again and refreshes the view model.
        ErrorViewBindings.showError(binding.formErrorView, errorMessage.err, null, ErrorUiState.RetryHandler { onRetry() })
        with(binding) {
            composeView.setVisible(false)
            formErrorView.setVisible(true)
        }
    }

    private fun showErrorToast(error: Throwable) {
        // Expects the failure to be an FdBackendException. Error code 10001 shows the no-network
        // text, and any other code shows the generic message.
        if (((error as FdBackendException).errorCode) == 10001) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.err_no_network), Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    override fun formatSelectedValues(values: List<String>, condition: String): List<String> {
        val result = mutableListOf<String>()
        // Works like getDisplayValueForMultiSelectValue but uses getValueLabelRes. For example, a
        // value whose resource id is 0 appears unchanged in the result.
        values.forEach { value ->
            val resId = filterViewModel.getValueLabelRes(value, condition)
            if (resId != 0) {
                result.add(requireContext().resources.getString(resId))
            } else {
                result.add(value)
            }
        }
        return result
    }
    /**
     * SingleSelectFormField calls this when a plain single-select field is tapped.
     */
    override fun showBottomSheet(formField: FormField2) {
        // The first display value of the localized field is shown as the current choice, so
        // displayValues must not be empty.
        val items = localizeFormField(formField)
        val choicesBottomSheet = ChoicesBottomSheet.newInstance(
            items.label,
            items.displayValues.first(),
            object : ChoicesBottomSheet.ChoiceLoader {
                override suspend fun load(): List<ChoicesBottomSheet.Choice> {
                    return (items.options?.map { choice ->
                        ChoicesBottomSheet.Choice(
                            choice.label,
                            choice
                        )
                    } ?: emptyList())
                }
            }

        ) { choice ->
            val option = choice.item
            if (option is Choice2) {
                // Choosing the value already selected does nothing. Otherwise the new value and
                // label are set on the field and on its queryHash, so both stay in step.
                if (option.value != formField.values.first()) {
                    viewModel.removeField(
                        formField.copy(
                            values = listOf(option.value),
                            displayValues = listOf(option.label),
                            queryHash = formField.queryHash.copy(
                                displayValues = listOf(option.label),
                                values = listOf(option.value)
                            )
                        )
                    )
                }
            }
        }
        // Uses a different tag from the dependent-dropdown sheet in hideBottomSheet.
        DisplayHelpers.showDialogIfAbsent(
            choicesBottomSheet, childFragmentManager,
            "SINGLE_SELECT_BOTTOM_SHEET_TAG"
        )
    }

    /**
     * SingleSelectFormField calls this when a dependent dropdown field is tapped.
     */
    override fun hideBottomSheet(formField: FormField2) {
        // Options with choiceId "any" or "-1" get the localized "any" and "none" labels. All other
        // options keep their label and value.
        val items = formField.copy(options = formField.options?.map { option ->
            when(option.choiceId){
                "any" -> option.copy(label =  getString(R.string.any),value = option.value)
                "-1" -> option.copy(label =  getString(R.string.none),value = option.value)
                else -> option.copy(label =  option.label,value = option.value)
            }
        })
        val choicesBottomSheet = ChoicesBottomSheet.newInstance(
            items.label,
            getDisplayValue(items.displayValues.first()),
            object : ChoicesBottomSheet.ChoiceLoader {
                override suspend fun load(): List<ChoicesBottomSheet.Choice> {
                    return (items.options?.map { choice ->
                        ChoicesBottomSheet.Choice(
                            choice.label,
                            choice
                        )
                    } ?: emptyList())
                }
            }

        ) { choice ->
            val option = choice.item
            if (option is Choice2) {
                // Same rule as in showBottomSheet: the view model gets the updated copy only when
                // the value changed, and it is compared against the field as received, not the
                // relabeled copy.
                if (option.value != formField.values.first()) {
                    viewModel.removeField(
                        formField.copy(
                            values = listOf(option.value),
                            displayValues = listOf(option.label),
                            queryHash = formField.queryHash.copy(
                                displayValues = listOf(option.label),
                                values = listOf(option.value)
                            )
                        )
                    )
                }
            }
        }
        DisplayHelpers.showDialogIfAbsent(
            choicesBottomSheet, childFragmentManager,
            "MULTI_SELECT_BOTTOM_SHEET_TAG"
        )
    }

    override fun createBottomSheetConfig(formField: FormField2): MultiSelectItemsProvider? {
        return filterViewModel.loadMultiSelectFilterOptions(formField)
    }

    /**
     * Maps the two special values "any" and "-1" to localized text. For example, "-1" shows
     * R.string.none and "5" stays "5".
     */
    override fun getDisplayValue(value: String): String {
        return when(value){
            "any" -> getString(R.string.any)
            "-1" -> getString(R.string.none)
            else -> value
        }
    }

    override fun createBottomSheetState(formField: FormField2): MultiSelectSearchSource? {
        return filterViewModel.fetchMultiSelectFilterOptions(formField)
    }

    /**
     *  Function to map the fetched values from api to UI localised values
     */
    private fun localizeFormField(formField: FormField2): FormField2 {
        val updatedOptions = mutableListOf<Choice2>()

        // The lookup key pairs the field type with its first value. A resource id of 0 leaves
        // displayValues untouched.
        val id = formField.type
        val key = formField.values.first()
        val labelResId = filterViewModel.getFilterValueLabelRes(id, key)
        // This assigns to the passed-in formField itself, before the copy below, so the caller's
        // field also sees the localized display value.
        formField.displayValues = if (labelResId != 0) {
            listOf(requireContext().getString(labelResId))
        } else {
            formField.displayValues
        }

        formField.options?.let { options ->
            options.forEach { option ->
                val key = option.value
                // As with the field value above, an option without a label resource keeps its
                // own label.
                val optionResId = filterViewModel.getFilterValueLabelRes(id, key)
                // Options are rebuilt in their original order, and only the label can change.
                val optionLabel = if (optionResId != 0) requireContext().getString(optionResId) else option.label
                val updatedOption = option.copy(value = key, label = optionLabel)
                updatedOptions.add(updatedOption)
            }
        }
        // When formField.options is null, the copy gets an empty options list, not null.
        val updatedFormFieldWithOption = formField.copy(options = updatedOptions)
        return updatedFormFieldWithOption

    }

    private fun finishWithResult(data: Form2) {
        // The result is built in three steps: the query hashes that changed in the form, then
        // applyFormUpdate on them, then markRelativeTimeHashes on that output.
        val hashList = filterViewModel.getChangedQueryHashes(data).toMutableList()
        val hashListResults =
            filterViewModel.applyFormUpdate(hashList, data)
        val relativeTimeLabelList =
            filterViewModel.markRelativeTimeHashes(hashListResults.toMutableList())

        // Only an explicit false counts as invalid. If isValid is true or still null, the labeled
        // hashes are sent with SHOULD_RESET false. If it is false, an empty list is sent with
        // SHOULD_RESET true.
        val shouldReset = viewModel.isValid.value == false
        val intent = Intent().apply {
            putParcelableArrayListExtra("APPLY_QUERY_HASH_LIST", ArrayList(
                    if (shouldReset) emptyList() else relativeTimeLabelList))
            putExtra("SHOULD_RESET", shouldReset)
        }
        requireActivity().apply {
            // The result is set before finish so that the caller receives RESULT_OK together with
            // the intent.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
