/*
 * Defines the ticket filter form for the form framework. The base class receives the title and
 * reset dialog strings, DependentSelectHandler as the updater and a FilterOptionsLoader for the
 * same filter id. Form loading and query hash merging are delegated to LoadFilterUseCase, and
 * multi-select options to MultiSelectFilterUseCase.
 */
package com.ralrolor.helpdesk.ticketFilter

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ticketFilter.domain.LoadFilterUseCase
import com.ralrolor.helpdesk.ticketFilter.domain.MultiSelectFilterUseCase
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItemsProvider
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectSearchSource
import com.dorvalin.form.model.AbstractFormSource
import com.dorvalin.form.model.Form2
import com.dorvalin.form.model.FormConfig
import com.dorvalin.form.model.FormField2
import com.dorvalin.form.model.QueryHash
import com.dorvalin.form.model.ResetDialogConfig

class TicketFilterForm(
    private val filterId: String,
    private val loadFilterUseCase: LoadFilterUseCase,
    private val multiSelectFilterUseCase: MultiSelectFilterUseCase,
    private val tentativeQueryHashList: List<QueryHash>
) : AbstractFormSource<Form2>(
    FormConfig(
        title = R.string.ticket_filter,
        submitTitle = R.string.apply,
        progressTitle = R.string.loading,
        searchPlaceHolder = R.string.search_fields,
        resetDialogConfig = ResetDialogConfig(
            R.string.reset_dialog_title,
            R.string.reset_dialog_content,
            R.string.reset,
            R.string.cancel
        )
    ),
    DependentSelectHandler(),
    FilterOptionsLoader(filterId, loadFilterUseCase)
) {
    /**
     * Unlike FilterOptionsLoader, this load passes the tentative query hashes along with the
     * filter id.
     */
    override suspend fun fetchForm(): Form2 {
        val fields = loadFilterUseCase.getTicketFilterFormFields(filterId, tentativeQueryHashList)
        return Form2(fields)
    }

    suspend fun loadMultiSelectOptions(
        formField: FormField2
    ): MultiSelectSearchSource? {
        return multiSelectFilterUseCase.fetchMultiSelectFilterOptions(formField)
    }

    fun updateQueryHashes(updatedQueryHashList: List<QueryHash>, updatedForm: Form2): List<QueryHash> {
        // The incoming list is copied into a new mutable list before merging, so the caller's list
        // itself is not handed to the use case.
        return loadFilterUseCase.mergeUpdatedHashes(updatedQueryHashList.toMutableList(), updatedForm)
    }

    fun getMultiSelectSheet(
        formField: FormField2
    ): MultiSelectItemsProvider? {
        return multiSelectFilterUseCase.loadMultiSelectFilterOptions(formField)
    }
}
