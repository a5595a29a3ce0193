/*
 * Shows one customer's profile screen. It resolves the customer from navigation arguments or the
 * host activity's intent, injects dependencies built around that customer, then wires view-model
 * LiveData into the bound header state, the profile tab pager and the email chooser. User actions
 * arrive two ways: the binding forwards clicks to the view model, and event-bus subscribers,
 * active only between onStart and onStop, open dialers, forms, social pages and toasts.
 * Service-task creation depends on agentType: field agents go through a TaskCreateEvent that this
 * same fragment handles by navigating, while other agents get a form activity.
 */
package com.ralrolor.helpdesk.ui.customer.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import org.greenrobot.eventbus.EventBus

import customerevents.OpenContactEditPage
import app.customer.events.OpenFacebookPage
import com.ralrolor.helpdesk.presentation.customer.OpenTicketCreatePage
import app.customer.events.OpenTicketCreatePageWithContactDataPrefilled
import app.customer.events.OpenTwitterPage
import app.customer.events.PhoneNumberEvent
import app.customer.events.PhoneNumberListEvent
import com.ralrolor.helpdesk.presentation.customer.RetryCustomerProfileLoad

import com.ralrolor.helpdesk.databinding.FragmentCustomerDetailBinding

import app.ui2.FreshcallerDialer

import app.di3.CustomerDetailModule

import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.applyStatusBarColor
import com.ralrolor.helpdesk.findNavController
import com.ralrolor.helpdesk.forms.ContactEditForm
import com.ralrolor.helpdesk.forms.ContactFormActivity
import com.ralrolor.helpdesk.forms.CreateTicketForm
import com.ralrolor.helpdesk.forms.IndependentServiceTaskForm
import com.ralrolor.helpdesk.forms.TicketFormActivity
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.presentation.company.uistate.CustomerProfileResponse
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerDetailViewModel
import com.ralrolor.helpdesk.setTextOrHide
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.ui.customer.fragment.EmailBottomSheet
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.Email
import com.dorvalin.threads.model.Action
import com.dorvalin.ui.showToast

import customerstate.CustomerDetailUiState

import logging.Logger

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.ralrolor.helpdesk.ui.customer.adapter.CustomerDetailPagerAdapter

import taskevents.TaskCreateEvent

class CustomerDetailFragment : LoggedInBaseFragment() {

    /**
     * The public lateinit fields here are filled by the injector in onViewCreated and must not be
     * read before it runs.
     */
    lateinit var eventBus: EventBus
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Bound into the layout as customerDetail; observers write header, icon visibility and action
     * state into it, and its bulkSelectionEnabled flag chooses how phone numbers are handled.
     */
    lateinit var listState: CustomerDetailUiState
    lateinit var progressState: ObservableFlag
    lateinit var agentType: AgentType

    private lateinit var viewModel: CustomerDetailViewModel
    private lateinit var binding: FragmentCustomerDetailBinding
    private lateinit var customer: Customer

    private var navController: NavController? = null

    /**
     * A null progress value throws IllegalStateException instead of being ignored, unlike the
     * profile observers below, which only log.
     */
    private fun observeProgress(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.progress.observe(owner) {
            it?.let { progressState.setEnabled(it) }
                ?: throw IllegalStateException("Live data status cannot be null!")
        }
    }

    /**
     * Despite its name, this drives the Facebook icon's visibility in listState.
     */
    private fun observeListEnabled(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.shouldShowFacebookIcon.observe(owner) { listState.updateFacebookVisibility(it) }
    }

    /**
     * Despite its name, this drives the Twitter icon's visibility in listState.
     */
    private fun observeListVisible(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.shouldShowTwitterIcon.observe(owner) { listState.updateTwitterVisibility(it) }
    }

    /**
     * Each value is a triple of customer, email list and ticket type; the sheet lists the email
     * values, and the chosen row feeds either a service-task form or a ticket form.
     */
    private fun observeEmailChoices(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.customerWithEmails.observe(owner) {

            DisplayHelpers.showDialogIfAbsent(
                EmailBottomSheet.newInstance(
                    getString(R.string.choose_email_caps),
                    it.second.map { it.value!! }) { selected ->
                    if (it.third == TicketType.SERVICE_TASK) {
                        // selected is an index into the same list shown in the sheet, so picking
                        // the second row builds an Email from the customer id and the second
                        // email's value.
                        openServiceTaskForm(it.first?.name, Email(it.first?.id, it.second[selected].value))
                    } else {
                        startActivity(TicketFormActivity.newIntent(requireContext(), null, CreateTicketForm(it.first?.name, Email(it.first?.id, it.second[selected].value))))
                    }
                }, childFragmentManager, "CustomerDetailActivity"
            )
        }
    }

