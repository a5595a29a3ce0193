/*
 * Lock screen that covers the app until the user passes a biometric or device-credential prompt.
 * onCreate injects dependencies and sets the Compose content. showLockImage creates the
 * showTryAgain state and launches the prompt. The AuthListener callbacks then flip that state or,
 * on success, run the callback stored by start and finish the activity. showTryAgain is shared by
 * the composables and by the lifecycle and auth callbacks, so showLockImage must be composed
 * before onSuccess, onError or onStop touch it. Pressing Back sends the task to the background
 * instead of closing the screen.
 */
package com.ralrolor.helpdesk.biometric.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.appcompat.app.AppCompatActivity as HostActivity
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.biometric.AuthListener
import com.ralrolor.helpdesk.biometric.BiometricAuth
import com.ralrolor.helpdesk.biometric.BiometricPrefs
import com.ralrolor.helpdesk.biometric.BioMetricPageTheme
import com.ralrolor.helpdesk.ui.ActionCallback
import javax.inject.Inject
import utils.LocaleHelper

class AppUnLockActivity : HostActivity(), AuthListener {
    private lateinit var biometricManager: BiometricManager
    @Inject
    lateinit var bioMetricStore: BiometricPrefs
    /**
     * Assigned inside showLockImage through remember rather than here. Because it is lateinit,
     * reading or writing it before the first composition throws. True shows the failure text and
     * the Try again button; false shows the plain prompt text.
     */
    private lateinit var showTryAgain: MutableState<Boolean>

    override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
        showTryAgain.value = false
        // The registered callback runs once and is then dropped, so a later unlock does not call
        // it again.
        unlockCallback?.onRefresh()
        unlockCallback = null
        finish()
    }

    /**
     * Errors do not close the screen; they only switch the UI to the failure text with Try again.
     */
    override fun onError(errorCode: Int, errString: CharSequence) {
        showTryAgain.value = true
    }

    @Composable
    fun composeContent() {
        BioMetricPageTheme {
            Scaffold(backgroundColor = MaterialTheme.colors.background) {
                showLockImage()
            }
        }
    }

    @Composable
    fun showLockDescription() {
        if (showTryAgain.value) {
            showLockDescriptionText(R.string.authentication_failed)
            Button(
                onClick = {
                    if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS) {
                        BiometricAuth.showBiometricPrompt(activity = this, listener = this)
                    } else {
                        finish()
                    }
                },
                modifier = Modifier.padding(top = 16.dp),
                shape = RoundedCornerShape(16),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.background
                ),
                contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp)
            ) {
                Text(
                    text = getString(R.string.try_again),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            showLockDescriptionText(R.string.please_authenticate_to_open)
        }
    }

    @Composable
    fun showLockDescriptionText(stringId: Int) {
        Text(
            text = getString(stringId),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }

    @Composable
    fun showLockImage() {
        // remember returns the same state object on every recomposition, so reassigning the
        // property here keeps it pointing at one object.
        showTryAgain = remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(R.drawable.ic_fd_lock),
                contentDescription = null,
                alignment = Alignment.Center
            )
            Spacer(modifier = Modifier.padding(top = 16.dp))
            Text(
                text = getString(R.string.support_desk_locked),
                color = MaterialTheme.colors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.padding(top = 6.dp))
            showLockDescription()
        }
        // This is called in the composable body, so the prompt is shown on the first composition
        // and again each time showLockImage recomposes.
        BiometricAuth.showBiometricPrompt(activity = this, listener = this)
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context in the app's chosen language before the activity uses it, so
        // getString returns strings in that locale.
        super.attachBaseContext(LocaleHelper.wrap(base, FdApplication.from(base).getLanguage()))
    }

    companion object {
        /**
         * Held statically so it outlives any one activity instance. It is set by start or
         * registerCallback and is cleared only in onSuccess.
         */
        private var unlockCallback: ActionCallback? = null

        fun registerCallback(callback: ActionCallback?) {
            unlockCallback = callback
        }

        fun start(context: Context, callback: ActionCallback?) {
            // Without a callback, NEW_TASK lets this start from a non-activity context, and any
            // callback registered earlier is left in place. With a callback, only CLEAR_TOP is
            // set, so an existing AppUnLockActivity is brought forward and the activities above it
            // are cleared.
            val i = if (callback == null) {
                Intent(context, AppUnLockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                registerCallback(callback)
                Intent(context, AppUnLockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(i)
        }
    }

    override fun onBackPressed() {
        // Back cannot dismiss the lock: the whole task moves to the background and this activity
        // stays on top of it.
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before anything reads bioMetricStore.
        FdApplication.from(this).getAppComponent().inject(this)
        // The Try again click handler needs this initialized before it runs.
        biometricManager = BiometricManager.from(applicationContext)
        setContent {
            composeContent()
        }
    }

    override fun onStop() {
        super.onStop()
        // After leaving the screen, the user returns to Try again rather than to the plain prompt
        // text.
        showTryAgain.value = true
    }
}
