/*
 * Shows one conversation thread as a scrolling list, with a rich-text reply editor in the header,
 * and passes the user's actions to a ConversationViewModel. onViewCreated reads the fragment
 * arguments and asks the application's ThreadSource to build and bind a thread for this fragment.
 * It then obtains the view model, sets up the editor, adapters, LiveData observers, toolbar,
 * progress dialogs and scenes, in that order. The list chains a conversation adapter, an initiator
 * adapter and a message adapter through a ConcatAdapter. The reply draft and its cursor live in
 * the view model, and the fragment copies them into the WebView editor and keeps the send button's
 * state in step through updateEditorState. The host activity is cast to ThreadActionListener,
 * AttachmentActionListener, ReplyListener and AppCompatActivity, so it has to provide those types.
 */
package com.dorvalin.threads.detail

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attachments.ui.AttachmentAdapter
import app.attachments.ui.ConversationAdapter
import app.attachments.ui.InitiatorAdapter
import app.attachments.ui.ThreadMessageAdapter
import app.binding.ThreadListBinding
import com.ralrolor.helpdesk.R
import app.datetime.createMessageDialog
import app.datetime.getErrorCode
import app.datetime.getThreadActionIconId
import app.datetime.getThreadActionLabel
import app.datetime.showDialogIfAbsent
import app.threads.AttachmentThread
import app.threads.ThreadSource
import app.threads.ThreadMessage2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvalin.editor.formattingOptions.ActionListener
import com.dorvalin.editor.formattingOptions.FormattingOptions
import com.dorvalin.editor.formattingOptions.FormattingOptionsFragment
import com.dorvalin.editor.formattingOptions.FormattingOptionsListener
import com.dorvalin.editor.formattingOptions.fixHyperlinkUrl
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadType
import com.dorvalin.threads.model.ThreadsAction
import com.dorvalin.ui.components.ChoicesBottomSheet
import com.dorvalin.ui.dpToPx
import com.dorvalin.ui.setVisible
import com.dorvalin.ui.showToast
import com.google.android.material.snackbar.Snackbar
import com.ralrolor.helpdesk.openUrl
import network.NetworkUtils
import scene.ErrorScene
import scene.LoadingScene
import scene.SceneContainer
import scene.ServerErrorScene
import org.jsoup.Jsoup
import java.util.UUID

/**
 * The list adapters, the formatting panel and the editor call back into this fragment through
 * ThreadCallbacks, FormattingOptionsListener and ActionListener, so the overrides below run on
 * their events rather than being called from inside the class.
 */
class ThreadDetailFragment : Fragment(), ThreadCallbacks, FormattingOptionsListener, ActionListener {