    /**
     * Each call installs a fresh adapter, so a later success or error response rebuilds every tab,
     * and the tab strip is then relinked to the new adapter.
     */
    private fun bindProfileTabs(response: CustomerProfileResponse, type: AgentType) {
        binding.viewpager.adapter =
            CustomerDetailPagerAdapter(
                requireContext(),
                customer.id,
                childFragmentManager,
                response,
                type
            )
        binding.tabs.setupWithViewPager(binding.viewpager)
    }

    private fun setupBinding() {
        binding.also {
            it.customerDetail = listState
            // Layout clicks go straight to the view model, so it must already exist when this
            // runs.
            it.actionClickHandler = viewModel
            it.progress = progressState
            // Show the toolbar title only once the header is nearly collapsed
            it.appBar.addOnOffsetChangedListener { _, verticalOffset ->
                if (it.collapsingToolbar.height + verticalOffset < it.collapsingToolbar.minimumHeight * 2)
                    // verticalOffset is zero when expanded and grows negative while collapsing.
                    // With a height of 600 and a minimum of 150, an offset of -350 gives 250,
                    // which is below 300, so the title becomes opaque; an offset of -200 gives 400
                    // and keeps it transparent.
                    it.toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.E900))
                else
                    it.toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }

            // Uses navigation when a NavController was found for the view, and otherwise falls
            // back to the activity's back handling.
            it.back.setOnClickListener {
                navController.let {
                    if (it != null)
                        it.navigateUp()
                    else activity?.onBackPressed()
                }
            }

        }

    }

    /**
     * With no arguments, the task form opens with no customer or email prefilled.
     */
    private fun openServiceTaskForm(customer: String? = null, email: Email? = null) {
        if (agentType == AgentType.FIELD_AGENT) {
            // Field agents stay inside the navigation graph: while registered, this fragment
            // receives the event itself in navigateToTaskCreate.
            eventBus.post(TaskCreateEvent(IndependentServiceTaskForm(customer, email)))
        } else {
            startActivity(
                TicketFormActivity.newIntent(
                    requireContext(),
                    null,
                    IndependentServiceTaskForm(customer, email)
                )
            )
        }
    }

    /**
     * A null value only logs, and the tabs keep whatever adapter they already had.
     */
    private fun observeProfileList(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.customerFields.observe(owner) {
            // true marks a successful response that carries fields and no error.
            it?.let { bindProfileTabs(CustomerProfileResponse(it, null, true), agentType) }
                ?: Logger.i("Live data status cannot be null!")
        }
    }

    /**
     * Designation and company views are hidden when setTextOrHide gets no text for them.
     */
    private fun observeCustomer(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.customerProfile.observe(owner) {
            listState.setCustomer(it)
            binding.customerDesignation.setTextOrHide(it.designation)
            binding.customerCompany.setTextOrHide(it.company)
        }
    }

    /**
     * Only values that carry err rebuild the tabs in their error form; anything else is just
     * logged.
     */
    private fun observeProfileResponse(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.customerProfileErrors.observe(owner) {
            it?.err?.let { _ ->
                bindProfileTabs(
                    CustomerProfileResponse(null, it, false),
                    agentType
                )
            } ?: Logger.i("Live data status cannot be null!")
        }
    }

    private fun observeActionList(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.eligibleActions.observe(owner) {
            listState.updateActions(it as List<Action>, agentType)
        }
    }

    /**
     * This flag is later read by both phone handlers to choose between callPhoneNumber and
     * dialPhoneNumber.
     */
    private fun observeTicketFlag(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        model.freshcallerEnabled.observe(owner) { listState.setBulkSelectionEnabled(it) }
    }

    private fun observeEmailPair(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        // Opens a service-task form prefilled with the emitted name and email.
        model.nameAndEmail.observe(owner) { openServiceTaskForm(it.first, it.second) }
    }

    private fun observeRetry(model: CustomerDetailViewModel, owner: LifecycleOwner) {
        // Opens a service-task form with nothing prefilled.
        model.dismissEvent.observe(owner) { openServiceTaskForm() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_detail, container, false)
        return binding.root
    }

    /**
     * Runs after onViewCreated, so eventBus and agentType are already injected here; registration
     * is paired with unregister in onStop.
     */
    override fun onStart() {
        super.onStart()
        eventBus.register(this)
        // Field agents get a secondary status-bar color while this screen is visible, and onStop
        // restores the surface color.
        if (agentType == AgentType.FIELD_AGENT)
            applyStatusBarColor(requireActivity(), R.attr.colorSecondary)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFreshfoneRequest(event: PhoneNumberEvent) {
        // The same flag decides this for a single number and for a number picked from a list.
        if (listState.bulkSelectionEnabled.get())
            FreshcallerDialer.callPhoneNumber(event.phoneNumber, requireContext())
        else
            FreshcallerDialer.dialPhoneNumber(event.phoneNumber, requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnCallClickedAction(event: PhoneNumberListEvent) {
        // The sheet shows the number values, and the callback index maps back into that same list.
        event.phoneNumbers.map { it.value }.let { list ->
            DisplayHelpers.showDialogIfAbsent(
                EmailBottomSheet.newInstance(
                    getString(R.string.choose_phone_number), list
                ) {
                    if (listState.bulkSelectionEnabled.get())
                        FreshcallerDialer.callPhoneNumber(list[it], requireContext())
                    else
                        FreshcallerDialer.dialPhoneNumber(list[it], requireContext())
                }, childFragmentManager, "CustomerDetailActivity"
            )

        }
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        if (agentType == AgentType.FIELD_AGENT)
            applyStatusBarColor(requireActivity(), R.attr.colorSurface)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadProfile(event: RetryCustomerProfileLoad) {
        // Calls showProfileErrors first, then reloads eligible actions and profile details.
        viewModel.showProfileErrors()
        viewModel.loadEligibleActionAndProfileDetails()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun navigateToTaskCreate(event: TaskCreateEvent) {
        // If no NavController was found, the directions are built but the navigate call is
        // skipped.
        navController.also {
            val directions = CustomerDetailFragmentDirections.actionCustomerToServiceTaskCreate()
            // Carries the form from the event, so the create screen knows which form type to open.
            directions.setFormType(event.formType)
            it?.navigate(directions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()
        // Navigation arguments take priority; otherwise the customer comes from the host
        // activity's "extra_customer" extra. Either path throws if the customer is missing.
        if (arguments != null) {
            arguments?.let { customer = CustomerDetailFragmentArgs.fromBundle(it).customer!! }
        } else {
            customer = activity?.intent?.extras?.getParcelable<Customer>("extra_customer")!!
        }
        // Injection must follow customer resolution because the module is built from the customer,
        // and it must precede the view-model lookup, which needs the injected factory.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.customerDetailInjector(CustomerDetailModule(customer))?.inject(
            this
        )
        viewModel = ViewModelProvider(this, factory).get(CustomerDetailViewModel::class.java)
        // Binding setup reads listState, progressState and viewModel, so it must come after
        // injection and the view-model lookup.
        setupBinding()
        viewModel.let {
            observeTicketFlag(it, viewLifecycleOwner)
            observeCustomer(it, viewLifecycleOwner)
            observeProfileList(it, viewLifecycleOwner)
            observeProfileResponse(it, viewLifecycleOwner)
            observeActionList(it, viewLifecycleOwner)
            observeListVisible(it, viewLifecycleOwner)
            observeListEnabled(it, viewLifecycleOwner)
            observeProgress(it, viewLifecycleOwner)
            observeEmailPair(it, viewLifecycleOwner)
            observeRetry(it, viewLifecycleOwner)
            observeEmailChoices(it, viewLifecycleOwner)
        }
    }


    /**
     * Left empty; all setup for this fragment happens in onViewCreated.
     */
    override fun onLoggedInCreated(inBundle: Bundle?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openContactEditPage(event: OpenContactEditPage) {
        // Started through the activity, so the result for this request code is delivered to the
        // activity rather than to this fragment.
        requireActivity().startActivityForResult(
            ContactFormActivity.createIntent(
                requireContext(),
                ContactEditForm(event.contact)
            ), UiConstants.REQUEST_CODE_OPEN_CONTACT_FORM_ACTIVITY
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openCustomerTicketCreatePage(event: OpenTicketCreatePageWithContactDataPrefilled) {
        // Opens a ticket form prefilled with the requester name and email carried by the event.
        startActivity(
            TicketFormActivity.newIntent(
                requireContext(),
                null,
                CreateTicketForm(event.requesterName, event.email)
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openTicketCreatePage(event: OpenTicketCreatePage) {
        // Opens an empty ticket form with no requester data.
        startActivity(
            TicketFormActivity.newIntent(
                requireContext(),
                null,
                CreateTicketForm()
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openTwitterPage(event: OpenTwitterPage) {
        // If starting the first view intent throws, the catch retries with the hash-bang form of
        // the profile path.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/" + event.twitterHandle)
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/#!/" + event.twitterHandle)
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showErrorMessage(event: TextValue) {
        // Every TextValue posted while this fragment is started is shown as a long toast.
        requireContext().showToast(event.value, Toast.LENGTH_LONG)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openFacebookPage(event: OpenFacebookPage) {
        // Opens the customer's Facebook page in whatever app handles the view intent.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + event.facebookId)))
    }

}
