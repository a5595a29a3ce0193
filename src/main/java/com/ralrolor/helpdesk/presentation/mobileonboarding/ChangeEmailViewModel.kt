package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData

/**
 * Read-only views for the change-email screen. Its events reuse
 * ActivateEmailViewModel.ActivateEmailEvent.
 */
interface ChangeEmailViewModel {

    fun getEmailChanged(): LiveData<Unit>

    fun getState(): LiveData<ActivateEmailViewModel.ActivateEmailEvent>

    fun getLoading(): LiveData<Boolean>

    fun changeEmail(email: String)
}
