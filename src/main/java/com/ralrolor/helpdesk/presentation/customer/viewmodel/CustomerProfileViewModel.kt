/*
 * Holds the state of a customer profile screen in three LiveData holders (progress, form fields
 * and errors), which the screen reads through the getters and callers fill through the setters.
 * Progress starts true. setError and setFormFields each clear it before publishing their value.
 * refresh turns progress back on and publishes FdError(true, null) on the error stream. Every
 * write uses LiveData's value setter, so all calls must come from the main thread.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.ralrolor.backend.FormField
import com.bralelio.errors.FdError
import com.dorvalin.rx.scheduler.SchedulerProvider
import org.greenrobot.eventbus.EventBus

class CustomerProfileViewModel(context: Context, eventBus: EventBus, private val schedulerProvider: SchedulerProvider) : ViewModel() {

    /**
     * Created on first access; the setProgress call in the init block triggers that, so the model
     * starts with progress set to true.
     */
    private val progressLiveData by lazy { MutableLiveData<Boolean>() }
    private val statesLiveData by lazy { MutableLiveData<List<FormField>>() }
    private val errorsLiveData by lazy { MutableLiveData<FdError>() }

    init {
        setProgress(true)
        showProgress()
    }

    private fun postLoadingState() {
        errorsLiveData.value = FdError(true, null)
    }

    fun showProgress() {
        setProgress(true)
    }


    fun refresh() {
        setProgress(true)
        postLoadingState()
    }

    fun getErrors(): MutableLiveData<FdError> {
        return errorsLiveData
    }

    fun getProgress(): MutableLiveData<Boolean> {
        return progressLiveData
    }

    fun getFormFields(): MutableLiveData<List<FormField>> {
        return statesLiveData
    }

    fun setProgress(state: Boolean) {
        progressLiveData.value = state
    }

    fun setError(error: FdError) {
        setProgress(false)
        errorsLiveData.value = error
    }

    fun setFormFields(formFields: List<FormField>) {
        setProgress(false)
        statesLiveData.value = formFields
    }

    class CustomerProfileViewModelFactory(private val context: Context, private val eventBus: EventBus, private val schedulerProvider: SchedulerProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only a requested class that CustomerProfileViewModel can be assigned to gets built;
            // any other class throws.
            if (modelClass.isAssignableFrom(CustomerProfileViewModel::class.java)) {
                return CustomerProfileViewModel(context, eventBus, schedulerProvider) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
