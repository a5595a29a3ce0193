/*
 * Runs the app lock settings screen: a switch that turns on lock by biometrics or device
 * credential, a list of schedule choices shown only while the lock is on, and a toggle for showing
 * content in the app switcher. Persistent settings live in BiometricPrefs, and the screen's live
 * state comes from AppUnLockViewModel LiveData observed as Compose state. User actions write to
 * the store, then push new values into the view model so the UI recomposes. Authentication results
 * come back through the AuthListener callbacks. setupContent must inject and build the view model
 * before composition, because the composables read lateinit fields that are only assigned there.
 */
package com.ralrolor.helpdesk.biometric.activities

import android.app.admin.DevicePolicyManager.ACTION_SET_NEW_PASSWORD
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.activity.compose.setContent
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.biometric.AuthListener
import com.ralrolor.helpdesk.biometric.BioMetricPageTheme
import com.ralrolor.helpdesk.biometric.BiometricAuth
import com.ralrolor.helpdesk.biometric.BiometricPrefs
import com.ralrolor.helpdesk.biometric.ScheduleItem
import com.ralrolor.helpdesk.biometric.dialogColors
import com.ralrolor.helpdesk.biometric.switchThemeColors
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.composeUi.AlertDialogComponent
import com.dorvalin.composeUi.Toolbar
import com.dorvalin.composeUi.LinkText
import com.dorvalin.composeUi.LinkTextData
import com.ralrolor.helpdesk.R
import app.di.BiometricModule
import timber.log.Timber
import com.ralrolor.helpdesk.openUrl
import javax.inject.Inject

class BioMetricActivity : LoggedInBaseActivity(), AuthListener {

    /**
     * Holds every row the LazyColumn draws, including header and footer entries. It is refilled
     * only by replaceItems from the view model's items, so its changes trigger recomposition.
     */
    private val scheduleList = mutableStateListOf<ScheduleItem>()

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var bioMetricStore: BiometricPrefs

    /**
     * Build.MANUFACTURER is matched against these entries exactly, including case. A match sends
     * launchBiometricSettings to the new-password screen instead of fingerprint enrollment.
     */
    private val fingerprintBlackListManufacturer: List<String> by lazy {
        listOf("Xiaomi")
    }

    private lateinit var viewModel: AppUnLockViewModel
    /**
     * Bound in setContent to viewModel.isAuthenticated, starting from the stored feature flag. The
     * main switch reads it, so the switch moves only when the view model changes, not when it is
     * tapped.
     */
    private lateinit var checkedState: State<Boolean>
    private lateinit var showDialog: MutableState<Boolean>
    /**
     * Bound to viewModel.showTryAgain. The schedule rows and footer are composed only while this
     * is true, which hides them whenever the lock is off.
     */
    private lateinit var showScheduleList: State<Boolean>
    /**
     * The stored schedule list, reassigned from bioMetricStore on each ScheduleList composition.
     * The click handler edits these objects in place before saving them.
     */
    private lateinit var scheduleListItems: List<ScheduleItem>

