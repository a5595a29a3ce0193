/*
 * A generic Android fragment that shows a form, keeps it in step with a FormViewModel and lets an
 * agent submit it, attach files and pick or create a requester. Most behaviour is reactive:
 * onViewCreated registers LiveData observers on the view lifecycle owner, then calls
 * viewModel.load(), and each emission redraws fields, toggles the progress, error and scroll views
 * or shows toasts and dialogs. User edits live in the BaseFormField children of formFieldHolder,
 * and collectFormFields reads them back whenever the view model needs the current values. The
 * fragment also registers itself with the host activity as a FormValidationListener target and
 * removes itself when its view is destroyed.
 */
package com.ralrolor.helpdesk.forms

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindings.FormRenderer
import app.databinding.FormSearchBinding
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.ErrorViewBindings
import com.ralrolor.helpdesk.ui.common.UiConstants
import errors.ErrorView
import dialog.AlertDialogBuilder
import com.ralrolor.helpdesk.AgentAccessPolicy
import com.ralrolor.helpdesk.DialogHelper
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.marketplace.MarketplaceEvents
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField
import com.ralrolor.helpdesk.ui.common.customviews.formfields.RichTextFormField
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.attachment.model.AttachmentFile
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Requester
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.ui.showToast
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore as WebViewStore
import ticket.bulk.ToastMessage

/**
 * Subclasses supply showValidationResult and may override consumeBackPress; formType, viewModel,
 * cachedWebViewStore and agentType must be assigned before onViewCreated, because the lateinit
 * reads there throw otherwise.
 */