    /**
     * Set in onCreateView and set to null in onDestroyView. Callbacks that may fire late read this
     * nullable field rather than _binding.
     */
    private var binding: ThreadListBinding? = null
    /**
     * Unwraps binding with !!, so reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val _binding: ThreadListBinding get() = binding!!
    /**
     * These two adapters are created with the fragment instance. conversationAdapter is built
     * later in setupAdapters because it needs the saved collapse flag.
     */
    private val replyAdapter = InitiatorAdapter()
    private val footerAdapter = ThreadMessageAdapter(this)
    private lateinit var viewModel: ConversationViewModel
    private lateinit var conversationAdapter: ConversationAdapter
    private lateinit var attachmentAdapter: AttachmentAdapter
    /**
     * Each initiator and each non-null conversation adds 1, and each threadItems emission adds its
     * size. loadingState scrolls to this count plus 2. For example, 1 initiator, 1 conversation
     * and 5 items give 7, so the list scrolls to position 9.
     */
    private var messageCount = 0
    /**
     * Flipped by every tap on attachmentIcon; true means a FormattingOptionsFragment was added to
     * the header container.
     */
    private var formattingOptionsVisible = false
    private var sendDialog: Dialog? = null
    private var secondaryDialog: Dialog? = null
    /**
     * Last non-null firstMessageBody, handed to onForwardClicked when the forward card is tapped.
     */
    private var draftContent = ""
    /**
     * Replaced by setAttachments. It is sent with every reply, and a non-empty list alone is
     * enough to enable the send button.
     */
    private var attachments = emptyList<AttachmentThread>()
    /**
     * Created in onViewCreated and dismissed unconditionally in onDestroyView, so both lifecycle
     * steps must run for each view.
     */
    private lateinit var deleteProgressBar: Dialog
    /**
     * The fields from threadId to threadItem are read from the arguments in onViewCreated.
     * threadType and threadItem are replaced again when thread details load.
     */
    private var threadId: String? = null
    private var threadType: ThreadType = ThreadType.DEFAULT
    private var anchorId: String? = null
    private var ticketId: String? = null
    private var hasForwardAccess: Boolean = false
    private var tempThreadTitle: String? = null
    private var threadItem: ThreadItem? = null
    /**
     * Draft snapshot taken by the send tap. sendFailed writes it back, and as a lateinit it holds
     * a value only after a send tap.
     */
    private lateinit var content: String
    /**
     * Public lateinit that no code in this class assigns. It must hold a factory before
     * onViewCreated reaches the ViewModelProvider call.
     */
    lateinit var factory: ThreadDetailViewModelImpl.Factory
    /**
     * Built at the end of onViewCreated. loadError chooses which of its scenes to show.
     */
    private lateinit var sceneManager: SceneContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = ThreadListBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the conversation card's collapsed flag so that setupAdapters can rebuild
        // ConversationAdapter in the same state. This needs conversationAdapter to be initialised,
        // which happens in onViewCreated.
        outState.putBoolean(EXTRAS_CARD_EXPANDED, conversationAdapter.collapsed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys match the ones newInstance writes.
        threadId = arguments?.getString(EXTRA_ID)
        // The cast is to the non-null ThreadType, so the arguments must contain a value under
        // EXTRA_TYPE.
        threadType = arguments?.getSerializable(EXTRA_TYPE) as ThreadType
        threadItem = arguments?.getParcelable(THREAD_ITEM)
        anchorId = arguments?.getString(EXTRA_ANCHOR_ID)
        ticketId = arguments?.getString(EXTRA_TICKET_ID)
        // A missing flag counts as no forward access.
        hasForwardAccess = arguments?.getBoolean(EXTRA_FORWARD_ACCESS) ?: false
        tempThreadTitle = arguments?.getString(EXTRA_TEMP_THREAD_TITLE)

        (requireActivity().application as ThreadSource)
            .createThread(threadId, threadType, anchorId, ticketId)
            .bindFragment(this)
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes, so the draft and cursor stored in it outlive the view.
        viewModel = ViewModelProvider(this, factory).get(ThreadDetailViewModelImpl::class.java)

        // A forwarded thread without forward access gets no editor, only 16dp of bottom padding on
        // the list. Every other case wires up the editor.
        if (!hasForwardAccess && threadType == ThreadType.FORWARDED) {
            _binding.recyclerView.setPadding(0, 0, 0, requireContext().dpToPx(16).toInt())
        } else {
            setupEditor()
        }

        // setupAdapters comes after the view model exists because it may call filterByEmail.
        // setupToolbar first uses the argument threadItem and runs again when details arrive.
        setupAdapters(savedInstanceState)
        observeConversation()
        observeThreadState()
        setupToolbar()

        // Three modal message dialogs, one each for sending, updating and deleting, created once
        // per view.
        sendDialog = requireContext().createMessageDialog(R.string.sending_message)
        secondaryDialog = requireContext().createMessageDialog(R.string.updating_message)
        deleteProgressBar = requireContext().createMessageDialog(R.string.deleting_message)
        _binding.recyclerView.apply {
            // No item animator means list changes appear without animation. The view cache keeps
            // up to 100 off-screen item views bound.
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(100)

            // The divider under the toolbar appears only once the first item has scrolled away.
            // First visible position 0 gives GONE, 3 gives VISIBLE, and NO_POSITION (an empty
            // list) gives GONE.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    _binding.divider.visibility = if (firstPosition == RecyclerView.NO_POSITION || firstPosition == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
        }
        // Both error scenes retry with viewModel.load() and no argument. Which scene shows is
        // decided by getErrorCode in the loadError observer.
        sceneManager = SceneContainer(
            _binding.contentFrame,
            ServerErrorScene {
                viewModel.load()
            },
            ErrorScene {
                viewModel.load()
            },
            LoadingScene()
        )
        // Click listeners are attached last, after the header, editor and list are configured.
        setupClickListeners()
    }

