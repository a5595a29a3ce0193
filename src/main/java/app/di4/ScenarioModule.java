package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ScenarioViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;
import com.dorvalin.ralrolor.backend.scenario.ScenarioApi;
import com.dorvalin.ralrolor.backend.scenario.ScenarioRepository;
import com.dorvalin.ralrolor.backend.scenario.ScenarioRepositoryImpl;
import com.dorvalin.ralrolor.backend.scenario.ScenarioUseCase;

import com.bralelio.errors.ErrorUiState;
import app.settings.ScenarioPickerState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import java.util.List;

/**
 * Supplies scenario-screen objects. The labels and retryHandler given at construction are reused
 * by every provider call and never replaced.
 */
public class ScenarioModule {
    private final List<String> labels;
    private final ErrorUiState.RetryHandler retryHandler;

    public ScenarioModule(List<String> labels, ErrorUiState.RetryHandler retryHandler) {
        this.labels = labels;
        this.retryHandler = retryHandler;
    }

    /**
     * Each call wraps the same retryHandler in a new ErrorUiState, so a caller that wants
     * one shared component must keep the result.
     */
    ErrorUiState provideScenarioClient() {
        return new ErrorUiState(retryHandler);
    }

    ObservableFlag provideCommonPresenter() {
        return new ObservableFlag();
    }

    TicketScenarioListAdapter provideScenarioListAdapter(Context context) {
        return new TicketScenarioListAdapter(context);
    }

    ScenarioPickerState provideScenarioData() {
        return new ScenarioPickerState();
    }

    /**
     * The labels list is not a parameter. The stored list is inserted between bus and
     * schedulerProvider when the view model factory is built.
     */
    ViewModelProvider.Factory provideScenarioViewModel(Context context,
                                                                    org.greenrobot.eventbus.EventBus bus,
                                                                    SchedulerProvider schedulerProvider,
                                                                    ScenarioUseCase scenarioUseCase) {
        return new ScenarioViewModel.Factory(context, bus, labels, schedulerProvider, scenarioUseCase);
    }

    ScenarioRepository provideScenarioRepository(ScenarioApi fdClient) {
        return new ScenarioRepositoryImpl(fdClient);
    }

}
