/*
 * Shows and edits the user's notification schedule: frequency, a start and end time window, and
 * custom days. onCreate injects the factory, builds the view model and observes its LiveData. Each
 * schedule emission refreshes the visible section, the selected frequency option, the time labels
 * and the custom-day list. Time and frequency edits go to the view model only after a network
 * check, while custom-day toggles are sent directly, and results come back through
 * scheduleLiveData. Loading, error and schedule observers each toggle the same views, so whichever
 * runs last decides what is shown.
 */
package com.ralrolor.helpdesk.notifications.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.CustomDaysAdapter
import androidx.appcompat.app.AppCompatActivity
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.components.choice.formfieldselection.NotificationScheduleAdapter
import com.ralrolor.helpdesk.showDialogIfAbsent
import com.ralrolor.helpdesk.toClock12
import com.ralrolor.helpdesk.ui.common.bottomsheet.status.fragment.NotificationScheduleBottomSheet
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.notifications.schedule.NotificationFrequency
import com.dorvalin.ui.showToast
import app.databinding.NotificationScheduleBinding
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.ErrorViewBindings
import com.bralelio.errors.FdError
import javax.inject.Inject
import app.notifications.schedule.NotificationSchedule
import app.notifications.schedule.ScheduledDay
import utils.LocaleHelper
import network.NetworkUtils

/**
 * Implements ItemSelectionListener so the frequency bottom sheet reports picks back through
 * onItemSelected. It implements RetryHandler so a retry from the error view reloads the schedule.
 */
