/*
 * Hosts the WhatsApp reply editor for one ticket: it reads the ticket id, subject and last note id
 * from its arguments, injects dependencies and shares a WhatsAppReplyViewModel with the host
 * activity, then builds the editor, reply buttons and LiveData observers once the view exists.
 * Typed text and cursor position flow from the editor into the view model, and the view model's
 * template, loading, error and success streams drive labels, progress dialogs, error scenes and
 * snackbars. Canned responses, solution articles and attachments come back through
 * onActivityResult and are inserted into the editor or handed to the view model for upload.
 * Sending goes through the view model, either directly or with a status picked from a bottom
 * sheet.
 */
package com.ralrolor.helpdesk.ui.whatsapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.attachment3.AttachmentItemUiState.AttachmentRemoveListener
import app.bindings.LayoutBindings2
import app.bindings.WebViewBindings
import com.ralrolor.helpdesk.DialogHelper
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.observeNonNull
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity
import com.ralrolor.helpdesk.ui.ticket.fragment.ComposeFragment
import com.ralrolor.helpdesk.ui.ticket.fragment.EditorActions
import com.dorvalin.attachment.model.AttachmentFile
import com.dorvalin.ralrolor.backend.Article
import com.dorvalin.ralrolor.backend.CannedResponseItem
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.ui.setVisible
import com.google.android.material.snackbar.Snackbar
import app.databinding.FragmentWhatsAppReplyBinding
import app.ui2.ViewUtils
import app.datetime.getErrorCode
import app.ticket.state.NewResponseReceived
import app.di2.WhatsAppReplyViewModelFactory
import javax.inject.Inject
import scene.ErrorScene
import scene.LoadingScene
import scene.SceneContainer
import scene.ServerErrorScene
import org.greenrobot.eventbus.EventBus

class WhatsAppReplyFragment : ComposeFragment(), AttachmentRemoveListener {

    lateinit var binding : FragmentWhatsAppReplyBinding

    @Inject
    lateinit var factory : ViewModelProvider.Factory

    @Inject
    lateinit var userAbilities : UserAbilities

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Scoped to the host activity in onLoggedInCreated, so replyText and selectedIndex held in it
     * survive this fragment's view being recreated; it must be assigned before onViewCreated runs,
     * or the first access throws because it is lateinit.
     */
    lateinit var viewModel : WhatsAppReplyViewModel

    /**
     * Set only by readArguments; used for the canned-response and article-search intents and for
     * building the view model factory.
     */
    lateinit var ticketId : String

    lateinit var ticketSubject : String

    /**
     * Switches errorViewContainer between the server-error, error and loading scenes chosen by
     * error code.
     */
    lateinit var sceneManager : SceneContainer

    /**
     * Only passed to the view model factory.
     */
    lateinit var lastNoteId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhatsAppReplyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both error scenes retry through showContent, which hides the error container and asks
        // the view model to run the confirmed action again.
        val scenes = arrayOf(
            ServerErrorScene { showContent() },
            ErrorScene { showContent() },
            LoadingScene()
        )

