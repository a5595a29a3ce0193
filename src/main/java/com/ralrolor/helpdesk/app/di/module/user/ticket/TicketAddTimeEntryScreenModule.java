/*
 * Carries the ticket id and, when editing, the existing time entry and a finish handler into the
 * add-time-entry screen's graph. It provides a fresh, empty AddTimeEntryUiState. It also provides
 * a view-model factory that combines these stored values with the injected context, event bus,
 * ticket controller and scheduler provider.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.AddTimeEntryViewModel;
import com.ralrolor.helpdesk.ui.ticket.event.FinishEditTimeEntryHandler;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.TimeEntry;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketAddTimeEntryScreenModule {

    private final String ticketId;
    /**
     * This flag goes to the view-model factory alongside timeEntry, and this module does not check
     * that a true flag comes with a non-null entry.
     */
    private final boolean isForEditTimeLog;
    private final TimeEntry timeEntry;
    private final FinishEditTimeEntryHandler finishEditTimeEntryHandler;

    public TicketAddTimeEntryScreenModule(String ticketId, boolean isForEditTimeLog, TimeEntry timeEntry, FinishEditTimeEntryHandler finishEditTimeEntryHandler) {
        this.ticketId = ticketId;
        this.isForEditTimeLog = isForEditTimeLog;
        this.timeEntry = timeEntry;
        this.finishEditTimeEntryHandler = finishEditTimeEntryHandler;
    }

    @Provides
    AddTimeEntryUiState provideAddTimeEntryUiState() {
        // No module state is used here, so each call yields an independent empty ui state.
        return new AddTimeEntryUiState();
    }

    @Provides
    ViewModelProvider.Factory provideFactory(final Context context, final EventBus eventBus, final TicketController controller, final SchedulerProvider schedulerProvider) {
        return new AddTimeEntryViewModel.Factory(context, eventBus, ticketId, controller, schedulerProvider, isForEditTimeLog, timeEntry, finishEditTimeEntryHandler);
    }
}
