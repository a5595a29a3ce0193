/*
 * Contract through which a biometric prompt reports success, or an error code with its message.
 */
package com.ralrolor.helpdesk.biometric

import androidx.biometric.BiometricPrompt

interface AuthListener {
  fun onSuccess(result: BiometricPrompt.AuthenticationResult)
  fun onError(errorCode: Int, errString: CharSequence)
}
