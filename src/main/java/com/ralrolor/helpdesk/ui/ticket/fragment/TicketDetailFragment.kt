/*
 * Shows one ticket's detail screen and routes every user action on it. The fragment builds its
 * view models from the TicketRequest in its arguments, feeds the view model's list state to an
 * Epoxy controller that fills the RecyclerView, and turns the view model's LiveData events into
 * dialogs, bottom sheets and launched activities. Choices made in sheets go back to the view model
 * as update calls. Results of launched activities return through onActivityResult, keyed by
 * request code, and most of them reload the ticket. EventBus events for progress, toasts, the
 * status sheet and attachment permission arrive on the main thread only between onStart and
 * onStop, and the binding must be inflated in onCreateView before onViewCreated wires everything.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attachment3.AttachmentItemUiState
import app.databinding.DetailBindingBase
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet
import com.ralrolor.helpdesk.forms.TicketEditForm
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData
import com.ralrolor.helpdesk.forms.TicketFormActivity
import com.ralrolor.helpdesk.forms.TicketPropertiesViewOnlyForm
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity
import com.ralrolor.helpdesk.marketplace.MarketplaceAdapter
import com.ralrolor.helpdesk.marketplace.MarketplaceAppsBottomSheet
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.presentation.ticket.TicketDetailEpoxyController
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MailInfoState
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NotificationTicketViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ThreadDetailSource
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelImpl
import com.ralrolor.helpdesk.showDialogIfAbsent
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.ralrolor.helpdesk.ui.keyence.fragment.AttachmentDisabledDialogFragment
import com.ralrolor.helpdesk.ui.thread.activity.ThreadDetailActivity
import com.ralrolor.helpdesk.ui.thread.activity.ThreadListActivity
import com.ralrolor.helpdesk.ui.ticket.activity.ChildTicketListActivity
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketTimeEntryListActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersActivity
import com.dorvalin.attachment.RequestUserPermissionActivity
import com.dorvalin.attachment.util.AttachmentPicker
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.isDeleted
import com.dorvalin.ralrolor.backend.isSpammed
import com.dorvalin.marketplace.MarketplaceApp
import com.dorvalin.marketplace.MarketplaceAppStore
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ThreadType
import com.dorvalin.ui.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.ui.decoration.DividerItemDecoration
import com.dorvalin.attachment.util.ActivityResultCallback
import com.bralelio.errors.ErrorUiState
import events.AttachmentPermissionEvent
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress
import app.ticket.state.GoToResponseEvent
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenConversationReplyToForward
import app.ticket.state.TicketStatus
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowToastMessage
import app.customer.events.OpenConversationForward
import app.di5.TicketDetailModule
import logging.Logger
import com.ralrolor.helpdesk.isNetworkAvailable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.labels.priorityLabel
import ticket.bulk.getDeleteTicketMessage
import ticket.bulk.getSpamTicketMessage
import app.ticketdetail.StringCallback
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDraftCallback
import app.ui2.ViewUtils
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the listener interfaces of the controller, the bindings and several bottom sheets, so
 * those components can all call back into this fragment and reach the view model through it.
 */
