/*
 * Runs the in-app feedback screen: it injects its dependencies, gets the view model, wires the
 * comment box and the send, back and attach controls, then turns the view model's LiveData streams
 * into toasts, a progress dialog and the attachment list. Files picked in the attachment screen
 * come back through onActivityResult and go to the view model for size checks and upload, and a
 * confirmation dialog appears when selected files are emitted. Error text also arrives as
 * TextValue events on the event bus while the activity is started.
 */
package com.ralrolor.helpdesk.ui.feedback.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import app.databinding.FeedbackBinding
import app.di2.AppFeedbackModule
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.AgentAccessPolicy
import com.ralrolor.helpdesk.DialogHelper
import com.ralrolor.helpdesk.ProgressDialogController
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.presentation.appfeedback.AppFeedbackViewModelImpl
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.common.setOnTextChanged
import com.dorvalin.attachment.model.AttachmentFile
import com.dorvalin.ui.showToast
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppFeedbackActivity : LoggedInBaseActivity() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var attachmentsUiState: AttachmentsUiState

    @Inject
    lateinit var agentType: AgentType

    private lateinit var viewModelImpl: AppFeedbackViewModelImpl
    private val progressDialogController = ProgressDialogController("APP_FEED_BACK_ACTIVITY_TAG")
    private lateinit var binding: FeedbackBinding
    private val hasText = ObservableBoolean()

    /**
     * Injection must come before the ViewModelProvider call because factory is a lateinit injected
     * field. bindViews and observeData both read viewModelImpl, so they run after it is assigned.
     */
    override fun setupContent(bundle: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_feedback)
        (FdApplication.from(this).getLoggedInComponent())
            ?.appFeedbackInjector(AppFeedbackModule())
            ?.inject(this)

        viewModelImpl =
            ViewModelProvider(this, factory).get(AppFeedbackViewModelImpl::class.java)

        // The send button is enabled only while the comment is non-empty, and the same flag is
        // passed to the layout as its loading variable.
        binding.commentInput.setupTextWatcher {
            hasText.set(it.isNotEmpty())
            binding.message.isEnabled = it.isNotEmpty()
        }
        bindViews(binding)
        observeData()
    }

    private fun EditText.setupTextWatcher(textChangeAction: (String) -> Unit) {
        setOnTextChanged { textChangeAction(it) }
    }

    private fun bindViews(binding: FeedbackBinding) {
        binding.setFeedbackItem(attachmentsUiState)
        // Defaults to true when the caller did not set the extra through Starter.
        binding.setChecked(intent.getBooleanExtra("ADD_ATTACHMENT_ACTIVITY", true))
        binding.setListener(viewModelImpl)
        binding.setLoading(hasText)
        binding.icon.setOnClickListener { super.onBackPressed() }
        binding.message.setOnClickListener {
            viewModelImpl.submitFeedback(binding.commentInput.text.toString())
        }
        binding.heading.setOnClickListener { viewModelImpl.onAttachClicked() }
    }

    private fun observeData() {
        viewModelImpl.getAttachmentsLiveData().observeLiveData(this) {
            attachmentsUiState.replaceAttachments(it)
        }
        // Both streams drive the one progress dialog; showTitleDialog decides what to do with null
        // and non-null values.
        viewModelImpl.getLoadingState().observeLiveData(this) { showTitleDialog(it) }
        viewModelImpl.progress.observeLiveData(this) { showTitleDialog(it) }
        viewModelImpl.feedbackState.observeLiveData(this) { showToast(it.resolve(this)) }
        // A successful submission shows the confirmation toast and then closes the screen.
        viewModelImpl.submitted.observeLiveData(this) {
            showToast(getString(R.string.feedback_success))
            finish()
        }
        viewModelImpl.attachClicked.observeLiveData(this) { openAttachmentPicker() }
        viewModelImpl.getNotificationEvent().observeLiveData(this) { showError(TextValue(getString(R.string.files_uploaded, it))) }
        // A resource id takes precedence, and the raw message is shown only when the id is null.
        viewModelImpl.getMessageEvent().observeLiveData(this) { (id, message) ->
            id?.let { showError(TextValue(getString(it))) } ?: showError(
                TextValue(message)
            )
        }
        viewModelImpl.getSelectedFiles().observeLiveData(this) { showUploadAttachmentConfirmationDialog(it) }
    }

    /**
     * A non-null string resource id shows the dialog with that text as its title, and null
     * dismisses it.
     */
    private fun showTitleDialog(title: Int?) {
        if (title != null)
            progressDialogController.showProgressDialog(getString(title), supportFragmentManager)
        else
            progressDialogController.dismissProgressDialog(supportFragmentManager)
    }

    /**
     * Called directly by the observers above. While the activity is registered between onStart and
     * onStop, it also receives TextValue events posted on the bus, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showError(event: TextValue) {
        showToast(event.value)
    }

    // 1015 is the request code of the attachment picker
    private fun openAttachmentPicker() =
        startActivityForResult(Intent(this, AttachmentActivity::class.java), UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY)

    /**
     * The upload runs only if the user takes the dialog's confirming action. The error string
     * passed along is unable_to_perform_action for field agents and err_no_network otherwise, and
     * logoutUser is handed in as a callback.
     */
    private fun showUploadAttachmentConfirmationDialog(attachments: List<AttachmentFile>) =
        DialogHelper.showDualActionDialog(R.string.attachment_error_fileSizeErrorMessage, this) {
            viewModelImpl.uploadAttachmentAndGetS3Url(
                attachments,
                FdApplication.from(this)::logoutUser,
                if (agentType == AgentType.FIELD_AGENT) R.string.unable_to_perform_action
                else R.string.err_no_network
            )
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val unableToPerformAction = R.string.unable_to_perform_action
        // Attachments are processed only for this request code with RESULT_OK, and only when the
        // field-agent-only check returns false. Every other outcome, including a cancelled picker,
        // falls through to the toast below.
        if (requestCode == UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY && resultCode == Activity.RESULT_OK && !AgentAccessPolicy.isFieldAgentOnly(
                this,
                agentType
            )
        ) {
            // Nothing happens when data or its EXTRA_ATTACHMENTS list is null.
            data?.getParcelableArrayListExtra<AttachmentFile>("EXTRA_ATTACHMENTS")?.let {
                viewModelImpl.validateAttachmentSizeAndUpload(
                    it,
                    FdApplication.from(this)::logoutUser,
                    if (agentType == AgentType.FIELD_AGENT) unableToPerformAction
                    else R.string.err_no_network
                )

            }
        } else {
            showToast(getString(R.string.unable_to_perform_action))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering before super.onStop limits bus delivery to the
        // time the screen is visible.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    /**
     * Builds the launch intent once, and withAddAttachment returns this so it can be chained
     * before start.
     */
    class Starter(private val context: Context) {
        private val intent = Intent(context, AppFeedbackActivity::class.java)
        fun start() = context.startActivity(intent)

        fun withAddAttachment(addAttachment: Boolean): Starter {
            intent.putExtra("ADD_ATTACHMENT_ACTIVITY", addAttachment)
            return this
        }
    }

}
