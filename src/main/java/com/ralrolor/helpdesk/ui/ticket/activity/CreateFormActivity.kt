/*
 * Shows a configurable form screen whose title, button text, toasts, read-only and edit behaviour
 * all come from the FormType passed in the launching intent. The view model publishes form
 * definitions, and the activity renders them as child views of formFieldHolder through
 * FormFieldsBindings. Submitting, refreshing after field pushes, choosing a requester and saving
 * state all read the current values back out of those child views and hand them to the view model.
 * Attachment picking (request 1015) and requester creation (request 1018) return through
 * onActivityResult. Progress is shown with one dialog fragment that is looked up by tag and
 * replaced or removed as the view model reports.
 */
package com.ralrolor.helpdesk.ui.ticket.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.MaterialDialog
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.ticket.CreateFormScreenModule
import com.ralrolor.helpdesk.marketplace.MarketplaceController
import com.ralrolor.helpdesk.observe
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentFile
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CreateFormViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CreateFormViewModelImpl
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.FormType
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.IndependentServiceTaskForm
import com.ralrolor.helpdesk.toast
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.common.bindings.FormFieldsBindings
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AttachmentFormField
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField
import com.ralrolor.helpdesk.ui.common.customviews.formfields.RequesterActions
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.customer.activity.AddRequesterActivity
import com.ralrolor.helpdesk.ui.ticket.ShowMessage
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.ErrorViewBindings
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.form.model.ValidationError
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.marketplace.MarketplaceWebView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_create_service_task.*

private const val EXTRA_FORM_FIELD_TAG = "EXTRA_FORM_FIELD_TAG"
/**
 * Same value as the key read in handleAttachmentResult.
 */
private const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"

/**
 * Same values as the literal keys used in onSaveInstanceState and onRestoreInstanceState.
 */
private const val SAVED_INSTANCE_FORM_FIELDS = "SAVED_INSTANCE_FORM_FIELDS"
private const val SAVED_INSTANCE_VALIDATION_ERRORS = "SAVED_INSTANCE_VALIDATION_ERRORS"

/**
 * Implements the callbacks the error view and form field views call into: retry, attachment
 * request and removal, data pushes, requester push and adding a requester.
 */
