package com.dorvalin.form.presentation

import androidx.lifecycle.LiveData
import com.dorvalin.form.model.Form2
import com.dorvalin.form.model.FormConfig
import com.dorvalin.form.model.FormField2

/**
 * T is the type emitted by data.
 */
interface FormViewModel<T> {
    val formConfig: FormConfig
    val formFields: LiveData<List<FormField2>>

    /**
     * This takes the same Form2 type that formResult emits.
     */
    fun submitForm(form: Form2)
    val isResetEnabled: LiveData<Boolean>
    val isLoading: LiveData<Boolean>
    fun setShowLoading(isLoading: Boolean)
    val isValid: LiveData<Boolean>

    /**
     * The current search query of the field list.
     */
    val searchQuery: LiveData<String>
    fun clearErrors()

    /**
     * Takes the changed value of a field and fetches the form updated for it.
     */
    fun removeField(field: FormField2)

    /**
     * Takes the changed value of a field that is already in the form.
     */
    fun addField(field: FormField2)

    /**
     * errorEvent and failureEvent both carry a Throwable and are exposed as separate streams.
     */
    val errorEvent: LiveData<Throwable>
    val failureEvent: LiveData<Throwable>
    fun refresh()
    fun saveFieldValues(searchTerm: String, formFields: List<FormField2>)
    val data: LiveData<T>
    val formResult: LiveData<Form2>
    fun loadForm(query: String)
}
