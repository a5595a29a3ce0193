/*
 * Shows one service task as an Epoxy-driven list and routes the user's actions on it either to the
 * view model or to other screens. Setup runs in a fixed order. onLoggedInCreated injects
 * dependencies and builds the view model and controller, onCreateView binds the layout and
 * subscribes to the view model's LiveData, and onViewCreated starts loading. Results come back
 * through those observers and through EventBus subscribers, which are registered only between
 * onStart and onStop. Launched activities report back in onActivityResult, which usually triggers
 * resetAndReload. Fields such as task, serviceLocation and the marketplace flags are filled by
 * observers and read later by click handlers.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.AgentAccessPolicy
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.RefreshListener
import com.ralrolor.helpdesk.SnackbarHelper
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity
import com.ralrolor.helpdesk.marketplace.MarketplaceAdapter
import com.ralrolor.helpdesk.marketplace.MarketplaceAppsBottomSheet
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskDetailEpoxyController
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskDetailViewModel
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.keyence.fragment.AttachmentDisabledDialogFragment
import com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity
import com.ralrolor.helpdesk.ui.servicetask.bottomSheet.ServiceTaskActionsBottomSheet
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity
import com.ralrolor.helpdesk.ui.ticket.activity.TicketTimeEntryListActivity
import com.bralelio.errors.FdErrorType
import com.dorvalin.attachment.RequestUserPermissionActivity
import com.dorvalin.attachment.util.AttachmentPicker
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceLocation
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.ServiceTaskAction
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.marketplace.MarketplaceApp
import com.dorvalin.marketplace.MarketplaceAppStore
import com.dorvalin.threads.model.Action
import com.dorvalin.ui.setVisible
import com.dorvalin.ui.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvalin.attachment.util.ActivityResultCallback
import app.attachment3.AttachmentItemUiState
import org.greenrobot.eventbus.EventBus
import app.ticketdetail.TicketDetailConversationUIState
import app.bottomsheet.ActionOptionsAdapter
import com.ralrolor.helpdesk.databinding.FragmentServicetaskDetailBinding
import app.ui.decoration.DividerItemDecoration
import app.ui2.ViewUtils
import com.bralelio.errors.ErrorUiState
import events.AttachmentPermissionEvent
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendDownloadRequest
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenImageFromDevice
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowToastMessage
import app.ui.dialNumber
import app.ui.openMap
import logging.Logger
import servicetask.factory.ServiceTaskDetailModule
import network.NetworkUtils
import com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener
import listeners.ServiceTaskViewCallbacks
import com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener
import com.ralrolor.helpdesk.presentation.servicetask.ShowTaskStatusOptions
import com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener
import app.taskdetail.TaskDetailListViewUiState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import javax.inject.Inject

class ServiceTaskDetailFragment : LoggedInBaseFragment(), ErrorUiState.RetryHandler,
    AttachmentItemUiState.AttachmentClickListener, RefreshListener,
    ActionOptionsAdapter.OnActionSelectedListener, View.OnClickListener,
    MarketplaceAdapter.OnAppClickListener, ServiceTaskViewCallbacks {

    companion object Factory {
        /**
         * Bundle key shared by newInstance, which writes the task, and onLoggedInCreated, which
         * reads it back.
         */
        private val taskKey = "serviceTask"
        /**
         * Tag that hideIndeterminateProgress looks up in the activity's fragment manager.
         */
        private val PROGRESS_DIALOG_TAG: String = "FDProgressDialogFragment"
        /**
         * Request code used only by openAddTimeEntry; onActivityResult has no branch for it, so
         * its result goes to the superclass.
         */
        private val TIME_LOG_REQUEST_CODE = 1005

        /**
         * Puts the task in the arguments rather than a constructor, so the system can recreate the
         * fragment with the same data.
         */
        fun newInstance(task: ServiceTask): Fragment {
            val fragment = ServiceTaskDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(taskKey, task)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Bound to the layout's loadingState in onCreateView and set from the view model's isLoading
     * in observeRefreshing.
     */
    private val isRefreshing = ObservableBoolean(false)
    private lateinit var controller: ServiceTaskDetailEpoxyController
    private lateinit var binding: FragmentServicetaskDetailBinding
    private var navController: NavController? = null
    private lateinit var attachment: ActivityResultCallback
    private lateinit var task: ServiceTask
    private lateinit var viewModel: ServiceTaskDetailViewModel
    private lateinit var serviceLocation: ServiceLocation
    /**
     * Set from the view model's locationNotFound; openNavigation uses it to choose between the
     * task's own location and the separately loaded serviceLocation.
     */
    private var serviceLocationAvailable = false
    /**
     * Makes sure showMarketplaceOption subscribes to the app store only once per view;
     * onDestroyView resets it.
     */
    private var marketplaceObserverAdded = false
    /**
     * Remembers whether the store last reported a non-empty app list, so the button can be shown
     * again without a new subscription.
     */
    private var marketplaceAppsAvailable = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorUiState: ErrorUiState

    @Inject
    lateinit var attachmentHelper: AttachmentPicker

    @Inject
    lateinit var listViewUiState: TaskDetailListViewUiState

    @Inject
    lateinit var globalEventBus: EventBus

    @Inject
    lateinit var userAbilities: UserAbilities

    @Inject
    lateinit var agentType: AgentType

    @Inject
    lateinit var marketplaceStore: MarketplaceAppStore

    @Inject
    lateinit var client: FdClient

    /**
     * Gives the popup label for the four conversation actions handled here; any other action gets
     * an empty label.
     */
    private fun getActionLabel(context: Context, action: Action): String {
        return when (action) {
            Action.REPLY_TO_FORWARD -> context.getString(R.string.action_reply)
            Action.FORWARD_CONVERSATION -> context.getString(R.string.action_forward_conversation)
            Action.DELETE -> context.getString(R.string.delete)
            Action.FORWARD -> context.getString(R.string.action_forward)
            else -> ""
        }
    }

    /**
     * Upper-cases only the first character of the forward message, using the default locale. For
     * example, a string starting with "e" is shown starting with "E". Characters that are already
     * upper case or not letters are left unchanged.
     */
    private fun showCapitalizedSnackbar() {
        SnackbarHelper(
                requireView(),
                getString(R.string.email_fwd).replaceFirstChar {
                    if (it.isLowerCase()) {
                        it.titlecase(
                            Locale.getDefault()
                        )
                    } else {
                        it.toString()
                    }
                }
            ).show()
    }

    /**
     * Shows the reply-success snackbar only when the result both flags a status update and names
     * REPLY as the response type. A response-type extra that matches no enum constant makes
     * valueOf throw.
     */
    private fun handleReplyResult(intent: Intent) {
        if (intent.getBooleanExtra("EXTRA_KEY_IS_STATUS_UPDATED", false)) {
            val responseType =
                intent.getStringExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE")
                    ?.let { TicketResponseUiState.TicketResponseType.valueOf(it) }
            when {
                responseType == TicketResponseUiState.TicketResponseType.REPLY &&
                    intent.getBooleanExtra("EXTRA_KEY_IS_STATUS_UPDATED", false) -> {
                    // The view may already be gone when the result arrives, so the snackbar is
                    // skipped in that case.
                    view?.let { SnackbarHelper(it, getString(R.string.reply_success_message))
                        .show() }
                }
            }
        }
    }

    /**
     * Chooses the snackbar by response type. FORWARD always gets one, REPLY follows
     * handleReplyResult's rules, ADD_NOTE needs the status-updated flag, and a missing or other
     * type shows nothing.
     */
    private fun handleResponseResult(intent: Intent) {
        val responseType =
            intent.getStringExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE")
                ?.let { TicketResponseUiState.TicketResponseType.valueOf(it) }
        when (responseType) {
            TicketResponseUiState.TicketResponseType.FORWARD -> showCapitalizedSnackbar()
            TicketResponseUiState.TicketResponseType.REPLY -> handleReplyResult(intent)
            TicketResponseUiState.TicketResponseType.ADD_NOTE -> {
                if (intent.getBooleanExtra("EXTRA_KEY_IS_STATUS_UPDATED", false)) {
                    view?.let {
                        SnackbarHelper(
                            it,
                            getString(R.string.ticket_add_note_success_message)
                        ).show()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Each menu item stores the action's ordinal as its id and the list position as its order, and
     * onActionsClick hands that id to Action.fromCode. EDIT_TICKET is skipped, so
     * [REPLY_TO_FORWARD, EDIT_TICKET, DELETE] gives two items with orders 0 and 2.
     */
    private fun populateMenu(menu: PopupMenu, list: List<Action>) = list.forEachIndexed { i, a ->
        if (Action.EDIT_TICKET != a) {
            menu.menu.add(
                Menu.FIRST,
                a.ordinal,
                i,
                getActionLabel(context as Context, a)
            )
        }
    }

     override fun onActivityCreated(savedInstanceState: Bundle?) {
         super.onActivityCreated(savedInstanceState)
         // The marketplace button routes through this fragment's onClick, which checks the view
         // id.
         binding.openMarketplace.setOnClickListener(this)
     }

    /**
     * Successful results from screens this fragment launched mostly end in resetAndReload, so the
     * list shows the server's new state. Unmatched request codes, including both time-entry codes,
     * fall through to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UiConstants.REQUEST_CODE_OPEN_MAP_ACTIVITY_PAGE -> {
                    data?.getStringExtra("service location updated message")?.let {
                        requireContext().showToast(it)
                    }
                    viewModel.resetAndReload()
                }
                // Completes a pending attachment after the pre-Q permission screen returns. This
                // reads the callback stored by setPendingAttachment, so that must have run first.
                UiConstants.REQUEST_CODE_REQUEST_STORAGE_PERMISSION -> data?.let { attachmentHelper.onActivityResult(resultCode, it, attachment) }
                UiConstants.REQUEST_CODE_OPEN_CONVERSATION_FORWARD_ACTIVITY -> {
                    showCapitalizedSnackbar()
                    viewModel.resetAndReload()
                }
                UiConstants.REQUEST_CODE_OPEN_CONVERSATION_REPLY_TO_FORWARD_ACTIVITY -> {
                    data?.let { handleReplyResult(it) }
                    viewModel.resetAndReload()
                }
                UiConstants.REQUEST_CODE_OPEN_TICKET_RESPONSE_ACTIVITY -> {
                    data?.let { handleResponseResult(it) }
                    viewModel.resetAndReload()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == UiConstants.REQUEST_CODE_OPEN_TICKET_RESPONSE_ACTIVITY && data != null) {
            if (data.getBooleanExtra("EXTRA_KEY_TRAFFIC_COP", false)) {
                viewModel.resetAndReload()
            }
            if (data.getBooleanExtra("EXTRA_KEY_DRAFT_SAVED", false)) {
                viewModel.loadDraft()
            }
        }
    }

    /**
     * Uses viewModel and controller, which are lateinit and assigned in onLoggedInCreated, so that
     * must run before the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_servicetask_detail,
            container,
            false
        )
        binding.loadingState = isRefreshing
        binding.errorState = errorUiState
        binding.responseNavigatorHandler = viewModel
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = controller.adapter
            addItemDecoration(DividerItemDecoration(requireContext()))
        }
        binding.taskAddNote.setOnClickListener {
            // Each floating-menu entry closes the menu before acting, so it does not stay open
            // over the next screen.
            binding.serviceTaskDetailMenu.close(true)
            viewModel.onEdit()
        }
        binding.taskStatusChange.setOnClickListener {
            binding.serviceTaskDetailMenu.close(true)
            viewModel.openStatusPicker()
        }
        // The add-time-entry screen opens when the view model's replyRequested later emits true;
        // see observeAddTimeEntryRequest.
        binding.timeloger.setOnClickListener {
            binding.serviceTaskDetailMenu.close(true)
            viewModel.notifyReplyRequested()
        }
        binding.taskDetailBack.setOnClickListener {
            navController?.navigateUp()
        }
        binding.taskEditProperties.setOnClickListener {
            viewModel.openTaskEditor()
        }
        binding.moreOption.setOnClickListener {
            (viewModel.eligibleActions.value as List<ServiceTaskAction>?)?.also {
                val actionsBottomSheet = ServiceTaskActionsBottomSheet.newInstance(it)
                DisplayHelpers.showDialogIfAbsent(actionsBottomSheet, childFragmentManager, "FieldAgentEligibleActionBottomSheet")
            }
        }

        binding.serviceTaskDetailMenu.setClosedOnTouchOutside(true)
        binding.serviceTaskDetailSwipeContainer.setOnRefreshListener { viewModel.resetAndReload() }
        // Observers are tied to viewLifecycleOwner, so they stop with this view and are added
        // again when a new view is created.
        observeTaskState(viewModel, viewLifecycleOwner)
        observeLayoutState(viewModel, viewLifecycleOwner)
        observeRefreshing(viewModel, viewLifecycleOwner)
        observeStatusChanged(viewModel, viewLifecycleOwner)
        observeAddTimeEntryRequest(viewModel, viewLifecycleOwner)
        observeTimeLogRequest(viewModel, viewLifecycleOwner)
        observeErrors(viewModel, viewLifecycleOwner)
        observeLatLongError(viewModel, viewLifecycleOwner)
        observeUnableToPerform(viewModel, viewLifecycleOwner)
        observeMapNavigation(viewModel, viewLifecycleOwner)
        observeMarketplaceInstall(viewModel, viewLifecycleOwner)
        observeTicketLoaded(viewModel,viewLifecycleOwner)
        attachmentHelper.getPickerState()
            .observe(viewLifecycleOwner) { requireContext().showToast(getString(it), Toast.LENGTH_LONG) }
        // locationNotFound is stored as serviceLocationAvailable as it stands; openNavigation
        // branches on that value.
        viewModel.locationNotFound.observe(viewLifecycleOwner) {
                locationNotFound -> serviceLocationAvailable = locationNotFound
        }
        viewModel.serviceLocation.observe(viewLifecycleOwner) {
                multipleServiceLocations -> serviceLocation = multipleServiceLocations
        }
        observeTask(viewModel, viewLifecycleOwner)
        observeDeleteNoteRequest(viewModel, viewLifecycleOwner)
        observeForwardNavigation(viewModel, viewLifecycleOwner)
        observeReplyNavigation(viewModel, viewLifecycleOwner)
        observeTicketRefresh(viewModel, viewLifecycleOwner)
        observeResponseNavigation(viewModel, viewLifecycleOwner)
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            requireContext().showToast(
                it.resolve(requireContext()),
                Toast.LENGTH_LONG
            )
        }
        // Wires the list's click callbacks. Contact names are shown as links only when the user
        // may view contacts.
        controller.apply {
            hyperLinkEnabledState.set(userAbilities.contactViewEnabled.unbox())
            contactClickListener = object : ContactClickListener {
                override fun onClickRequesterName(requesterId: String) {
                    navigateToCustomer(requesterId)
                }
            }
            phoneClickListener = object : PhoneClickListener {
                override fun onClickPhone(phoneNumber: String) {
                    phoneNumber?.let {
                        this@ServiceTaskDetailFragment.dialNumber(it)
                    }
                }
            }
            locationClickListener = object : LocationClickListener {
                // Does nothing until canUpdateLocation has a value. Online with update rights, the
                // view model loads a location and answers through mapNavigation with
                // GO_TO_NAV_MAP. Otherwise, or whenever offline, the task's own service location
                // opens directly.
                override fun onClickLocation(task: ServiceTask) {
                    val canUpdatePermission: Boolean? = viewModel.canUpdateLocation.value
                    canUpdatePermission?.let {
                        if (NetworkUtils.isConnected(requireContext())) {
                            when {
                                canUpdatePermission -> viewModel.loadLocationForMap(GoToMap.GO_TO_NAV_MAP)
                                else -> task?.let {
                                    this@ServiceTaskDetailFragment.openMap(it.serviceLocation!!
                                    )
                                }
                            }
                        } else {
                            task?.let {
                                this@ServiceTaskDetailFragment.openMap(it.serviceLocation!!
                                )
                            }
                        }
                    }
                }
            }
            statusClickListener = object : StatusClickListener {
                override fun onClickStatus() {
                    viewModel.openStatusPicker()
                }
            }
            // The time-log list opens when forwardRequested later emits true; see
            // observeTimeLogRequest.
            timeLogClickListener = object : TimeLogClickListener {
                override fun onClickTimeLog() {
                    viewModel.notifyForwardRequested()
                }
            }
        }

        return binding.root
    }

    /**
     * The marketplace flags are cleared because their store observer belonged to the old view's
     * lifecycle. The next view must subscribe again in showMarketplaceOption.
     */
    override fun onDestroyView() {
        binding.serviceTaskDetailSwipeContainer.setOnRefreshListener(null)
        marketplaceObserverAdded = false
        marketplaceAppsAvailable = false
         super.onDestroyView()
     }

    /**
     * Uses navController from onViewCreated; if it is null, the click does nothing.
     */
    private fun navigateToCustomer(requesterId: String) {
        val customer = Customer.buildCustomer(requesterId)
        navController?.navigate(
            ServiceTaskDetailPagerFragmentDirections.toCustomer()
                .setCustomer(customer)
        )
    }

    /**
     * The map screen's result returns under REQUEST_CODE_OPEN_MAP_ACTIVITY_PAGE, where a toast and
     * a reload follow. This reads serviceLocation, which is filled by the view model's
     * serviceLocation observer.
     */
    private fun openMaps() {
        Intent(requireContext(), MapsActivity::class.java).also {
            it.putExtra("ticketID", viewModel.taskId)
            it.putExtra("latitude", serviceLocation.latitude)
            it.putExtra("longitude", serviceLocation.longitude)
            it.putExtra("serviceLocationAvailable", serviceLocationAvailable)
            startActivityForResult(it, UiConstants.REQUEST_CODE_OPEN_MAP_ACTIVITY_PAGE)
        }
    }

    /**
     * When serviceLocationAvailable is true, the task's own location is used, and task comes from
     * observeTask. Otherwise the location loaded by the view model is used.
     */
    private fun openNavigation() {
        when {
            serviceLocationAvailable -> openMap(task.serviceLocation!!)
            else -> openMap(serviceLocation)
        }
    }

    /**
     * Skipped when the fragment is detached. Its request code has no branch in onActivityResult.
     */
    private fun openTimeLogList() {
        context?.let {
            val intent = TicketTimeEntryListActivity.getIntent(
                it,
                viewModel.taskId,
                viewModel.timezone,
                false
            )
            startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_TIME_ENTRY_ACTIVITY)
        }
    }

    /**
     * Opens an empty entry form (null second argument) for this task; skipped when the fragment is
     * detached.
     */
    private fun openAddTimeEntry() {
        context?.let {
            val intent = TicketAddTimeEntryActivity.createIntent(
                it,
                viewModel.taskId,
                null,
                false
            )
            startActivityForResult(intent, TIME_LOG_REQUEST_CODE)
        }
    }

    private fun showUnableToPerformError() {
        requireContext().showToast(getString(R.string.unable_to_perform_action))
    }

    /**
     * The callback must be stored before the permission request, because both the Q+ path and the
     * pre-Q activity result read this field.
     */
    private fun setPendingAttachment(a: ActivityResultCallback) {
        attachment = a
        requestStoragePermission()
    }

    /**
     * EventBus subscribers run on the main thread and only between onStart and onStop, while this
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun askAttachmentPermission(event: AttachmentPermissionEvent) {
        setPendingAttachment(event.attachment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openImageFromDevice(event: OpenImageFromDevice) {
        // attachmentDetails supplies the URI first and the MIME type second. The read-grant flag
        // lets the viewing app open the URI.
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(event.attachmentDetails.first, event.attachmentDetails.second)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun enqueueDownloadRequest(event: SendDownloadRequest) {
        context?.let {
            val downloadManager = it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(event.request)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showToastMessage(event : ShowToastMessage) {
        requireContext().showToast(getString(event.messageId))
    }

    /**
     * From Android Q on, no storage-write permission is requested and the callback is registered
     * with the picker directly. Before Q, a permission activity runs and its result returns under
     * REQUEST_CODE_REQUEST_STORAGE_PERMISSION.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            attachmentHelper.registerCallback(attachment)
        } else {
            startActivityForResult(
                RequestUserPermissionActivity.createIntent(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                UiConstants.REQUEST_CODE_REQUEST_STORAGE_PERMISSION
            )
        }
    }

     override fun onStart() {
         // Registers on both the global bus and the view model's navigation bus, so subscribers
         // get events from either. onStop unregisters both.
         globalEventBus.register(this)
         viewModel.navigationBus.register(this)
         super.onStart()
         UiUtils.applyStatusBarColor(requireActivity(), R.attr.colorSecondary)
     }

     /**
      * Retry on the error state reloads the task from scratch.
      */
     override fun onClickRetry() {
         viewModel.resetAndReload()
     }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideIndeterminateProgress(event: HideIndeterminateProgress) {
        // Removes the progress dialog only if it exists and this fragment is still added. The
        // transaction is committed even when nothing was removed.
        activity?.let {
            val transaction = it.supportFragmentManager.beginTransaction()
            val fragment = it.supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
            if (fragment != null && this.isAdded) {
                transaction.remove(fragment)
            }
            transaction.commit()
        }
    }

     /**
      * Unregisters after super.onStop, then restores the surface status-bar colour set in place of
      * the secondary one from onStart.
      */
     override fun onStop() {
         super.onStop()
         viewModel.navigationBus.unregister(this)
         globalEventBus.unregister(this)
         UiUtils.applyStatusBarColor(requireActivity(), R.attr.colorSurface)
     }

     /**
      * Undoes each step of onRefresh: it re-enables the menu, undims the actions, hides the
      * offline extra-messages row and re-enables offline-gated list actions. It then asks the view
      * model to refresh.
      */
     override fun onRetry() {
         UiUtils.setEnabledRecursive(binding.serviceTaskDetailMenu, true)
         DisplayHelpers.setDimmedEnabled(binding.taskEditProperties, false)
         DisplayHelpers.setDimmedEnabled(binding.openMarketplace, false)
         DisplayHelpers.setDimmedEnabled(binding.replyView, false)
         DisplayHelpers.setDimmedEnabled(binding.noteView, false)
         DisplayHelpers.setDimmedEnabled(binding.forwardView, false)
         // Builds from listViewUiState, the latest state stored by observeStatusChanged.
         controller.setData(listViewUiState.withOfflineMoreMessagesInThreadVisible(false))
         controller.offlineActionEnabledState.set(true)
         DisplayHelpers.setDimmedEnabled(binding.moreOption, false)
         viewModel.refresh()
     }

     // Connection is lost: actions are dimmed and disabled.
     override fun onRefresh() {
         UiUtils.setEnabledRecursive(binding.serviceTaskDetailMenu, false)
         DisplayHelpers.setDimmedEnabled(binding.taskEditProperties, true)
         DisplayHelpers.setDimmedEnabled(binding.openMarketplace, true)
         DisplayHelpers.setDimmedEnabled(binding.replyView, true)
         DisplayHelpers.setDimmedEnabled(binding.noteView, true)
         DisplayHelpers.setDimmedEnabled(binding.forwardView, true)
         controller.setData(listViewUiState.withOfflineMoreMessagesInThreadVisible(true))
         controller.offlineActionEnabledState.set(false)
         DisplayHelpers.setDimmedEnabled(binding.moreOption,true )
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController can only be found once the view is attached to the navigation host, so
        // it is set here and not in onCreateView.
        this.navController = Navigation.findNavController(view)
        this.viewModel.load(requireContext(), client)
        observeConnectivity(binding.offlineHandleStDetail)
    }

    /**
     * The emitted pair gives the ticket (id and subject) first and the conversation id second; a
     * null subject is sent as an empty string.
     */
    private fun observeReplyNavigation(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        viewModel.replyToForwardConversation.observe(owner) {
            startActivityForResult(
                ConversationReplyToForwardActivity.createIntent(
                    requireContext(), it.first.id, it.second.id,
                    it.first.subject ?: ""
                ),
                UiConstants.REQUEST_CODE_OPEN_CONVERSATION_REPLY_TO_FORWARD_ACTIVITY
            )
        }
    }

    private fun observeForwardNavigation(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        viewModel.forwardConversation.observe(owner) {
            startActivityForResult(
                ConversationForwardActivity.createIntent(
                    requireContext(), it.first.id, it.second.id,
                    it.first.subject ?: "", false, null, null
                ), UiConstants.REQUEST_CODE_OPEN_CONVERSATION_FORWARD_ACTIVITY)
        }
    }

    /**
     * Any forward event reloads the whole task.
     */
    private fun observeTicketRefresh(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        viewModel.forwardEvent.observe(owner) { viewModel.resetAndReload() }
    }

     private fun observeTaskState(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
         // Shows the properties button on every state, picking the editable or read-only icon from
         // canEditProperties. The actions button follows showServiceTaskAction.
         viewModel.detailsState.observe(owner) {
             binding.actionBarData = it
             binding.taskEditProperties.setVisible(true)
             val drawable = if (it.canEditProperties) R.drawable.ic_edit_properties else R.drawable.ic_read_only_properties
             binding.taskEditProperties.setImageDrawable(
                 ContextCompat.getDrawable(
                     requireContext(),
                     drawable
                 )
             )
             binding.moreOption.setVisible(it.showServiceTaskAction)
         }
     }

    private fun observeLayoutState(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        viewModel.ticketDetails.observe(owner) { data ->
            binding.bottomBarData = data
            // With response privileges, the list gets 92 dp of bottom padding, converted to pixels
            // for the device density.
            if (data.hasResponseActionsPrivilege) {
                binding.detailParentLayout.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                binding.recyclerView.setPadding(
                    0,
                    0,
                    0,
                    ViewUtils.dpToPx(requireContext(), 92)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTaskStatusOptions(event: ShowTaskStatusOptions) {
        val choicesBottomSheet = ChoicesBottomSheet.create(
            getString(R.string.status_filter),
            event.currentStatus.name,
            StatusChoiceSource(),
            { choice: ChoicesBottomSheet.Choice ->
                (choice.item as? Status)?.let {
                    viewModel.updateTaskStatus(it, viewModel.taskId)
                }
            }
        )
        DisplayHelpers.showDialogIfAbsent(
            choicesBottomSheet, childFragmentManager,
            "CHOICE_BOTTOM_SHEET_TAG"
        )
    }

    private fun observeStatusChanged(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // Keeps the latest state in the injected field so onRetry and onRefresh can derive from
        // it. The controller gets a copy, a separate instance from the one kept here.
        viewModel.stateLiveData.observe(owner) {
            listViewUiState = it
            controller.setData(listViewUiState.copy())
        }
    }

    private fun observeAddTimeEntryRequest(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // Only true values act, so a false emission does not reopen the time-entry form.
        viewModel.replyRequested.observe(owner) {
            if (it) {
                openAddTimeEntry()
            }
        }
    }

    private fun observeTimeLogRequest(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        viewModel.forwardRequested.observe(owner) {
            if (it) {
                openTimeLogList()
            }
        }
    }

    private fun observeTask(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // First place the lateinit task field is set; openNavigation reads it.
        viewModel.serviceTask2.observe(owner) {
            task = it
            controller.associationType = it.associationType
        }
    }

    private fun observeTicketLoaded(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner){
        // Without the edit action the marketplace button is hidden; with it, showMarketplaceOption
        // decides.
        UiUtils.observeValue(viewModel.ticketLiveData, owner) { serviceTaskDetailResponse ->
            val availableActions =  serviceTaskDetailResponse.eligibleActions!!
            if (!availableActions.contains(ServiceTaskAction.SERVICE_TASK_ACTION_EDIT)) {
                binding.openMarketplace.visibility = View.GONE
            }else {
                showMarketplaceOption()
            }
        }
    }

    /**
     * The first call subscribes to the store's app list. Later calls only re-show the button if
     * the last list was non-empty. For example, if apps arrive as one entry, the button shows; a
     * reload without edit hides it; a later reload with edit shows it again from the flag without
     * a new subscription.
     */
    private fun showMarketplaceOption(){
        if (marketplaceObserverAdded) {
            if (marketplaceAppsAvailable) {
                binding.openMarketplace.visibility = View.VISIBLE
            }
            return
        }
        marketplaceObserverAdded = true
        UiUtils.observeValue(marketplaceStore.appsLiveData, viewLifecycleOwner) {
            marketplaceAppsAvailable = it.isNotEmpty()
            if(it.isNotEmpty()){
                binding.openMarketplace.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every error goes to the bound error state. Access denied also hides the edit, actions and
     * marketplace buttons.
     */
    private fun observeErrors(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        viewModel.errorMessage.observe(owner) {
            errorUiState.update(it)
            if (it.err == FdErrorType.ACCESS_DENIED) {
                binding.taskEditProperties.setVisible(false)
                binding.moreOption.setVisible(false)
                binding.openMarketplace.setVisible(false)
            }
        }
    }

    private fun observeLatLongError(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        viewModel.errorEvent.observe(owner) {
            requireContext().showToast(getString(R.string.latlong_error_message))
        }
    }

    private fun observeUnableToPerform(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // Only a true value shows the toast.
        viewModel.offlineEvent.observe(owner) {
            if (it) {
                showUnableToPerformError()
            }
        }
    }

    private fun observeDeleteNoteRequest(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // Asks for confirmation first; "yes" deletes the emitted conversation and "no" just
        // cancels the dialog.
        viewModel.deleteConversation.observe(owner) {
            MaterialAlertDialogBuilder(requireContext(), R.style.DualActionDialog)
                .setMessage(R.string.delete_note_confirmation)
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.deleteConversation(it)
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        }
    }

    private fun observeRefreshing(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // While loading, the swipe spinner is switched off and the bound isRefreshing flag shows
        // the loading state instead.
        viewModel.isLoading.observe(owner) {
            if (it) {
                binding.serviceTaskDetailSwipeContainer.isRefreshing = false
            }
            isRefreshing.set(it)
        }
    }

     private fun observeMapNavigation(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
         // GO_TO_MAP_ACTIVITY opens the editable map screen and GO_TO_NAV_MAP opens navigation;
         // other values are ignored.
         viewModel.mapNavigation.observe(owner) {
             when {
                 it == GoToMap.GO_TO_MAP_ACTIVITY -> openMaps()
                 it == GoToMap.GO_TO_NAV_MAP -> {
                     openNavigation()
                 }
             }
         }
     }

    override fun onClick(v: View?) {
        // Only the marketplace button is wired to this listener; the bottom sheet gets the store's
        // app list as it is at click time.
        if (v?.id == R.id.open_marketplace){
            val appPickerSheet = MarketplaceAppsBottomSheet.newInstance(marketplaceStore.apps)
            appPickerSheet.show(childFragmentManager, "MARKETPLACE_BOTTOM_SHEET")
        }
    }

    /**
     * Offline, the selection is dropped with a toast instead of reaching the view model.
     */
    override fun onAppSelected(app: MarketplaceApp) {
        if (NetworkUtils.isConnected(requireContext())) {
            viewModel.onAppSelected(app.id, app.name)
        }else {
            requireContext().showToast(getString(R.string.err_no_network))
        }
    }

    private fun observeMarketplaceInstall(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // The app id comes from the store's selectedAppId, not from the event. When it is null,
        // only an error is logged and no screen opens.
        viewModel.navigationEvents.observe(owner) {
            val appUrl = it.url
            val appTitle = it.title
            val ticketId = it.ticketId
            val appId =  marketplaceStore.selectedAppId
            if (appId != null) {
                startActivity(MarketplaceActivity.createIntent(requireContext(),
                    appId,
                    appUrl,
                    appTitle,
                    ticketId))
            } else {
                Logger.error(IllegalStateException("Marketplace url should not be null here"))
            }
        }
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // This local task shadows the field; it only feeds the injection module, and the task
        // field is set later by observeTask.
        val task = arguments?.getParcelable<ServiceTask>(taskKey)
        (FdApplication.getInstance(requireContext()).getLoggedInComponent())?.serviceTaskDetailInjector(ServiceTaskDetailModule(task,this))?.inject(this)
        // The view model is scoped to this fragment and built by the injected factory, so it must
        // come after inject.
        viewModel = ViewModelProvider(this, viewModelFactory)[ServiceTaskDetailViewModel::class.java]
        controller = ServiceTaskDetailEpoxyController(viewModel, this, this,viewModel)
    }

    override fun onAttachmentClick(attachmentId: String?, url: String?, name: String?) {
        // Checks run in order. A disabled attachment ability shows a dialog, a field-agent-only
        // user gets a toast, and only otherwise is the download or open started.
        when {
            userAbilities.attachmentDisabled.unbox() -> showAttachmentDisabledDialog()
            AgentAccessPolicy.isFieldAgentOnly(requireContext(),agentType) -> requireContext().showToast(getString(R.string.unable_to_perform_action))
            else -> {
                // A null id, name or url becomes an empty string before the callback is built.
                val callback = ActivityResultCallback(attachmentId ?: "", name ?: "", url ?: "")
                setPendingAttachment(callback)
            }
        }
    }

    private fun showAttachmentDisabledDialog() {
        val attachmentDisabledFragment = AttachmentDisabledDialogFragment()
        attachmentDisabledFragment.show(childFragmentManager, "AttachmentDisabledFragment")
    }

    override fun onActionsClick(anchorView: View, actions: List<Action>, state: TicketDetailConversationUIState) {
        // The selected item's id, the action ordinal set by populateMenu, goes to the view model
        // along with the conversation state. Returning false leaves the click reported as not
        // consumed.
        PopupMenu(context, anchorView).apply {
            populateMenu(this, actions)
            show()
            setOnMenuItemClickListener { menuItem ->
                viewModel.dispatchConversationAction(Action.fromCode(menuItem.itemId), state)
                false
            }
        }
    }

    /**
     * Only the location-update action is handled here. Offline it shows a toast; online the view
     * model loads a location and answers through mapNavigation with GO_TO_MAP_ACTIVITY, which
     * opens openMaps.
     */
    override fun onActionSelected(item: ServiceTaskAction) {
        when {
            item == ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE -> {
                val isConnected = NetworkUtils.isConnected(requireContext())
                when {
                    !isConnected -> requireContext().showToast(getString(R.string.network_name_err))
                    else -> viewModel.loadLocationForMap(GoToMap.GO_TO_MAP_ACTIVITY)
                }
            }
            else -> { }
        }
    }

    private fun observeResponseNavigation(viewModel: ServiceTaskDetailViewModel, owner: LifecycleOwner) {
        // Passes the template fields through, marked as a service task. The result returns under
        // REQUEST_CODE_OPEN_TICKET_RESPONSE_ACTIVITY, which onActivityResult handles for both OK
        // and cancelled results.
        viewModel.responseTemplate.observe(owner) {
            startActivityForResult(
                TicketResponseActivity.newIntent(
                    it.responseType, activity, it.source, it.ticketId, it.lastNoteId,
                    it.hasDraft, it.draftContent, it.draftToEmail, it.draftCcEmails,
                    it.draftBccEmails, it.draftAttachments, it.agentId, it.agentName,
                    it.agentEmail, it.searchableAgents, it.hasReply, it.hasPrivateAddNote,
                    it.hasPublicAddNote, it.hasForward,
                    it.subject, it.hasSendAndSetAsPrivilege,
                    it.hasEditPropertiesPrivilege,
                    it.hasCompleteRespondActions, TicketType.SERVICE_TASK,it.agentCollisionSecretId, false, false
                ), UiConstants.REQUEST_CODE_OPEN_TICKET_RESPONSE_ACTIVITY
            )
        }
    }
}
