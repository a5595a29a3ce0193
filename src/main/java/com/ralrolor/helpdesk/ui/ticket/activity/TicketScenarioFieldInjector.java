/*
 * Writes six dependencies into a TicketScenarioActivity, one static setter per field: adapter,
 * error state, event bus, view-model factory, scenario picker state and an observable flag. Every
 * setter is a bare assignment, so calls can come in any order. A repeated call keeps the last
 * value, and a null is stored as given.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.bralelio.errors.ErrorUiState;
import app.settings.ScenarioPickerState;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;

public final class TicketScenarioFieldInjector {

    public static void injectAdapter(
            final TicketScenarioActivity target,
            final TicketScenarioListAdapter adapter
    ) {
        target.adapter = adapter;
    }

    public static void injectSearchDependency(
            final TicketScenarioActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    /**
     * Here the bus is kept in a field named eventBusRegistry, not eventBus as in most other
     * activities in this package, so a setter modelled on a sibling injector needs this field
     * name.
     */
    public static void injectEventBusRegistry(
            final TicketScenarioActivity target,
            final EventBus eventBusRegistry
    ) {
        target.eventBusRegistry = eventBusRegistry;
    }

    public static void injectViewModelFactory(
            final TicketScenarioActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    public static void injectScenarioDependency(
            final TicketScenarioActivity target,
            final ScenarioPickerState scenarioPickerState
    ) {
        target.scenarioPickerState = scenarioPickerState;
    }

    public static void injectCommonDependency(
            final TicketScenarioActivity target,
            final ObservableFlag observableFlag
    ) {
        target.observableFlag = observableFlag;
    }
}
