/*
 * Supplies a generic ViewModelProvider.Factory that builds AppUnLockViewModel from the given
 * biometric preferences.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.biometric.BiometricPrefs
import com.ralrolor.helpdesk.biometric.activities.AppUnLockViewModel

class BiometricModule {

  fun provideViewModelFactory(bioMetricStore: BiometricPrefs): ViewModelProvider.Factory {
    return AppUnLockViewModel.ViewModelFactory(bioMetricStore)
  }
}
