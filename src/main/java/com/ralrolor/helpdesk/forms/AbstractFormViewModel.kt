/*
 * Backs a form screen: it loads a form through `formType`, lets the user change fields and submits
 * them with the current attachments, and attachment calls are forwarded to `attachmentUploader`.
 * Each outcome is posted to LiveData that the getter methods expose. Most updates post a
 * `FormBehaviour` paired with `firstLoad`. `load()` fetches only while the cached `formState` is
 * null, and `showLoading()` clears that cache to force a refetch. `modifyFields` needs a loaded
 * `formState` and serializes its read-modify-write with `formStateMutex`. `submit` and
 * `fetchUpdateForm` store backend validation errors so that later re-renders keep showing them.
 */
package com.ralrolor.helpdesk.forms

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.ralrolor.helpdesk.NoNetworkException
import com.ralrolor.helpdesk.app.CrashReporter
import com.bralelio.errors.FdBackendException
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Requester
import com.dorvalin.ralrolor.backend.ValidationError
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.NetworkUtils
import livedata.SingleLiveEvent
import app.errors.ErrorMessage
import com.bralelio.errors.FdError

/**
 * Base ViewModel for form screens: loads the form, reacts to field changes and submits it, delegating attachment handling to
 * [AttachmentUploader].
 **/
