/*
 * Hosts the thread detail fragment and manages attachments for replies. Files picked on the
 * attachment screen come back through onActivityResult and go to the uploader view model for size
 * checks and upload. The view model's live data then drives the confirmation dialog, the toasts,
 * the fragment's progress dialog and the attachment list shown in the fragment. Injection has to
 * run in setupContent before the view model is built, because the factory and user abilities are
 * injected fields. The fragment reference used for these pushes is only set when the user adds an
 * attachment or returns from a forward, and until then the pushes are skipped.
 */
package com.ralrolor.helpdesk.ui.thread.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.ralrolor.helpdesk.ui.keyence.fragment.AttachmentDisabledDialogFragment
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity
import com.dorvalin.attachment.RequestUserPermissionActivity
import com.dorvalin.attachment.model.AttachmentFile
import com.dorvalin.attachment.util.AttachmentPicker
import com.dorvalin.editor.formattingOptions.ActionListener
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.detail.AttachmentActionListener
import com.dorvalin.threads.detail.ReplyListener
import com.dorvalin.threads.detail.ThreadActionListener
import com.dorvalin.threads.detail.ThreadDetailFragment
import com.dorvalin.threads.model.ContentType
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadType
import com.dorvalin.ui.showToast
import android.widget.Toast
import app.attachment2.AttachmentUploaderFactory
import com.dorvalin.attachment.util.ActivityResultCallback
import app.threads.AttachmentThread
import app.attachment.AttachmentUploaderViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class ThreadDetailActivity : LoggedInBaseActivity() , ThreadActionListener,
    ReplyListener, AttachmentActionListener {

    /**
     * Looked up by tag when needed rather than kept from creation. It is null until
     * onAddAttachmentClicked or a forward result sets it.
     */
    private var threadDetailFragment: ThreadDetailFragment? = null
    private var threadId: String? = null
    private var ticketId: String? = null
    private var threadItem: ThreadItem? = null
    private var anchorId: String? = null
    private var tempThreadTitle:String? = null
    /**
     * Mirrors the user's attachmentDisabled ability for data binding and is set once in
     * setupContent.
     */
    val attachmentDisabled = ObservableBoolean()
    /**
     * Parallel to attachments: entry i is built from attachments[i], and onRemoveAttachment relies
     * on that to map an item back.
     */
    val attachmentThreads = mutableListOf<AttachmentThread>()
    @Inject
    lateinit var userAbilities: UserAbilities
    @Inject
    lateinit var factory: AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory
    @Inject
    lateinit var attachmentHelper: AttachmentPicker
    private lateinit var viewModel: AttachmentUploaderViewModel
    /**
     * Latest list emitted by the view model, kept so that a removal can pass the original
     * Attachment back.
     */
    var attachments: List<Attachment> = listOf()
    /**
     * Holds the callback from the most recent onAttachmentSelected, so the storage-permission
     * result can reuse it.
     */
    private lateinit var attachment: ActivityResultCallback
    @Inject
    lateinit var agentType: AgentType

    /**
     * Stores the callback first, because uploadAttachment and the later permission result both
     * read it from the field.
     */
    private fun attachAndUpload(callback: ActivityResultCallback) {
        attachment = callback
        uploadAttachment()
    }

    private fun uploadAttachment() {
        // On Android 10 (Q) and above the picker gets the callback directly. Older versions first
        // ask for write storage permission, and the result comes back through
        // REQUEST_STORAGE_PERMISSION in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            attachmentHelper.registerCallback(attachment)
        } else {
            val intent = RequestUserPermissionActivity.createIntent(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            startActivityForResult(intent, REQUEST_STORAGE_PERMISSION)
        }
    }

    private fun populateAttachments(attachments: List<Attachment>) {
        // Rebuilds the whole list on each emission, so the fragment always receives the full
        // current set rather than a change.
        attachmentThreads.clear()
        attachments.forEach {
            // A null name, size or URL becomes an empty string, and a missing content type falls
            // back to the code of UNKNOWN_CONTENT.
            val thread = AttachmentThread(
                it.id,
                it.name ?: "",
                ContentType.fromCode(it.contentType?.code ?: ContentType.UNKNOWN_CONTENT.code),
                it.size ?: "",
                it.createdAt,
                it.updatedAt,
                it.attachmentUrl ?: "",
                it.originalPath,
                it.position

            )
            attachmentThreads.add(thread)
        }

        threadDetailFragment?.let {
            it.setAttachments(attachmentThreads)
        }
        // Once attachments arrive the upload is treated as finished and the progress dialog is
        // hidden.
        threadDetailFragment?.setPrimaryDialogVisible(false)
    }

    /**
     * Connects every output of the uploader to the UI, with this activity as the lifecycle owner.
     * It is called once, from setupContent.
     */
    private fun observeData(viewModel: AttachmentUploaderViewModel){
        UiUtils.observeLiveData(viewModel.getAttachmentsLiveData(), this) {
            attachments = it
            populateAttachments(it)
        }

        UiUtils.observeLiveData(
            viewModel.getSelectedFiles(),
            this
        ) {
            showUploadAttachmentConfirmationDialog(it)
        }

        UiUtils.observeLiveData(viewModel.getNotificationEvent(), this) {
            showToast(getString(R.string.files_uploaded, it))
        }

        UiUtils.observeLiveData(viewModel.getMessageEvent(), this) {
            // The event pairs an optional string resource with an optional text. The resource wins
            // when both are present, and nothing is shown when both are null.
            val (resId, msg) = it

            resId?.let {
                showToast(getString(resId))
            } ?: msg?.let {
                showToast(it)
            }
        }

        // Any non-null count, including zero, shows the progress dialog; only a null count hides
        // it.
        UiUtils.observeLiveData(viewModel.getLoadingState(), this) { count: Int? ->
            threadDetailFragment?.setPrimaryDialogVisible(count != null)
        }
    }

    private fun showAttachmentDisabledDialog() {
        AttachmentDisabledDialogFragment().show(supportFragmentManager, "ATTACHMENT_DISABLED_FRAGMENT_TAG")
    }

    /**
     * Hides the progress dialog and then asks the user whether to continue. Only Yes starts the
     * upload, while Cancel just closes the dialog.
     */
    private fun showUploadAttachmentConfirmationDialog(attachments: List<AttachmentFile>) {
        threadDetailFragment?.setPrimaryDialogVisible(false)

        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setMessage(getString(R.string.attachment_error_fileSizeErrorMessage))
            .setNegativeButton(
                R.string.cancel,
                null
            )
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.uploadAttachmentAndGetS3Url(
                    attachments,
                    {
                        // Upload errors are posted to the application. The fallback message
                        // depends on agent type: field agents get unable_to_perform_action and
                        // everyone else gets err_no_network.
                        FdApplication.from(this).postError(it)
                    },
                    if (agentType == AgentType.FIELD_AGENT) {
                        R.string.unable_to_perform_action
                    } else {
                        R.string.err_no_network
                    }
                )
            }
            .show()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_thread_detail)

        threadId = intent?.getStringExtra(THREAD_ID)
        val threadType = intent?.getSerializableExtra(THREAD_TYPE)
        anchorId = intent?.getStringExtra(ANCHOR_ID)
        threadItem = intent?.getParcelableExtra(THREAD_ITEM)
        ticketId = intent?.getStringExtra(TICKET_ID)
        tempThreadTitle = intent?.getStringExtra(TEMP_THREAD_TITLE)
        // Must run before the view model is created and before userAbilities is read below.
        FdApplication.from(this).getLoggedInComponent()?.threadDetailInjector(AttachmentUploaderFactory())?.inject(this)

        viewModel = ViewModelProvider(this, factory).get(
            AttachmentUploaderViewModel::class.java
        )

        // The tag check stops a recreated activity from adding a second fragment, because the
        // fragment manager restores the old one.
        if (supportFragmentManager.findFragmentByTag(THREAD_DETAIL_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.threadDetailFragment, ThreadDetailFragment.newInstance(
                        threadId,
                        threadType as ThreadType,
                        anchorId,
                        threadItem,
                        ticketId,
                        userAbilities.forwardTicketEnabled,
                        tempThreadTitle
                    ),
                    THREAD_DETAIL_FRAGMENT
                )
                commit()
            }
        }

        // Read once here; onAttachmentSelected reads userAbilities again instead of using this
        // field.
        attachmentDisabled.set(userAbilities.attachmentDisabled.unbox())

        // Picker state values are string resource ids, shown as long toasts.
        UiUtils.observeLiveData(attachmentHelper.getPickerState(), this) {
            showToast(getString(it), Toast.LENGTH_LONG)
        }

        observeData(viewModel)
    }

    override fun onAddAttachmentClicked() {
        // Refreshes the fragment reference so that attachments returned by the screen started
        // below can reach it.
        threadDetailFragment = supportFragmentManager.findFragmentByTag(THREAD_DETAIL_FRAGMENT) as ThreadDetailFragment

        startActivityForResult(
            Intent(
                this,
                AttachmentActivity::class.java
            ), REQUEST_ATTACHMENT_SCREEN
        )
    }

    override fun onRequesterSelected(requesterId: String) {
        startActivity(
            CustomerDetailActivity.createIntent(
                this,
                Customer.buildCustomer(requesterId)
            )
        )
    }

    override fun onRemoveAttachment(attachmentThread: AttachmentThread) {
        // Maps the tapped item back to its source Attachment by position, relying on
        // attachmentThreads and attachments having the same length and order.
        viewModel.removeAttachment(attachments[attachmentThreads.indexOf(attachmentThread)])
    }

    override fun onReplySent() {
        // After a reply is sent, pending uploads are cancelled and the list is cleared so the next
        // reply starts empty.
        viewModel.cancelPendingUploads()
        viewModel.clearAttachments()
    }

    override fun onForwardClicked(threadItem: ThreadItem?, lastMessageId: String) {
        // Forwards from the current anchor, or from an empty anchor when none was passed. The
        // result may name a new thread to open.
        val intent = ConversationForwardActivity.createIntent(
            this,
            threadItem?.ticketId,
            anchorId ?: "",
            "",
            false,
            threadItem,
            lastMessageId
        )
        startActivityForResult(intent, REQUEST_CONVERSATION_FORWARD)
    }

    override fun onAttachmentSelected(attachmentId: String, name: String, url: String) {
        // When attachments are disabled for the user, a dialog explains it. Otherwise the chosen
        // attachment's id, name and URL become the picker callback.
        if (userAbilities.attachmentDisabled.unbox()) {
            showAttachmentDisabledDialog()
        } else {
            attachAndUpload(
                ActivityResultCallback(
                    attachmentId,
                    name,
                    url
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored entirely.
        if (resultCode == Activity.RESULT_OK) {

            // Read before the request code is checked, so any OK result carrying
            // EXTRA_ATTACHMENTS, such as one from the attachment screen, leads to the upload
            // below.
            val attachments =
                data?.getParcelableArrayListExtra<AttachmentFile>(EXTRA_ATTACHMENTS)
            when (requestCode) {
                REQUEST_CONVERSATION_FORWARD -> {
                    // A forward result may carry the id of a new thread; the fragment then
                    // switches to it and threadId follows.
                    threadDetailFragment = supportFragmentManager.findFragmentByTag(THREAD_DETAIL_FRAGMENT) as ThreadDetailFragment
                    data?.let { intent ->
                        intent.getStringExtra(THREAD_ID)?.let {
                            threadId = it
                            threadDetailFragment?.openThread(it)
                        }
                    }
                }

                REQUEST_STORAGE_PERMISSION -> {
                    // Passes the stored callback so the picker can continue the selection started
                    // in onAttachmentSelected.
                    data?.let { attachmentHelper.onActivityResult(resultCode, it, attachment) }
                }
            }

            attachments?.let { it ->
                viewModel.validateAttachmentSizeAndUpload(
                    it,
                    {
                        FdApplication.from(this).postError(it)
                    },
                    if (agentType == AgentType.FIELD_AGENT) {
                        R.string.unable_to_perform_action
                    } else {
                        R.string.err_no_network
                    }
                )
                // Shows the progress dialog right after validation starts. It hides again when
                // attachments or the confirmation dialog arrive, or when the loading state turns
                // null.
                threadDetailFragment?.setPrimaryDialogVisible(true)
            }
        }
    }

    override fun onBackPressed() {
        // Always reports RESULT_OK to the caller on back, with no data.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Every user touch is forwarded to the fragment when it implements ActionListener; the safe
     * cast skips it otherwise.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()

        (supportFragmentManager.findFragmentByTag(THREAD_DETAIL_FRAGMENT) as? ActionListener)?.onAction()
    }

    companion object {
        private const val THREAD_ID = "THREAD_ID"
        private const val ANCHOR_ID = "ANCHOR_ID"
        private const val THREAD_TYPE = "THREAD_TYPE"
        private const val THREAD_ITEM = "THREAD_ITEM"
        private const val TICKET_ID = "TICKET_ID"
        private const val TEMP_THREAD_TITLE = "TEMP_THREAD_TITLE"
        private const val THREAD_DETAIL_FRAGMENT = "ThreadDetailFragment"
        private const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"
        private const val REQUEST_CONVERSATION_FORWARD = 1007
        private const val REQUEST_ATTACHMENT_SCREEN = 1015
        private const val REQUEST_STORAGE_PERMISSION = 4001

        /**
         * Builds the launch intent. threadType is required because setupContent casts this extra
         * to ThreadType when it creates the fragment.
         */
        fun createIntent(
            context: Context,
            threadId: String?,
            threadType: ThreadType,
            anchorId: String? = null,
            threadItem: ThreadItem? = null,
            ticketId:String? = null,
            tempThreadTitle:String? = null
        ): Intent {
            val intent = Intent(context, ThreadDetailActivity::class.java)
            intent.putExtra(THREAD_ID, threadId)
            intent.putExtra(ANCHOR_ID, anchorId)
            intent.putExtra(THREAD_TYPE, threadType)
            intent.putExtra(THREAD_ITEM, threadItem)
            intent.putExtra(TICKET_ID, ticketId)
            intent.putExtra(TEMP_THREAD_TITLE, tempThreadTitle)
            return intent
        }
    }
}
