/*
 * Builds the More tab. Dependencies are injected when the logged-in state is created, and a
 * data-binding layout is bound to a shared settings UI state and a field-agent flag. Each row is
 * wired to the screen it opens. The view model supplies the agent, availability, sync time and
 * pending onboarding steps through LiveData observed on the view's lifecycle, and onResume asks it
 * to refresh them. The availability switch sends the change to the view model and posts an
 * EventBus event so that the home tab follows it.
 */
package com.ralrolor.helpdesk.ui.more.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import app.customer.events.UserAvailabilityChangeEvent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities
import com.ralrolor.helpdesk.NonFatalUserTriggeredLogout
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader
import com.ralrolor.helpdesk.databinding.FragmentMoreOptionsBinding
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleActivity
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.more.MoreOptionsViewModel
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity
import com.ralrolor.helpdesk.ui.settings.about.AboutActivity
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity
import featureflag.FeatureFlagStore
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The app's package name is appended to this store-app URI, which openStorePage tries first.
 */
private const val MARKET_APP_URL: String = "market://details?id="
/**
 * Web fallback, used when no app handles the market URI.
 */
private const val PLAY_STORE_WEB_URL: String = "http://play.google.com/store/apps/details?id="

// combined onboarding status bit flags
private const val ALL_ONBOARDING_BITS_SET = 6

// log tag
private const val TAG = "MoreOptionFragment"

/**
 * local constants
 */

private const val EXTRA_AGENT_TYPE = "notificationAgentType"

/**
 * The More tab: the agent's card, availability, last sync, the unfinished onboarding steps, and
 * the ways to notification settings, feedback, rating, About and logout.
 */
