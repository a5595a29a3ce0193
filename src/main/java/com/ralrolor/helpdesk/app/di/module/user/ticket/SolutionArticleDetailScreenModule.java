/*
 * Dagger module for the solution article detail screen. It stores the retry handler, ticket id,
 * global-search flag and Article given by its creator and turns them into an ErrorUiState and a
 * SolutionArticleDetailViewModel.Factory. Graph services (Context, EventBus, SchedulerProvider,
 * TicketResponseController, FDAttachmentHelper) arrive as provider-method parameters, while the
 * per-screen values come from fields.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.SolutionArticleDetailViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Article;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class SolutionArticleDetailScreenModule {

    private final ErrorUiState.RetryHandler retryHandler;
    private final String ticketId;
    /**
     * Passed through unchanged to the view-model factory; this module never branches on it.
     */
    private final boolean isGlobalSearch;
    private final Article article;

    /**
     * The fields are assigned in a different order from the parameters, which has no effect
     * because the four assignments are independent.
     */
    public SolutionArticleDetailScreenModule(ErrorUiState.RetryHandler retryHandler, String ticketId,
                                             boolean isGlobalSearch, Article article) {
        this.ticketId = ticketId;
        this.retryHandler = retryHandler;
        this.isGlobalSearch = isGlobalSearch;
        this.article = article;
    }

    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * The arguments are reordered for the factory constructor: context first, then the stored
     * ticket id, flag and article, then the injected services, with the FDAttachmentHelper
     * (downloadUtil) last.
     */
    @Provides
    ViewModelProvider.Factory solutionArticleDetailViewModel(Context context, EventBus eventBus,
                                                             SchedulerProvider schedulerProvider,
                                                             TicketResponseController ticketResponseController,
                                                             FDAttachmentHelper downloadUtil) {

        return new SolutionArticleDetailViewModel.Factory(context, ticketId, isGlobalSearch, article, eventBus,
                schedulerProvider, ticketResponseController, downloadUtil);
    }
}
