/*
 * Dagger module for the solution article search screen, holding the retry handler, ticket id,
 * subject and a LifecycleOwner supplied by its creator. It provides an ErrorUiState, a
 * SolutionArticleSearchViewModel.Factory built from the stored ticket id and subject, and a
 * SolutionArticleListAdapter bound to the stored owner. It also provides a separate EventBus under
 * the name "SolutionArticle".
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.SolutionArticleSearchViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class SolutionArticleSearchScreenModule {

    private final ErrorUiState.RetryHandler retryHandler;
    private final String ticketId;
    private final String subject;
    /**
     * Used only by the list adapter; the view-model factory does not receive it.
     */
    private final LifecycleOwner owner;

    public SolutionArticleSearchScreenModule(ErrorUiState.RetryHandler retryHandler, String ticketId,
                                             String subject, LifecycleOwner lifecycleOwner) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.subject = subject;
        this.owner = lifecycleOwner;
    }

    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * The method is unscoped, so each request builds a new bus, and two injection points get
     * instances that do not see each other's events.
     */
    @Provides
    @Named("SolutionArticle")
    EventBus eventBus() {
        return EventBus.builder().build();
    }

    /**
     * The EventBus parameter has no qualifier, so Dagger resolves it from the unqualified EventBus
     * binding, not from the named bus above.
     */
    @Provides
    ViewModelProvider.Factory solutionArticleSearchViewModel(Context context, EventBus eventBus,
                                                             TicketResponseController ticketResponseController,
                                                             SchedulerProvider schedulerProvider) {
        return new SolutionArticleSearchViewModel.Factory(ticketId, subject, context, eventBus,
                ticketResponseController, schedulerProvider);
    }

    /**
     * Each call creates a new adapter tied to the same stored owner.
     */
    @Provides
    SolutionArticleListAdapter solutionArticleListAdapter(Context context) {
        return new SolutionArticleListAdapter(context, owner);
    }
}
