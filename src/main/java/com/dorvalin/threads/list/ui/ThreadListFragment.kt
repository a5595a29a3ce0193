/*
 * Shows the paged list of threads under one parent, with a counted toolbar title,
 * swipe-to-refresh, a retry footer and scenes for the empty and error states. onViewCreated must
 * run first: it injects the factory, builds the view model, adapter and scene container, then
 * wires the observers, toolbar and bindings. Paging data and the results of rename, delete and
 * action loading arrive through view model LiveData observers, which update the adapter, dismiss
 * the shared progress dialog and show toasts. Row options and the add control open bottom sheets
 * whose picks are routed to handleThreadAction or handleAction, and newThreadActions is carried
 * across recreation in the saved state.
 */
package com.dorvalin.threads.list.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity as HostActivity
import com.dorvalin.threads.model.Action
import app.threads.ThreadSource
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadsAction
import com.dorvalin.ui.bindSubmitButtonEnabled
import com.dorvalin.ui.components.ChoicesBottomSheet
import com.dorvalin.ui.components.ChoicesBottomSheet.Choice
import com.dorvalin.ui.components.ChoicesBottomSheet.ChoiceLoader
import com.dorvalin.ui.hideKeyboard
import com.dorvalin.ui.onTextChanged
import com.dorvalin.ui.setVisible
import com.dorvalin.ui.showKeyboard
import com.dorvalin.ui.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrolor.helpdesk.R
import app.datetime.createMessageDialog
import app.datetime.getActionIconId
import app.datetime.getActionLabel
import app.datetime.getThreadActionIconId
import app.datetime.getThreadActionLabel
import app.datetime.showDialogIfAbsent
import app.binding.SwipeListBinding
import app.threads.getDescription
import app.errors.ErrorMessage
import javax.inject.Inject
import loadstate.RetryLoadStateAdapter
import com.ralrolor.helpdesk.isNetworkAvailable
import scene.ErrorScene
import scene.LoadingScene
import scene.SceneContainer
import scene.ServerErrorScene

class ThreadListFragment : Fragment(), ThreadOptionsListener {
    /**
     * Non-null only between onCreateView and onDestroyView; read it through binding.
     */
    private var _binding: SwipeListBinding? = null
    private lateinit var viewModel: ThreadsListContract
    /**
     * One dialog shared by rename and delete: it is shown on submit and dismissed by the success
     * or error observers.
     */
    private lateinit var progressDialog: Dialog
    private lateinit var sceneManager: SceneContainer
    /**
     * Text shown in brackets in the toolbar title. It starts as the THREADS_COUNT argument and is
     * then replaced by the adapter's item count on each load state change.
     */
    private var threadsCount: String? = null
    /**
     * Actions offered when creating a thread; null means the add control's click does nothing.
     */
    private var newThreadActions: ArrayList<Action>? = arrayListOf()

    @Inject
    lateinit var factory: ThreadsListViewModelImpl.Factory
    private lateinit var threadListAdapter: ThreadsAdapter

