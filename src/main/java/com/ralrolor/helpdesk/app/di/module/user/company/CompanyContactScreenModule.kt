/*
 * Fragment-scoped Dagger module for a company contact screen. It is built with an id, a lifecycle
 * owner and a retry handler, and its provider methods pass these on to the list adapter, the error
 * state and the view model factory. Each provided object is created once per fragment component.
 */
package com.ralrolor.helpdesk.app.di.module.user.company

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.FragmentScope
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyContactViewModel
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter
import com.bralelio.errors.ErrorUiState
import com.dorvalin.ralrolor.backend.CompanyContactUseCase
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class CompanyContactScreenModule(private val id: String, private val lifecycleOwner: LifecycleOwner, private val retryHandler: ErrorUiState.RetryHandler) {

    @FragmentScope
    @Provides
    internal fun providesAdapter(context: Context) = CustomerListAdapter(false, false, lifecycleOwner)

    @FragmentScope
    @Provides
    internal fun providesCustomerListUIState(): HomeCustomerListUiState {
        return HomeCustomerListUiState()
    }

    @FragmentScope
    @Provides
    internal fun providesProgressUIState(): ObservableFlag {
        return ObservableFlag()
    }

    @FragmentScope
    @Provides
    internal fun providesErrorstate() = ErrorUiState(retryHandler)

    @FragmentScope
    @Provides
    internal fun viewModel(context: Context, schedulerProvider: SchedulerProvider, useCase: CompanyContactUseCase) : ViewModelProvider.Factory {
       // The constructor id is forwarded to the factory, so one module instance serves one id, and
       // another id needs a new module.
       return CompanyContactViewModel.CompanyContactViewModelFactory(context, schedulerProvider, id, useCase)
    }
}