abstract class FormFragment<T> : LoggedInBaseFragment(), ErrorView.ActionsHandler, ErrorUiState.RetryHandler, FormCallbacks,
    FormValidatable {

  lateinit var formType: FormType<T>
  lateinit var viewModel: FormViewModel<T>
  lateinit var cachedWebViewStore: WebViewStore
  /**
   * Passed straight into FormRenderer.rebuildForm on every redraw, so changing it only takes
   * effect on the next validation emission.
   */
  var showErrors = false
  private var _binding: FormSearchBinding? = null
  /**
   * The backing field is non-null only between onCreateView and onDestroyView, so reading binding
   * outside that window throws a NullPointerException.
   */
  val binding: FormSearchBinding
    get() = _binding!!
  /**
   * Set only by the discard dialog; once true, canSubmit no longer prompts for as long as this
   * fragment instance lives.
   */
  private var discardConfirmed = false
  lateinit var agent: Agent
  lateinit var agentType: AgentType

  private fun setupMarketplaceWebView(formType: FormType<T>) {
    // Each Pair from the web view's background events is forwarded to viewModel.modifyFields, and
    // every validation-error emission reloads the apps, but only when formType.location is
    // non-null.
    val webView = cachedWebViewStore.get(MarketplaceWebView.Factory())
    (webView.backgroundListener as? MarketplaceEvents)?.events?.observe(viewLifecycleOwner) {
      viewModel.modifyFields(it.first, it.second)
    }

    viewModel.validationErrors().observe(viewLifecycleOwner) {
      formType.location?.let { location ->
        webView.loadApps(
            location = location
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (requireActivity() as? FormValidationListener)?.apply {
      onFormValidated(this@FormFragment)
    }

    // A draft-enabled form has no submit button, so its only exits are the toolbar icon and back
    // navigation.
    if (formType.isDraftEnabled) binding.submitButton.visibility = View.GONE

    binding.openDrawerIcon.visibility = if (formType.isAttachmentAllowed) View.VISIBLE else View.GONE
    // the control's word under its dot goes with it
    (binding.openDrawerIcon.parent as View).visibility = binding.openDrawerIcon.visibility

    viewModel.run {
      observeAttachments(this)
      observeViewState(this)
      observeFormState(this, formType)
      observeCreated(this, formType)
    }

    binding.editIcon.setOnClickListener { requireActivity().onBackPressed() }
    binding.submitButton.setOnClickListener { submitForm() }
    binding.toolbarTitle.text = getString(this.formType.title)
    binding.submitButton.text =getString(this.formType.buttonLabel)

    // Observers are registered before viewModel.load(), so the first loading, form and error
    // emissions already have views to update.
    observeValidation()
    setupMarketplaceWebView(this.formType)
    viewModel.load()
  }

  private fun observeCreated(viewModel: FormViewModel<T>, formType: FormType<T>) {
    viewModel.entityState().observe(viewLifecycleOwner) {
      showToast(ToastMessage(getString(formType.createdToast)))
    }
  }

  private fun observeFormState(viewModel: FormViewModel<T>, formType: FormType<T>) {
    viewModel.loadingState().observe(viewLifecycleOwner) {
      if (it) {
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.formErrorView.visibility = View.GONE
      } else {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
      }
    }
    viewModel.submitState().observe(viewLifecycleOwner) {
      if (it) {
        showProgressDialog(getString(formType.progressTitle))
      } else {
        dismissProgressDialog()
      }
    }
    viewModel.getLoadingState().observe(viewLifecycleOwner) {
      if (it != null) {
        showProgressDialog(getString(it))
      } else {
        dismissProgressDialog()
      }
    }
  }

  private fun observeValidation() {
    // The emission is a Pair whose first part is itself a Pair (form, shouldScrollToError); an
    // emission with an empty form.forms changes nothing on screen.
    viewModel.formBehaviourState().observe(viewLifecycleOwner) { (data, containsFailedMandatoryFields) ->
      val (form, shouldScrollToError) = data
      if (form.forms.isNotEmpty()) {

        val errors = form.errors

        // The device clock setting and its negation both go to the renderer, so date and time
        // fields follow the user's 12 or 24 hour preference.
        val is24Hour = android.text.format.DateFormat.is24HourFormat(requireContext())
        FormRenderer.rebuildForm(
            binding.formFieldHolder,
            form.forms,
            true,
            false,
            errors,
            null,
            is24Hour,
            !is24Hour,
            null,
            showErrors,
            formType.isDraftEnabled,
            binding.scrollView,
            this,
            this,
            null
        )

        // The subclass is told about failed mandatory fields only after the fields have been
        // rebuilt with their errors.
        if (containsFailedMandatoryFields) {
          showValidationResult(form)
        }
        binding.scrollView.visibility = View.VISIBLE

        if (shouldScrollToError) FormRenderer.scrollToFirstError(
            binding.scrollView,
            errors
        )
      }
    }
  }

  abstract fun showValidationResult(form: FormData)

  private fun confirmDiscardChanges() {
    // After the user confirms, the back press is replayed with discardConfirmed set, so the prompt
    // does not appear a second time.
    DialogHelper.showDualActionDialog(R.string.response_discard_message, requireContext()) {
      discardConfirmed = true
      requireActivity().onBackPressed()
    }
  }

  private fun showToast(toastMessage: ToastMessage) {
    requireContext().showToast(toastMessage.message)
  }

  private fun showProgressDialog(message: String) {
    val fragmentManager = childFragmentManager
    val ft = fragmentManager.beginTransaction()

    // Any earlier progress dialog is removed in the same transaction that adds the new one, so at
    // most one dialog with this tag is ever present.
    val prev = fragmentManager.findFragmentByTag("FRAGMENT_TAG_PROGRESS_DIALOG")
    prev?.apply {
      ft.remove(this)
    }

    val progressDialog =
        FDProgressDialogFragment.Builder()
            .setMessage(message)
            .setCancelable(false)
            .build()
    ft.add(progressDialog, "FRAGMENT_TAG_PROGRESS_DIALOG")
    ft.commit()
  }

  private fun dismissProgressDialog() {
    val fragmentManager = childFragmentManager
    val ft = fragmentManager.beginTransaction()

    val prev = fragmentManager.findFragmentByTag("FRAGMENT_TAG_PROGRESS_DIALOG")
    // The commit happens even when nothing was removed, so dismissing with no dialog showing is
    // harmless.
    if (prev != null && prev.isAdded) {
      ft.remove(prev)
    }
    ft.commit()
  }

  private fun showFileSizeError(attachmentFileDetails: List<AttachmentFile>) {
    // The button labelled yes is wired as the negative button, and it is the only one that starts
    // the upload; the cancel button just closes the dialog.
    AlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        .withTitle(getString(R.string.attachment_error_fileSizeErrorMessage))
        .withPositiveButtonRes(R.string.cancel, null)
        .withNegativeButtonRes(R.string.yes) { dialog: DialogInterface?, which: Int ->
          val application = FdApplication.getInstance(requireActivity())
          viewModel.uploadAttachmentAndGetS3Url(
              attachmentFiles = attachmentFileDetails,
              onError = application::logoutUser,
              messageId = if (agentType == AgentType.FIELD_AGENT) {
                R.string.unable_to_perform_action
              } else {
                R.string.err_no_network
              }
          )
        }
        .show()
  }

  override fun onAutoCompleteClose() {
    val intent = RequesterFormActivity.createIntent(requireContext())
    startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_ADD_REQUESTER_ACTIVITY)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled results and results without data are ignored for both request codes.
    if (resultCode == Activity.RESULT_OK && data != null) {
      when (requestCode) {
        UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY -> {
          handleAttachmentResult(data)
        }

        UiConstants.REQUEST_CODE_OPEN_ADD_REQUESTER_ACTIVITY -> {
          viewModel.setRequester(
              data.getParcelableExtra<Requester>("EXTRA_REQUESTER")!!,
              collectFormFields()
          )
        }
      }
    }
  }

  private fun handleAttachmentResult(data: Intent) {
    val attachments = data.getParcelableArrayListExtra<AttachmentFile>("EXTRA_ATTACHMENTS")
    // A missing attachment list is skipped silently; otherwise the view model checks sizes before
    // uploading, which can lead to the file-size dialog through getSelectedFiles.
    attachments?.also {
      viewModel.validateAttachmentSizeAndUpload(
          attachmentFileDetails = it,
          onError = {
            val application = FdApplication.getInstance(requireActivity())
            application.logoutUser(it!!)
          },
          messageId = if (agentType == AgentType.FIELD_AGENT) {
            R.string.unable_to_perform_action
          } else {
            R.string.err_no_network
          }
      )
    }
  }

  override fun onItemClicked(formFieldTag: Int) {
    val intent = Intent(requireContext(), AttachmentActivity::class.java)
    // The tag tells AttachmentActivity which form field started the picker.
    intent.putExtra("EXTRA_FORM_FIELD_TAG", formFieldTag)
    startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY)
  }

  override fun onAttachmentSelected(attachment: Attachment) {
    viewModel.removeAttachment(attachment)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FormSearchBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (requireActivity() as? FormValidationListener)?.apply {
      onFormValidated(this@FormFragment)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // This can run after onDestroyView, so fields are collected only while the binding still
    // exists.
    if (_binding != null) viewModel.displayFormFields(collectFormFields())
  }

  override fun onDestroyView() {
    _binding = null
    (requireActivity() as? FormValidationListener)?.apply {
      // Undoes the registration made when the view was created, so the activity stops validating
      // through this fragment once its view is gone.
      onFormValidated(null)
    }
    super.onDestroyView()
  }

  override fun onRefresh() {
    viewModel.fetchUpdateForm(collectFormFields())
  }

  override fun onClickRetry() {
    // Also reached through the error view, because observeViewState passes this fragment as the
    // retry handler to ErrorViewBindings.showError.
    viewModel.load()
  }

  override fun onAutoCompleteSelect(requesterId: String) {
    val formFields = collectFormFields()
    viewModel.fetchUpdateForm(formFields, requesterId)
  }

  fun submitForm() {
    for (i in 0 until binding.formFieldHolder.childCount) {
      // Every child of formFieldHolder is assumed to be a BaseFormField; any other view throws
      // ClassCastException here and in the other loops.
      val formField = binding.formFieldHolder.getChildAt(i) as BaseFormField
      // Old mandatory-field errors are cleared before the access check, so a blocked field agent
      // also loses the stale error marks.
      if (formField.hasMandatoryCheckFailed) {
        formField.clearError()
      }
    }
    if (AgentAccessPolicy.isFieldAgentOnly(requireContext(), agentType)) {
      requireContext().showToast(getString(R.string.unable_to_perform_action))
      return
    }
    viewModel.submit(collectFormFields())
  }

  override fun reload() {
    viewModel.showLoading()
  }

  // Asks before leaving when a field was edited and discarding was not confirmed yet; a read-only
  // form (isDraftEnabled: no submit) has nothing to discard, though its fields fill themselves in
  override fun canSubmit(): Boolean {
    return if (!discardConfirmed && !formType.isDraftEnabled && hasUnsavedChanges()) {
      confirmDiscardChanges()
      // Returns true after only showing the dialog; otherwise the result comes from
      // consumeBackPress, which returns false unless a subclass overrides it.
      true
    } else {
      consumeBackPress()
    }
  }

  open fun consumeBackPress(): Boolean {
    return false
  }

  private fun hasUnsavedChanges(): Boolean {
    for (i in 0 until binding.formFieldHolder.childCount) {
      // Stops at the first changed field, so it returns false both for an empty form and for one
      // with no edits.
      if ((binding.formFieldHolder.getChildAt(i) as BaseFormField).hasChanged) {
        return true
      }
    }
    return false
  }

  private fun setAttachments(attachments: List<Attachment>) {
    for (i in 0 until binding.formFieldHolder.childCount) {
      val formField = binding.formFieldHolder.getChildAt(i) as BaseFormField
      if (formField is RichTextFormField) {
        // Only the first RichTextFormField receives the list; any later rich-text fields keep
        // their old attachments.
        formField.setAttachments(attachments)
        return
      }
    }
  }



  private fun collectFormFields(): List<FormField> {
    val formFields = ArrayList<FormField>()
    for (i in 0 until binding.formFieldHolder.childCount) {
      // The list follows the order of the views in formFieldHolder, which the view model receives
      // as the field order.
      formFields.add((binding.formFieldHolder.getChildAt(i) as BaseFormField).formField)
    }
    return formFields
  }

  override fun onRetry() {
    AlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        .withMessage(getString(R.string.phone_number_limit_exceeded))
        .withTitle(getString(R.string.delete_phone_number_message))
        .withCancelable(false)
        .withNegativeButtonRes(R.string.ok) { _, _ -> }
        .show()
  }

  override fun scrollToField(position: Int) {
    // The offset depends only on whether the index is below 5, not on where the field actually is:
    // on a screen 1920 px tall, position 3 scrolls to y 960 and position 7 to y 1920.
    val y = if (position < 5) resources.displayMetrics.heightPixels / 2 else resources.displayMetrics.heightPixels
    // Posting queues the scroll behind pending layout work, so it runs against the laid-out form.
    binding.scrollView.post {
      binding.scrollView.scrollTo(0, y)
    }
  }

  private fun observeViewState(viewModel: FormViewModel<T>) {
    viewModel.apply {
      formBehaviour().observe(viewLifecycleOwner) {
        // Hiding content shows the error view and hides the scroll view; the opposite case only
        // hides the error view and leaves scroll visibility to the loading observer.
        if (it.contentVisibility) {
          binding.formErrorView.visibility = View.GONE
        } else {
          ErrorViewBindings.showError(binding.formErrorView, it.err, null, this@FormFragment)
          binding.formErrorView.visibility = View.VISIBLE
          binding.scrollView.visibility = View.GONE
        }
      }

      formState().observe(viewLifecycleOwner) {
        requireContext().showToast(it.resolve(requireContext()))
      }
      getMessageEvent().observe(viewLifecycleOwner) {
        // A string resource in the first slot wins; the raw text in the second slot is shown only
        // when no resource id is set.
        if (it.first != null) {
          showToast(ToastMessage(getString(it.first!!)))
        } else if (it.second != null) {
          showToast(ToastMessage(it.second!!))
        }
      }
    }
  }

  private fun observeAttachments(viewModel: FormViewModel<T>) {
    viewModel.getAttachmentsLiveData().observe(viewLifecycleOwner) {
      setAttachments(it)
    }
    viewModel
      .getSelectedFiles()
      .observe(viewLifecycleOwner) { attachmentFiles ->
        showFileSizeError(attachmentFiles)
      }
    viewModel.getNotificationEvent().observe(viewLifecycleOwner) {
      // The emitted value is formatted into the files_uploaded string as its argument.
      showToast(ToastMessage(getString(R.string.files_uploaded, it)))
    }
  }
}
