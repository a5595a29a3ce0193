/*
 * Decides whether the user must unlock the app again, and shows the system biometric prompt that
 * does the unlocking. authenticate reads the saved lock duration and the time the schedule was
 * last stored. It either lets the caller continue at once through ActionCallback.onRefresh, or
 * hands off to AppUnLockActivity. The prompt built by showBiometricPrompt reports back through
 * PromptCallback, which forwards success and errors to an AuthListener.
 */
package com.ralrolor.helpdesk.biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.biometric.BiometricPrefs.Companion.LOCK_DURATION_15_MINUTES
import com.ralrolor.helpdesk.biometric.BiometricPrefs.Companion.LOCK_DURATION_1_HOUR
import com.ralrolor.helpdesk.biometric.BiometricPrefs.Companion.LOCK_DURATION_1_MINUTE
import com.ralrolor.helpdesk.biometric.BiometricPrefs.Companion.LOCK_DURATION_30_MINUTES
import com.ralrolor.helpdesk.biometric.BiometricPrefs.Companion.LOCK_DURATION_5_MINUTES
import com.ralrolor.helpdesk.biometric.BiometricPrefs.Companion.LOCK_DURATION_IMMEDIATELY
import com.ralrolor.helpdesk.biometric.activities.AppUnLockActivity
import com.ralrolor.helpdesk.ui.ActionCallback
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber
import java.util.concurrent.TimeUnit

object BiometricAuth {

  private const val TAG_BIOMETRIC_AUTH = "BioMetricAuthentication"

  /**
   * Fast Bio metric authentication by before showing Biometric prompt
   * checking app is scheduled and the scheduled time is elapsed or not
   */
  fun authenticate(context: Context, appLockData: ScheduledBiometricTimeData, callback: ActionCallback? = null) {
    // The prompt is skipped only when a non-immediate duration is set and has not yet run out; the
    // immediate setting always opens AppUnLockActivity. With a null callback, the skip branch does
    // nothing at all.
    if (appLockData.scheduledTimeDuration != LOCK_DURATION_IMMEDIATELY && !isTimeExpired(
        appLockData.lastStoredSystemTime, TimeUnit.MINUTES.toMillis(getDurationMinutes(appLockData.scheduledTimeDuration)))
    ) {
      callback?.onRefresh()
    } else {
      AppUnLockActivity.start(context, callback)
    }
  }

  /**
   * Callbacks run on the main executor, so AuthListener methods are called on the UI thread.
   */
  private fun createBiometricPrompt(activity: AppCompatActivity, authenticationListener: AuthListener): BiometricPrompt {
    val callback = PromptCallback(authenticationListener)
    return BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
  }

  /**
   * @return true if current time marked after scheduled time
   */
  private fun isTimeExpired(scheduledTime: Long, elapsedTime: Long): Boolean {
    // The comparison uses whole minutes, truncated. For example, with a 5-minute duration, 4 min
    // 59 s since the stored time gives 4 < 5 (not expired), while 5 min 0 s gives 5 >= 5
    // (expired).
    val currentTime = System.currentTimeMillis()
    val elapsedTimeMillis = currentTime - scheduledTime
    return TimeUnit.MILLISECONDS.toMinutes(elapsedTimeMillis) >= TimeUnit.MILLISECONDS.toMinutes(elapsedTime)
  }

  fun showBiometricPrompt(
    title: Int = R.string.unlock_support_desk, showSubtitle: Boolean = true, activity: AppCompatActivity,
    listener: AuthListener, allowDeviceCredential: Boolean = true
  ) {
    val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
      setTitle(activity.getString(title))
      // Face and other passive biometrics complete without an extra confirm tap.
      setConfirmationRequired(false)
      // PromptInfo.Builder.build() rejects a negative button when device credential is allowed,
      // and requires one when it is not. So exactly one of these two settings must be applied.
      if (allowDeviceCredential)
        setDeviceCredentialAllowed(allowDeviceCredential)
      else
        setNegativeButtonText(activity.getString(R.string.cancel))

      if (showSubtitle)
        setSubtitle(activity.getString(R.string.confirm_your_screen_lock))
    }.build()
    val biometricPrompt = createBiometricPrompt(activity, listener)
    biometricPrompt.authenticate(promptInfo)
  }

  /**
   * Unknown strings fall to 0 minutes, and a 0-minute window expires as soon as any time has
   * passed, so they behave like the immediate setting. LOCK_DURATION_IMMEDIATELY also maps to 0,
   * but authenticate never calls this for it.
   */
  private fun getDurationMinutes(time: String): Long {
    return when (time) {
      LOCK_DURATION_1_MINUTE -> 1
      LOCK_DURATION_5_MINUTES -> 5
      LOCK_DURATION_15_MINUTES -> 15
      LOCK_DURATION_30_MINUTES -> 30
      LOCK_DURATION_1_HOUR -> 60
      else -> 0
    }
  }

  /**
   * Adapts the library callback to AuthListener, turning errString into a String before passing it
   * on.
   */
  private class PromptCallback(private val authenticationListener: AuthListener) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
      super.onAuthenticationError(errorCode, errString)
      authenticationListener.onError(errorCode, errString.toString())
    }

    /**
     * This fires when a biometric is read but not recognised, and the prompt stays open. It is
     * only logged and never reaches the listener, so the listener sees just a final success or an
     * error.
     */
    override fun onAuthenticationFailed() {
      super.onAuthenticationFailed()
      Timber.tag(TAG_BIOMETRIC_AUTH).e("Authentication failed for an unknown reason")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
      super.onAuthenticationSucceeded(result)
      authenticationListener.onSuccess(result)
    }
  }

}