    private lateinit var biometricManager: BiometricManager

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BioMetricActivity::class.java))
        }
    }

    @Composable
    private fun AddItem(index: Int, item: ScheduleItem) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
        ) {

          item.text?.let {
              Text(
                  text =  stringResource(it),
                  modifier = Modifier
                      .padding(horizontal = 16.dp)
                      .padding(vertical = 18.dp)
                      .weight(9f)
                      .fillMaxWidth(),
                  color = MaterialTheme.colors.onSurface,
                  fontWeight = FontWeight.Normal,
                  style = MaterialTheme.typography.body1
              )
          }
            if (item.isScheduled) {
                Image(
                    painter = painterResource(R.drawable.ic_tick_24dp),
                    contentDescription = item.text?.let { stringResource(it) },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp)
                        .weight(1f)
                )
            }

        }
        // The index counts over scheduleList, but the bound comes from scheduleListItems. With 5
        // stored items (lastIndex 4), rows with index 0 through 4 get a divider and higher indices
        // do not.
        if (index - 1 < scheduleListItems.lastIndex)
            Divider(
                modifier = Modifier.background(MaterialTheme.colors.surface),
                color = MaterialTheme.colors.onBackground,
                thickness = 1.dp,
                startIndent = 16.dp
            )
    }


    @Composable
    private fun EnableBiometric(
        title: String
    ) {

        // Row for the header: a title on the left, taking the spare width, and the main lock
        // switch on the right.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
        ) {

            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
            SwitchBox()

        }

    }

    @Composable
    private fun FooterPart() {
        // The toggle and its description appear together, only in the footer row, so they are
        // hidden while the schedule rows are hidden.
        ShowContentToggle()
        LinkText(
            listOf(
                LinkTextData(
                    text = stringResource(R.string.show_content_description)
                )
            ),
            Modifier
                .background(MaterialTheme.colors.background)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
        )
    }

    @Composable
    private fun LinkData() {
        val learnMoreUrl =
            "https://support.helpdesk.example/articles/securing-the-android-app"
        // Description text followed by a tappable link. The link's onClick receives the
        // annotation, parses it as a Uri and opens it through openUrl.
        LinkText(
            listOf(
                LinkTextData(
                    text = stringResource(R.string.bio_metric_description)
                ),
                LinkTextData(
                    text =stringResource(R.string.learn_more),
                    tag = "learn_more",
                    annotation = learnMoreUrl,
                    onClick = {
                        openUrl(this@BioMetricActivity, Uri.parse(it.item))
                    }
                )
            ),
            Modifier
                .background(MaterialTheme.colors.background)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
        )
    }


    @Composable
    private fun ScheduleList() {

        scheduleListItems = bioMetricStore.scheduleList
        LazyColumn(modifier = Modifier.background(MaterialTheme.colors.background)) {
            // Each entry is drawn as a header, footer or schedule row. Footer and schedule rows
            // need showScheduleList to be true; otherwise nothing is drawn for them.
            itemsIndexed(scheduleList) { index, item ->
                if (item.header) {
                    EnableBiometric(stringResource(R.string.use_app_lock))
                    LinkData()
                } else if (item.footer && showScheduleList.value) {
                    FooterPart()
                } else if (showScheduleList.value) {
                    Column(
                        modifier = Modifier.clickable {
                            // Tapping the row that is already scheduled does nothing, so storage
                            // and reloads happen only on a real change.
                            if (!item.isScheduled) {
                                // Clears every stored item and then marks only the one equal to
                                // the tapped item. Exactly one entry ends up scheduled, provided
                                // the tapped item matches one in the store, and that entry is also
                                // saved as the current one.
                                scheduleListItems.forEach {
                                    it.isScheduled = false
                                    if (item == it) {
                                        it.isScheduled = true
                                        bioMetricStore
                                            .setCurrentScheduledItem(it)
                                    }
                                }
                                // The edited list must be saved before loadItems runs, so that any
                                // reload reads the new selection.
                                bioMetricStore.updateScheduleList(
                                    scheduleListItems
                                )
                                // Asks the view model to reload. setContent observes
                                // viewModel.items and copies each non-null value into
                                // scheduleList, which redraws the ticks.
                                viewModel.loadItems()
                            }
                        }
                    )
                    {
                        AddItem(index, item)
                    }
                }
            }
        }
    }

    @Composable
    fun SetContent() {

        BioMetricPageTheme {
            // The toolbar's navigation action goes through onBackPressed. The body is the single
            // lazy list built by ScheduleList.
            Scaffold(topBar = {
                Toolbar(
                    title =  R.string.app_lock,
                    navigationOnClick = {
                        onBackPressed()
                    }, R.string.back
                )
            }, backgroundColor = MaterialTheme.colors.background, content = {
                ScheduleList()
            })
        }
    }

    @Composable
    private fun ShowBioMetricSetupDialog() {
        // The positive action opens system enrollment and closes the dialog. Dismiss closes it and
        // also clears the authenticated state and the stored feature flag. The negative action
        // only closes it.
        AlertDialogComponent(
            positiveButtonAction = {
                launchBiometricSettings()
                showDialog.value = false
            },
            dismissAction = {
                viewModel.setAuthenticated(false)
                showDialog.value = false
                bioMetricStore.isBiometricFeatureEnabled = false
            },
            title =  stringResource(R.string.set_up_authentication),
            text = stringResource(R.string.set_up_authentication_description),
            positiveButtonText =  stringResource(R.string.onboarding_secondary_title),
            negativeButtonText = stringResource(R.string.cancel),
            negativeButtonAction = {
                showDialog.value = false
            },
            color = dialogColors()
        )
    }

    @Composable
    private fun ShowContentToggle() {
        // A local state that shadows the activity field of the same name. remember reads the store
        // only on first composition, and later changes go through onCheckedChange.
        val checkedState = remember {
            mutableStateOf(bioMetricStore.isShowContentSwitchingApp)
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.show_content_while_switch_app),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )

            MaterialTheme(colors = switchThemeColors()) {
                // Each change is saved to the store first, because updateSecureFlag reads the
                // saved value rather than the switch state.
                Switch(
                    checked = checkedState.value,
                    onCheckedChange = {
                        checkedState.value = it
                        bioMetricStore
                            .isShowContentSwitchingApp = it
                        updateSecureFlag()
                    },
                    modifier = Modifier.size(40.dp, 48.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colors.primary,
                        checkedTrackAlpha = 0.38f,
                        uncheckedTrackColor = MaterialTheme.colors.primaryVariant
                    )
                )
            }
        }
    }

    @Composable
    private fun SwitchBox() {
        // Assigns the activity-level field during composition so that ShowBioMetricSetupDialog's
        // callbacks can close the dialog. It starts as false each time this composable enters
        // composition.
        showDialog = remember { mutableStateOf(false) }

        MaterialTheme(colors = switchThemeColors()) {
            Switch(
                checked = checkedState.value,
                onCheckedChange = { checked ->
                    if (checked) {
                        // Accepts either a weak biometric or the device PIN, pattern or password.
                        // The result decides whether to prompt, offer enrollment, or give up.
                        when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL)) {
                            BiometricManager.BIOMETRIC_SUCCESS -> {
                                // This activity is passed as both the host and the AuthListener,
                                // so the outcome arrives in onSuccess or onError. Nothing is
                                // stored until then.
                                BiometricAuth.showBiometricPrompt(
                                    R.string.activate_app_lock,
                                    false,
                                    this@BioMetricActivity,
                                    this@BioMetricActivity
                                )
                            }
                            // Nothing is enrolled yet, so the feature is stored as off and the
                            // dialog offering system setup is shown.
                            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                                viewModel.setAuthenticated(false)
                                bioMetricStore.isBiometricFeatureEnabled = false
                                showDialog.value = true
                            }
                            // Only the view model is reset here; the stored feature flag is left
                            // unchanged and no dialog appears.
                            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                                viewModel.setAuthenticated(false)
                                Timber.tag("BioMetricActivity").d("This device does not have a fingerprint sensor")
                            }
                            else -> {
                                // Any other status only logs, so the switch stays off because
                                // checkedState is never set to true.
                                Timber.tag("BioMetricActivity").d("App can't authenticate using biometrics.")
                            }
                        }
                    } else {
                        // Turning the lock off clears the stored flags, re-applies the window flag
                        // from whatever the store now holds, and then resets the view model so
                        // both the switch and the schedule rows hide.
                        bioMetricStore.resetFeatureFlags()
                        updateSecureFlag()
                        viewModel.setAuthenticated(false)
                        viewModel.loadItems()
                        viewModel.setShowTryAgain(false)
                    }
                },
                modifier = Modifier.size(48.dp, 48.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.primary,
                    checkedTrackAlpha = 0.38f,
                    uncheckedThumbColor = MaterialTheme.colors.onPrimary,
                    uncheckedTrackColor = MaterialTheme.colors.primaryVariant
                )
            )
        }

        // The dialog stays composed for as long as showDialog is true, and each of its actions
        // sets it back to false.
        if (showDialog.value) {
            ShowBioMetricSetupDialog()
        }
    }


    /**
     * Successful authentication enables the lock: the switch turns on, the stored flag is set, the
     * schedule rows are shown and the items are reloaded.
     */
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
        viewModel.setAuthenticated(true)
        bioMetricStore.isBiometricFeatureEnabled = true
        viewModel.setShowTryAgain(true)
        viewModel.loadItems()
    }

    /**
     * Any error or cancellation leaves the lock off and hides the schedule rows, whatever the
     * error code.
     */
    override fun onError(errorCode: Int, errString: CharSequence) {
        viewModel.setAuthenticated(false)
        viewModel.setShowTryAgain(false)
        bioMetricStore.isBiometricFeatureEnabled = false
    }

    override fun setupContent(savedInstance: Bundle?) {
        // Injection must happen first, because factory and bioMetricStore are lateinit and are
        // used on the next lines.
        FdApplication.from(this).getAppComponent().plusBiometricComponent(BiometricModule()).inject(this)
        viewModel = ViewModelProvider(this, factory).get(AppUnLockViewModel::class.java)
        // Created before setContent, because the switch callback reads it.
        biometricManager = BiometricManager.from(applicationContext)
        setContent {
            // Fills the stored schedule list on first use, so that ScheduleList and the view model
            // have entries to read.
            if(!bioMetricStore.isScheduleListInitialized) {
                bioMetricStore.updateScheduleList()
            }
            // These assignments must run before SetContent, because the composables read the
            // lateinit fields and would throw if they were still unset.
            checkedState = viewModel.isAuthenticated.observeAsState(bioMetricStore.isBiometricFeatureEnabled)
            showScheduleList = viewModel.showTryAgain.observeAsState(bioMetricStore.isBiometricFeatureEnabled)
            // A null value, before the first load, leaves scheduleList unchanged.
            viewModel.items.observeAsState().value?.let {
                replaceItems(scheduleList, it)
            }

            // Triggers the load whose result the observer above copies into scheduleList.
            viewModel.loadItems()

            SetContent()
        }

    }

    private fun launchBiometricSettings(){
        // Request code 20 is used for the listed manufacturers and 10 for every other device.
        if (fingerprintBlackListManufacturer.contains(Build.MANUFACTURER)) {
            startActivityForResult(Intent(ACTION_SET_NEW_PASSWORD), 20)
        } else {
            // API 28 and later opens fingerprint enrollment directly; older versions open the
            // general security settings.
            startActivityForResult(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                else Intent(Settings.ACTION_SECURITY_SETTINGS), 10
            )
        }
    }

    // Hides the window content from screenshots and the recents screen unless the user allows showing it.
    private fun updateSecureFlag() {
        // When showing content is not allowed, FLAG_SECURE is added; otherwise it is cleared, so
        // the window always matches the stored setting.
        if (!bioMetricStore.isShowContentSwitchingApp) window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        ) else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }


    /**
     * Clears the list, then adds all the items, so the snapshot list exactly mirrors the latest
     * list. An empty input leaves it empty.
     */
    private fun <T> replaceItems(target: SnapshotStateList<T>, items: List<T>) {
        target.clear()
        target.addAll(items)

    }

    /**
     * Re-syncs the switch and the row visibility from the store, for example after returning from
     * system settings, where enrollment may have changed.
     */
    override fun onResume() {
        super.onResume()
            viewModel.setAuthenticated(bioMetricStore.isBiometricFeatureEnabled)
            viewModel.setShowTryAgain(bioMetricStore.isBiometricFeatureEnabled)
    }
}
