/*
 * Dagger module for the ticket tag screen that holds a tag list. It provides a new view state, a
 * tags view model factory built from that list, and an autocomplete adapter.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketTagsViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDTagsAutoCompleteAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketTagScreenModule {
    /**
     * The constructor always replaces this empty-list initializer, so a null argument leaves tags
     * null.
     */
    private List<Tag> tags = new ArrayList<>(0);

    public TicketTagScreenModule(List<Tag> tags) {
        this.tags = tags;
    }

    @Provides
    TicketTagViewState provideTicketTagViewState() {
        return new TicketTagViewState();
    }

    @Provides
    ViewModelProvider.Factory provideTicketTagsViewModel(TicketController ticketController,
                                                         SchedulerProvider schedulerProvider, EventBus eventBus) {
        return new TicketTagsViewModel.Factory(ticketController, eventBus, schedulerProvider, tags);
    }

    @Provides
    FDTagsAutoCompleteAdapter adapter(EventBus eventBus) {
        // The adapter starts with an empty string and a new empty list rather than the module's
        // tags, so it never sees the tags passed to this module.
        return new FDTagsAutoCompleteAdapter(eventBus, "", new ArrayList<>());
    }
}
