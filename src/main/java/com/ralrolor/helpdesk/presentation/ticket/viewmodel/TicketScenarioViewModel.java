/*
 * Loads the scenarios available for a fixed set of ticket ids, lets the user filter them by name,
 * and runs a chosen scenario against all of those tickets at once. The constructor starts load(),
 * which fetches scenarios from the controller, wraps each in an item UI state, and keeps a master
 * copy in scenarioItemUiStates while publishing it to scenarioItems. search() always filters that
 * master copy, so narrowing a query never loses items. Picking an item only posts a confirmation
 * event, and executeScenario() reports its outcome through the event bus and the one-shot message.
 * Every subscription is held in one CompositeDisposable that onCleared() clears.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.R;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.ShowSuccessMessage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseTicketScenario;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowProgressMessage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowScenarioExecutionConfirmation;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioItemUiState;
import com.bralelio.errors.FdError;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.Scenario;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketScenarioViewModel extends ViewModel implements
        TicketScenarioItemUiState.ScenarioSelectionHandler {

    /**
     * Backend error code that executeScenario turns into a generic message; it is compared with
     * FdBackendException.errorCode.
     */
    private static final int REQUIRED_FIELD_SCENARION_EXECUTION_FAILURE_CODE = 400;
    private final Context context;
    private final EventBus eventBus;
    private final TicketController controller;
    private final List<String> ticketIds;
    private final SchedulerProvider schedulerProvider;
    /**
     * Master list from the last successful load; search filters this list, and an empty query
     * republishes it in full.
     */
    private final List<TicketScenarioItemUiState> scenarioItemUiStates;
    @NonNull
    public final MutableLiveData<List<TicketScenarioItemUiState>> scenarioItems;
    public final MutableLiveData<Boolean> progress;
    public final MutableLiveData<FdError> errors;
    private CompositeDisposable disposables;
    /**
     * One-shot message, so a text is delivered to the view once rather than again on every new
     * observer.
     */
    private final SingleLiveEvent<Message> message;

    @SuppressWarnings("ConstantConditions")
    public TicketScenarioViewModel(Context context, EventBus eventBus, TicketController controller,
                                   List<String> ticketIds, SchedulerProvider schedulerProvider) {
        this.context = context;
        this.eventBus = eventBus;
        this.controller = controller;
        this.ticketIds = ticketIds;
        this.schedulerProvider = schedulerProvider;
        scenarioItemUiStates = new ArrayList<>();
        scenarioItems = new MutableLiveData<>();
        progress = new MutableLiveData<>();
        errors = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        message = new SingleLiveEvent<>();
        // Loading starts as soon as the factory builds the view model; load sets LiveData values
        // directly, so construction must happen on the main thread.
        load();
    }

    @NonNull
    public LiveData<Message> getMessage() {
        return message;
    }

    @SuppressWarnings("ConstantConditions")
    public void executeScenario(Scenario scenario) {
        eventBus.post(new ShowProgressMessage(R.string.scenario_execution_progress));
        // All ticket ids from the constructor go in one call, so the scenario is applied to every
        // ticket together; both success and failure end by posting CloseTicketScenario.
        disposables.add(controller.executeScenario(scenario.id, ticketIds)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> {
                    eventBus.post(new ShowSuccessMessage(R.string.scenario_execution_success));
                    eventBus.post(new CloseTicketScenario());
                }, error -> {
                    // A backend error yields a message only when its code equals the 400 constant;
                    // any other throwable gets its text from FdErrorUtils.
                    if (error instanceof FdBackendException) {
                        if (((FdBackendException) error).errorCode
                                == REQUIRED_FIELD_SCENARION_EXECUTION_FAILURE_CODE) {
                            message.setValue(new Message.MessageId(R.string.something_went_wrong));
                        }
                    } else {
                        message.setValue(FdErrorUtils.getMessage(context, error));
                    }
                    //Let's close the scenaro screen
                    eventBus.post(new CloseTicketScenario());
                }));
    }

    @SuppressWarnings("ConstantConditions")
    public void search(String text) {
        if (scenarioItems != null) {
            // A blank or whitespace-only query restores the full master list, still routed through
            // the scheduler so the value is set on the main thread; text itself must not be null
            // because trim is called on it.
            if (TextUtils.isEmpty(text.trim())) {
                disposables.add(Single.just(scenarioItemUiStates)
                        .compose(schedulerProvider.ioToMainSingleScheduler()).subscribe(
                                this.scenarioItems::setValue, throwable -> {
                                }));
            } else {
                // The progress flag is raised before filtering and cleared in both the success and
                // the error callback.
                progress.postValue(true);
                disposables.add(filter(text.trim())
                        .compose(schedulerProvider.ioToMainSingleScheduler())
                        .subscribe(scenarios -> {
                            progress.setValue(false);
                            this.scenarioItems.setValue(scenarios);
                        }, error -> {
                            progress.setValue(false);
                            this.errors.setValue(FdErrorUtils.handleLoadException(context, error));
                        }));
            }
        }
    }

    private void resetErrorState() {
        // Replaces any error left by a failed load before load runs again.
        errors.setValue(new FdError(true, null));
    }

    @SuppressWarnings("unused")
    public void onClickRetry() {
        resetErrorState();
        load();
    }

    @SuppressWarnings("ConstantConditions")
    private Single<List<TicketScenarioItemUiState>> filter(String text) {
        // The master list is copied on the calling thread so the callable, which runs on the io
        // scheduler, never reads it while load clears and refills it.
        List<TicketScenarioItemUiState> snapshot = new ArrayList<>(scenarioItemUiStates);
        return Single.fromCallable(() -> {
            // The match is a case-insensitive substring test and keeps the original order, e.g.
            // "reset" matches a scenario named "Password Reset".
            String lowerCaseText = text.toLowerCase();
            List<TicketScenarioItemUiState> filteredList = new ArrayList<>();
            for (TicketScenarioItemUiState uiState : snapshot) {
                if (uiState.getScenario().name.toLowerCase().contains(lowerCaseText)) {
                    filteredList.add(uiState);
                }
            }
            return filteredList;
        });

    }

    @SuppressWarnings("ConstantConditions")
    private void load() {
        progress.setValue(true);
        disposables.add(controller.getScenarios()
                .flatMap(this::convertMapToScenarioList)
                .compose(schedulerProvider.ioToMainSingleScheduler()).subscribe(
                        scenarioItemUiStates -> {
                            progress.setValue(false);
                            // Clearing before addAll replaces the master list instead of appending
                            // to it, so a retry does not duplicate items.
                            this.scenarioItemUiStates.clear();
                            this.scenarioItemUiStates.addAll(scenarioItemUiStates);
                            this.scenarioItems.setValue(scenarioItemUiStates);
                        }, error -> {
                            this.errors.setValue(FdErrorUtils.handleLoadException(context, error));
                            progress.setValue(false);
                        }));
    }


    private Single<List<TicketScenarioItemUiState>> convertMapToScenarioList(List<Scenario> scenarios) {
        // Wraps each Scenario in one item UI state, keeping the order; an empty scenario list
        // gives an empty item list.
        return Observable.fromIterable(scenarios)
                .map(TicketScenarioItemUiState::new).toList();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onScenarioSelected(@NonNull TicketScenarioItemUiState scenarioItemUiState) {
        // Selecting an item does not run anything; it only posts a confirmation request carrying
        // the chosen scenario.
        eventBus.post(new ShowScenarioExecutionConfirmation(R.string.scenario_execution_confirmation,
                scenarioItemUiState.getScenario()));
    }

    /**
     * The view model itself acts as the selection handler passed to the item UI states.
     */
    public TicketScenarioItemUiState.ScenarioSelectionHandler getHandler() {
        return this;
    }

    @Override
    protected void onCleared() {
        // Disposes pending load, search and execution subscriptions so their callbacks no longer
        // touch this view model.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Passes its stored constructor arguments to a new TicketScenarioViewModel; any class not
     * assignable from it is rejected with IllegalArgumentException.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final Context context;
        private final EventBus eventBus;
        private final TicketController controller;
        private final List<String> ticketIds;
        private final SchedulerProvider schedulerProvider;

        public Factory(Context context, EventBus eventBus, TicketController controller,
                       List<String> ticketIds,
                       SchedulerProvider schedulerProvider) {
            this.context = context;
            this.eventBus = eventBus;
            this.controller = controller;
            this.ticketIds = ticketIds;
            this.schedulerProvider = schedulerProvider;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(TicketScenarioViewModel.class)) {
                return (T) new TicketScenarioViewModel(context, eventBus, controller, ticketIds, schedulerProvider);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
