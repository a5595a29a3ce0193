/*
 * Fetches an analytics URL through the use case on the view model's coroutine scope and hands
 * observers either the URL or a reported error. A caller observes both getters, then calls
 * loadAnalyticsData. Each load either sets the URL or sets the error state. The nested factory
 * exists because the view model needs a context and a use case in its constructor.
 */
package com.ralrolor.helpdesk.analytics.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.app.CrashReporter
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.AnalyticsUrl
import com.dorvalin.ralrolor.backend.analytics.usecase.AnalyticsUseCase
import com.bralelio.errors.FdError
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class RalroLorAnalyticsViewModelImpl(private val context: Context, private val analyticsUseCase: AnalyticsUseCase) : ViewModel(),
    AnalyticsViewModel {

    private var analyticsUrlData: MutableLiveData<AnalyticsUrl> = SingleLiveEvent()
    private val state = SingleLiveEvent<FdError>()

    override fun getAnalyticsUrl(): MutableLiveData<AnalyticsUrl> = analyticsUrlData

    override fun getState(): SingleLiveEvent<FdError> = state

    override fun loadAnalyticsData() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so assigning value directly after
                // the suspending call is allowed. Only FdBackendException is caught here; any
                // other exception escapes the launched coroutine.
                analyticsUrlData.value = analyticsUseCase.getAnalyticsUrl()
            } catch (e: FdBackendException) {
                // Observers receive whatever FdError CrashReporter.reportNonFatal returns for this
                // exception.
                state.value = CrashReporter.reportNonFatal(context, e)
            }
        }
    }

    class ViewModelFactory(
        private val context: Context,
        private val analyticsUseCase: AnalyticsUseCase
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so asking for ViewModel::class.java builds
            // this class too; any unrelated class throws.
            return if (modelClass.isAssignableFrom(RalroLorAnalyticsViewModelImpl::class.java)) {
                RalroLorAnalyticsViewModelImpl(context, analyticsUseCase) as T
            } else throw IllegalArgumentException("Unknown class name")
        }
    }
}
