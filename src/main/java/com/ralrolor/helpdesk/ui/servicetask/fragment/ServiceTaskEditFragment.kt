/*
 * Drives the screen for editing a service task. It reads the task and status ids from the
 * navigation arguments and injects its dependencies through a screen module on the logged-in
 * component. It then feeds the view model's LiveData streams into the UI-state objects bound to
 * the layout. The form is held as `BaseViewFormField` children of one `LinearLayout`, and those
 * children are gathered into `FormField` lists for submitting, change checks and saved state.
 * EventBus events, delivered only between onStart and onStop, drive toasts, navigation, the
 * discard dialog and a blocking progress dialog. A cached marketplace web view loads background
 * apps once the form is loaded, and its events change fields through the view model.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.ralrolor.helpdesk.OfflineUtils
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.observe
import com.ralrolor.helpdesk.toast
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule
import com.ralrolor.helpdesk.databinding.FragmentServicetaskEditBinding
import com.ralrolor.helpdesk.marketplace.MarketplaceEvents
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.ProgressUiState
import com.ralrolor.helpdesk.presentation.common.ShowErrorMessage
import com.ralrolor.helpdesk.presentation.common.ShowSuccessMessage
import com.ralrolor.helpdesk.presentation.servicetask.CheckEditFieldsModified
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowProgressMessage
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketEditViewModelImpl
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.ticket.event.BackButtonPressedEvent
import com.ralrolor.helpdesk.ui.ticket.event.CloseTicketEdit
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceTaskEditFragment : LoggedInBaseFragment(), ErrorUiState.RetryHandler {
    @Inject
    internal lateinit var uiState: TicketEditUiState

    @Inject
    internal lateinit var progressUiState: ProgressUiState

    @Inject
    internal lateinit var errorUiState: ErrorUiState

    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var agentType: AgentType

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var cachedWebViewStore: CachedWebViewStore

    private val FRAGMENT_TAG_PROGRESS_DIALOG = "FDProgressDialogFragment"

    private lateinit var viewModel: TicketEditViewModelImpl

    private lateinit var navController: NavController

    private lateinit var formFieldHolder: LinearLayout

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Both ids are null when the fragment has no arguments, and they are passed to the screen
        // module as they are.
        val taskId = arguments?.let { ServiceTaskEditFragmentArgs.fromBundle(it).taskId }
        val statusId = arguments?.let { ServiceTaskEditFragmentArgs.fromBundle(it).statusId }

        // The factory read below comes from this injection, so it has to run before the view model
        // is fetched; the safe calls skip injection when there is no logged-in component.
        FdApplication
                .get(requireContext())
                .getLoggedInComponent()
                ?.plus(ServiceTaskEditScreenModule(taskId, statusId, this))
                ?.inject(this)


        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the view is rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TicketEditViewModelImpl::class.java)
    }

    @SuppressLint("WrongThread")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        val binding = DataBindingUtil.inflate<FragmentServicetaskEditBinding>(inflater, R.layout.fragment_servicetask_edit, container, false)
        binding.forms = uiState
        binding.setProgress(progressUiState)
        binding.errorState = errorUiState
        binding.taskSaveChanges.setOnClickListener {
            onSaveClicked()
        }
        binding.taskEditBack.setOnClickListener {
            checkIfAnyFieldIsUpdated()
        }
        formFieldHolder = binding.formFieldHolder
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and are not pushed into a stale binding.
        viewModel.formFields.observe(viewLifecycleOwner) {
            uiState.update(it)
        }
        viewModel.validationErrors.observe(viewLifecycleOwner) {
            uiState.updateValidationErrors(it)
        }
        viewModel.focusedChildTag.observe(viewLifecycleOwner) {
            uiState.updateFocusedChildPosition(it)
        }
        viewModel.progress.observe(viewLifecycleOwner){
            progressUiState.update(it)
        }
        viewModel.errors.observe(viewLifecycleOwner) {
            errorUiState.update(it)
        }

        viewModel.agentTimeZone.observe(viewLifecycleOwner) {
            uiState.updateAgentTimeZone(it)
        }

        viewModel.message.observe(viewLifecycleOwner) {
            requireContext().toast(it.getString(requireContext()))
        }
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation handlers below all use this controller, and it can only be found once the
        // view sits inside a navigation host.
        navController = Navigation.findNavController(view)

        val webView = cachedWebViewStore.obtain(MarketplaceWebView.Factory())

        (webView.backgroundListener as? MarketplaceEvents)?.let {
            // A background marketplace app can change form fields through its events. Each pair
            // is passed on to the view model.
            it.events.observe(viewLifecycleOwner) { (s1, s2) ->
                viewModel.modifyFields(s1, s2)
            }
        }

        // Each emission of formLoaded asks the web view to load the background apps again.
        viewModel.formLoaded.observe(viewLifecycleOwner) {
            webView.loadApps(location = MarketplaceWebView.Location.TICKET_BACKGROUND)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The cast assumes that every focused child is a form field view; -1 means no field had
        // focus.
        val focusedChildPosition = if (formFieldHolder.focusedChild != null) (formFieldHolder.focusedChild as BaseViewFormField).position else -1
        viewModel.run {
            // The values currently in the views are handed to the view model, which outlives the
            // view, together with the focused position.
            setFormFields(getAllFormFields())
            setFocusedChildPosition(focusedChildPosition)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only while the fragment is started, so no toast, dialog or
        // navigation runs when the fragment is stopped.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onClickRetry() {
        viewModel.onClickRetry()
    }

    private fun onSaveClicked() {
        // Fields that failed the mandatory check last time are cleared first, so only errors from
        // this submission stay visible.
        for (i in 0 until formFieldHolder.childCount) {
            val view = formFieldHolder.getChildAt(i) as BaseViewFormField
            if (view.isMandatoryCheckFailedPreviously) {
                view.removeErrorState()
            }
        }
        // When the feature is disabled for this agent while offline, nothing is submitted and only
        // a toast is shown.
        if (OfflineUtils.isFeatureDisabled(requireContext(), agentType)) {
            requireContext().toast(getString(R.string.unable_to_perform_action))
        } else {
            viewModel.submit(getAllFormFields())
        }
    }

    private fun showDiscardChangesDialog() {
        // With no context (fragment detached), no dialog is shown. Yes leaves the screen and
        // discards the edits; No only closes the dialog.
        context?.apply {
            val alertDialog =
                MaterialAlertDialogBuilder(this, R.style.DualActionDialog)
                    .setMessage(R.string.response_discard_message)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        navController.navigateUp()
                    }
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        dialog.cancel()
                    }.create()
            alertDialog.show()
        }
    }

    /**
     * The list follows the child order of the holder, one entry per field view.
     */
    private fun getAllFormFields(): List<FormField> {
        val fields = mutableListOf<FormField>()
        for (i in 0 until formFieldHolder.childCount) {
            fields.add((formFieldHolder.getChildAt(i) as BaseViewFormField).formField)
        }
        return fields
    }

    /**
     * The back button in the layout and the CheckEditFieldsModified event both end here; the view
     * model decides from the current fields whether anything changed.
     */
    private fun checkIfAnyFieldIsUpdated() {
        viewModel.checkIfAnyFieldIsUpdated(getAllFormFields())
    }

    /**
     * Public, so code outside this fragment can ask for the form to be refetched using the values
     * currently entered.
     */
    fun fetchUpdatedForm() {
        val fields = getAllFormFields()
        viewModel.fetchUpdateForm(fields)
    }
    //region Events

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressEvent(event: ShowProgressMessage) {
        // For progress and success events the message is a string resource id that is resolved
        // here; error events already carry text.
        requireContext().toast(getString(event.message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessEvent(event: ShowSuccessMessage) {
        requireContext().toast(getString(event.message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorEvent(event: ShowErrorMessage) {
        requireContext().toast(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotToTaskDetails(event: CloseTicketEdit): Boolean {
        // Leaves the edit screen and goes back up the navigation stack.
        return navController.navigateUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackButtonPressedEvent(event: BackButtonPressedEvent) {
        // Edits trigger a confirmation before leaving; with no edits, the screen is left at once.
        if (event.ifAnyFieldUpdated()) {
            showDiscardChangesDialog()
        } else {
            navController.navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkEditFieldsModifiedEvent(event: CheckEditFieldsModified) {
        checkIfAnyFieldIsUpdated()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showIndeterminateProgress(event: ShowIndeterminateProgress) {
        val fm = childFragmentManager
        with(fm.beginTransaction()) {
            // Any dialog already shown under the tag is removed first, so at most one progress
            // dialog exists. The synchronous commit that allows state loss shows it at once, even
            // after state is saved, so a following hide event can find it by tag.
            val previous = fm.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG)
            if (null != previous) {
                remove(previous)
            }
            add(FDProgressDialogFragment.Builder().setMessage(getString(event.message)).setCancelable(false).build(), FRAGMENT_TAG_PROGRESS_DIALOG)

            commitNowAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideIndeterminateProgress(event: HideIndeterminateProgress) {
        val fm = childFragmentManager
        with(fm.beginTransaction()) {
            val previous = fm.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG)
            // Only a dialog that is still added is removed; the commit runs even when there is
            // nothing to remove.
            if (previous != null && previous.isAdded) {
                remove(previous)
            }
            commitNowAllowingStateLoss()
        }
    }
    //endregion
}