abstract class AbstractFormViewModel<T>(
    application: Application,
    private val attachmentUploader: AttachmentUploader,
    private val formType: FormType<T>,
    private val fdClient: FdClient,
    private val formsUseCase: FormsUseCase,
) : AndroidViewModel(application), FormViewModel<T>, AttachmentUploader by attachmentUploader {
    private val submitting = MutableLiveData<Boolean>()
    private val resultLiveData = MutableLiveData<T>()
    /**
     * Set only through `setSubmitEnabled`, which a successful submit calls with true, and read
     * back by `hasUnsavedChanges`.
     */
    private var submitted = false // Has the form been submitted?
    /**
     * Holds the errors from the latest validation exception, so `fetchUpdateForm` and
     * `displayFormFields` can rebuild `FormData` with the same error markers.
     */
    private var validationErrors = emptyList<ValidationError>()
    /**
     * True until the first successful `load` has posted its form, after which every posted pair
     * carries false.
     */
    private var firstLoad = true
    /**
     * Cached loaded form: while non-null, `load()` returns at once, and `modifyFields` does
     * nothing until it is set.
     */
    private var formState: FormData? = null
    /**
     * Makes concurrent `modifyFields` coroutines read, update and write `formState` one after
     * another, so no update is lost.
     */
    private val formStateMutex = Mutex()
    private val formStateLiveData = MutableLiveData<Pair<FormBehaviour, Boolean>>()
    private val refreshEvent = MutableLiveData<Unit>()
    private val errorEvent = MutableLiveData<FdError>()
    private val loading = MutableLiveData<Boolean>()
    private val messageEvent = SingleLiveEvent<ErrorMessage>()
    private val applicationContext: Context get() = getApplication<Application>()

    override fun showLoading() {
        // Clearing the cache first is what lets the following `load()` pass its null guard and
        // fetch again.
        formState = null
        load()
    }

    /**
     * Whether the form is being loaded.
     */
    override fun loadingState(): MutableLiveData<Boolean> {
        return loading
    }

    /**
     * Form messages.
     */
    override fun formState(): SingleLiveEvent<ErrorMessage> {
        return messageEvent
    }

    /**
     * The behaviour of the underlying forms may change depending on information loaded in the mean time. This live data propagates such
     * changes.
     **/
    override fun formBehaviourState(): MutableLiveData<Pair<FormBehaviour, Boolean>> {
        return formStateLiveData
    }

    /**
     * Whether a submit call is underway.
     **/
    override fun submitState(): MutableLiveData<Boolean> {
        return submitting
    }

    override fun setRequester(
        requester: Requester,
        formFields: List<FormField>,
    ) {
        // Works on a copy so the requester field can be replaced by index without changing the
        // caller's list.
        val animateOnUpdate = formFields.toMutableList()
        viewModelScope.launch {
            // Only a field with id "requester_id" is rebuilt; if there is none, nothing is posted.
            animateOnUpdate.firstOrNull { it.id == "requester_id" }?.apply {
                val formField =
                    newBuilder()
                        .displayValue(requester.email).meta(requester.name!!)
                        .hint("Go Call")
                        .value(requester.id).build()
                // The index is looked up in the original list, which matches the copy because the
                // copy has the same order and size.
                animateOnUpdate[formFields.indexOf(this)] = formField
                val formData = FormData(animateOnUpdate, emptyList())
                formBehaviourState().postValue(
                    FormBehaviour(formData) to firstLoad,
                )
            }
        }
    }

    /**
     * Submits the form fields together with the current attachments.
     **/
    override fun submit(formFields: List<FormField>) {
        viewModelScope.launch {
            try {
                // The `finally` below resets this flag even when the submit throws or the
                // coroutine is cancelled.
                submitState().postValue(true)
                try {
                    val data = formType.submit(fdClient, formFields, getAttachments())
                    // A successful submit sets `submitted` to true, so `hasUnsavedChanges()`
                    // reports true afterwards.
                    setSubmitEnabled(true)
                    entityState().postValue(data)
                } catch (e: FdBackendValidationException) {
                    // Kept so that later `fetchUpdateForm` and `displayFormFields` calls still
                    // show these errors.
                    validationErrors = e.validationErrors

                    // A message is posted only when the exception carries a non-empty text; the
                    // field errors are posted either way.
                    if (e.msg != null && e.msg!!.isNotEmpty()) {
                        formState().postValue(ErrorMessage.MessageString(e.msg!!))
                    }

                    val formData = FormData(formFields, e.validationErrors)
                    formBehaviourState().postValue(
                        FormBehaviour(formData) to firstLoad,
                    )
                } catch (e: FdBackendException) {
                    // Backend errors are turned into a message by `formType`, while any other
                    // exception is logged and reported through `CrashReporter`.
                    formState().postValue(formType.toErrorMessage(e, applicationContext))
                } catch (e: Exception) {
                    Logger.tag("AbstractFormViewModel").error(e)
                    formState().postValue(CrashReporter.reportError(e))
                }
            } finally {
                submitState().postValue(false)
            }
        }
    }

    /**
     * Fetches the form again for the given fields and value.
     **/
    override fun fetchUpdateForm(
        formFields: List<FormField>,
        value: String?,
    ) {
        viewModelScope.launch {
            try {
                // The new fields are paired with the stored `validationErrors`, and unlike the
                // other posts this one sets `shouldScrollToError` to false.
                val addedForm = formType.fetchFormForContact(fdClient, formFields, value, formsUseCase)
                val formData = FormData(addedForm.formFields, validationErrors)
                formBehaviourState().postValue(
                    FormBehaviour(formData, shouldScrollToError = false) to firstLoad,
                )
            } catch (e: FdBackendValidationException) {
                validationErrors = e.validationErrors
                val formData = FormData(formFields, e.validationErrors)
                formBehaviourState().postValue(
                    FormBehaviour(formData) to firstLoad,
                )
            } catch (e: FdBackendException) {
                formState().postValue(CrashReporter.reportError(e))
            }
        }
    }

    override fun modifyFields(
        fieldId: String,
        state: String,
    ) {
        // Runs on the IO dispatcher because `updateFormFieldState` is called directly in this
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            formStateMutex.withLock {
                // `return@launch` ends the whole coroutine when no form has been loaded yet, and
                // `withLock` still releases the mutex.
                val oldState = formState ?: return@launch
                // The cached fields are wrapped in a `Form` and sent with the changed field id and
                // state, and the existing errors are carried over unchanged.
                val updatedForm = fdClient.updateFormFieldState(Form(formFields = oldState.forms), fieldId, state)
                val formData = FormData(updatedForm.formFields, oldState.errors)
                // The result is written back so the next `modifyFields` call builds on this update
                // and not on the original form.
                formState = formData
                formBehaviourState().postValue(
                    FormBehaviour(formData) to firstLoad,
                )
            }
        }
    }

    override fun hasUnsavedChanges(): Boolean {
        return submitted
    }

    override fun setSubmitEnabled(value: Boolean) {
        submitted = value
    }

    /**
     * Error states raised while loading the form.
     **/
    override fun formBehaviour(): MutableLiveData<FdError> {
        return errorEvent
    }

    override fun displayFormFields(formFields: List<FormField>) {
        val formData = FormData(formFields, validationErrors)
        formBehaviourState().postValue(
            FormBehaviour(formData) to firstLoad,
        )
    }

    override fun entityState(): MutableLiveData<T> {
        return resultLiveData
    }

    final override fun load() {
        // Once a form is cached, repeated calls do nothing, for example when the screen is
        // recreated.
        if (formState != null) {
            return
        }
        viewModelScope.launch {
            try {
                loadingState().postValue(true)
                // Posts an empty form paired with false before fetching, which clears any fields
                // shown earlier.
                formBehaviourState().postValue(
                    FormBehaviour(FormData(emptyList(), emptyList())) to false,
                )
                try {
                    // The connectivity check is made only for forms whose requester is editable,
                    // and throwing inside the `try` still lets the `finally` reset `loading`.
                    if (formType.isRequesterEditable() && !NetworkUtils.isConnected(applicationContext)) {
                        throw NoNetworkException()
                    }
                    val formData = formType.load(fdClient, formsUseCase)

                    formState = formData
                    // Fires the refresh event exposed by `validationErrors()` after the new form
                    // has been cached.
                    validationErrors().postValue(Unit)
                    formBehaviourState().postValue(
                        FormBehaviour(formData) to firstLoad,
                    )
                    // Flipped only after posting, so the first successful load's pair carries true
                    // and later posts carry false.
                    firstLoad = false
                } catch (e: FdBackendException) {
                    // Load failures go to `errorEvent`, which `formBehaviour()` exposes, not to
                    // the message event used by `submit`.
                    formBehaviour().postValue(CrashReporter.reportNonFatal(applicationContext, e))
                }
            } finally {
                loadingState().postValue(false)
            }
        }
    }

    override fun validationErrors(): MutableLiveData<Unit> {
        return refreshEvent
    }
}
