/*
 * Asks the forgot-URL use case to validate an email and reports the outcome through a
 * ForgotUrlState event. requestHelpDeskUrl launches a coroutine in viewModelScope, so the request
 * is cancelled when the ViewModel is cleared. A Code.ERROR response and any FdBackendException
 * both become Error, except the invalid-email error code, which becomes ValidationError2. The
 * screen observes forgotUrlState, a read-only view of the same state object, and the nested
 * factory supplies the use case.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainUseCase
import kotlinx.coroutines.launch

class ForgotURLHelpDeskViewModel(private val forgotURLDomainUseCase: ForgotURLDomainUseCase) : DisposableViewModel() {

    val state = SingleLiveEvent<ForgotUrlState>()

    /**
     * Same instance as state, typed as LiveData so observers cannot set it.
     */
    val forgotUrlState: LiveData<ForgotUrlState>
        get() = state

    fun requestHelpDeskUrl(email: String) {
        viewModelScope.launch {
            try {
                val requestHelpDeskUrlResponse = forgotURLDomainUseCase.validate(email)
                if (requestHelpDeskUrlResponse.code == Code.ERROR) {
                    state.value = ForgotUrlState.Error
                } else {
                    state.value = ForgotUrlState.Success
                }

            } catch (fdbe: FdBackendException) {
                // Only FdBackendException is caught here; its error code picks between the
                // validation outcome and the generic Error.
                if (fdbe.errorCode == FdErrorUtils.INVALID_EMAIL_ERROR) {
                    state.value = ForgotUrlState.ValidationError2
                } else {
                    state.value = ForgotUrlState.Error
                }
            }
        }
    }

    sealed class ForgotUrlState {
        object Success : ForgotUrlState()
        object Error : ForgotUrlState()
        object ValidationError2 : ForgotUrlState()
    }


    class ForgotUrlViewModelFactory(private val forgotURLDomainUseCase: ForgotURLDomainUseCase) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts a request for this class or any of its supertypes and throws for anything
            // else.
            if (modelClass.isAssignableFrom(ForgotURLHelpDeskViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ForgotURLHelpDeskViewModel(
                    forgotURLDomainUseCase = forgotURLDomainUseCase
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
