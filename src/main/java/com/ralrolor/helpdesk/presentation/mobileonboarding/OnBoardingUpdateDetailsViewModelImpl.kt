/*
 * Loads the profile update form from the backend, publishes it as FormData, and submits the user's
 * field values back. mayBeLoadForm fetches the form only while formLiveData is empty, and it
 * records the form id that submitFormData later sends. A submission raises liveProgressSwitch for
 * the length of the request and ends with true or false on liveFormSubmittedEvent. On a validation
 * failure, the entered fields are published again together with the server's errors. saveForms
 * writes the user's current fields back without errors.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.ralrolor.helpdesk.forms.FormData
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class OnBoardingUpdateDetailsViewModelImpl(
    private var controller: IProfileUpdateAPI,
    private var schedulers: SchedulerProvider
) : AbstractViewModel(), OnBoardingUpdateDetailsViewModel {

    override val formLiveData = MutableLiveData<FormData>()
    override val liveFormSubmittedEvent = SingleLiveEvent<Boolean>()
    override val liveProgressSwitch = SingleLiveEvent<Boolean>()

    /**
     * Stays null until a form load succeeds, so a submit before that passes a null id.
     */
    private var formIdUpdateProfile: String? = null

    override fun mayBeLoadForm() {

        // A form stored by saveForms or a failed submit also counts as loaded, so the user's edits
        // are not replaced by a fresh fetch.
        if (formLiveData.value == null) {
            val disposable = controller.getUpdateAdminProfileForm()
                .compose(schedulers.ioToMainSingleScheduler())
                .subscribe { form, t ->

                    form?.let {
                        formLiveData.value = FormData(it.formFields, emptyList())
                        formIdUpdateProfile = it.formId
                    }

                    // Load errors are only logged, which leaves formLiveData null, so a later call
                    // tries again.
                    t?.let {
                        Timber.e(it)
                    }

                }
            disposable.addTo(disposables)
        } else {
            Timber.d("Form is already loaded. No need to load from middleware.")
        }
    }

    override fun submitFormData(formsAsList: List<FormField>) {
        val disposable = controller.submitUpdateProfileForm(
            formsAsList, formIdUpdateProfile
        ).compose(schedulers.ioToMainSingleScheduler())
            .doOnSubscribe {
                liveProgressSwitch.value = true
            }
            .doFinally { liveProgressSwitch.value = false }
            .subscribe({ response ->
                Timber.d("Form submitted successfully!")
                liveFormSubmittedEvent.value = true
            }, { error ->
                if (error is FdBackendValidationException) {
                    // The submitted fields are published again so the user keeps their input while
                    // seeing the field errors.
                    formLiveData.value = FormData(formsAsList, error.validationErrors)
                }
                Timber.e("Error in submission")
                // Every error, validation or not, ends with a false event.
                liveFormSubmittedEvent.value = false
            })

        disposable.addTo(disposables)
    }

    override fun saveForms(formsAsList: List<FormField>) {
        // The error list is cleared each time, so old validation messages disappear once edits are
        // saved.
        formLiveData.value = FormData(formsAsList, emptyList())
    }

    class Factory(
        val controller: IProfileUpdateAPI,
        val schedulers: SchedulerProvider
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(OnBoardingUpdateDetailsViewModelImpl::class.java)) {
                return OnBoardingUpdateDetailsViewModelImpl(controller, schedulers) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }


}