class CreateFormActivity : LoggedInBaseActivity(),
    ErrorUiState.RetryHandler, AttachmentFormField.AttachmentHandler, BaseViewFormField.OnACFDataPushedListener,
    RequesterActions, BaseViewFormField.OnRequesterPushed {

    companion object {
        private const val EXTRA_FORM_TYPE = "EXTRA_FORM_TYPE"
        private const val TICKET = "ticket"

        @JvmStatic
        fun getIntent(context: Context, ticket: Ticket?, formType: FormType): Intent {
            return Intent(context, CreateFormActivity::class.java).apply {
                putExtra(TICKET, ticket as? Parcelable)
                putExtra(EXTRA_FORM_TYPE, formType)
            }
        }
    }

    /**
     * Set by the logged-in component during onComponentCreated, and it must be set before the
     * ViewModelProvider call there.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Supplies the timezone passed to every FormFieldsBindings.setForms call.
     */
    @Inject
    internal lateinit var agent: Agent

    private lateinit var viewModel: CreateFormViewModel

    /**
     * Latest errors from reloadForm or updatedForm; they are saved into instance state and used to
     * scroll to the first invalid field.
     */
    private var validationErrors: List<ValidationError>? = null

    /**
     * Both form observers can fire more than once, so this flag keeps the ticket's attachments
     * from being added again.
     */
    private var isAttachmentsPrePopulated: Boolean = false

    private var isReadOnly: Boolean = false

    private var isEditView: Boolean = false


    override fun onComponentCreated(savedInstanceState: Bundle?) {
        // Throws if the activity was started without a FormType extra, as getIntent always
        // provides one.
        val formType = intent.getParcelableExtra<FormType>(EXTRA_FORM_TYPE)!!

        // Injection happens only when a logged-in component exists; otherwise factory and agent
        // stay unset.
        FdApplication[this].getLoggedInComponent()
            ?.plus(CreateFormScreenModule(formType))
            ?.inject(this)

        setContentView(R.layout.activity_create_service_task)
        // Scoped to this activity, so after a configuration change the same view model and its
        // LiveData values are reused.
        viewModel = ViewModelProvider(this, factory).get(CreateFormViewModelImpl::class.java)

        isReadOnly = formType.isReadOnly
        isEditView = formType.isEditableView


        // Read-only forms also get false as the editable flag in each setForms call.
        if (isReadOnly) {
            submit.visibility = View.GONE
        }

        observeAttachments(viewModel)
        observeError(viewModel)
        observeProgress(viewModel, formType)

        // A created result finishes this screen through launchServiceTaskScreenForTicket, then
        // toasts formType.createdToast.
        viewModel.ticketCreated.observe(this@CreateFormActivity, Observer { tickets ->
            launchServiceTaskScreenForTicket(tickets)
            val message = getString(formType.createdToast)
            showMessage(ShowMessage(message))
        })
        iv_open_drawer.setOnClickListener { onBackPressed() }
        submit.setOnClickListener { submit() }
        toolbarTitle.text = getString(formType.title)
        submit.text = getString(formType.submitTitle)

        // Rebuilds every field view from the published forms and errors, then scrolls to the first
        // invalid view; updatedForm does the same apart from the scroll.
        viewModel.reloadForm.observe(this@CreateFormActivity) {
            validationErrors = it.errors
            FormFieldsBindings.setForms(
                formFieldHolder,
                it.forms,
                !isReadOnly,
                validationErrors,
                null,
                null,
                false,
                false,
                agent.timezone,
                false,
                true,
                findViewById(R.id.scrollView)
            )
            val ticket = intent.getParcelableExtra<Ticket>(TICKET)
            // A null savedInstanceState means a fresh launch, so the ticket's attachments are
            // copied into the view model only then, and only once.
            if (ticket != null && savedInstanceState == null && !isAttachmentsPrePopulated) {
                viewModel.addAttachments(ticket.attachments)
                isAttachmentsPrePopulated = true
            }
            scrollView.visibility = View.VISIBLE
            FormFieldsBindings.scrollToInvalidView(findViewById(R.id.scrollView), validationErrors)
        }
        viewModel.updatedForm.observe(this@CreateFormActivity) {
            validationErrors = it.errors
            FormFieldsBindings.setForms(
                formFieldHolder, it.forms, !isReadOnly,
                validationErrors,
                null,
                null,
                false,
                false,
                agent.timezone,
                false,
                true,
                findViewById(R.id.scrollView)
            )

            // Pre-populate the ticket's attachments once, unless state is being restored
            val ticketNew = intent.getParcelableExtra<Ticket>(TICKET)
            if (ticketNew != null && savedInstanceState == null && !isAttachmentsPrePopulated) {
                viewModel.addAttachments(ticketNew.attachments)
                isAttachmentsPrePopulated = true
            }
            scrollView.visibility = View.VISIBLE
        }

        // MarketPlace
        val cachedWebViewStore = this.cachedWebViewStore
        // The cached marketplace web view's background listener, when it is a
        // MarketplaceController, forwards field status pairs to viewModel.modifyFields.
        val view = cachedWebViewStore.obtain(MarketplaceWebView.MarketPlaceWebViewFactory())
        val marketplaceController = view.backgroundListener as? MarketplaceController
        marketplaceController?.fieldStatus?.observe(this@CreateFormActivity) { viewModel.modifyFields(it.first, it.second) }
        viewModel.formLoaded.observe(this@CreateFormActivity) {
            // Marketplace apps load only after the form has loaded, and only for form types that
            // define a background location.
            formType.marketplaceBGLocation?.let { it1 -> view.getApps(it1) }
        }
        // Marketplace ends
    }

    /**
     * Three sources drive progress: loading swaps the inline progress bar and form,
     * showIndeterminateProgress shows a dialog titled by the form type, and progress carries a
     * string resource or null. The two dialog sources share one fragment tag, so the latest
     * emission wins.
     */
    private fun observeProgress(viewModel: CreateFormViewModel, formType: FormType) {
        viewModel.loading.observe(this@CreateFormActivity, Observer {
            if (it) {
                progressBar.visibility = View.VISIBLE
                scrollView.visibility = View.GONE
                // Hiding the error view here clears an earlier error once a retry starts loading.
                formErrorView.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                scrollView.visibility = View.VISIBLE
            }
        })

        viewModel.showIndeterminateProgress.observe(this@CreateFormActivity, Observer {
            if (it) {
                showProgress(getString(formType.progressTitle))
            } else {
                hideProgress()
            }
        })

        viewModel.progress.observe(this) {
            if (it != null) {
                showProgress(getString(it))
            } else {
                hideProgress()
            }
        }
    }

    private fun observeError(viewModel: CreateFormViewModel) {
        viewModel.error.observe(this@CreateFormActivity, Observer {
            // When content should stay visible, only the error view is hidden; otherwise the error
            // view replaces the form.
            if (it.contentVisibility) {
                formErrorView.visibility = View.GONE
            } else {
                ErrorViewBindings.showError(formErrorView, it.err, null, this@CreateFormActivity)
                formErrorView.visibility = View.VISIBLE
                scrollView.visibility = View.GONE
            }
        })

        viewModel.message.observe(this@CreateFormActivity, Observer {
            this.toast(it.getString(this))
        })

        viewModel.errorMessage.observe(this@CreateFormActivity) {
            // A string resource takes precedence over the raw text; when both are null nothing is
            // shown.
            when {
                it.first != null -> showMessage(ShowMessage(getString(it.first!!)))
                it.second != null -> showMessage(ShowMessage(it.second!!))
            }
        }
    }

    private fun observeAttachments(viewModel: CreateFormViewModel) {
        viewModel.attachmentsLiveData.observe(this@CreateFormActivity, Observer {
            displayAttachmentsOnScreen(it)
        })

        // Emits the files that failed the size check so the user can confirm uploading them
        // anyway.
        viewModel.maximumSizeExceeded.observe(this@CreateFormActivity, ::showUploadAttachmentConfirmationDialog)

        viewModel.filesUploaded.observe(this@CreateFormActivity) {
            val message = getString(R.string.files_uploaded, it)
            showMessage(ShowMessage(message))
        }
    }

    /**
     * Android calls this after onStart, so the saved field values are rendered again with their
     * saved errors.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val formFieldList = savedInstanceState.getParcelableArrayList<FormField>("SAVED_INSTANCE_FORM_FIELDS")
        val validationErrorList: ArrayList<ValidationError>? =
            savedInstanceState.getParcelableArrayList("SAVED_INSTANCE_VALIDATION_ERRORS")
        FormFieldsBindings.setForms(
            formFieldHolder, formFieldList, !isReadOnly, validationErrorList, null, null, false, false,
            agent.timezone, false, false, findViewById(R.id.scrollView)
        )
        scrollView.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val formFields = getAllFormFields()
        // The cast holds because getAllFormFields builds an ArrayList.
        outState.putParcelableArrayList("SAVED_INSTANCE_FORM_FIELDS", formFields as ArrayList<out Parcelable>)
        outState.putParcelableArrayList(
            "SAVED_INSTANCE_VALIDATION_ERRORS",
            validationErrors?.toMutableList() as? ArrayList<ValidationError>
        )
    }

    /**
     * Edit views skip opening the detail screen, but both paths report RESULT_OK and finish.
     */
    private fun launchServiceTaskScreenForTicket(tickets: ArrayList<Ticket>) {
        if (!isEditView) {
            TicketDetailActivity.TicketDetailActivityStarter(this@CreateFormActivity)
                .withTickets(tickets)
                .withSelectedIndex(0)
                .start()
        }
        this@CreateFormActivity.setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Every child of formFieldHolder must be a BaseViewFormField, or the cast throws; the list
     * keeps the on-screen order of the fields.
     */
    private fun getAllFormFields(): List<FormField> {
        val formFields = ArrayList<FormField>()
        for (i in 0 until formFieldHolder.childCount) {
            val view = formFieldHolder.getChildAt(i) as BaseViewFormField
            formFields.add(view.formField)
        }
        return formFields
    }

    /**
     * Stops at the first changed field; an empty holder returns false, so back exits without
     * asking.
     */
    private fun checkFormFieldModified(): Boolean {
        var isModified = false
        for (i in 0 until formFieldHolder.childCount) {
            val view = formFieldHolder.getChildAt(i) as BaseViewFormField
            if (view.hasChanged) {
                isModified = true
                break
            }
        }
        return isModified
    }

    /**
     * A missing list is ignored; the view model checks sizes and may emit maximumSizeExceeded
     * instead of uploading.
     */
    private fun handleAttachmentResult(data: Intent) {
        val rawResults = data.getParcelableArrayListExtra<AttachmentFile>("EXTRA_ATTACHMENTS")
        rawResults?.let { viewModel.validateAttachmentSizeAndUpload(it) }
    }

    override fun onAttachmentRemoved(attachment: Attachment) {
        viewModel.removeAttachment(attachment)
    }

    /**
     * Only the first AttachmentFormField receives the list; any later ones are not updated.
     */
    private fun displayAttachmentsOnScreen(attachments: List<Attachment>) {
        for (i in 0 until formFieldHolder.childCount) {
            val view = formFieldHolder.getChildAt(i) as BaseViewFormField
            if (view is AttachmentFormField) {
                view.updateAttachments(attachments)
                break
            }
        }
    }

    private fun showUploadAttachmentConfirmationDialog(attachmentFileDetails: List<AttachmentFile>) {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setMessage(getString(R.string.attachment_error_fileSizeErrorMessage))
            .setNegativeButton(R.string.cancel_caps, null)
            .setPositiveButton(R.string.yes_caps) { dialog, which ->
                viewModel.uploadAttachmentAndGetS3Url(attachmentFileDetails)
            }
            .show()
    }

    private fun showMessage(event: ShowMessage) {
        this.toast(event.message)
    }

    /**
     * Clears stale mandatory-field errors first, so the view model's next validation decides which
     * errors show.
     */
    fun submit() {
        for (i in 0 until formFieldHolder.childCount) {
            val view = formFieldHolder.getChildAt(i) as BaseViewFormField
            if (view.isMandatoryCheckFailedPreviously()) {
                view.removeErrorState()
            }
        }
        viewModel.submit(getAllFormFields())
    }

    /**
     * Read-only forms always leave; editable forms ask before discarding once any field has
     * changed.
     */
    override fun onBackPressed() {
        when {
            isReadOnly -> super.onBackPressed()
            checkFormFieldModified() -> showDiscardChangesDialog()
            else -> super.onBackPressed()
        }
    }

    override fun handleAttachmentRequest(tag: Int) {
        val intent = Intent(this, AttachmentActivity::class.java).apply {
            putExtra("EXTRA_FORM_FIELD_TAG", tag)
        }
        // Request code 1015 is matched in onActivityResult, and the field tag travels with the
        // intent.
        startActivityForResult(intent, 1015)
    }

    override fun onClickRetry() {
        // Reloads the form after an error.
        viewModel.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                1015 -> handleAttachmentResult(data)
                1018 -> {
                    val requester = data.getParcelableExtra<Requester>("extra_requester")
                    // Throws if AddRequesterActivity returns OK without a requester extra.
                    viewModel.setRequester(requester!!, getAllFormFields())
                }
            }
        }
    }

    /**
     * Sends the current field values so the view model can publish an updated form.
     */
    override fun onDataPushed() {
        val formFields = getAllFormFields()
        viewModel.fetchUpdateForm(formFields)
    }

    override fun onPushed(requesterId: String) {
        val formFields = getAllFormFields()
        // The independent service task form is recognised by comparing title resources with a
        // fresh IndependentServiceTaskForm.
        if (intent.getParcelableExtra<FormType>(EXTRA_FORM_TYPE).title == IndependentServiceTaskForm().title) {
            viewModel.getContactUpdateForIndependentServiceTask(requesterId, formFields)
        } else {
            viewModel.fetchUpdateForm(formFields)
        }
    }

    override fun addRequester() {
        AddRequesterActivity.AddRequesterActivityStarter(this)
            .startActivityForResult(this, 1018)
    }

    /**
     * Removing any existing dialog before adding the new one keeps only one progress dialog under
     * the tag; committing now applies it at once and does not throw after state is saved.
     */
    private fun showProgress(message: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val prev = supportFragmentManager.findFragmentByTag("FDProgressDialogFragment")
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.add(
            FDProgressDialogFragment.Builder()
                .setMessage(message)
                .setCancelable(false)
                .build(),
            "FDProgressDialogFragment"
        )
        transaction.commitNowAllowingStateLoss()
    }

    private fun hideProgress() {
        with(supportFragmentManager.beginTransaction()) {
            // Removes the dialog only if it is added; otherwise the commit runs with nothing to
            // remove.
            supportFragmentManager.findFragmentByTag("FDProgressDialogFragment")?.let {
                if (it.isAdded) {
                    remove(it)
                }
            }
            commitNowAllowingStateLoss()
        }
    }

    private fun showDiscardChangesDialog() {
        MaterialDialog.showDialog(
            R.string.response_discard_message,
            this
        ) {
            // Calls the superclass directly so the overridden onBackPressed does not show this
            // dialog again.
            super@CreateFormActivity.onBackPressed()
        }
    }
}
