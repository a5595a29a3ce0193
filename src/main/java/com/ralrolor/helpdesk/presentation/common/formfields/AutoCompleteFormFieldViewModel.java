/*
 * Backs an auto-complete form field that searches requesters and tracks the one chosen.
 * Construction immediately asks homeController whether requesters may be added, and publishes true
 * only for the REQUESTER field type. load sends a query to controller.searchRequesters and turns
 * each returned agent into a ChipTextTokenUiState for the suggestion list. setSelectedRequester
 * and removeSelectedRequester set or clear the chosen chip. All subscriptions share one
 * CompositeDisposable, which onCleared empties.
 */
package com.ralrolor.helpdesk.presentation.common.formfields;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AutoCompleteFormFieldViewModel extends ViewModel {

    @SuppressWarnings("Unused")
    private final TicketController controller;
    @SuppressWarnings("Unused")
    private final HomeController homeController;
    @SuppressWarnings("Unused")
    private final SchedulerProvider schedulerProvider;
    /**
     * Passed unchanged as the last ChipTextTokenUiState constructor argument for every agent
     * converted in getUserItemViewModel.
     */
    private final boolean ACTIVE_TO_FROM_EMAIL_DEFAULT = true;
    @SuppressWarnings("Unused")
    private final EventBus eventBus;
    /**
     * Collects the subscriptions from updateView and every load call, so onCleared can drop them
     * together.
     */
    private final CompositeDisposable disposables;
    @SuppressWarnings("Unused")
    private AutoCompleteFormField.AutoCompleteFormType type;
    /**
     * Stays null until the canAddRequester check completes, and stays null if that check fails.
     */
    private MutableLiveData<Boolean> showAddRequester;
    private MutableLiveData<ChipTextTokenUiState> selectedRequester;
    /**
     * Replaced as a whole by each successful load, and null before the first result arrives.
     */
    private MutableLiveData<List<ChipTextTokenUiState>> listMutableLiveData;

    public AutoCompleteFormFieldViewModel(TicketController controller,
                                          HomeController homeController,
                                          SchedulerProvider schedulerProvider,
                                          EventBus eventBus,
                                          AutoCompleteFormField.AutoCompleteFormType type) {
        this.controller = controller;
        this.homeController = homeController;
        this.schedulerProvider = schedulerProvider;
        this.listMutableLiveData = new MutableLiveData<>();
        this.selectedRequester = new MutableLiveData<>();
        this.showAddRequester = new MutableLiveData<>();
        this.eventBus = eventBus;
        this.disposables = new CompositeDisposable();
        this.type = type;
        // Must come after homeController, schedulerProvider, type and disposables are assigned,
        // because updateView reads all four.
        updateView();
    }

    /**
     * Combines the permission with the field type. REQUESTER with canAddRequester true gives true,
     * and any other type gives false whatever the permission. LiveData.setValue must run on the
     * main thread, which is why the result passes through the scheduler transformer before
     * subscribe. The error branch is empty, so a failed check leaves showAddRequester unchanged.
     */
    private void updateView() {
        disposables.add(homeController.canAddRequester()
                .map(canAddRequester -> AutoCompleteFormField.AutoCompleteFormType.REQUESTER.equals(type) && canAddRequester)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(canAdd -> {
                    showAddRequester.setValue(canAdd);
                }, error -> {

                }));
    }

    @Override
    protected void onCleared() {
        // Disposes pending searches and the permission check so their callbacks no longer write to
        // LiveData. clear() leaves the composite usable, and super.onCleared() runs afterwards.
        disposables.clear();
        super.onCleared();
    }

    public LiveData<List<ChipTextTokenUiState>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public LiveData<ChipTextTokenUiState> getSelectedRequester() {
        return selectedRequester;
    }

    public LiveData<Boolean> addRequesterPrivilege() {
        return showAddRequester;
    }

    public void setSelectedRequester(ChipTextTokenUiState selectedRequester) {
        this.selectedRequester.setValue(selectedRequester);
    }

    public void removeSelectedRequester() {
        // Clears the value, so observers are told that no requester is selected.
        selectedRequester.setValue(null);
    }

    /**
     * Each call adds its own subscription, and earlier ones are not cancelled here. The list
     * therefore holds whichever response completes last. A failed search hits the empty error
     * branch and leaves the previous list in place.
     */
    public void load(String query) {
        Disposable disposable = controller.searchRequesters(query)
                .flatMap(agentListResponse -> convertAgentToUserItemViewModel(agentListResponse))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(userItemViewModels -> listMutableLiveData.setValue(userItemViewModels),
                        error -> {

                        });
        disposables.add(disposable);
    }

    /**
     * Wrapping the loop in Single.fromCallable runs it when flatMap subscribes, inside the same
     * chain as the search. The order of agents is kept, and an empty agents list yields an empty
     * list. A null agents list makes the for-each throw, which fromCallable delivers as an error.
     */
    private Single<List<ChipTextTokenUiState>> convertAgentToUserItemViewModel(AgentListResponse agentList) {
        return Single.fromCallable(() -> {
            List<ChipTextTokenUiState> UiStateList = new ArrayList<>();
            for (Agent agent : agentList.agents) {
                UiStateList.add(getUserItemViewModel(agent));
            }
            return UiStateList;
        });
    }

    /**
     * An empty or null avatar string becomes null, so a chip gets either a non-empty avatar value
     * or null. For example, an avatar of "" yields null.
     */
    private ChipTextTokenUiState getUserItemViewModel(Agent agent) {
        return new ChipTextTokenUiState(
                agent.name,
                agent.email,
                agent.id,
                agent.avatar != null && !agent.avatar.isEmpty() ? agent.avatar : null,
                agent.details,
                ACTIVE_TO_FROM_EMAIL_DEFAULT);
    }

    /**
     * Stores the five constructor arguments so each create call builds the ViewModel with the same
     * controllers, scheduler, bus and field type.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final TicketController controller;
        private final HomeController homeController;
        private final SchedulerProvider schedulerProvider;
        private final EventBus eventBus;
        private final AutoCompleteFormField.AutoCompleteFormType type;

        public Factory(TicketController controller,
                       HomeController homeController,
                       SchedulerProvider schedulerProvider,
                       EventBus eventBus,
                       AutoCompleteFormField.AutoCompleteFormType type) {

            this.controller = controller;
            this.homeController = homeController;
            this.schedulerProvider = schedulerProvider;
            this.eventBus = eventBus;
            this.type = type;
        }

        @SuppressWarnings("ClassNewInstance")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts AutoCompleteFormFieldViewModel or any of its supertypes, and throws for
            // every other class.
            if (modelClass.isAssignableFrom(AutoCompleteFormFieldViewModel.class)) {
                return (T) new AutoCompleteFormFieldViewModel(controller, homeController, schedulerProvider, eventBus, type);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
