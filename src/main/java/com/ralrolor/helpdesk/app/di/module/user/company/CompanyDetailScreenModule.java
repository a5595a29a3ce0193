/*
 * Dagger module created with a Company. It provides new progress and detail UI state objects on
 * each request. It also provides a ViewModelProvider.Factory that builds CompanyDetailViewModel
 * from that company plus the injected context, controller and scheduler.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState;
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyDetailViewModel;
import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.ticket.model.Company;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyDetailScreenModule {

    /**
     * Fixed per module, so every factory this module provides builds view models for the same
     * company.
     */
    private final Company company;

    public CompanyDetailScreenModule(Company company) {
        this.company = company;
    }

    /**
     * The method carries no scope annotation, so each request gets a new ObservableFlag.
     */
    @Provides
    ObservableFlag provideProgressUiState() {
        return new ObservableFlag();
    }

    @Provides
    CompanyDetailUIState provideCompanyDetailUIState() {
        // No scope annotation here either, so each request builds a separate CompanyDetailUIState.
        return new CompanyDetailUIState();
    }

    @Provides
    ViewModelProvider.Factory viewModel(
            Context context,
            CompanyController companyController,
            SchedulerProvider schedulerProvider) {
        return new CompanyDetailViewModel.Factory(context, company, companyController, schedulerProvider);
    }

}
