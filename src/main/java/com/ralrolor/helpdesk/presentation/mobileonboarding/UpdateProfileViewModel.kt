/*
 * Loads an update-profile form from the backend and submits its edited fields, publishing the
 * fields and any validation errors as FormData. clearFormFields fetches the form only while
 * formData is still null, and onFormLoaded stores both the fields and formId.
 * setEditableFormFields then sends the fields with that formId, so submitting before a load passes
 * a null id. formLoading is true while a submission runs; success sets formSubmitEnabled true and
 * failure sets it false.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.rx.scheduler.SchedulerProvider
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.forms.FormData
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.OnboardingStepResponse
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class UpdateProfileViewModel(
    private var controller: IProfileUpdateAPI,
    private var schedulers: SchedulerProvider
) :
    DisposableViewModel(), OnboardingFormContract {

    // Data
    private var formId: String? = null
    /**
     * Null means no form is held yet; clearFormFields uses this to decide whether to fetch.
     */
    override val formData = MutableLiveData<FormData>()
    override val formSubmitEnabled = SingleLiveEvent<Boolean>()
    override val formLoading = SingleLiveEvent<Boolean>()

    class UpdateProfileViewModelFactory(
        private val controller: IProfileUpdateAPI,
        private val schedulers: SchedulerProvider
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UpdateProfileViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UpdateProfileViewModel(controller, schedulers) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    /**
     * Rx Single callback: form is set on success and e on error, so only one branch runs.
     */
    private fun onFormLoaded(form: Form?, e: Throwable?) {
        if (form != null) {
            formData.value = FormData(form.formFields, emptyList())
            formId = form.formId
        }
        if (e != null) {
            Timber.e(e)
        }
    }

    private fun onSubmitStarted() {
        formLoading.value = true
    }

    private fun onSubmitFinished() {
        formLoading.value = false
    }

    private fun onSubmitSuccess(response: OnboardingStepResponse) {
        Timber.d("Form submitted successfully!")
        formSubmitEnabled.value = true
    }

    /**
     * Only a validation failure republishes FormData, using the fields that were submitted
     * together with the server's errors; other errors leave formData as it was.
     */
    private fun onSubmitError(formsAsList: List<FormField>, e: Throwable?) {
        if (e is FdBackendValidationException) {
            formData.value = FormData(formsAsList, e.validationErrors)
        }
        Timber.e("Error in submission")
        formSubmitEnabled.value = false
    }

    /**
     * Replaces the shown fields locally with no errors, which also makes later clearFormFields
     * calls skip the fetch.
     */
    override fun setFormFields(formsAsList: List<FormField>) {
        formData.value = FormData(formsAsList, emptyList())
    }

    override fun setEditableFormFields(formsAsList: List<FormField>) {
        // formId is null here unless a form was loaded first.
        controller.submitUpdateProfileForm(formsAsList, formId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .doOnSubscribe { onSubmitStarted() }
            .doFinally { onSubmitFinished() }
            .subscribe({ onSubmitSuccess(it) }) { onSubmitError(formsAsList, it) }
            .addTo(disposables)
    }

    /**
     * Never resets formData; it only triggers the first load of the form.
     */
    override fun clearFormFields() {

        if (formData.value == null) {
            controller.getUpdateAdminProfileForm()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe { form, e ->
                    onFormLoaded(form, e)
                }
                .addTo(disposables)
        } else {
            Timber.d("Form is already loaded. No need to load from middleware.")
        }
    }
}