    /**
     * Runs only when the editor is shown, so the WebView listeners below exist only in that case.
     */
    private fun setupEditor() {
        _binding.headerState.webView.setParentScrollView(_binding.headerState.scrollView)
        // Sets the send button from the draft already held by the view model, for example after
        // rotation.
        updateEditorState()
        _binding.headerState.webView.webViewClient = object : WebViewClient() {
            // When the editor page finishes loading, the cursor is placed first (-1 means none
            // stored, so 0), then the stored draft is loaded. Focus is posted 1ms later so it runs
            // after the current message, and then onEditorReady is called.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (viewModel.cursorPosition == -1) {
                    _binding.headerState.webView.setCursorPosition(0)
                } else {
                    _binding.headerState.webView.setCursorPosition(viewModel.cursorPosition)
                }

                _binding.headerState.webView.setContent(viewModel.editorContent)
                _binding.headerState.webView.postDelayed(
                    { _binding.headerState.webView.focusEditor() },
                    1
                )
                _binding.headerState.webView.onEditorReady()
            }
        }
        // Each content-change event registers the content and cursor listeners. They copy the
        // editor's HTML into the view model, refresh the send button, and record the cursor that
        // onPageFinished and sendFailed restore. binding?.run skips this once the view is gone.
        _binding.headerState.webView.setOnContentChangeListener {
            binding?.run {
                _binding.headerState.webView.setContentReceivedListener {
                    viewModel.updateEditorContent(it)
                    updateEditorState()
                }
                _binding.headerState.webView.setCursorPositionListener {
                    viewModel.cursorPosition = it
                }
            }
        }
        // Link taps inside the editor are normalised by fixHyperlinkUrl before being opened.
        _binding.headerState.webView.setHyperlinkActionListener {
            openUrl(requireContext(), Uri.parse(fixHyperlinkUrl(it)))
        }
        // Formatting state reported by the editor reaches the panel only if a
        // FormattingOptionsFragment currently sits in the container. The isAdded and binding
        // checks cover callbacks after detach or after the view is destroyed.
        _binding.headerState.webView.setFormattingOptionsListener {
            if (isAdded) {
                val containerId = binding?.headerState?.fragmentContainer?.id
                    ?: return@setFormattingOptionsListener
                val formattingFragment =
                    childFragmentManager.findFragmentById(containerId)
                if (formattingFragment is FormattingOptionsFragment) {
                    formattingFragment.setFormattingOptions(it)
                }
            }
        }
    }

    /**
     * Maps each DetailState to which of the list, frame container, header editor and forward card
     * are visible.
     */
    private fun observeThreadState() {
        viewModel.detailState.observe(viewLifecycleOwner, { state ->
            when (state) {
                // Inflating with a null parent ignores the layout_* attributes of the layout's
                // root. The frame is cleared first so repeated EmptyState emissions don't stack
                // prompts.
                DetailState.EmptyState -> {
                    val view = LayoutInflater.from(requireContext())
                        .inflate(R.layout.create_discussion_thread, null)
                    _binding.recyclerView.setVisible(false)
                    _binding.frameContainer.removeAllViews()
                    _binding.frameContainer.addView(view)
                    _binding.frameContainer.setVisible(true)
                }
                // ContentState hides the list, the frame, the header and the forward card
                // together.
                DetailState.ContentState -> {
                    _binding.recyclerView.setVisible(false)
                    _binding.frameContainer.setVisible(false)
                    _binding.headerState.root.setVisible(false)
                    _binding.emptyState.card.setVisible(false)
                }
                // A fresh ConcatAdapter of the same three adapters is installed. The header editor
                // shows only for types other than FORWARDED and DEFAULT.
                DetailState.LoadingState -> {
                    _binding.recyclerView.adapter = ConcatAdapter(
                        conversationAdapter, replyAdapter, footerAdapter
                    )
                    _binding.frameContainer.setVisible(false)
                    _binding.recyclerView.setVisible(true)
                    if (threadType == ThreadType.FORWARDED || threadType == ThreadType.DEFAULT) {
                        _binding.headerState.root.setVisible(false)
                    } else {
                        _binding.headerState.root.setVisible(true)
                        _binding.emptyState.card.setVisible(false)
                    }
                    _binding.recyclerView.setHasFixedSize(true)
                }
                // ErrorState leaves only the header editor visible.
                DetailState.ErrorState -> {
                    _binding.recyclerView.setVisible(false)
                    _binding.frameContainer.setVisible(false)
                    _binding.headerState.root.setVisible(true)
                    _binding.emptyState.card.setVisible(false)
                }
            }
        })
    }

    /**
     * Registers every view model observer. All of them are tied to viewLifecycleOwner, so they
     * stop when the view is destroyed.
     */
    private fun observeConversation() {
        viewModel.run {
            observeThreadDetails(this)
            emailIds.observe(viewLifecycleOwner, {
                // Keeps threadItem's email ids current for onForwardClicked. It does nothing while
                // threadItem is null.
                threadItem = threadItem?.copy(emailIds = it)
            })
            firstMessageBody.observe(viewLifecycleOwner, {
                // A null value is ignored, so draftContent keeps its previous value. It is passed
                // to onForwardClicked on a forward reply.
                if (it != null) draftContent = it
            })
            observeThreadItems(this)
            observeConversations(this)
            // Edit mode loads the message body into the view model and the editor, then shows a
            // disabled check icon until updateEditorState runs on the next content event. Reply
            // mode restores the send icon and empties the editor. Other states are ignored.
            threadState.observe(viewLifecycleOwner, {
                when (it) {
                    is ThreadState.ThreadEditMessageState -> {
                        viewModel.updateEditorContent(it.threadMessage.body)
                        _binding.headerState.webView.setContent(it.threadMessage.body)
                        _binding.headerState.endIcon.run {
                            setImageResource(R.drawable.ic_check)
                            alpha = ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
                            isEnabled = false
                            isClickable = false
                        }
                    }
                    is ThreadState.ThreadReplyState -> {
                        _binding.headerState.endIcon.setImageResource(R.drawable.ic_send)
                        _binding.headerState.webView.setContent("")
                    }
                    else -> {}
                }
            })
            observeViewModel()
        }
    }

    /**
     * When details arrive, the scene frame is cleared and hidden, which removes any loading or
     * error scene. An initiator, if present, becomes a one-item list. threadItem is rebuilt from
     * threadInfo with fromEmail, or becomes null if threadInfo is null.
     */
    private fun observeThreadDetails(viewModel: ConversationViewModel) = viewModel.thread.observe(
        viewLifecycleOwner, { threadDetail ->
            _binding.contentFrame.removeAllViews()
            _binding.contentFrame.setVisible(false)
            _binding.headerState.root.setVisible(true)
            threadDetail.threadInitiator?.let {
                replyAdapter.submitInitiators(listOf(it))
                messageCount++
            }
            val pair = threadDetail.fromEmail
            threadItem = threadDetail.threadInfo?.copy(fromEmail = pair)
            // For a DEFAULT type, threadItem must be non-null here. The type is replaced by the
            // loaded thread's type, so the forward check below and later code see the real type.
            if (threadType == ThreadType.DEFAULT) {
                threadType = threadItem?.type!!
            }
            // Runs again so the title can come from the freshly loaded threadItem.
            setupToolbar()
            // A forwarded thread with forward access swaps the editor for the forward card, whose
            // tap calls onForwardClicked.
            if (threadType == ThreadType.FORWARDED && hasForwardAccess) {
                _binding.headerState.root.setVisible(false)
                _binding.emptyState.card.setVisible(true)
                _binding.emptyState.root.setVisible(true)
            } else {
                _binding.headerState.root.setVisible(true)
                _binding.emptyState.card.setVisible(false)
            }
        }
    )

    /**
     * Each emission replaces the message list and adds its size to messageCount. The listener is
     * set again every time, from the activity cast to AttachmentActionListener.
     */
    private fun observeThreadItems(viewModel: ConversationViewModel) =
        viewModel.threadItems.observe(viewLifecycleOwner) {
            footerAdapter.setOnAttachmentClickListener(requireActivity() as AttachmentActionListener)
            footerAdapter.submitList(it)
            messageCount += it.size
        }

    /**
     * A non-null conversation is shown as a one-element list and counted; a null one is ignored.
     */
    private fun observeConversations(viewModel: ConversationViewModel) =
        viewModel.conversation.observe(viewLifecycleOwner) { conversation ->
            conversation?.let {
                conversationAdapter.setOnAttachmentClickListener(
                    requireActivity() as AttachmentActionListener
                )
                conversationAdapter.updateConversations(listOf(it))
                messageCount++
            }
        }

    private fun setupAdapters(savedInstanceState: Bundle?) {
        // There is no saved state on first creation, so the card starts not collapsed.
        val collapseCard = savedInstanceState?.getBoolean(EXTRAS_CARD_EXPANDED) ?: false
        conversationAdapter = ConversationAdapter(this, collapseCard)
        // Order in the list: conversation card, then initiator, then messages.
        _binding.recyclerView.adapter =
            ConcatAdapter(conversationAdapter, replyAdapter, footerAdapter)
        conversationAdapter.setOnAttachmentClickListener(requireActivity() as AttachmentActionListener)
        // With a thread id the list shows directly. Without one, the type decides: DISCUSSION
        // shows the create prompt, FORWARDED and PRIVATE_THREAD filter by anchorId when given, and
        // any other type hides both views.
        if (threadId != null) {
            _binding.recyclerView.adapter =
                ConcatAdapter(conversationAdapter, replyAdapter, footerAdapter)
            _binding.frameContainer.setVisible(false)
        } else
            when (threadType) {
                ThreadType.DISCUSSION -> {
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.create_discussion_thread, null)
                    _binding.recyclerView.setVisible(false)
                    _binding.frameContainer.run {
                        removeAllViews()
                        addView(view)
                        setVisible(true)
                    }
                }
                ThreadType.FORWARDED -> {
                    _binding.frameContainer.setVisible(false)
                    anchorId?.run { viewModel.filterByEmail(this) }
                }
                ThreadType.PRIVATE_THREAD -> {
                    _binding.frameContainer.setVisible(false)
                    anchorId?.run { viewModel.filterByEmail(this) }
                }
                else -> {
                    _binding.recyclerView.setVisible(false)
                    _binding.frameContainer.setVisible(false)
                }
            }
    }

    private fun setupClickListeners() {
        // Sends the draft and the current attachments with a fresh random UUID per tap. It then
        // snapshots the draft, clears the view model and the editor, hides the attachment strip
        // and tells the activity. updateEditorState then sees an empty draft, so the button stays
        // enabled only while attachments is non-empty.
        _binding.headerState.endIcon.setOnClickListener {
            viewModel.sendReplyWithAttachments(
                viewModel.editorContent,
                attachments,
                UUID.randomUUID().toString()
            )
            // The draft is kept here so that sendFailed can put it back into the editor and the
            // view model.
            content = viewModel.editorContent
            viewModel.updateEditorContent("")
            _binding.headerState.webView.setContent(viewModel.editorContent)
            _binding.headerState.webView.clearContent()
            _binding.headerState.recycler.setVisible(false)
            (activity as ThreadActionListener).onReplySent()
            updateEditorState()
        }

        // The attachment picker is requested from the activity only when it implements
        // ThreadActionListener.
        _binding.headerState.avatarView.setOnClickListener {
            if (activity is ThreadActionListener) {
                (activity as ThreadActionListener).onAddAttachmentClicked()
            }
        }

        _binding.headerState.attachmentIcon.setOnClickListener {
            // Each tap toggles the panel. Opening adds a new FormattingOptionsFragment; closing
            // removes whatever fragment sits in the header's fragment container.
            formattingOptionsVisible = !formattingOptionsVisible
            _binding.headerState.fragmentContainer.setVisible(formattingOptionsVisible)
            it.isSelected = formattingOptionsVisible

            if (formattingOptionsVisible) {
                val formattingOptionsFragment = FormattingOptionsFragment()
                childFragmentManager.beginTransaction()
                    .add(_binding.headerState.fragmentContainer.id, formattingOptionsFragment)
                    .commit()
            } else {
                removeFormattingOptions()
            }
        }

        // Passes the current threadItem and the last first-message body to the activity's forward
        // flow.
        _binding.emptyState.card.setOnClickListener {
            if (activity is ThreadActionListener) {
                (activity as ThreadActionListener).onForwardClicked(threadItem, draftContent)
            }
        }
    }

    private fun observeViewModel() = viewModel.run {
        // Every loadingState emission focuses the editor and scrolls to messageCount + 2.
        loadingState.observe(viewLifecycleOwner, {
            _binding.headerState.webView.focusEditor()
            _binding.recyclerView.scrollToPosition(messageCount + 2)
        })

        // Puts the snapshot from the send tap back into the editor and the view model, with the
        // stored cursor, then refreshes the button.
        sendFailed.observe(viewLifecycleOwner, {
            _binding.headerState.webView.setContent(content)
            _binding.headerState.webView.setCursorPosition(viewModel.cursorPosition)
            viewModel.updateEditorContent(content)
            updateEditorState()
        })

        // While sending, the progress indicator replaces emptyGroup; the two are always shown
        // opposite each other.
        sending.observe(viewLifecycleOwner) { isSending ->
            _binding.emptyGroup.setVisible(!isSending)
            _binding.progressIndicator.setVisible(isSending)
        }

        editing.observe(viewLifecycleOwner) {
            setSecondaryDialogVisible(it)
        }

        // The scene is chosen from the error's code, and the header editor is hidden while a load
        // error shows.
        loadError.observe(viewLifecycleOwner) { state ->
            sceneManager.showScene(getErrorCode(state.err))
            _binding.headerState.root.setVisible(false)
        }

        // Action errors carry text that is resolved against the context before the toast.
        actionError.observe(viewLifecycleOwner) {
            requireContext().showToast(it.resolve(requireContext()))
        }

        deleting.observe(viewLifecycleOwner, { setDeleteProgressVisible(it) })
    }

    /**
     * The bottom sheet maps each of message.action to a label, the action itself and an icon,
     * inside a suspend loader. The chosen item is cast back to ThreadsAction. showDialogIfAbsent
     * with TAG avoids stacking sheets.
     */
    override fun onMoreActionsClicked(message: ThreadMessage2) {
        val title = requireContext().getString(R.string.more_actions)
        val bottomSheet = ChoicesBottomSheet.newInstance(
            title,
            null,
            object : ChoicesBottomSheet.ChoiceLoader {
                override suspend fun load(): List<ChoicesBottomSheet.Choice> {
                    return message.action.map {
                        ChoicesBottomSheet.Choice(
                            getThreadActionLabel(requireContext(), it),
                            it,
                            ContextCompat.getDrawable(requireContext(), getThreadActionIconId(it))
                        )
                    }
                }
            },
            { choice -> performAction(choice.item as ThreadsAction, message) }
        )
        bottomSheet.showDialogIfAbsent(childFragmentManager, TAG)
    }

    /**
     * Copy strips HTML through Jsoup text(), so "<p>Hi <b>there</b></p>" is copied as "Hi there".
     * Delete first asks for confirmation, edit starts edit mode in the view model, and other
     * actions do nothing.
     */
    private fun performAction(action: ThreadsAction, message: ThreadMessage2) {
        when (action) {
            ThreadsAction.COPY_THREAD_MESSAGE -> {
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)?.setPrimaryClip(
                    ClipData.newPlainText(null, Jsoup.parse(message.body).text())
                )
                requireContext().showToast(getString(R.string.thread_message_copy))
            }
            ThreadsAction.DELETE -> showDeleteConfirmation(message)
            ThreadsAction.EDIT_THREAD_MESSAGE -> viewModel.startEditing(message)
            else -> {}
        }
    }

    /**
     * The send button is disabled when the draft's visible text is blank and there are no
     * attachments. "<p> </p>" with no attachments is disabled; the same draft with one attachment
     * is enabled. The long-click listener returns true, consuming the press, only while the text
     * is blank.
     */
    private fun updateEditorState() {
        val showDisabled = Jsoup.parse(viewModel.editorContent).text().isBlank() && attachments.isEmpty()
        if (showDisabled) {
            _binding.headerState.endIcon.alpha =
                ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha)
        } else {
            _binding.headerState.endIcon.alpha =
                ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha)
        }
        _binding.headerState.endIcon.apply {
            isEnabled = !showDisabled
            isClickable = !showDisabled
            _binding.headerState.webView.setOnLongClickListener {
                Jsoup.parse(viewModel.editorContent).text().isBlank()
            }
            _binding.headerState.webView.isLongClickable =
                !Jsoup.parse(viewModel.editorContent).text().isBlank()
            _binding.headerState.webView.isHapticFeedbackEnabled =
                !Jsoup.parse(viewModel.editorContent).text().isBlank()
        }
    }

    /**
     * Delete is on the negative button and Cancel on the positive one. The network is checked when
     * Delete is tapped; offline shows a toast through an AppCompat-themed wrapper and deletes
     * nothing.
     */
    private fun showDeleteConfirmation(message: ThreadMessage2) {
        MaterialAlertDialogBuilder(requireContext(), R.style.GrayBackgroundOverlay)
            .setTitle(getString(R.string.delete_message_confirmation))
            .setNegativeButton(R.string.delete) { _, _ ->
                val isOnline = NetworkUtils.isNetworkAvailable(requireContext())
                if (isOnline) {
                    viewModel.deleteThreadMessage(message.id)
                } else {
                    ContextThemeWrapper(
                        requireContext(),
                        R.style.Theme_AppCompat
                    ).showToast(getString(R.string.no_internet_try_again))
                }
            }
            .setPositiveButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }

    /**
     * Title precedence is threadItem's display string, then tempThreadTitle, then the string
     * resource id; if none exists the title is null. The navigation icon routes to the activity's
     * back handling.
     */
    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(_binding.toolbar)
        activity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = threadItem?.title?.displayString
                ?: tempThreadTitle
                ?: threadItem?.title?.stringId?.let { id -> requireContext().getString(id) }
        }
        _binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Removes whatever fragment occupies the header container, and does nothing when it is empty.
     */
    private fun removeFormattingOptions() {
        val formattingFragment =
            childFragmentManager.findFragmentById(_binding.headerState.fragmentContainer.id)
        formattingFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * Shows or dismisses the sending dialog; a null dialog is skipped.
     */
    fun setPrimaryDialogVisible(visible: Boolean) {
        if (visible) sendDialog?.show() else sendDialog?.dismiss()
    }

    /**
     * Shows or dismisses the updating dialog; editing drives it.
     */
    fun setSecondaryDialogVisible(visible: Boolean) {
        if (visible) secondaryDialog?.show() else secondaryDialog?.dismiss()
    }

    private fun setDeleteProgressVisible(visible: Boolean) {
        if (visible) {
            deleteProgressBar.show()
        } else {
            deleteProgressBar.dismiss()
            // Every dismissal also shows the "deleted" snackbar, so any false value from deleting
            // produces it.
            Snackbar.make(
                requireView(),
                R.string.message_deleted,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A selected email is passed to the activity as a requester selection when it implements
     * ThreadActionListener.
     */
    override fun onEmailSelected(id: String) {
        if (activity is ThreadActionListener) {
            (activity as ThreadActionListener).onRequesterSelected(id)
        }
    }

    /**
     * The dialogs are dismissed before the view is torn down. binding is cleared after super, and
     * _binding throws from then on.
     */
    override fun onDestroyView() {
        sendDialog?.dismiss()
        secondaryDialog?.dismiss()
        deleteProgressBar.dismiss()
        super.onDestroyView()
        binding = null
    }

    override fun onQuotedTextToggleClicked(message: ThreadMessage2) {
        // The view model decides which quoted text is shown; this only forwards the message.
        viewModel.toggleQuotedText(message)
    }

    /**
     * Needs a live view and a ReplyListener activity. Each call builds a new AttachmentAdapter,
     * replaces the list, re-checks the send button, and shows the strip and divider only when the
     * list is non-empty.
     */
    fun setAttachments(attachmentList: List<AttachmentThread>) {
        attachments = attachmentList
        attachmentAdapter = AttachmentAdapter(requireActivity() as ReplyListener)
        attachmentAdapter.submitList(attachmentList)
        updateEditorState()
        _binding.headerState.recycler.setVisible(attachmentList.isNotEmpty())
        _binding.headerState.recycler.adapter = attachmentAdapter
        _binding.headerState.divider.setVisible(attachmentList.isNotEmpty())
    }

    override fun onConversationLoaded(conversation: Conversation) {
        // A conversation loaded by an adapter is handed to the view model for display.
        viewModel.showConversation(conversation)
    }

    fun openThread(threadId: String) {
        // Loads the given thread id into this same fragment's view model.
        viewModel.load(threadId)
    }

    override fun onClose() {
        // Closing triggers loading of the messages not yet fetched.
        viewModel.loadRemainingMessages()
    }

    override fun onFormattingOptionSelected(formattingOptions: FormattingOptions) {
        // Formatting chosen in the panel is applied to the editor; a reset dismisses the editor's
        // action mode.
        _binding.headerState.webView.applyFormattingOption(formattingOptions)
    }

    override fun onFormattingReset() {
        _binding.headerState.webView.dismissActionMode()
    }

    /**
     * Forwards the editor action to the panel fragment. It returns early when the fragment is
     * detached, the view is gone or the container is empty.
     */
    override fun onAction() {
        if (!isAdded) return
        val containerId = binding?.headerState?.fragmentContainer?.id ?: return
        val formattingFragment = childFragmentManager.findFragmentById(containerId)
        // Forwards only when the fragment in the header's container implements ActionListener.
        if (formattingFragment is ActionListener) {
            (formattingFragment as ActionListener).onAction()
        }
    }

    /**
     * Argument keys for newInstance and onViewCreated, the saved-state key for the card flag, and
     * the bottom sheet's fragment tag.
     */
    companion object {
        private const val EXTRA_ID = "ID"
        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_ANCHOR_ID = "ANCHOR_ID"
        private const val THREAD_ITEM = "THREAD_ITEM"
        private const val EXTRA_TICKET_ID = "TICKET_ID"
        private const val EXTRA_FORWARD_ACCESS = "HAS_FORWARD_ACCESS"
        private const val EXTRA_TEMP_THREAD_TITLE = "TEMP_THREAD_TITLE"
        private const val EXTRAS_CARD_EXPANDED = "EXTRA_CARD_EXPANDED"
        private const val TAG = "THREAD_MESSAGE_BOTTOM_SHEET_TAG"

        /**
         * Every parameter goes into the arguments bundle, with nulls stored as null entries.
         * tempThreadTitle defaults to null, so the title then falls back to the other sources in
         * setupToolbar.
         */
        fun newInstance(
            threadId: String?,
            threadType: ThreadType,
            anchorId: String?,
            threadItem: ThreadItem?,
            ticketId: String?,
            hasForwardAccess: Boolean,
            tempThreadTitle: String? = null
        ) = ThreadDetailFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ID, threadId)
                putSerializable(EXTRA_TYPE, threadType)
                putString(EXTRA_ANCHOR_ID, anchorId)
                putParcelable(THREAD_ITEM, threadItem)
                putString(EXTRA_TICKET_ID, ticketId)
                putBoolean(EXTRA_FORWARD_ACCESS, hasForwardAccess)
                putString(EXTRA_TEMP_THREAD_TITLE, tempThreadTitle)
            }
        }
    }
}
