/*
 * One row of the lock-duration choice list, with its label resource, selection state, duration
 * string and header or footer markers.
 */
package com.ralrolor.helpdesk.biometric

import androidx.annotation.StringRes
import com.ralrolor.helpdesk.biometric.BiometricPrefs.Companion.LOCK_DURATION_IMMEDIATELY

data class ScheduleItem(
  @StringRes val text: Int? = null,
  var isScheduled: Boolean = false,
  var timeDurationInMinutes: String = LOCK_DURATION_IMMEDIATELY,
  var header: Boolean = false,
  var footer: Boolean = false
)