class MoreOptionFragment : LoggedInBaseFragment() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var userSettingUiState: UserSettingUiState

    @Inject
    lateinit var agent: Agent

    @Inject
    lateinit var userAbilities: UserAbilities

    @Inject
    lateinit var fdClient: FdClient

    @Inject
    lateinit var featureFlagPreference: FeatureFlagStore

    @Inject
    lateinit var featureFlags: RemoteConfigReader

    private lateinit var viewModel: MoreOptionsViewModel
    private lateinit var binding: FragmentMoreOptionsBinding
    /**
     * Starts false and is set from the arguments in onLoggedInCreated, then by the view model's
     * isFieldAgent LiveData, so the later value wins.
     */
    private val fieldAgentState = ObservableBoolean()

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Injection must finish before the ViewModelProvider call below, because that call reads
        // the injected factory.
        FdApplication[requireContext()].getLoggedInComponent()
            ?.moreOptionInjector(MoreOptionScreenModule())?.inject(this)
        viewModel = ViewModelProvider(this, factory).get(MoreOptionsViewModel::class.java)
        // True only when the arguments carry AgentType.FIELD_AGENT under EXTRA_AGENT_TYPE; missing
        // arguments give false.
        fieldAgentState.set(arguments?.getSerializable(EXTRA_AGENT_TYPE) == AgentType.FIELD_AGENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreOptionsBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is set only in onLoggedInCreated; until then, no bindings, observers or
        // listeners are attached.
        if (!::viewModel.isInitialized) return
        binding.settingData = userSettingUiState
        binding.fieldAgentState = fieldAgentState
        // Logout is carried out by posting a NonFatalUserTriggeredLogout through
        // FdApplication.postError.
        binding.logoutHandler = com.ralrolor.helpdesk.ui.settings.LogoutClickHandler {
            FdApplication[requireContext()].postError(NonFatalUserTriggeredLogout())
        }
        observeConnectivity(binding.offlineHandle)
        observeViewModel()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        if (!::viewModel.isInitialized) return
        // These run on every resume, so the sync time, pending steps and agent reflect changes
        // made on other screens.
        binding.syncRecorderTextView.text = viewModel.getSyncTime(requireContext())
        viewModel.fetchStepsPendingInOnBoarding()
        viewModel.refreshAgentInfo() // the agent as saved since (the checklist's name and email)
    }

    private fun observeViewModel() {
        // agentWithDomain is a pair: the whole pair feeds the settings UI state, and its first
        // element, the Agent, drives the availability controls.
        viewModel.agent.observe(viewLifecycleOwner) { agentWithDomain ->
            userSettingUiState.update(agentWithDomain)
            showAvailability(agentWithDomain.first)
        }
        viewModel.isFieldAgent().observe(viewLifecycleOwner) { fieldAgentState.set(it) }
        // The finish-setup row shows only when steps are pending and completedBits differs from
        // ALL_ONBOARDING_BITS_SET. For example, pending true with completedBits 2 shows it, while
        // completedBits 6 hides it even if pending is true; a null pending value also hides it.
        viewModel.isOnBoardingPendingLive.observe(viewLifecycleOwner) { pending ->
            binding.layoutFinishSetup.visibility =
                if (pending == true && viewModel.completedBits != ALL_ONBOARDING_BITS_SET) View.VISIBLE else View.GONE
        }
        viewModel.getLiveInitiated().observe(viewLifecycleOwner) {
            // The change did not reach the server: show the availability the agent still has.
            Toast.makeText(requireContext(), R.string.availability_update_failed, Toast.LENGTH_SHORT).show()
            // The refetched agent comes back through viewModel.agent, so showAvailability resets
            // the switch and posts the restored value.
            viewModel.refreshAgentInfo()
        }
        viewModel.message.observe(viewLifecycleOwner) {
            // The message is resolved against the context only when it is shown.
            Toast.makeText(requireContext(), it.getString(requireContext()), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showAvailability(agent: Agent) {
        // A null availability counts as unavailable.
        val available = agent.available == true
        // The toggle block is shown only when show_rr_toggle is true.
        binding.availability.visibility = if (agent.show_rr_toggle == true) View.VISIBLE else View.GONE
        binding.userOnline.visibility = if (available) View.VISIBLE else View.GONE
        // The listener is detached before isChecked is set, so setting the loaded value does not
        // send an update back through the view model; it is reattached below.
        binding.availabilitySwitch.setOnCheckedChangeListener(null)
        binding.availabilitySwitch.isChecked = available
        // the home's tab shows the agent's availability too: as loaded (again after a failed change), and each change
        if (agent.show_rr_toggle == true) eventBus.post(UserAvailabilityChangeEvent(available))
        // On a user toggle, the online indicator and the event change at once, before any server
        // reply; a failed update comes back through getLiveInitiated.
        binding.availabilitySwitch.setOnCheckedChangeListener { _, checked ->
            binding.userOnline.visibility = if (checked) View.VISIBLE else View.GONE
            viewModel.updateAgentAvailabilityStatus(checked)
            eventBus.post(UserAvailabilityChangeEvent(checked))
        }
    }

    private fun setClickListeners() {
        val context = requireContext()
        // The back row uses the activity's own back handling.
        binding.moreListBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.notification.setOnClickListener { TicketNotificationSettingsActivity.start(context) }
        binding.notificationSchedule.setOnClickListener {
            startActivity(NotificationScheduleActivity.createIntent(context))
        }
        binding.review.setOnClickListener { AppFeedbackActivity.Starter(context).start() }
        binding.rateApp.setOnClickListener { openStorePage() }
        binding.about.setOnClickListener { AboutActivity.launch(context) }
        binding.layoutFinishSetup.setOnClickListener {
            // The steps activity receives the current completedBits and a source code marking that
            // it was launched from this screen.
            startActivity(Intent(context, CompleteOnBoardStepsActivity::class.java)
                .putExtra(CompleteOnBoardStepsActivity.EXTRA_COMPLETED_STEPS_WORD_OF_FLAGS, viewModel.completedBits)
                .putExtra(CompleteOnBoardStepsActivity.EXTRA_SOURCE,
                    CompleteOnBoardStepsActivity.EXTRA_LAUNCH_SOURCE_CODE_SETTINGS))
        }
    }

    /**
     * The store app when there is one, else the store's web page.
     */
    private fun openStorePage() {
        val packageName = requireContext().packageName
        try {
            // startActivity throws ActivityNotFoundException when no app handles the market URI,
            // which sends control to the web URL below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_APP_URL + packageName)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URL + packageName)))
        }
    }

    companion object {
        /**
         * The agent type is stored as a serializable argument, so it survives fragment re-creation
         * and is read back in onLoggedInCreated.
         */
        fun newInstance(agentType: AgentType): MoreOptionFragment = MoreOptionFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_AGENT_TYPE, agentType) }
        }
    }
}
