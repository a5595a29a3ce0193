/*
 * Loads a form from the source into formResult during construction and keeps field-by-field copies
 * of its fields as a baseline. Later edits are compared against that baseline to set
 * isResetEnabled and isValid. Submission, field removal and refresh run in viewModelScope and
 * clear submitting or isLoading in a finally block. Load failures go to errorEvent and submit
 * failures to failureEvent, while saveFieldValues and loadForm only publish filtered fields or a
 * query.
 */
package com.dorvalin.form.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvalin.form.model.AbstractFormSource
import com.dorvalin.form.model.Form2 as Form
import com.dorvalin.form.model.FormConfig
import com.dorvalin.form.model.FormField2 as FormField
import com.dorvalin.form.model.QueryHash
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

abstract class FormViewModelImpl<T>(application: Application, private val formType: AbstractFormSource<T>) :
    AndroidViewModel(application), FormViewModel<T> {

    override val errorEvent = MutableLiveData<Throwable>()

    override val formConfig: FormConfig = formType.formConfig

    override val data: MutableLiveData<T> = MutableLiveData()

    override val isLoading = SingleLiveEvent<Boolean>()

    open val submitting = SingleLiveEvent<Boolean>()

    override val isValid: MutableLiveData<Boolean> = MutableLiveData()

    override val failureEvent = MutableLiveData<Throwable>()

    override val formResult: MutableLiveData<Form> = MutableLiveData()

    override val isResetEnabled = SingleLiveEvent<Boolean>()

    override val formFields: MutableLiveData<List<FormField>> = MutableLiveData()

    override val searchQuery: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Baseline filled in refresh(). isFormSubmitted, clearErrors and getChangedQueryHashes compare
     * against it, and it stays empty until the first fetch succeeds.
     */
    private val initialFormFields = mutableListOf<FormField>()

    init {
        // Runs during construction, so refresh() is final to keep subclasses from overriding a method
        // called before their own state exists.
        refresh()
    }

    override fun submitForm(form: Form) {
        submitting.value = true

        viewModelScope.launch {
            try {
                // The result is cast unchecked to T, and any exception from readResult goes to
                // failureEvent; the finally clears submitting in both cases.
                data.value = formType.updater?.readResult(form) as T
            } catch (e: Exception) {
                failureEvent.value = e

            } finally {
                submitting.value = false
            }
        }
    }

    override fun setShowLoading(show: Boolean) {
        // Writes isValid: removeField passes the changed-from-baseline flag here and clearErrors
        // passes false.
        isValid.value = show
    }

    override fun removeField(formField: FormField) {
        isLoading.value = true
        viewModelScope.launch {
            // Requires refresh() to have set loadedForm first; otherwise this throws inside the
            // coroutine.
            var form = formResult.value!!
            try {
                // If updater is null or returns null, the current form is kept.
                form = formType.updater?.updateField(form, formField) ?: form
                formResult.value = form

            } finally {
                // This also runs when updateField throws (there is no catch), using the form read
                // before the update, and the exception then propagates. Example: a baseline of 3
                // fields and a form of 2 gives true, so reset is enabled.
                val isSubmitted = isFormSubmitted(form)
                this@FormViewModelImpl.isResetEnabled.value = isSubmitted
                setShowLoading(isSubmitted)
                isLoading.value = false
            }

        }
    }


    override fun clearErrors() {
        viewModelScope.launch {
            val newForm = formType.fieldsSource?.fetchFormFields()
            val current = formResult.value
            if (newForm != null) {
                // Uses list equality with the baseline, so reset is enabled only when the fetched
                // fields differ. A null fetch changes nothing, and with no loaded form current is
                // null, so formResult becomes null.
                val isSubmitted = newForm != initialFormFields
                this@FormViewModelImpl.isResetEnabled.value = isSubmitted
                this@FormViewModelImpl.formResult.value = current?.copy(newForm)
                setShowLoading(false)
            }
        }
    }


    override fun addField(formField: FormField) {
        // Acts only when a field with the same id is already in the loaded form, and then
        // delegates to removeField; with no loaded form or no match nothing happens.
        val formFields = formResult.value?.formFields?.toMutableList()

        formFields?.let {
            val existFieldIndex = formFields.indexOfFirst { it.id == formField.id }
            if (existFieldIndex >= 0) {
                removeField(formField)
            }
        }
    }


    final override fun refresh() {
        isLoading.value = true

        viewModelScope.launch {
            try {
                val data = formType.fetchForm()
                // The baseline is cleared and refilled only after fetchForm succeeds, so a failed
                // refresh keeps the previous baseline and form.
                initialFormFields.clear()
                for (it in data.formFields) {
                    initialFormFields.add(it.copy())
                }

                formResult.value = data
            } catch (e: Exception) {
                errorEvent.value = e

            } finally {
                isLoading.value = false
            }
        }
    }

    override fun saveFieldValues(searchTerm: String, formFields: List<FormField>) {
        var filteredFields = formFields
        if (searchTerm.isNotEmpty()) {
            // Case-insensitive substring match on label; an empty term publishes the list
            // unchanged.
            filteredFields = filteredFields.filter { field -> field.label.contains(searchTerm, true) }
        }
        this@FormViewModelImpl.formFields.value = filteredFields
    }

    override fun loadForm(query: String) {
        this.searchQuery.value = query
    }

    private fun createQueryHash(field: FormField): QueryHash {
        // Builds a new QueryHash from the six properties of the field's query hash.
        return QueryHash(
            field.queryHash.condition,
            field.queryHash.operator,
            field.queryHash.type,
            field.queryHash.values,
            field.queryHash.displayValues,
            field.queryHash.hasMultiSelection
        )
    }

    // True when the field count or any field's values differ from the initially loaded fields.
    private fun isFormSubmitted(field: Form): Boolean {
        // Compares by position, so the same fields in a different order with different values
        // count as changed. Example: both have 2 fields and field 1's values differ, giving true.
        return if (field.formFields.size == initialFormFields.size) {
            for (i in initialFormFields.indices) {
                if (initialFormFields[i].values != field.formFields[i].values) {
                    return true
                }
            }

            false
        } else {
            true
        }
    }

    // Query hashes of fields that are new or whose values changed since the form was loaded.
    open fun getChangedQueryHashes(form: Form): List<QueryHash> {
        // Fields are matched to the baseline by queryHash.condition, first match only, and a field
        // with no match counts as new. Example: baseline A,B and form A unchanged, B changed, C
        // give hashes for B and C.
        val queryHashList = mutableListOf<QueryHash>()

        form.formFields.forEach { field ->

            val filteredItem =
                initialFormFields.firstOrNull { it.queryHash.condition == field.queryHash.condition }
            if (filteredItem != null) {

                if (filteredItem.values != field.values) {
                    queryHashList.add(createQueryHash(field))
                }
            } else {

                queryHashList.add(createQueryHash(field))
            }
        }

        return queryHashList
    }
}