class NotificationScheduleActivity : AppCompatActivity(), NotificationScheduleBottomSheet.ItemSelectionListener, ErrorUiState.RetryHandler {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, NotificationScheduleActivity::class.java)
    }
    //region Injection dependencies

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate from the injected factory, so injection has to happen first.
     */
    lateinit var viewModel: NotificationScheduleViewModelImpl

    //endregion
    private var frequencyOptions: List<NotificationScheduleAdapter.NotificationScheduleListItem> = emptyList()
    /**
     * Assigned only in the scheduleLiveData observer. Readers such as the time pickers and
     * getNextDaySuffix therefore need a schedule to have arrived first.
     */
    private lateinit var notificationSchedule: NotificationSchedule
    private lateinit var binding: NotificationScheduleBinding
    /**
     * Becomes true once the view model reports a successful update.
     */
    private var saved = false
    private lateinit var customDaysAdapter: CustomDaysAdapter
    /**
     * Working copy of the schedule's days. It is replaced on every emission and mutated in place
     * by day toggles before being sent to the view model.
     */
    private var customDays: MutableList<ScheduledDay> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = NotificationScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val application = FdApplication.from(this)
        val lcc = application.getLoggedInComponent()

        lcc?.notificationScheduleInjector(NotificationScheduleFactoryProvider())?.inject(this)
        viewModel = ViewModelProvider(this, factory)[NotificationScheduleViewModelImpl::class.java]


        // Builds the options before the observer is registered, so the first emission has items to
        // mark as selected.
        setupFrequencyOptions()
        observeSchedule()

        viewModel.apply {

            errorLiveData.observe(
                this@NotificationScheduleActivity,
            ) { errorState: FdError ->
                if (errorState.contentVisibility) {
                    // When content should stay visible, only the error view is hidden; the scroll
                    // view is left as it is.
                    binding.errorView.isVisible = false
                } else {
                    ErrorViewBindings.showError(
                        binding.errorView,
                        errorState.err,
                        null,
                        this@NotificationScheduleActivity
                    )
                    binding.errorView.isVisible = true
                    // The content is hidden here and reappears only when the schedule observer
                    // runs again.
                    binding.mainScrollView.isVisible = false
                }
            }

            // While loading, the banner, content and error view are all hidden. Afterwards only
            // the spinner is hidden, and the content returns through the schedule observer or the
            // error observer.
            isLoading.observe(this@NotificationScheduleActivity) { loading ->
                if (loading) {
                    binding.notificationAlert.isVisible = false
                    binding.progressIndicator.isVisible = true
                    binding.mainScrollView.isVisible = false
                    binding.errorView.isVisible = false
                } else
                    binding.progressIndicator.isVisible = false
            }

            scheduleUpdateFailed.observe(this@NotificationScheduleActivity) {
                // A failed update only shows a toast; the displayed schedule is not rolled back
                // here.
                showToast(getString(R.string.notification_schedule_error))
            }

            scheduleUpdated.observe(this@NotificationScheduleActivity) {
                saved = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. setOnClickListener replaces the previous listener, so the handlers
        // do not pile up.
        setupClickListeners()
        setupInfoText()
        // Re-checked on each start so the banner reflects changes the user made in system
        // settings.
        updatePermissionBanner()
    }

    private fun updatePermissionBanner() {
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        binding.notificationAlert.isVisible = !enabled
    }

    private fun observeSchedule() {
        viewModel.scheduleLiveData.observe(this) { schedule ->
            notificationSchedule = schedule
            binding.mainScrollView.isVisible = true
            updatePermissionBanner()
            loadCustomDays()
            setPage(notificationSchedule.frequency)

            // Clears the previous selection first. frequencyOptions is the same list handed to the
            // bottom sheet, so exactly the current frequency is marked there.
            frequencyOptions.filter {
                it.selected
            }.forEach {
                it.selected = false
            }

            frequencyOptions.forEach {
                if (it.frequency == notificationSchedule.frequency) {

                    binding.notificationFrequency.setText(getString(it.displayValue,))
                    it.selected = true
                }
            }

            binding.startTime.setText("${schedule.time.start?.toClock12()}")
            // The end label gets the next-day prefix when the window crosses midnight, for example
            // a start of 10 PM and an end of 6 AM.
            binding.endTime.setText("${getNextDaySuffix()}${schedule.time.end?.toClock12()}")
        }
    }

    private fun loadCustomDays() {
        customDays = notificationSchedule.days.toMutableList()
    }

    private fun getNextDaySuffix() =
        if (notificationSchedule.spansMidnight()) "${getString(R.string.next_day)} " else ""

    override fun onClickRetry() {
        viewModel.loadSchedule()
    }

    private fun setupClickListeners() {

        binding.apply {

            notificationAlert.setOnClickListener {

                // Opens the system notification settings for this app. The "app_package" and
                // "app_uid" extras are read by older platform releases, and EXTRA_APP_PACKAGE is
                // the standard key.
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)

                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

                startActivity(intent)
            }

            // Start time view
            startTimeView.setOnClickListener {
                // Without a network connection this shows a toast and does not open the picker.
                if (checkNetworkAvailable()) showTimePickerFragment(true)
            }

            // End time view
            endTimeView.setOnClickListener {
                if (checkNetworkAvailable()) showTimePickerFragment(false)
            }

            // Notification frequency
            binding.receiveNotificationsView.setOnClickListener {
                if (checkNetworkAvailable()) {
                    // The shared frequencyOptions list is passed in, and the activity itself
                    // receives the selection.
                    NotificationScheduleBottomSheet.newInstance(
                        R.string.receive_notification,
                        frequencyOptions,
                        this@NotificationScheduleActivity
                    ).showDialogIfAbsent(supportFragmentManager, "NOTIFICATION_BOTTOM_SHEET_TAG")
                }
            }

            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun checkNetworkAvailable(): Boolean {
        // Returns true silently; otherwise it shows a toast and returns false.
        if (NetworkUtils.isNetworkAvailable(this)) return true
        showToast(getString(R.string.no_network_notification_schedule))
        return false
    }

    private fun showTimePickerFragment(isStartTime: Boolean) {
        // The picker starts from the current value in 12-hour form. The listener routes the chosen
        // time to the start or end update, depending on which field was tapped.
        val times =
            if (isStartTime) notificationSchedule.time.start.toClock12()
            else notificationSchedule.time.end.toClock12()

        TimePickerFragment.newInstance(isStartTime, times).apply {
            setUpdateListener { time24h ->
                if (isStartTime) viewModel.updateStartTime(time24h)
                else viewModel.updateEndTime(time24h)
            }
        }.show(supportFragmentManager, "TIMEPICKERFRAGMETTAG")
    }

    override fun onItemSelected(item: NotificationScheduleAdapter.NotificationScheduleListItem) {
        // Only forwards the choice. The page switches when the view model emits the new schedule.
        viewModel.updateFrequency(item.frequency)
    }


    private fun setPage(frequency: NotificationFrequency) {
        // ALWAYS hides both the time group and the day list. DAILY and WEEKDAYS show only the time
        // group. CUSTOM_DAYS shows both and rebuilds the list.
        when (frequency) {
            NotificationFrequency.ALWAYS -> {
                binding.notificationGroup.isVisible = false
                binding.recyclerView.isVisible = false
            }

            NotificationFrequency.DAILY -> {
                binding.notificationGroup.isVisible = true
                binding.recyclerView.isVisible = false

            }

            NotificationFrequency.WEEKDAYS -> {
                binding.notificationGroup.isVisible = true
                binding.recyclerView.isVisible = false
            }

            NotificationFrequency.CUSTOM_DAYS -> {
                binding.notificationGroup.isVisible = true
                // A new adapter is created on every CUSTOM_DAYS emission. Its callback flips the
                // selected flag of the tapped day in customDays.
                customDaysAdapter = CustomDaysAdapter(this) { position ->

                    customDays[position] =
                        customDays[position].copy(selected = !customDays[position].selected.unbox())

                    // Revert the toggle when it would leave no day selected
                    if (noDaysSelected()) {
                        // Example: if only Monday is selected and it is tapped, it flips to
                        // unselected and the count becomes 0. It is flipped back, a toast is
                        // shown, and the view model is not called.
                        customDays[position] =
                            customDays[position].copy(selected = !customDays[position].selected.unbox())
                        showToast(getString(R.string.atleast_one_day_selection))
                    } else {
                        // Sends the whole list, not only the changed day.
                        viewModel.updateCustomDays(customDays)
                    }
                }

                binding.recyclerView.apply {

                    isVisible = true
                    adapter = customDaysAdapter
                    // setPage runs on every emission, so this guard stops dividers from stacking
                    // up.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(HorizontalDividerDecoration(this@NotificationScheduleActivity))
                    }
                }
                // Passes a snapshot, so later in-place edits to customDays are not the same list
                // the adapter holds.
                customDaysAdapter.submitList(customDays.toList())
            }

            else -> IllegalStateException("Unknown  Notification Frequency Found")
        }
    }

    private fun noDaysSelected(): Boolean {
        return customDays.count { it.selected } == 0
    }


    private fun setupFrequencyOptions() {
        // Four fixed options, one per frequency handled in setPage. Each carries the string
        // resource used for its label, and all start unselected.
        frequencyOptions = listOf(
            NotificationScheduleAdapter.NotificationScheduleListItem(
                NotificationFrequency.ALWAYS,
                selected = false,
                R.string.notification_frequency_always
            ),
            NotificationScheduleAdapter.NotificationScheduleListItem(
                NotificationFrequency.DAILY,
                selected = false,
                R.string.notification_frequency_daily
            ),
            NotificationScheduleAdapter.NotificationScheduleListItem(
                NotificationFrequency.WEEKDAYS,
                selected = false,
                R.string.notification_frequency_weekdays
            ),
            NotificationScheduleAdapter.NotificationScheduleListItem(
                NotificationFrequency.CUSTOM_DAYS,
                selected = false,
                R.string.notification_frequency_custom_days
            )
        )
    }

    private fun setupInfoText() {
        // Builds the info text, a space, then the "learn more" text, which carries both a link
        // span and a hyperlink text style.
        val learnMoreLink = getString(R.string.learn_more)

        val learnMoreClickableSpan =
            SpannableStringBuilder(learnMoreLink).apply {
                setSpan(
                    /* what = */ URLSpan("https://help.example/articles/notification-schedule"),
                    /* start = */ 0,
                    /* endExclusive = */ learnMoreLink.length,
                    /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    /* what = */ object :
                        TextAppearanceSpan(this@NotificationScheduleActivity, R.style.Hyperlink) {
                        override fun updateDrawState(ds: TextPaint?) {
                            super.updateDrawState(ds)
                            // Clears the underline on the paint after the Hyperlink style has been
                            // applied to it.
                            ds?.isUnderlineText = false
                        }
                    },
                    /* start = */ 0,
                    /* endExclusive = */ learnMoreLink.length,
                    /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        val infoText = getString(R.string.notification_schedule_info)
        val spannableString =
            SpannableStringBuilder(infoText).append(" ").append(learnMoreClickableSpan)
        binding.infoText.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps on the URLSpan would not open the link.
        binding.infoText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context with the app's chosen language, so resources load in that locale.
        super.attachBaseContext(LocaleHelper.wrap(base, FdApplication.from(base).getLanguage()))
    }
}
