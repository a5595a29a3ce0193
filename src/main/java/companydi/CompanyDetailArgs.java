package companydi;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState;
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyDetailViewModel;
import com.dorvalin.ralrolor.backend.Company;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Providers for the company detail screen (CompanyDetailActivity), built from the company it
 * shows: its progress flag, its header state and its view model factory.
 */
public class CompanyDetailArgs {

    private final Company company;

    public CompanyDetailArgs(Company company) {
        this.company = company;
    }

    public ObservableFlag provideProgressUiState() {
        return new ObservableFlag();
    }

    public CompanyDetailUIState provideCompanyDetailUIState() {
        return new CompanyDetailUIState();
    }

    public ViewModelProvider.Factory provideViewModel(Context context, SchedulerProvider schedulerProvider,
            FdClient fdClient) {
        return new CompanyDetailViewModel.CompanyDetailViewModelFactory(context, company,
                schedulerProvider, fdClient);
    }
}