    companion object {
        /**
         * Both arguments are read back in onViewCreated, which requires each to be present.
         */
        fun newInstance(
            parentId: String,
            threadsCount: String,
        ) =
            ThreadListFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("PARENT_ID", parentId)
                        putString("THREADS_COUNT", threadsCount)
                    }
            }
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this._binding = SwipeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Overriding [ThreadOptionsListener.onThreadsMoreOptionClicked] to show
     * the thread's actions in a bottom sheet.
     */
    override fun onOptionsClicked(
        thread: ThreadItem,
        position: Int,
    ) {
        // Built per click so that it captures this thread: each of its threadActions becomes a
        // Choice with its label and drawable when the sheet calls load.
        class ThreadOptionsLoader : ChoiceLoader {
            override suspend fun load(): List<Choice> {
                return thread.threadActions.map { action ->
                    val label = getThreadActionLabel(requireContext(), action)
                    val icon = ContextCompat.getDrawable(requireContext(), getThreadActionIconId(action))
                    Choice(label, action, icon)
                }
            }
        }

        val sheet =
            ChoicesBottomSheet.newInstance(
                requireContext().getString(R.string.more_actions),
                null,
                ThreadOptionsLoader()
            ) {
                // The cast holds because ThreadOptionsLoader only supplies ThreadsAction items.
                handleThreadAction(it.item as ThreadsAction, thread, position)
            }
        sheet.showDialogIfAbsent(childFragmentManager, "THREAD_MESSAGE_BOTTOM_SHEET_TAG")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; the binding getter throws on any later access.
        this._binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("NEW_THREAD_ACTIONS", newThreadActions)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the fragment returns here, so none of the setup below runs.
        val args = arguments ?: return
        // The !! throws if PARENT_ID is missing, and likewise for THREADS_COUNT on the next line.
        args.getString("PARENT_ID")!!
        this.threadsCount = args.getString("THREADS_COUNT")!!

        (requireActivity().application as ThreadSource).fetchThread(arguments?.getString("PARENT_ID"))
            .inject(this)
        // Injection must come first, since factory is a lateinit set by inject(this).
        viewModel = ViewModelProvider(this, factory).get(
            ThreadsListViewModelImpl::class.java
        ) as ThreadsListContract

        // A row click reaches the host only when the activity implements ThreadActionListener.
        // Passing this routes more-option clicks to onThreadsMoreOptionClicked.
        threadListAdapter =
            ThreadsAdapter({ item ->
                if (this.activity is ThreadActionListener) {
                    (this.activity as ThreadActionListener)
                        .onThreadOptionSelected(item.id, item.type, item)
                }
            }, this)

        // Both error scenes retry by refreshing the adapter, which reloads from the first page.
        sceneManager = SceneContainer(
            binding.contentFrame, *arrayOf(
                ServerErrorScene(
                    {
                        threadListAdapter.refresh()
                    }
                ),
                ErrorScene(
                    {
                        threadListAdapter.refresh()
                    }
                ),
                LoadingScene(),
                ThreadsListViewFactory()
            )
        )

        progressDialog = requireContext().createMessageDialog()
        observeViewModel()
        setUpToolbar()
        setUpBindings()

        // Runs on every paging load state change: it recounts items and rebuilds the toolbar
        // title, then chooses which views to show.
        threadListAdapter.addLoadStateListener { loadState ->
            refreshThreadsCount()
            // While the source refresh is in the Error state, both the list and the progress
            // indicator are hidden.
            binding.recyclerView.setVisible(loadState.source.refresh is LoadState.NotLoading)
            binding.progressIndicator.setVisible(loadState.source.refresh is LoadState.Loading)

            val isError = loadState.source.refresh is LoadState.Error
            if (!isError && loadState.refresh is LoadState.NotLoading && threadListAdapter.itemCount == 0
            ) {
            }

            when {
                loadState.refresh is LoadState.NotLoading && threadListAdapter.itemCount == 0 -> {
                    binding.contentFrame.setVisible(true)
                    // empty list scene
                    sceneManager.showScene(101)
                    binding.recyclerView.setVisible(false)
                }

                // Reached only when the list is not empty-and-loaded; the error scene then covers
                // the content area.
                loadState.source.refresh is LoadState.Error -> {
                    binding.contentFrame.setVisible(true)
                    // error scene
                    sceneManager.showScene(10001)
                }

                else -> {
                    // Loading, or loaded with at least one item: the scene frame is hidden and the
                    // list shows alone.
                    binding.contentFrame.setVisible(false)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a fresh start savedInstanceState is null, so this sets the field to null until the
        // actions observer fills it.
        newThreadActions = savedInstanceState?.getParcelableArrayList("NEW_THREAD_ACTIONS")
    }

    /**
     * The count is read right away, before the reload finishes; the load state listener updates it
     * again when new pages arrive.
     */
    fun refresh() {
        threadListAdapter.refresh()
        refreshThreadsCount()
    }

    private fun refreshThreadsCount() {
        // Counts the items the adapter holds, not a server total. With 20 items loaded the title
        // ends in "(20)".
        threadsCount = threadListAdapter.itemCount.toString()
        setUpToolbar()
    }

    /**
     * Handles an action picked from the new thread sheet
     */
    private fun handleAction(action: Action) {
        // Only START_FORWARD_THREAD does anything. It requires the host activity to implement
        // ThreadActionListener, or the cast throws.
        when (action) {
            Action.START_FORWARD_THREAD -> {
                (activity as ThreadActionListener).onRetryClicked()
            }

            else -> {}
        }
    }

    private fun handleThreadAction(
        action: ThreadsAction,
        thread: ThreadItem,
        position: Int,
    ) {
        // Checked before any action, so when offline neither the rename nor the delete dialog
        // opens.
        if (requireContext().isNetworkAvailable()) {
            when (action) {
                ThreadsAction.RENAME_THREAD -> {
                    showRenameDialogBox(thread, position)
                }

                ThreadsAction.DELETE_THREAD -> {
                    showDeleteConfirmation(thread, position)
                }

                else -> {} // Do nothing
            }
        } else {
            showToast(R.style.toastStyle, getString(R.string.err_no_network))
        }
    }

    /**
     * ViewModel observers
     */
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observers stop at onDestroyView and are added again
        // with a new view.
        with(viewModel) {
            threads.observe(viewLifecycleOwner) { onPagingDataChanged(it) }
            threadPosition.observe(viewLifecycleOwner) { onRenameSuccess(it) }
            errorState.observe(viewLifecycleOwner) { showError(it) }
            deletedPosition.observe(viewLifecycleOwner) { onDeleteSuccess(it) }
            actions.observe(viewLifecycleOwner) { showLoadedActions(it) }
        }
    }

    /**
     * Called when paging data changes
     */
    private fun onPagingDataChanged(data: PagingData<ThreadItem>) {
        // Passing the view lifecycle ties the data submission to the view's lifetime.
        threadListAdapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    /**
     * Stores the actions for a new thread and shows the add button when there are any
     */
    private fun showLoadedActions(actions: List<Action>) {
        // The list must be an ArrayList, because the cast throws otherwise; it is stored as-is so
        // that onSaveInstanceState can put it in the bundle.
        newThreadActions = actions as ArrayList<Action>
        // The control is the add dot with its word under it, in one frame: the two show together.
        (binding.avatar.parent as View).setVisible(actions.isNotEmpty())
    }

    /**
     * Show message on successfully renaming thread
     */
    private fun onRenameSuccess(position: Int) {
        // After a rename only the row at this position is redrawn; no page is reloaded.
        threadListAdapter.notifyItemChanged(position)
        progressDialog.dismiss()
        showToast(R.style.toastStyle, getString(R.string.thread_rename_success_message))
    }

    /**
     * Shows the error message
     */
    private fun showError(error: ErrorMessage) {
        // The dialog is dismissed first, so a failed rename or delete does not leave the progress
        // dialog up.
        progressDialog.dismiss()
        showToast(R.style.toastStyle, error.resolve(requireContext()))
    }

    /**
     * Refreshes [threadListAdapter] after a thread was deleted
     */
    private fun onDeleteSuccess(position: Int) {
        // A deletion shifts later positions, so the whole list is reloaded rather than one row
        // being updated.
        threadListAdapter.refresh()
        progressDialog.dismiss()
        refreshThreadsCount()
        showToast(R.style.toastStyle, getString(R.string.thread_deleted_successfully))
    }

    private fun setUpBindings() {
        binding.recyclerView.apply {
            // The footer shows load errors for later pages; its retry repeats the failed load.
            adapter =
                threadListAdapter.withLoadStateFooter(
                    footer =
                        RetryLoadStateAdapter(getString(R.string.error_fetching_threads)) {
                            threadListAdapter.retry()
                        }
                )
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        // The divider is hidden when the first item is fully visible at the top
                        // (index 0) or when no item is fully visible. For example, it shows once
                        // item 3 is the first fully visible row.
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        val index = manager.findFirstCompletelyVisibleItemPosition()
                        binding.divider.visibility = if (index == RecyclerView.NO_POSITION || index == 0) View.GONE else View.VISIBLE
                    }
                }
            )
        }
        // To add/create a thread message
        (binding.avatar.parent as View).setVisible(false)
        // The add control starts hidden and is shown by showLoadedActions only when there are
        // actions.
        binding.avatar.setOnClickListener {
            newThreadActions?.let { actions ->
                onClickNewThread(actions)
            }
        }
        // The scene frame is hidden and the spinner stopped at once; the load progress then shows
        // through progressIndicator and the load state listener.
        binding.swipeRefresh.setOnRefreshListener {
            binding.contentFrame.visibility = View.GONE
            threadListAdapter.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Shows a bottom sheet to start a new thread.
     */
    private fun onClickNewThread(actions: List<Action>) {
        // Same pattern as ThreadOptionsLoader, except that the icon is optional: a null icon id
        // leaves the Choice without an icon.
        class ActionsLoader : ChoiceLoader {
            override suspend fun load() =
                actions.map { action ->
                    val label = getActionLabel(requireContext(), action)
                    val icon = getActionIconId(action)?.let { id -> ContextCompat.getDrawable(requireContext(), id) }
                    Choice(label, action, icon)
                }
        }

        val sheet =
            ChoicesBottomSheet.newInstance(requireContext().getString(R.string.create_a_new_thread), null, ActionsLoader()) {
                // The cast holds because ActionsLoader only supplies Action items.
                handleAction(it.item as Action)
            }
        sheet.showDialogIfAbsent(childFragmentManager, "CHOICE_BOTTOM_SHEET_TAG")
    }

    /**
     * Set up the toolbar at the top
     */
    private fun setUpToolbar() {
        (requireActivity() as HostActivity).apply {
            // This runs again on every count refresh, so the toolbar is set as the action bar each
            // time, and the title reads threads_title followed by, for example, "(12)".
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = "${requireContext().getString(R.string.threads_title)} ($threadsCount)"
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            // Up navigation is handled as a back press on the host activity.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Shows a dialog to rename a thread
     */
    private fun showRenameDialogBox(
        thread: ThreadItem,
        position: Int,
    ) {
        // Inflated without a parent; the dialog takes the view through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.rename_dialog, null, false)
        val renameContent: EditText = view.findViewById(R.id.rename_input)
        val renameThreadDialog =
            MaterialAlertDialogBuilder(requireContext(), R.style.renameDialogStyle)
                .setMessage(getString(R.string.rename_thread_title))
                .setView(view)
                .setPositiveButton(R.string.rename_thread, null)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel_rename) { dialog, _ ->
                    renameContent.hideKeyboard()
                    dialog.cancel()
                }
                .create()
                .apply {
                    // The positive button gets its handler here instead of from the builder. This
                    // replaces the default dismiss, so the dialog stays open when offline and
                    // closes only through cancel() after a submit.
                    setOnShowListener {
                        val button = getButton(AlertDialog.BUTTON_POSITIVE)
                        button.isClickable = false
                        // The submit handler is attached inside the text-change callback, so it is
                        // not set until onTextChanged first fires.
                        renameContent.onTextChanged { it ->
                            button.setOnClickListener {
                                if (requireContext().isNetworkAvailable()) {
                                    // Sends the current text. The result comes back through the
                                    // threadPosition or errorState observers, which dismiss the
                                    // progress dialog.
                                    viewModel.onRenameThreadClicked(
                                        thread,
                                        renameContent.text.toString(),
                                        position
                                    )
                                    progressDialog.show()
                                    renameContent.hideKeyboard()
                                    cancel()
                                } else {
                                    renameContent.hideKeyboard()
                                    showToast(R.style.toastStyle, getString(R.string.no_internet_try_again))
                                }
                            }
                        }
                    }
                    show()
                }
        // Prefills the current title, or the thread's description when displayString is null.
        renameContent.setText(thread.title.displayString ?: thread.getDescription(requireContext()))
        renameContent.showKeyboard()
        renameContent.bindSubmitButtonEnabled(renameThreadDialog, requireContext())
    }

    /**
     * Shows a dialog to confirm deleting a thread
     */
    private fun showDeleteConfirmation(
        thread: ThreadItem,
        position: Int,
    ) {
        // Both buttons close the dialog; when offline the delete is skipped and only a toast
        // appears.
        MaterialAlertDialogBuilder(requireContext(), R.style.deleteDialogStyle)
            .setTitle(getString(R.string.delete_thread_title))
            .setPositiveButton(R.string.delete_thread) { _, _ ->
                if (requireContext().isNetworkAvailable()) {
                    // Completion arrives through deletedPosition, which reloads the list, or
                    // through errorState.
                    viewModel.onDeleteThreadClicked(thread.id, position)
                    progressDialog.show()
                } else {
                    showToast(R.style.toastStyle, getString(R.string.no_internet_try_again))
                }
            }
            .setNegativeButton(R.string.cancel_delete) { dialog, _ -> dialog.cancel() }
            .show()
    }

    /**
     * Wraps the context in the given style so the toast is drawn with that theme.
     */
    private fun showToast(
        @StyleRes style: Int,
        message: String,
    ) {
        requireContext().run {
            ContextThemeWrapper(this, style).showToast(message)
        }
    }
}
