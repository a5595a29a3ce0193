/*
 * Contract for a change-email screen: observable change signal, activate-email state, loading flag
 * and the changeEmail action.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData

interface ChangeEmailViewModel {

    val emailChanged: LiveData<Unit>

    val state: LiveData<ActivateEmailViewModel.ActivateEmailEvent>

    val loading: LiveData<Boolean>

    fun changeEmail(email: String)
}