        sceneManager = SceneContainer(binding.errorViewContainer, *scenes)
        setupEditor()
        setupReplyOptions()
        initializeViewModelForAttachment()
        initializeViewModel()
    }

    private fun setupReplyOptions() {
        with(binding) {
            // The solution article button appears only when solution view is enabled; the
            // attachment button is hidden when attachments are disabled.
            replySolutionArticleButton.setVisible(userAbilities.solutionViewEnabled.unbox())
            replyAttachmentsButton.setVisible(!userAbilities.attachmentDisabled.unbox())

            replyCannedResponseButton.setOnClickListener {
                openCannedResponses()
            }

            replySolutionArticleButton.setOnClickListener {
                openSolutionArticleSearch()
            }

            replyAttachmentsButton.setOnClickListener {
                openAttachmentPicker()
            }

            // Sends with no status argument, whereas a status picked from the bottom sheet reaches
            // onStatusSelected and is sent with its id.
            sendReplyButton.setOnClickListener {
                viewModel.sendWhatsAppReply()
            }

            sendWhatsAppOptionsButton.setOnClickListener {
                val sheetTitle = requireContext().getString(R.string.reply_bottomsheet_title)
                statusBottomSheet(sheetTitle, WHATS_APP_REPLY_BOTTOM_SHEET_TAG)
            }
        }
    }

    private fun initializeViewModel() {
        with(viewModel) {
            // A null title hides the progress dialog; a non-null value is a string resource shown
            // as the dialog message.
            getLoadingState().observe(viewLifecycleOwner) { title ->
                title?.let { showProgressDialog(getString(it)) } ?: hideProgressDialog()
            }
            loading.observeNonNull(viewLifecycleOwner) {
                binding.progressLayout.setVisible(it)
            }

            // Any result with an error hides the reply form and shows the scene mapped from its
            // error code.
            result.observeNonNull(viewLifecycleOwner) {
                binding.containerLayout.setVisible(false)
                sceneManager.showScene(getErrorCode(it.err))
            }

            template.observeNonNull(viewLifecycleOwner) {
                binding.containerLayout.setVisible(true)
                binding.fromLabel.text = it.channelUniqueId.unbox()
                // The recipient label joins profile name and unique id with no space, e.g. name
                // "Support" and id "991" give "Support(991)".
                val to = "${it.profileName.unbox()}(${it.profileUniqueId.unbox()})"
                binding.toLabel.text = to
            }

            statusText.observeNonNull(viewLifecycleOwner) { res ->
                res?.let { showProgressDialog(getString(it)) } ?: hideProgressDialog()
            }

            // Tells other event-bus subscribers that a reply response arrived.
            success.observeNonNull(viewLifecycleOwner) {
                eventBus.post(
                    NewResponseReceived(
                        true,
                        TicketResponseType.REPLY
                    )
                )
            }

            error.observeNonNull(viewLifecycleOwner) {
                onShowError(TextValue(it.resolve(requireContext())))
            }
        }
    }

    private fun initializeViewModelForAttachment() {
        with(viewModel) {
            // The list is copied into an ArrayList and rendered with this fragment as the remove
            // listener, so a removal ends up in onRemoveAttachment.
            getAttachmentsLiveData().observeNonNull(viewLifecycleOwner) { attachmentsList ->
                LayoutBindings2.setAttachmentsFromList(
                    binding.attachmentLayout,
                    ArrayList(attachmentsList), null, this@WhatsAppReplyFragment, true)
            }
            getNotificationEvent().observeNonNull(viewLifecycleOwner) { pendingCount ->
                onShowError(TextValue(getString(R.string.files_uploaded, pendingCount)))
            }
            // Files selected for upload first go through a confirmation dialog before any upload
            // starts.
            getSelectedFiles().observeNonNull(viewLifecycleOwner) { uploadAttachmentsList ->
                showUploadAttachmentConfirmationDialog(uploadAttachmentsList)
            }
        }
    }

    private fun openAttachmentPicker() {
        startActivityForResult(Intent(requireContext(), AttachmentActivity::class.java), REQUEST_ATTACHMENT)
    }

    private fun openCannedResponses() {
        val intent = CannedResponseListActivity.newIntentForTicket(requireContext(), ticketId)
        startActivityForResult(intent, REQUEST_CANNED_RESPONSE_CHOOSER)
    }

    private fun openSolutionArticleSearch() {
        val intent = SolutionArticleSearchActivity.createIntent(
            requireContext(), ticketId, ticketSubject, true
        )
        startActivityForResult(intent, REQUEST_SOLUTION_ARTICLE_CODE)
    }

    private fun showContent() {
        binding.whatsAppContainer.setVisible(true)
        binding.errorViewContainer.setVisible(false)
        viewModel.onActionConfirmed()
    }

    /**
     * The existing dialog under the tag is removed and a new one added in the same transaction, so
     * a new message replaces the old dialog rather than stacking a second one.
     */
    private fun showProgressDialog(message : String) {
        with(childFragmentManager) {
            commit {
                findFragmentByTag(WHATS_APP_REPLY_FRAGMENT_TAG_PROGRESS_DIALOG)?.let {
                    remove(it)
                }

                add(
                    FDProgressDialogFragment.Builder().setMessage(message)
                        .setCancelable(false).build(),
                    WHATS_APP_REPLY_FRAGMENT_TAG_PROGRESS_DIALOG
                )
            }
        }
    }

    /**
     * On confirmation the files are uploaded, with the application's logoutUser passed as the
     * error callback and the no-network message as the message id.
     */
    private fun showUploadAttachmentConfirmationDialog(attachmentsList: List<AttachmentFile>) {
        DialogHelper.showDualActionDialog(
            title = R.string.attachment_error_fileSizeErrorMessage,
            context = requireContext()
        ) {
            viewModel.uploadAttachmentAndGetS3Url(
                attachmentFiles = attachmentsList,
                onError = FdApplication.getInstance(requireContext())::logoutUser,
                messageId = R.string.err_no_network)
        }
    }

    /**
     * The transaction is committed even when no dialog is found, in which case it changes nothing.
     */
    private fun hideProgressDialog() {
        with(childFragmentManager) {
            commit {
                findFragmentByTag(WHATS_APP_REPLY_FRAGMENT_TAG_PROGRESS_DIALOG)?.let {
                    // Removal happens only while the found fragment is added.
                    if (it.isAdded) {
                        remove(it)
                    }
                }
            }
        }
    }

    /**
     * Each value is assigned only when its key is present; a missing key leaves the matching
     * lateinit property unset, and reading it later throws.
     */
    private fun readArguments() {
        arguments?.let {
            it.getString(EXTRA_TICKET_ID)?.let { id -> ticketId = id }
        }
        arguments?.let {
            it.getString(TICKET_REPLY_SUBJECT)?.let { subject -> ticketSubject = subject }
        }
        arguments?.let {
            it.getString(LAST_NOTE_ID)?.let { noteId -> lastNoteId = noteId }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            REQUEST_CANNED_RESPONSE_CHOOSER -> {
                // The cursor is restored to the saved index whether or not the picker returned
                // RESULT_OK; content is inserted only on RESULT_OK.
                binding.responseBodyView.setCursorPosition(viewModel.selectedIndex)
                if (resultCode == Activity.RESULT_OK)
                    handleCannedResponseResult(intent)
            }
            REQUEST_SOLUTION_ARTICLE_CODE -> {
                binding.responseBodyView.setCursorPosition(viewModel.selectedIndex)
                if (resultCode == Activity.RESULT_OK)
                    handleSolutionArticleResult(intent)
            }
            // Attachments do not check resultCode; the view model validates size and uploads
            // whenever the result intent carries the attachment list.
            REQUEST_ATTACHMENT -> intent?.getParcelableArrayListExtra<AttachmentFile>(EXTRA_ATTACHMENTS)?.let {
                viewModel.validateAttachmentSizeAndUpload(
                    it,
                    FdApplication.getInstance(requireContext())::logoutUser,
                    R.string.err_no_network
                )
            }
        }
    }

    private fun setupEditor() {
        // The editor scrolls inside whatsAppContainer and is given a minimum height converted from
        // dp to pixels.
        with(binding.responseBodyView) {
            setParentScrollView(binding.whatsAppContainer)
            setContentMinHeight(ViewUtils.dpToPx(requireContext(), CONTENT_MIN_HEIGHT))
            setOnContentChangeListener {
                observeContentChanges()
            }
            webViewClient = object : WebViewClient() {
                // Once the page loads, focus is requested and the cursor goes either to the marker
                // element (selectedIndex -1 means no saved position) or back to the saved index;
                // then the saved reply text is restored and the counter refreshed before
                // onEditorReady.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    requestFocus()
                    if (viewModel.selectedIndex == -1)
                        setTheCursorPositionAtTheGivenElementId(FOR_FOCUSING_THE_CURSOR)
                    else
                        setCursorPosition(viewModel.selectedIndex)
                    WebViewBindings.setEditorContent(this@with, viewModel.replyText)
                    updateCharacterCount(
                        REPLY_TICKET_MAX_CHARACTER_COUNT - viewModel.replyText.length,
                        REPLY_TICKET_MAX_CHARACTER_COUNT
                    )
                    onEditorReady()
                }
            }
            // After a template is inserted the cursor jumps to the marker element, which is then
            // removed so it does not remain in the content.
            setTemplateInsertionListener {
                setTheCursorPositionAtTheGivenElementId(FOR_FOCUSING_THE_CURSOR)
                removeTemplateElement(FOR_FOCUSING_THE_CURSOR)
            }
        }
    }

    /**
     * Runs on every content change and after each insertion: it stores the received content in the
     * view model, recomputes the remaining count from replyText, and starts tracking cursor moves
     * into selectedIndex.
     */
    private fun observeContentChanges() {
        binding.responseBodyView.setContentReceivedListener {
            viewModel.replyContent = it
            updateCharacterCount(
                REPLY_TICKET_MAX_CHARACTER_COUNT - viewModel.replyText.length,
                REPLY_TICKET_MAX_CHARACTER_COUNT
            )

            binding.responseBodyView.setCursorPositionListener {
                viewModel.selectedIndex = it
            }
        }
    }

    /**
     * With remaining 84 of 4084, the text shows in S500 as the plural "characters left" string and
     * the card stays enabled; with remaining -16 it turns P800, shows the limit error formatted
     * with maxLength, and disables everything in the card. Zero still counts as within the limit.
     */
    fun updateCharacterCount(charactersRemaining: Int, maxLength: Int) {
        if (charactersRemaining >= 0) {
            binding.maxLimitAlert.setTextColor(
                ContextCompat.getColor(binding.maxLimitAlert.context, R.color.S500)
            )
            binding.maxLimitAlert.text = binding.maxLimitAlert.context.resources.getQuantityString(
                R.plurals.characters_left, charactersRemaining, charactersRemaining
            )
            DisplayHelpers.setEnabledRecursive(binding.cardView, true)
        } else {
            binding.maxLimitAlert.setTextColor(
                ContextCompat.getColor(binding.maxLimitAlert.context, R.color.P800)
            )
            binding.maxLimitAlert.text = String.format(
                binding.maxLimitAlert.context.resources
                    .getString(R.string.whats_app_char_limit_err), maxLength
            )
            DisplayHelpers.setEnabledRecursive(binding.cardView, false)
        }

    }

    /**
     * Shows the text as a short snackbar on the fragment's root view; this needs the view to
     * exist.
     */
    fun onShowError(event: TextValue) {
        Snackbar.make(requireView(), event.value, Snackbar.LENGTH_SHORT).show()
    }

    override fun onEditorActionSelected(action: EditorActions) {
    }

    private fun handleCannedResponseResult(intent: Intent?) {
        var cannedResponse = intent?.getParcelableExtra<CannedResponseItem>(
            CannedResponseListActivity.INSERT_CANNED_RESPONSE_RESULT
        )
        // A missing item inserts an empty string and passes null to addAttachments.
        binding.responseBodyView.insertContent(cannedResponse?.contentHtml ?: "")
        viewModel.addAttachments(cannedResponse?.attachmentList?.toList())
        observeContentChanges()
    }

    private fun handleSolutionArticleResult(intent: Intent?) {
        // Both the intent and the article extra are required here; a null for either throws
        // because of the non-null assertions.
        val isInsertPath = intent!!.getBooleanExtra(EXTRA_KEY_IS_INSERT_PATH, false)
        val result = intent.getParcelableExtra<Article>(EXTRA_KEY_INSERT_SOLUTION_ARTICLE)!!

        // The insert-path flag chooses between a hyperlink to the article path and the article
        // description, where a null description inserts an empty string.
        when (isInsertPath) {
            true ->
                binding.responseBodyView.insertContent(viewModel.toHyperlink(result.path))
            false ->
                binding.responseBodyView.insertContent(result.description ?: "")
        }
        // Article attachments go to the view model in both branches, and the content listener is
        // re-registered so the insertion updates the stored reply and counter.
        viewModel.addAttachments(result.attachmentList?.toList())
        observeContentChanges()
    }

    /**
     * Sends the reply along with the id of the status chosen in the bottom sheet.
     */
    override fun onStatusSelected(status: Status) {
        viewModel.sendWhatsAppReply(status.id)
    }

    override fun onRetry() {
        showContent()
    }

    override fun onRemoveAttachment(attachments: Attachment) {
        viewModel.removeAttachment(attachments)
    }

    /**
     * Arguments must be read first because the factory is built from ticketId and lastNoteId; if
     * no logged-in component is returned, the safe calls skip injection and the injected
     * properties stay unset.
     */
    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        readArguments()
        val uiComponent = FdApplication
                .getInstance(requireContext())
                .getLoggedInComponent()
        uiComponent?.whatsAppReplyInjector(
            WhatsAppReplyViewModelFactory(ticketId, lastNoteId)
        )?.inject(this)
        // Keyed to requireActivity, so this fragment and others in the same activity receive the
        // same view model instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(
            WhatsAppReplyViewModel::class.java
        )
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell canned-response, article and attachment
         * results apart.
         */
        private const val REQUEST_CANNED_RESPONSE_CHOOSER = 1010
        private const val REQUEST_SOLUTION_ARTICLE_CODE = 1013
        private const val REQUEST_ATTACHMENT = 1015
        /**
         * Tag that lets showProgressDialog and hideProgressDialog find the single progress dialog.
         */
        private const val WHATS_APP_REPLY_FRAGMENT_TAG_PROGRESS_DIALOG =
                "WHATS_APP_REPLY_FRAGMENT_TAG_PROGRESS_DIALOG"
        private const val WHATS_APP_REPLY_BOTTOM_SHEET_TAG = "WHATS_APP_REPLY_BOTTOM_SHEET_TAG"
        // Id of the editor element that receives the cursor after content is inserted
        private const val FOR_FOCUSING_THE_CURSOR = "cursor"
        private const val EXTRA_TICKET_ID = "ticket_id"
        private const val TICKET_REPLY_SUBJECT = "ticket_reply_subject"
        private const val LAST_NOTE_ID = "LAST_NOTE_ID"
        private const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"
        private const val EXTRA_KEY_IS_INSERT_PATH = "EXTRA_KEY_IS_INSERT_PATH"
        private const val EXTRA_KEY_INSERT_SOLUTION_ARTICLE = "EXTRA_KEY_INSERT_SOLUTION_ARTICLE"
        /**
         * In dp; setupEditor converts it to pixels.
         */
        private const val CONTENT_MIN_HEIGHT = 100
        /**
         * Upper bound that the remaining-character count is measured against in setupEditor and
         * observeContentChanges.
         */
        private const val REPLY_TICKET_MAX_CHARACTER_COUNT = 4084

        /**
         * Stores the three strings under the same keys that readArguments later reads.
         */
        fun newInstance(ticketId : String, ticketSubject : String, lastNoteId: String): Fragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TICKET_ID, ticketId)
            bundle.putString(TICKET_REPLY_SUBJECT, ticketSubject)
            bundle.putString(LAST_NOTE_ID, lastNoteId)

            return  WhatsAppReplyFragment().apply {
                arguments = bundle
            }
        }
    }
}
