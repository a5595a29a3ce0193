/*
 * Contract for the onboarding profile form: load it once, keep the user's edits, and submit it
 * with progress and result events.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.forms.FormData
import com.dorvalin.ralrolor.backend.FormField

interface OnBoardingUpdateDetailsViewModel {
    val formLiveData: LiveData<FormData>
    val liveProgressSwitch: LiveData<Boolean>
    val liveFormSubmittedEvent: LiveData<Boolean>

    fun mayBeLoadForm()
    fun submitFormData(formsAsList: List<FormField>)
    fun saveForms(formsAsList: List<FormField>)
}