class TicketDetailFragment :
    LoggedInBaseFragment(),
    TicketDetailActionsBottomSheetFragment.ActionClickListener,
    ErrorUiState.RetryHandler,
    TicketDetailEpoxyController.TicketDetailViewCallbacks,
    AttachmentItemUiState.AttachmentClickListener,
    View.OnClickListener,
    BottomSheetOptionsAdapter.OptionClickListener,
    MarketplaceAdapter.OnAppClickListener,
    GroupAgentBottomSheet.SelectionListener,
    TagsBottomSheet.Listener,
    TicketDraftCallback,
    StringCallback {

    /**
     * Holds the argument key, the result-intent keys and the request codes. The request codes are
     * all distinct, which lets onActivityResult route each result by code alone.
     */
    companion object {

        /**
         * Argument key for the TicketRequest. initViewModels reads it with a non-null assertion,
         * while onCreateView reads it as nullable.
         */
        private const val TICKET_REQUEST = "TICKET_REQUEST"

        /**
         * These keys are read only from result intents returned by the response, forward and
         * thread screens; this fragment never writes them.
         */
        private const val EXTRA_KEY_IS_STATUS_UPDATED = "EXTRA_KEY_IS_STATUS_UPDATED"
        private const val EXTRA_KEY_IS_PARTIAL_ACTION_PERFORMED = "EXTRA_KEY_IS_PARTIAL_ACTION_PERFORMED"
        private const val EXTRA_KEY_TICKET_RESPONSE_TYPE = "EXTRA_KEY_TICKET_RESPONSE_TYPE"
        private const val EXTRA_KEY_TRAFFIC_COP = "EXTRA_KEY_TRAFFIC_COP"
        private const val EXTRA_KEY_DRAFT_SAVED = "EXTRA_KEY_DRAFT_SAVED"
        private const val IS_UN_ANCHORED_FORWARD_CREATED = "IS_UN_ANCHORED_FORWARD_CREATED"

        /**
         * REQUEST_CODE_TICKET_EDIT is shared by openMerge and onDone. REQUEST_CODE_TICKET_ACTION
         * is shared by the scenario screen and openTicketForm. Each of them only triggers a
         * reload, so sharing a code loses nothing.
         */
        private const val REQUEST_CODE_TICKET_EDIT = 1001
        private const val REQUEST_CODE_TICKET_ACTION = 1002
        private const val REQUEST_CODE_DUE_DATE = 1004
        private const val REQUEST_CODE_WATCHERS = 1005
        private const val REQUEST_CODE_TIME_ENTRY = 1006
        private const val REQUEST_CODE_CONVERSATION_FORWARD = 1007
        private const val REQUEST_CODE_CONVERSATION_REPLY_TO_FORWARD = 1008
        private const val REQUEST_CODE_RESPONSE = 1009
        private const val REQUEST_CODE_PROPERTIES_ACTION = 1022
        private const val REQUEST_CODE_THREAD_LIST = 1023
        private const val REQUEST_CODE_THREAD_DETAIL = 1024
        private const val REQUEST_CODE_CREATE_THREAD = 1025
        /**
         * A result under this code is passed to attachmentHelper together with the callback stored
         * by setAttachment.
         */
        private const val PERMISSION_REQUEST_CODE = 4001

        /**
         * The request travels in the arguments Bundle, so it is still available when the system
         * recreates the fragment.
         */
        fun newInstance(ticketRequest: TicketDetailViewModel.TicketRequest): TicketDetailFragment {
            val ticketDetailFragment = TicketDetailFragment()

            val args = Bundle()
            args.putParcelable(TICKET_REQUEST, ticketRequest)
            ticketDetailFragment.arguments = args

            return ticketDetailFragment
        }
    }

    /**
     * The injected fields are filled only in initViewModels through ticketDetailInjector, so none
     * of them may be read before onViewCreated runs.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var errorUiState: ErrorUiState

    @Inject
    lateinit var globalEventBus: EventBus

    @Inject
    lateinit var attachmentHelper: AttachmentPicker

    @Inject
    lateinit var featureFlagManager: AbstractFeatureFlagManager

    @Inject
    lateinit var userAbilities: UserAbilities

    @Inject
    lateinit var marketplaceStore: MarketplaceAppStore

    @Inject
    lateinit var client: FdClient

    /**
     * Scoped to this fragment. activityViewModel, by contrast, comes from the activity's provider,
     * so it is shared with the hosting TicketDetailActivity.
     */
    lateinit var viewModel: TicketDetailViewModelImpl

    lateinit var activityViewModel: ThreadDetailSource

    private lateinit var controller: TicketDetailEpoxyController

    /**
     * Assigned only in setAttachment; both requestStoragePermission and the
     * PERMISSION_REQUEST_CODE result branch read it.
     */
    private lateinit var attachment: ActivityResultCallback

    /**
     * Bound as the binding's loading flag and set from viewModel.refreshing in setObservers.
     */
    private val observableExpanded = ObservableBoolean(false)

    /**
     * Mirrors initialLoadDone and is handed to the response screen when openResponseScreen
     * launches it.
     */
    private var bannerShown = false

    /**
     * Filled by the newThreadActions observer. The reply button shows these actions in the
     * new-thread sheet; the list is empty until that observer fires.
     */
    private var actions: List<Action> = ArrayList()

    private lateinit var binding: DetailBindingBase

    /**
     * Nullable copy of the request. forwardTicket does nothing when this value or its ticketId is
     * null.
     */
    private var ticketRequest: TicketDetailViewModel.TicketRequest? = null

    @Inject
    lateinit var apiClient: FdClient

    /**
     * The callback must be stored first, because requestStoragePermission reads the lateinit field
     * at once and would throw if it were unset.
     */
    private fun setAttachment(callback: ActivityResultCallback) {
        this.attachment = callback
        requestStoragePermission()
    }

    /**
     * From Android 10 the callback is registered with the helper directly and no
     * WRITE_EXTERNAL_STORAGE prompt is shown. On older versions a permission activity is launched,
     * and its result comes back under PERMISSION_REQUEST_CODE.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            attachmentHelper.registerCallback(attachment)
        } else {
            startActivityForResult(
                RequestUserPermissionActivity.createIntent(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun showAttachmentDisabled() {
        AttachmentDisabledDialogFragment().show(childFragmentManager, "AttachmentDisabledFragment")
    }

    /**
     * All four forward variants share one icon. Actions not listed get null, and the choice
     * loaders then show no drawable for them.
     */
    private fun getActionIcon(action: Action): Int? {
        return when (action) {
            Action.FORWARD_CONVERSATION, Action.FORWARD, Action.FORWARD_CONVERSATION_AS_THREAD, Action.START_FORWARD_THREAD -> R.drawable.ic_forward
            Action.REPLY_TO_FORWARD -> R.drawable.ic_reply
            Action.DELETE -> R.drawable.ic_delete
            Action.START_PRIVATE_THREAD -> R.drawable.ic_start_thread
            else -> null
        }
    }

    /**
     * Uses the same grouping as getActionIcon. Any unlisted action gets an empty label rather than
     * an error.
     */
    private fun getActionLabel(context: Context, action: Action): String {
        return when (action) {
            Action.FORWARD_CONVERSATION, Action.FORWARD, Action.FORWARD_CONVERSATION_AS_THREAD, Action.START_FORWARD_THREAD -> context.getString(R.string.action_forward_conversation)
            Action.REPLY_TO_FORWARD -> context.getString(R.string.action_reply)
            Action.DELETE -> context.getString(R.string.delete)
            Action.START_PRIVATE_THREAD -> context.getString(R.string.action_start_thread)
            else -> ""
        }
    }

    /**
     * This only ever makes the button visible, when the store has at least one app. Hiding it is
     * done in the ticketLiveData observer.
     */
    private fun showMarketplaceOption() {
        marketplaceStore.appsLiveData.observeLiveData(viewLifecycleOwner) { apps ->
            if (apps.isNotEmpty()) {
                binding.marketplaceButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The threadCount string and the watchers list are passed through unchanged from the view
     * model's actionsAndWatchers event.
     */
    private fun showActionsBottomSheet(actions: List<Action>, watchers: List<Agent>, threadCount: String) {
        val newInstance = TicketDetailActionsBottomSheetFragment.newInstance(actions, watchers, threadCount)
        newInstance.showDialogIfAbsent(childFragmentManager, "TicketDetailActionsBottomSheetFragment")
    }

    /**
     * The chosen item is cast to Action and anything else is dropped. performAction then acts only
     * on START_FORWARD_THREAD.
     */
    private fun showNewThreadBottomSheet(actions: List<Action>) {
        val dialog = ChoicesBottomSheet.create(
            getString(R.string.create_a_new_thread),
            null,
            ActionLabelChoicesLoader(actions, this),
            { choice ->
                val action = choice.item as? Action
                if (action != null) {
                    performAction(action)
                }
            }
        )
        dialog.showDialogIfAbsent(childFragmentManager, "CHOICE_BOTTOM_SHEET_TAG")
    }

    override fun onActionSelected(item: Action) {
        onActionClicked(item)
    }

    /**
     * Every action is refused while offline: a toast is shown and nothing else happens. An action
     * with no branch below is reported to the Logger instead of crashing.
     */
    override fun onActionClicked(action: Action) {
        if (!requireContext().isNetworkAvailable()) {
            requireContext().showToast(getString(R.string.err_no_network))
            return
        }
        when (action) {
            Action.DELETE -> showDeleteConfirmation()
            Action.SPAM -> markAsSpam()
            Action.CLOSE -> showCloseTickets()
            Action.MERGE -> openMerge()
            Action.SHARE -> viewModel.shareTicket()
            Action.DELETE_FOREVER -> viewModel.deleteForever()
            Action.UN_SPAM -> viewModel.unSpam()
            Action.RESTORE -> viewModel.restoreTicket()
            Action.WATCHER -> viewModel.saveWatchers()
            Action.TIMESHEET -> openTimeEntries()
            Action.SCENARIO -> {
                viewModel.openAssociatedTicket()
            }
            Action.EDIT_DUE_DATE -> openDueDate()
            Action.CREATE_SERVICE_TASK -> {
                openChildTickets(ChildTicketListViewModel.ChildType.ChildServiceTask())
            }
            Action.VIEW_CHILD_TICKETS -> {
                openChildTickets(ChildTicketListViewModel.ChildType.ChildTicket())
            }
            Action.VIEW_PARENT_TICKET -> openParentTicket()
            Action.VIEW_THREAD -> openThreads()
            // Passes null as the first argument, together with the view model's detailAgent and
            // current ticket.
            Action.ASSIGN -> viewModel.assignTicket(null, viewModel.detailAgent, viewModel.currentTicket)
            // If there is no header or no requester id, an empty string is passed.
            Action.VIEW_CONTACT -> onRequesterClicked(viewModel.listState.value?.header?.requesterId.orEmpty())
            Action.ADD_TAGS -> onReplyClicked() // the tags sheet, as the header's tags row opens it
            Action.EDIT_PROPERTIES -> onDone() // the properties form, as the toolbar's properties button opens it
            else -> Logger.instance.report(IllegalArgumentException("Unhandled ActionClick - $action"))
        }
    }

    /**
     * The ticket is captured when the dialog opens, so confirming deletes that ticket even if
     * currentTicket changes while the dialog is showing.
     */
    private fun showDeleteConfirmation() {
        val ticket = viewModel.currentTicket
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.delete)
            .setMessage(getDeleteTicketMessage(requireContext(), ticket))
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteTicket(ticket)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * A null message from getSpamTicketMessage means no confirmation is needed, and the ticket is
     * marked as spam at once.
     */
    private fun markAsSpam() {
        val ticket = viewModel.currentTicket
        val message = getSpamTicketMessage(requireContext(), ticket)
        if (message == null) {
            viewModel.markSpam(ticket)
        } else {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.mark_as_spam)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.markSpam(ticket)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * Merges a one-ticket list. The result uses the edit code, so a successful merge reloads this
     * ticket.
     */
    private fun openMerge() {
        startActivityForResult(
            TicketMergeActivity.newIntent(requireContext(), listOf(viewModel.currentTicket)),
            REQUEST_CODE_TICKET_EDIT
        )
    }

    /**
     * Cancel only closes the dialog. OK opens the scenario screen for the given id.
     */
    internal fun showScenarioConfirmationDialog(ticketId: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.execute_scenario)
            .setMessage(getString(R.string.scenario_parent_confirmation))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                launchTicketScenarioScreen(ticketId)
            }
            .create()
            .show()
    }

    /**
     * Does nothing when the fragment has no context. Its result arrives under
     * REQUEST_CODE_TICKET_ACTION and triggers a reload.
     */
    internal fun launchTicketScenarioScreen(id: String) {
        context?.run {
            startActivityForResult(TicketScenarioActivity.getIntent(this, listOf(id)), REQUEST_CODE_TICKET_ACTION)
        }
    }

    /**
     * EventBus subscriber. The status sheet opens with the event's status name preselected, and a
     * choice that is not a Status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStatusBottomSheet(statusSelection: TicketStatus) {
        (ChoicesBottomSheet.create(
                getString(R.string.status_filter),
                statusSelection.status.name,
                StatusSheetChoicesLoader(),
                { choice ->
                    val s = choice.item as? Status
                    if (s != null) {
                        viewModel.updateStatus(s)
                    }
                }
            )).showDialogIfAbsent(childFragmentManager,
            "")
    }

    /**
     * Before the model reaches the view model, its primary conversation's draftReply is
     * overwritten with the mail-info line built from the ticket. this.viewModel is the same
     * instance that setObservers passes in.
     */
    private fun observeTicketModel(viewModel: TicketDetailViewModelImpl) {
        viewModel.ticketDetailModelState.observe(viewLifecycleOwner) { ticketDetailModel ->
            ticketDetailModel.primaryConversation.draftReply =
                buildMailInfo(ticketDetailModel.primaryConversation.mailInfoState, ticketDetailModel.response.ticket)
            this.viewModel.setTicketDetailModel(ticketDetailModel)
        }
    }

    /**
     * When replying is allowed, the list gets 92dp of bottom padding so the bottom bar does not
     * cover the last item. The button label set here matches the click logic in onViewCreated for
     * its first two cases.
     */
    private fun observeDetailState(viewModel: TicketDetailViewModelImpl) {
        viewModel.actionPermissions.observe(viewLifecycleOwner) {
            binding.setPresenter(it)
            if (it?.canReply as Boolean) {
                binding.bottomBar.measure(0, 0)
                binding.recyclerView.setPadding(
                    0, 0, 0,
                    ViewUtils.dpToPx(requireContext(), 92)
                )
            }
            if (it.canAssign && !it.canDelete) {
                binding.replyButton.run {
                    text = requireContext().getString(R.string.new_thread)
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_threads, 0, 0)
                }
            } else {
                binding.replyButton.run {
                    text = requireContext().getString(R.string.forward)
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_forward_ticket_detail, 0, 0)
                }
            }
        }
    }

    /**
     * Only START_FORWARD_THREAD does anything here; every other action is ignored.
     */
    private fun performAction(action: Action) {
        when (action) {
            Action.START_FORWARD_THREAD -> {
                forwardTicket()
            }
            else -> Unit
        }
    }

    /**
     * Builds the header line for the draft. For example, OUTBOUND_EMAIL with agent A and requester
     * R whose email is r gives "A <emailed> R <r>". TO_EMAIL joins the toEmails with commas and no
     * spaces, giving "<to> a,b". NO_MAIL_INFO gives an empty string.
     */
    private fun buildMailInfo(mailInfoState: MailInfoState, response: Ticket): String {
        return when (mailInfoState) {
            MailInfoState.OUTBOUND_EMAIL -> response.agent?.name + " " +
                    requireContext().getString(R.string.emailed) + " " +
                    response.requester?.name + " <" + response.requester?.email + ">"
            MailInfoState.TO_EMAIL -> {
                requireContext().getString(R.string.to_field_label) + " " + TextUtils.join(",", response.toEmails)
            }
            MailInfoState.REPORTED_VIA_SOURCE -> {
                requireContext().getString(R.string.reported_via)
            }
            MailInfoState.NO_MAIL_INFO -> {
                ""
            }
        }
    }

    /**
     * Any existing dialog with this tag is removed and the new one added in the same transaction,
     * so at most one progress dialog is attached. The dialog is not cancelable; only a
     * HideIndeterminateProgress removes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showIndeterminateProgress(event: ShowIndeterminateProgress) {
        // Skipped when detached. The dialog goes into the activity's fragment manager, so it
        // covers the whole screen, not only this fragment.
        activity?.run {
            val trans = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag(
                "FDProgressDialogFragment"
            )?.let {
                trans.remove(it)
            }
            trans.add(
                FDProgressDialogFragment.Builder().setMessage(getString(R.string.please_wait)).setCancelable(false).build(),
                "FDProgressDialogFragment"
            )
            // commit is asynchronous, so a findFragmentByTag call made right after this may not
            // yet see the new dialog.
            trans.commit()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideIndeterminateProgress(event: HideIndeterminateProgress) {
        // Removes the dialog only if it is present and added. Otherwise an empty transaction is
        // committed.
        activity?.run {
            val trans = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag(
                "FDProgressDialogFragment"
            )?.let {
                if (it.isAdded) {
                    trans.remove(it)
                }
            }
            trans.commit()
        }
    }

    /**
     * Subscriber that stores the event's callback and starts the permission flow through
     * setAttachment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun askAttachmentPermission(event: AttachmentPermissionEvent) {
        setAttachment(event.attachment)
    }

    /**
     * Public entry point. The result handlers below also call it after most successful results.
     */
    fun reloadTicket() {
        viewModel.reload()
    }

    /**
     * Injection has to come before ViewModelProvider, because the factory is one of the injected
     * fields. The hosting activity must be a TicketDetailActivity, or the cast throws. A missing
     * request argument also fails, on the non-null assertion.
     */
    private fun initViewModels() {
        val request = arguments?.getParcelable<TicketDetailViewModel.TicketRequest>(TICKET_REQUEST)!!

        FdApplication.getInstance(requireContext()).getLoggedInComponent()
            ?.ticketDetailInjector(TicketDetailModule(request, this@TicketDetailFragment))
            ?.inject(this@TicketDetailFragment)
        viewModel = ViewModelProvider(this, factory).get(TicketDetailViewModelImpl::class.java)

        activityViewModel = ViewModelProvider(
            requireActivity(),
            (requireActivity() as TicketDetailActivity).factory
        ).get(NotificationTicketViewModel::class.java)

        // The fragment is passed three times, covering the controller's three callback roles.
        controller = TicketDetailEpoxyController(viewModel, this, this, this)
    }

    override fun onClickRetry() {
        viewModel.retry()
    }

    /**
     * Binds the loading flag, footer, settings, header and error state before configuring the
     * list, and keeps up to five offscreen item views cached.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.setLoading(observableExpanded)
        binding.setFooter(viewModel)
        binding.setSettings(viewModel)
        binding.setHeader(this)
        binding.setListState(errorUiState)
        binding.recyclerView.run {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            adapter = controller.adapter
            addItemDecoration(DividerItemDecoration(requireContext()))
            setItemViewCacheSize(5)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // NO_POSITION occurs when the list is empty or no item fits fully on screen. In
                // that case, as at the top, the toolbar's divider (the binding's emptyView) stays
                // hidden; the more-options button (scrollToTopButton) follows the toolbar state.
                if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION ||
                    firstCompletelyVisibleItemPosition == 0
                ) {
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them are removed when the view is
     * destroyed and added again on the next onViewCreated.
     */
    private fun setObservers(): Unit = viewModel.run {
        val lifecycleOwner = this@TicketDetailFragment.viewLifecycleOwner

        actionBarState.observe(lifecycleOwner) {
            binding.setToolbarItem(it)
        }

        observeTicketModel(this)
        observeDetailState(this)

        refreshing.observe(lifecycleOwner) { refreshing ->
            observableExpanded.set(refreshing)
        }

        listState.observe(lifecycleOwner) {
            // The controller receives it.copy() instead of the LiveData's own value.
            this@TicketDetailFragment.controller.setData(it.copy())
        }

        errorState.observe(lifecycleOwner) {
            errorUiState.update(it)
        }

        // These handlers receive the fragment itself, and its internal methods are the ones that
        // open the matching dialogs and screens.
        scenarioConfirmation.observeLiveData(lifecycleOwner, ScenarioConfirmationDialogHandler(this@TicketDetailFragment))

        scenarioScreen.observeLiveData(lifecycleOwner, TicketScenarioScreenHandler(this@TicketDetailFragment))

        shareOptions.observeLiveData(lifecycleOwner, TicketShareOptionsHandler(this@TicketDetailFragment))

        watchersActivity.observeLiveData(lifecycleOwner, WatchersActivityHandler(this@TicketDetailFragment))

        errorMessages.observeLiveData(lifecycleOwner) {
            requireContext().showToast(it.resolve(requireContext()))
        }

        ticketFormRequest.observeLiveData(lifecycleOwner) { (id, status, type) ->
            openTicketForm(id, status, type)
        }

        responseState.observeLiveData(lifecycleOwner, OpenTicketResponseHandler(this@TicketDetailFragment))

        deleteConversationState.observeLiveData(lifecycleOwner, ConversationDeleteConfirmationHandler(this@TicketDetailFragment))

        forwardConversationState.observeLiveData(lifecycleOwner, OpenConversationForwardHandler(this@TicketDetailFragment))

        replyToForwardState.observeLiveData(lifecycleOwner, OpenConversationReplyToForwardHandler(this@TicketDetailFragment))

        // The event destructures into actions, watchers and a thread-count string for the actions
        // sheet.
        actionsAndWatchers.observeLiveData(lifecycleOwner) { (actions, watchers, threadsCount) ->
            showActionsBottomSheet(actions, watchers, threadsCount)
        }
        // Unlike the handlers above, this one receives the activity-scoped view model rather than
        // the fragment.
        undoConfirmation.observeLiveData(lifecycleOwner, RemoveTicketHandler(activityViewModel))

        // A missing or non-numeric conversation id becomes null before openThreadDetail is called.
        startThreadState.observeLiveData(lifecycleOwner) {
            openThreadDetail(
                it.threadType,
                it.conversationId?.toLongOrNull(),
                it.ticketID
            )
        }

        // The screen opens only when the store has a selected app id. Otherwise an
        // IllegalStateException is reported and nothing opens.
        marketplaceLaunch.observeLiveData(lifecycleOwner) { (appId, appName, ticketId) ->
            val selectionId = marketplaceStore.selectedAppId
            if (selectionId != null) {
                startActivity(
                    MarketplaceActivity.createIntent(
                        requireContext(),
                        selectionId,
                        appId,
                        appName,
                        ticketId
                    )
                )
            } else {
                Logger.instance.report(IllegalStateException("Marketplace url should not be null here"))
            }
        }
        // Marketplace is offered only for a ticket that is not deleted, not spam and not
        // read-only. Any other ticket hides the button.
        ticketLiveData.observeLiveData(lifecycleOwner) { ticket ->
            if (!ticket.isDeleted() && !ticket.isSpammed() && !ticket.readOnly.unbox()) {
                showMarketplaceOption()
            } else {
                binding.marketplaceButton.visibility = View.GONE
            }
        }
        newThreadActions.observeLiveData(lifecycleOwner) {
            this@TicketDetailFragment.actions = it
        }
        initialLoadDone.observeLiveData(lifecycleOwner) {
            bannerShown = it
        }
    }

    /**
     * Capitalizes only the first character, using the default locale. For example, a string "abc"
     * becomes "Abc".
     */
    private fun showForwardSnackbar() {
        val message =
            getString(R.string.email_fwd).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows nothing unless the result says the status was updated. A partial action then gets a
     * dialog that can't be cancelled; a full success gets a short snackbar.
     */
    private fun handleResponseResult(data: Intent, @StringRes successMessageRes: Int) {
        if (data.getBooleanExtra(EXTRA_KEY_IS_STATUS_UPDATED, false)) {
            if (data.getBooleanExtra(EXTRA_KEY_IS_PARTIAL_ACTION_PERFORMED, false)) {
                MaterialAlertDialogBuilder(requireContext(), R.style.DualActionDialog)
                    .setTitle(R.string.partial_action_success_dialog_title)
                    .setMessage(R.string.partial_action_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.cancel() }
                    .show()
            } else {
                Snackbar.make(
                    requireView(),
                    getString(successMessageRes),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * A missing type extra yields null and falls through to the reply message. An unknown name
     * makes valueOf throw. FORWARD shows the forward snackbar whatever the status flag says.
     */
    private fun handleTicketResponseType(data: Intent) {
        val type = data.getStringExtra(
            EXTRA_KEY_TICKET_RESPONSE_TYPE
        )?.run {
            TicketResponseUiState.TicketResponseType.valueOf(this)
        }
        if (type == TicketResponseUiState.TicketResponseType.FORWARD) {
            showForwardSnackbar()
        } else {
            handleResponseResult(
                data,
                if (type == TicketResponseUiState.TicketResponseType.ADD_NOTE) {
                    R.string.ticket_add_note_success_message
                } else {
                    R.string.reply_success_message
                }
            )
        }
    }

    /**
     * The plain confirmation is used only when the conversation has no threads and an empty
     * threadId. Otherwise the dialog adds a message warning about the threads.
     */
    internal fun showConversationDeleteConfirmation(conversation: TicketDetailConversationUIState) {
        if (conversation.threadList.isEmpty() && conversation.threadId.length <= 0) {
            MaterialAlertDialogBuilder(requireContext(), R.style.DualActionDialog)
                .setMessage(R.string.delete_note_confirmation)
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.deleteConversation(conversation)
                }
                .setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.cancel() }
                .show()
        } else {
            MaterialAlertDialogBuilder(requireContext(), R.style.DualActionDialog)
                .setTitle(R.string.delete_note_confirmation)
                .setMessage(R.string.delete_note_with_thread_confirmation)
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.deleteConversation(conversation)
                }
                .setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.cancel() }
                .show()
        }
    }

    /**
     * Both branches launch the same intent; only the request code differs. Create-thread results
     * go to handleForwardResult, while plain forwards show a snackbar and reload.
     */
    internal fun openConversationForward(data: OpenConversationForward) {
        val intent = ConversationForwardActivity.createIntent(
            activity, data.ticketId, data.conversationId,
            data.subject, data.isCreateThread, data.threadItem, null
        )
        if (data.isCreateThread) {
            startActivityForResult(intent, REQUEST_CODE_CREATE_THREAD)
        } else {
            startActivityForResult(intent, REQUEST_CODE_CONVERSATION_FORWARD)
        }
    }

    /**
     * When the result flags an un-anchored forward, the ticket is reloaded and the thread caches
     * are cleared. A null intent or a false flag runs the pending thread creations instead.
     */
    private fun handleForwardResult(data: Intent?) {
        if (data != null && data.getBooleanExtra(IS_UN_ANCHORED_FORWARD_CREATED, false)) {
            reloadTicket()
            viewModel.clearThreadCaches()
        } else {
            viewModel.executePendingThreadCreations()
        }
    }

    /**
     * The result is handled under REQUEST_CODE_CONVERSATION_REPLY_TO_FORWARD, which asserts that
     * the returned intent is non-null.
     */
    internal fun openReplyToForward(data: OpenConversationReplyToForward) {
        val intent = ConversationReplyToForwardActivity.createIntent(
            activity,
            data.ticketId,
            data.conversationId,
            data.subject
        )
        startActivityForResult(intent, REQUEST_CODE_CONVERSATION_REPLY_TO_FORWARD)
    }

    /**
     * Passes an empty list for one argument. The read-only flag and bannerShown are sampled when
     * the screen is launched, not when its result comes back.
     */
    internal fun openResponseScreen(data: GoToResponseEvent) {
        val intent = TicketResponseActivity.newIntent(
            data.responseType,
            activity,
            data.source,
            data.ticketId,
            data.lastNoteId,
            data.hasDraft,
            data.draftContent,
            data.draftToEmail,
            data.draftCcEmails,
            data.draftBccEmails,
            data.draftAttachments,
            data.agentId,
            data.agentName,
            data.agentEmail,
            emptyList(),
            data.hasReply,
            data.hasPrivateAddNote,
            data.hasPublicAddNote,
            data.hasForward,
            data.subject,
            data.hasSendAndSetAsPrivilege,
            data.hasEditPropertiesPrivilege,
            data.hasCompleteRespondActions,
            data.ticketType,
            data.agentCollisionSecretId,
            viewModel.currentTicket.readOnly.unbox(),
            bannerShown
        )
        startActivityForResult(intent, REQUEST_CODE_RESPONSE)
    }

    /**
     * The sheet's items come from ActionChoicesLoader, which always stores an Action, so the hard
     * cast in the selection lambda holds.
     */
    override fun onMoreOptionsClicked(view: View, actions: List<Action>, conversation: TicketDetailConversationUIState) {
        (ChoicesBottomSheet.create(
                requireContext().getString(R.string.title_more),
                null,
                ActionChoicesLoader(actions, this),
                { choice -> viewModel.onConversationOptionSelected(choice.item as Action, conversation) }
            )).showDialogIfAbsent(childFragmentManager,
            "CHOICE_BOTTOM_SHEET_TAG")
    }

    /**
     * Prefills the edit form with the status id from the event and uses the action code, so saving
     * reloads the ticket.
     */
    private fun openTicketForm(id: String, status: Status, ticketType: TicketType) {
        startActivityForResult(
            TicketFormActivity.newIntent(
                requireContext(),
                null,
                TicketEditFormWithPreFilledData(id, ticketType, status.id)
            ),
            REQUEST_CODE_TICKET_ACTION
        )
    }

    /**
     * Opens the full edit form for the current ticket, passing its type (derived from the type
     * label and association type) and its read-only flag.
     */
    override fun onDone() {
        val ticket = viewModel.currentTicket
        startActivityForResult(
            TicketFormActivity.newIntent(
                requireContext(), null,
                TicketEditForm(
                    ticket.id,
                    TicketType.fromLabel(ticket.type, ticket.associationType),
                    ticket.readOnly.unbox()
                )
            ),
            REQUEST_CODE_TICKET_EDIT
        )
    }

    /**
     * The ticket id is taken from the URL's last path segment; for example, a path ending in
     * "/tickets/42" opens ticket "42". A URL with no path segments fails the non-null assertion.
     */
    override fun onResult(url: String) {
        val uri = Uri.parse(url)
        val ticket = Ticket.Builder().id(uri.lastPathSegment!!).build()
        requireContext().startActivity(TicketDetailActivityKt.newIntent(requireContext(), ticket))
    }

    /**
     * Passes both the ticket id and the ticket object; childType decides whether child tickets or
     * service tasks are listed.
     */
    private fun openChildTickets(childType: ChildTicketListViewModel.ChildType) {
        val type = viewModel.currentTicket
        startActivity(
            ChildTicketListActivity.newIntent(
                requireContext(),
                type.id,
                type,
                childType
            )
        )
    }

    /**
     * Opens a new detail screen through a TicketFromChild request built from the current ticket's
     * id. Nothing comes back as a result.
     */
    private fun openParentTicket() {
        val type = viewModel.currentTicket
        requireContext().startActivity(
            TicketDetailActivityKt.newIntentForRequest(
                requireContext(),
                TicketDetailViewModel.TicketRequest.TicketFromChild(type.id)
            )
        )
    }

    /**
     * The thread count defaults to 0 when no model has loaded yet, so the screen then receives
     * "0".
     */
    private fun openThreads() {
        startActivityForResult(
            ThreadListActivity.createIntent(
                requireContext(),
                viewModel.currentTicket.id,
                (viewModel.ticketDetailModel.value?.response?.threadsCount ?: 0L).toString()
            ),
            REQUEST_CODE_THREAD_LIST
        )
    }

    /**
     * Opens the attachment's thread as a FORWARDED thread. On return, pending thread creations are
     * run.
     */
    override fun onAttachmentClicked(threadId: String) {
        startActivityForResult(
            ThreadDetailActivity.createIntent(requireContext(), threadId, ThreadType.FORWARDED),
            REQUEST_CODE_THREAD_DETAIL
        )
    }

    /**
     * Shares the plain text through the system chooser.
     */
    internal fun openTicketShareOptionsBottomSheet(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, context?.getString(R.string.share_via)))
    }

    /**
     * Missing due or created dates are sent as empty strings.
     */
    private fun openDueDate() {
        startActivityForResult(
            TicketDueDateActivity.createIntent(
                requireContext(),
                viewModel.currentTicket.id,
                viewModel.agentTimezone,
                viewModel.currentTicket.frDueBy.orEmpty(),
                viewModel.currentTicket.createdAt.orEmpty()
            ),
            REQUEST_CODE_DUE_DATE
        )
    }

    /**
     * The read-only flag is passed so the time-entry screen can match the ticket's state.
     */
    private fun openTimeEntries() {
        startActivityForResult(
            TicketTimeEntryListActivity.getIntent(
                requireContext(),
                viewModel.currentTicket.id,
                viewModel.agentTimezone,
                viewModel.currentTicket.readOnly.unbox(),
            ),
            REQUEST_CODE_TIME_ENTRY
        )
    }

    /**
     * Builds a Customer from the id alone and starts its screen with FLAG_ACTIVITY_NEW_TASK.
     */
    override fun onRequesterClicked(requesterId: String) {
        if (requesterId != null) {
            val customer = Customer.buildCustomer(requesterId)
            val intent = CustomerDetailActivity.createIntent(context as Context, customer)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    /**
     * A successful result refreshes only the watchers; the rest of the ticket is not reloaded.
     */
    internal fun openWatchersActivity(ticket: Ticket) {
        startActivityForResult(
            TicketWatchersActivity.getIntent(requireContext(), ticket.id, ticket.readOnly.unbox()),
            REQUEST_CODE_WATCHERS
        )
    }

    /**
     * Runs after onViewCreated, so the binding already exists here. onClick reacts only to the
     * view id open_marketplace.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.marketplaceButton.setOnClickListener(this)
    }

    /**
     * Same shape as handleForwardResult, but the no-flag path runs pending thread operations
     * instead of pending creations.
     */
    private fun handleThreadListResult(data: Intent?) {
        if (data != null && data.getBooleanExtra(IS_UN_ANCHORED_FORWARD_CREATED, false)) {
            reloadTicket()
            viewModel.clearThreadCaches()
        } else {
            viewModel.executePendingThreadOperations()
        }
    }

    /**
     * No thread id is passed. The thread opens under a placeholder private-thread title until one
     * exists.
     */
    private fun openThreadDetail(threadType: ThreadType, conversationId: Long?, ticketId: String?) {
        startActivityForResult(
            ThreadDetailActivity.createIntent(
                requireContext(),
                null,
                threadType,
                conversationId.toString(),
                ticketId = ticketId,
                tempThreadTitle = getString(R.string.title_private_thread)
            ),
            REQUEST_CODE_THREAD_DETAIL
        )
    }

    /**
     * Only RESULT_OK is routed by request code. The single exception is a cancelled response
     * screen that returned data. Unknown codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_TICKET_EDIT -> {
                    reloadTicket()
                }
                REQUEST_CODE_TICKET_ACTION -> {
                    reloadTicket()
                }
                PERMISSION_REQUEST_CODE -> {
                    // A missing intent is replaced with an empty one, so the helper always
                    // receives a non-null intent.
                    attachmentHelper.onActivityResult(resultCode, data ?: Intent(), attachment)
                }
                REQUEST_CODE_DUE_DATE -> {
                    reloadTicket()
                }
                REQUEST_CODE_WATCHERS -> {
                    viewModel.refreshWatchers()
                }
                REQUEST_CODE_TIME_ENTRY -> {
                    reloadTicket()
                }
                REQUEST_CODE_CONVERSATION_FORWARD -> {
                    showForwardSnackbar()
                    reloadTicket()
                }
                REQUEST_CODE_CONVERSATION_REPLY_TO_FORWARD -> {
                    // These two branches assert that the screens always return an intent with
                    // RESULT_OK.
                    handleResponseResult(data!!, R.string.reply_success_message)
                    reloadTicket()
                }
                REQUEST_CODE_RESPONSE -> {
                    handleTicketResponseType(data!!)
                    reloadTicket()
                }
                REQUEST_CODE_PROPERTIES_ACTION -> {
                    reloadTicket()
                }
                REQUEST_CODE_THREAD_LIST -> {
                    handleThreadListResult(data)
                }
                REQUEST_CODE_THREAD_DETAIL -> {
                    viewModel.executePendingThreadCreations()
                }
                REQUEST_CODE_CREATE_THREAD -> {
                    handleForwardResult(data)
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_RESPONSE && data != null) {
            if (data.getBooleanExtra(EXTRA_KEY_TRAFFIC_COP, false)) {
                reloadTicket()
            }
            if (data.getBooleanExtra(EXTRA_KEY_DRAFT_SAVED, false)) {
                viewModel.loadDraft()
            }
        }
    }

    /**
     * Inflates the binding that every later lifecycle step relies on, and keeps a nullable copy of
     * the request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false)
        ticketRequest = arguments?.getParcelable(TICKET_REQUEST)
        return binding.root
    }

    /**
     * If the user's abilities disable attachments, a dialog is shown instead. Otherwise null ids,
     * names or URLs become empty strings before the permission flow starts.
     */
    override fun onAttachmentClick(attachmentId: String?, attachmentUrl: String?, attachmentName: String?) {
        when {
            userAbilities.attachmentDisabled.unbox() -> {
                showAttachmentDisabled()
            }
            else -> setAttachment(
                ActivityResultCallback(
                    attachmentId.orEmpty(),
                    attachmentName
                        ?: "",
                    attachmentUrl
                        ?: ""
                )
            )
        }
    }

    /**
     * EventBus subscriber that shows the string resource named by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showToastMessage(event: ShowToastMessage) {
        requireContext().showToast(getString(event.messageId))
    }

    /**
     * Left empty; setup happens in onViewCreated instead.
     */
    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
    }

    /**
     * Registration is paired with onStop, so the subscribers in this fragment receive events only
     * while it is started.
     */
    override fun onStart() {
        super.onStart()
        globalEventBus.register(this)
    }

    override fun onStop() {
        globalEventBus.unregister(this)
        super.onStop()
    }

    /**
     * Order matters: the view models must exist before setupRecyclerView binds them, and before
     * setObservers observes them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModels()
        setupRecyclerView()
        setObservers()

        // Messages from the activity-scoped view model are shown as toasts here.
        activityViewModel.detailState.observe(viewLifecycleOwner) {
            requireContext().showToast(it.resolve(requireContext()))
        }
        // Before actionPermissions has emitted, the presenter is null and a click does nothing.
        // With both assign and delete allowed the ticket is forwarded; with assign only, the
        // new-thread sheet opens; otherwise the binding's settings share the ticket.
        binding.replyButton.setOnClickListener {
            val presenter = binding.presenter
            if (presenter != null) {
                if (presenter.canAssign && presenter.canDelete) {
                    forwardTicket()
                } else if (presenter.canAssign && !presenter.canDelete) {
                    showNewThreadBottomSheet(actions)
                } else {
                    binding.settings?.onShare()
                }
            }
        }
    }

    /**
     * Uses the id from the original request rather than currentTicket. The forward is built from
     * that id, two empty strings, true and null, which sends it down the create-thread path in
     * openConversationForward.
     */
    private fun forwardTicket() {
        ticketRequest?.ticketId?.let {
            openConversationForward(
                OpenConversationForward(
                    it, "", "", true, null
                )
            )
        }
    }

    /**
     * Opens the apps sheet with the store's current app list; app choices come back through
     * onAppSelected.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.open_marketplace -> {
                (MarketplaceAppsBottomSheet.newInstance(marketplaceStore.apps)).showDialogIfAbsent(childFragmentManager, "MARKETPLACE_BOTTOM_SHEET")
            }
        }
    }

    /**
     * Refused while offline. The MarketplaceActivity itself is started only from the
     * marketplaceLaunch observer in setObservers.
     */
    override fun onAppSelected(item: MarketplaceApp) {
        if (requireContext().isNetworkAvailable()) {
            viewModel.launchMarketplaceApp(item.id, item.name)
        } else {
            requireContext().showToast(getString(R.string.err_no_network))
        }
    }

    /**
     * Needs a loaded header, or nothing opens. Unlike the other sheets, this one is shown on
     * parentFragmentManager, and the confirmed choice returns through onSelectionConfirmed.
     */
    override fun onRequesterInfoClicked() {
        viewModel.run {
            listState.value?.header?.let { header ->
                (GroupAgentBottomSheet.newInstance(
                        currentTicket,
                        header.group,
                        header.agent,
                        this@TicketDetailFragment
                    )).showDialogIfAbsent(parentFragmentManager,
                    "")
            }
        }
    }

    /**
     * The form is editable only when the ticket is not deleted, not spam and not read-only, and
     * isEnabled is true. For example, a read-only ticket with isEnabled true opens as view-only.
     */
    override fun onEditPropertiesChanged(isEnabled: Boolean) {
        val ticket = viewModel.currentTicket
        startActivityForResult(
            TicketFormActivity.newIntent(
                requireContext(),
                ticket,
                TicketPropertiesViewOnlyForm(
                    ticket.id,
                    TicketType.fromLabel(ticket.type, ticket.associationType),
                    true,
                    !ticket.isDeleted() && !ticket.isSpammed() && !ticket.readOnly.unbox() && isEnabled
                )
            ),
            REQUEST_CODE_PROPERTIES_ACTION
        )
    }

    /**
     * The sheet receives a one-ticket list, so the first ticket is the current one. Notifying is
     * the inverse of the user's skip choice.
     */
    private fun showCloseTickets() {
        val closeTicketsSheet = CloseTicketsBottomSheetFragment.newInstanceWithListener(
            arrayListOf(viewModel.currentTicket)
        ) { tickets, skippedNotifying ->
            viewModel.closeTicket(tickets.first(), !skippedNotifying)
        }
        closeTicketsSheet.showDialogIfAbsent(childFragmentManager, "")
    }

    /**
     * Opens the priority sheet with the header's priority label preselected. It needs a loaded
     * header, and a choice that is not a Priority is ignored.
     */
    override fun onForwardClicked() {
        viewModel.run {
            listState.value?.header?.let { header ->
                val priority = header.priority
                val context = requireContext()
                (ChoicesBottomSheet.create(
                        getString(R.string.priority_filter),
                        priority?.priorityLabel(context),
                        PriorityChoicesLoader(context),
                        { choice -> (choice.item as? Priority)?.run(viewModel::updatePriority) }
                    )).showDialogIfAbsent(childFragmentManager,
                    "")
            }
        }
    }

    /**
     * Opens the status sheet with the header's status name preselected. It does nothing without a
     * loaded header.
     */
    override fun onDeleteClicked() {
        viewModel.run {
            listState.value?.header?.let { header ->
                val status = header.status
                (ChoicesBottomSheet.create(
                        getString(R.string.status_filter),
                        status?.name,
                        StatusChoicesLoader(),
                        { choice -> (choice.item as? Status)?.run(viewModel::updateStatus) }
                    )).showDialogIfAbsent(childFragmentManager,
                    "")
            }
        }
    }

    /**
     * Called back by the group and agent sheet opened in onRequesterInfoClicked.
     */
    override fun onSelectionConfirmed(group: Group, agent: Agent, ticket: Ticket) {
        viewModel.assignGroupAndAgent(group, agent, ticket)
    }

    /**
     * Opens the tags sheet with default tags followed by custom tags in one list. The confirmed
     * result returns through onTagsConfirmed.
     */
    override fun onReplyClicked() {
        viewModel.run {
            listState.value?.header?.let { header ->
                (TagsBottomSheet.newInstance(header.defaultTags + header.customTags)).showDialogIfAbsent(childFragmentManager,
                    "")
            }
        }
    }

    override fun onTagsConfirmed(newTags: List<String>) {
        viewModel.updateTags(newTags)
    }

    /**
     * Public method that does the same as onTagsConfirmed, for callers outside the sheet listener.
     */
    fun updateTags(newTags: List<String>) {
        viewModel.updateTags(newTags)
    }

    /**
     * The sheet offers DELETE as its only choice. Any selection dismisses the draft, whatever item
     * was picked.
     */
    override fun onDraftEditClicked() {
        val choiceBottomSheet = ChoicesBottomSheet.create(
            getString(R.string.title_more),
            null,
            object : ChoicesBottomSheet.ChoiceSource {
                override suspend fun load(client: FdClient, choices: FetchChoices): List<ChoicesBottomSheet.Choice> =
                    listOf(Action.DELETE).map { action ->
                        val label = getActionLabel(requireContext(), action)
                        val icon = getActionIcon(action)
                        ChoicesBottomSheet.Choice(
                            label,
                            action,
                            icon?.let { ContextCompat.getDrawable(requireContext(), it) }
                        )
                    }
            },
            { viewModel.onDraftDismissed() }
        )
        choiceBottomSheet.showDialogIfAbsent(childFragmentManager, "DraftMoreOptionBottomSheet")
    }

    // Offers the ticket statuses for the status picker.
    private class StatusSheetChoicesLoader : ChoicesBottomSheet.ChoiceSource {

        /**
         * Each choice shows the status name, carries the Status as its item and has no icon. The
         * list comes from the client the sheet passes in.
         */
        override suspend fun load(client: FdClient, choices: FetchChoices): List<ChoicesBottomSheet.Choice> =
            client.getStatusFieldChoices().map { status -> ChoicesBottomSheet.Choice(status.name, status, null) }
    }

    /**
     * Produces the same choices as StatusSheetChoicesLoader.
     */
    private class StatusChoicesLoader : ChoicesBottomSheet.ChoiceSource {

        override suspend fun load(client: FdClient, choices: FetchChoices): List<ChoicesBottomSheet.Choice> =
            client.getStatusFieldChoices().map { status -> ChoicesBottomSheet.Choice(status.name, status, null) }
    }

    /**
     * Gives one choice per Priority constant, in declaration order, each labelled through
     * priorityLabel.
     */
    private class PriorityChoicesLoader(private val context: Context) : ChoicesBottomSheet.ChoiceSource {

        override suspend fun load(client: FdClient, choices: FetchChoices): List<ChoicesBottomSheet.Choice> =
            Priority.values().map { priority ->
                ChoicesBottomSheet.Choice(priority.priorityLabel(context), priority, null)
            }
    }

    // Turns the given actions into labelled choices with their icons.
    private class ActionChoicesLoader(private val actions: List<Action>, private val fragment: TicketDetailFragment) :
        ChoicesBottomSheet.ChoiceSource {

        /**
         * Calls requireContext while loading, so the fragment must still be attached when the
         * sheet loads its choices.
         */
        override suspend fun load(client: FdClient, choices: FetchChoices): List<ChoicesBottomSheet.Choice> =
            actions.map { action ->
                ChoicesBottomSheet.Choice(
                    fragment.getActionLabel(fragment.requireContext(), action),
                    action,
                    fragment.getActionIcon(action)?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }
                )
            }
    }

    /**
     * Builds the same labelled choices with icons as ActionChoicesLoader, and is used by the
     * new-thread sheet.
     */
    private class ActionLabelChoicesLoader(private val actions: List<Action>, private val fragment: TicketDetailFragment) :
        ChoicesBottomSheet.ChoiceSource {

        override suspend fun load(client: FdClient, choices: FetchChoices): List<ChoicesBottomSheet.Choice> =
            actions.map { action ->
                ChoicesBottomSheet.Choice(
                    fragment.getActionLabel(fragment.requireContext(), action),
                    action,
                    fragment.getActionIcon(action)?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }
                )
            }
    }
}
