/*
 * Contract for a screen model that changes the account email and reports progress, outcome and
 * success.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData

interface ChangeEmailActivityViewModel {
    val liveProgressSwitch: LiveData<Boolean>
    val liveResponse: LiveData<ChangeEmailActivityViewModelImpl.Response>
    fun changeEmail(newEmail: String)
    fun isEmailChangedSuccessfully(): LiveData<Unit>
}
