/*
 * Hosts the ticket notification settings screen: it injects its dependencies, binds the screen's
 * UI-state objects to the layout and forwards view-model LiveData into them. User actions
 * (vibration switch, setting toggles, retry, ringtone chooser) go to the view model, and its
 * results flow back through the observed LiveData. The ringtone picker opens only when a
 * StringPair event arrives on the EventBus, which this activity receives only between onStart and
 * onStop. The picked URI comes back through onActivityResult under request code 1001 and is handed
 * to the view model.
 */
package com.ralrolor.helpdesk.ui.settings.notification

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityHomeBinding
import com.bralelio.errors.ErrorUiState
import app.errors.ErrorMessage
import app.model.StringPair
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState
import com.ralrolor.helpdesk.presentation.settings.TicketNotificationSettingsViewModel
import com.ralrolor.helpdesk.presentation.settings.TicketNotificationSettingsViewModelImpl
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ui.showToast
import di.notification.TicketNotificationSettingsModule
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.VersionCheck
import org.greenrobot.eventbus.EventBus

/**
 * Receives retry clicks from the error UI and view clicks from the title, which is the only view
 * given this listener here.
 */
class TicketNotificationSettingsActivity : LoggedInBaseActivity(), ErrorUiState.RetryHandler,
    View.OnClickListener {

    companion object {
        fun start(context: Context) {
            Intent(context, TicketNotificationSettingsActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var uiState: TicketNotificationUiState

    @Inject
    lateinit var progressUiState: ObservableFlag

    @Inject
    lateinit var agentType: AgentType

    @Inject
    lateinit var errorUiState: ErrorUiState

    private lateinit var binding: ActivityHomeBinding
    /**
     * Assigned in setupContent, so every member that uses it must run after setupContent.
     */
    lateinit var viewModel: TicketNotificationSettingsViewModel

    private fun showRingtonePicker(existingUri: String?, title: String?) {
        // A null or empty string both become a null URI, so the picker opens with nothing
        // preselected.
        val uri: Uri? = if (existingUri?.isNotEmpty() == true) Uri.parse(existingUri) else null

        Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, title)
            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        }.run {
            // 1001 is the request code handled in onActivityResult
            startActivityForResult(this, 1001)
        }
    }

    private fun openNotificationSettings() {
        // This settings action needs API 26 (O) or higher; onClick checks the version before
        // calling this.
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            .run { startActivity(this) }
    }

    private fun observeSettingsType() {
        // OS mode shows the title and hides the toolbar container, IN_APP does the reverse, and
        // any other value leaves visibility unchanged.
        viewModel.settingsType.observeLiveData(this) {
            when (it) {
                TicketNotificationSettingsViewModel.SettingsType.OS -> {
                    binding.title.visibility = View.VISIBLE
                    binding.toolbarContainer.visibility = View.GONE
                }
                TicketNotificationSettingsViewModel.SettingsType.IN_APP -> {
                    binding.toolbarContainer.visibility = View.VISIBLE
                    binding.title.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun onFormFields(formFields: List<FormField>) {
        // Each field is rebuilt with a label looked up from a resource ID the view model picks for
        // this agent type and field ID; a null field ID is looked up as an empty string.
        formFields.map {
            val label = viewModel.getNotificationLabel(agentType, it.id ?: "")
            it.newBuilder().label(getString(label)).build()
        }.run {
            uiState.update(this)
        }
    }

    private fun onError(errorMessage: ErrorMessage) {
        showToast(errorMessage.resolve(this))
    }

    /**
     * The parameters match CompoundButton.OnCheckedChangeListener so this can be passed as a
     * method reference; only the checked state is used.
     */
    private fun onVibrationChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.setVibration(isChecked)
    }

    fun updateSetting(key: String?, value: Boolean) {
        // A null key is ignored and the view model is not called.
        key?.run {
            viewModel.updateNotificationSetting(key, value)
        }
    }

    override fun onClickRetry() {
        viewModel.refresh()
    }

    override fun setupContent(savedInstance: Bundle?) {
        // Injection has to come first, because the lateinit factory and UI-state fields below are
        // read right after it.
        FdApplication.from(this).getLoggedInComponent()
            ?.ticketNotificationSettingsInjector(TicketNotificationSettingsModule(this))
            ?.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_notifications)
        viewModel = ViewModelProvider(this, factory).get(TicketNotificationSettingsViewModelImpl::class.java)

        binding.setTicketNotificationUiState(uiState)
        // The setter names come from the layout's variables; the progress flag and error state are
        // bound under them as written.
        binding.setUserModel(progressUiState)
        binding.setTicketModel(errorUiState)
        binding.title.setOnClickListener(this)

        // These observers are registered before initialize() so that the first values the view
        // model emits reach the UI states.
        viewModel.formFields.observe(this, this::onFormFields)
        viewModel.ringtoneName.observe(this, uiState::updateRingtone)
        viewModel.vibrationSetting.observe(this, uiState::updateVibrationMode)
        viewModel.loading.observe(this, progressUiState::setEnabled)
        viewModel.errorState.observe(this, errorUiState::update)
        viewModel.errorMessage.observe(this, this::onError)

        observeSettingsType()
        binding.switchToggle.setOnCheckedChangeListener(::onVibrationChanged)
        viewModel.initialize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker, a missing result Intent or any other request code is ignored, but
        // super is still called.
        if (data != null && requestCode == 1001 && resultCode == RESULT_OK) {
            // The picked URI can be null when the user chooses Silent, and it is passed to the
            // view model unchanged.
            val uri: Uri? = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            viewModel.setRingtoneUri(uri)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The View parameter gives this a click-handler signature, and it falls back to the default
     * back behaviour.
     */
    fun onBackPressed(view: View?) {
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        view?.run {
            // Only a view with this ID reacts, and only on API 26 or higher; other clicks do
            // nothing.
            if (id == R.id.device_level_notification_settings) {
                if (VersionCheck.isAtLeast(Build.VERSION_CODES.O)) openNotificationSettings()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScenarioExecutionSuccess(event: StringPair) {
        showRingtonePicker(event.second, event.first)
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    fun openRingtoneChooserDialog(view: View?) {
        // This only asks the view model for the URI; the picker opens later, when the StringPair
        // event reaches onScenarioExecutionSuccess.
        viewModel.fetchRingtoneUri()
    }
}
