/*
 * Dagger module for the service-task detail screen. It captures one task's id and a retry handler
 * when built, then supplies the screen's view-model factory, its list UI state, a model generator,
 * an error UI state and a screen-local event bus. The view-model factory combines the stored
 * taskId with injected controllers, the scheduler, the model generator and two EventBus instances:
 * the unqualified global one and the one qualified as ServiceTaskDetailFragment.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;
import com.ralrolor.helpdesk.presentation.servicetask.uistate.TaskDetailListViewUiState;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskDetailViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class ServiceTaskDetailScreenModule {

    private final ErrorUiState.RetryHandler handler;
    private final String taskId;

    /**
     * serviceTask.id is read at once, so a null serviceTask throws here, and later changes to that
     * object never reach the module.
     */
    public ServiceTaskDetailScreenModule(ServiceTask serviceTask, ErrorUiState.RetryHandler handler) {
        taskId = serviceTask.id;
        this.handler = handler;
    }

    /**
     * The method has no scope, so each injection gets a brand-new bus. The name qualifier keeps it
     * apart from the unqualified global EventBus, which means events posted on it reach only
     * subscribers of that same instance.
     */
    @Provides
    @Named("ServiceTaskDetailFragment")
    EventBus eventBus() {
        return EventBus.builder().build();
    }

    @Provides
    ServiceTaskDetailModelGenerator modelGenerator(Context context) {
        return new ServiceTaskDetailModelGenerator(context);
    }

    @Provides
    TaskDetailListViewUiState taskDetailListViewUiState() {
        return new TaskDetailListViewUiState();
    }

    @Provides
    ViewModelProvider.Factory taskDetailViewModel(Context context,
                                                      ServiceTaskController serviceTaskController,
                                                      TicketController ticketController,
                                                      SchedulerProvider scheduler,
                                                      EventBus globalEventBus,
                                                      @Named("ServiceTaskDetailFragment") EventBus eventBus,
                                                      ServiceTaskDetailModelGenerator modelGenerator,
                                                      TicketResponseController ticketResponseController) {
        // The constructor argument order puts the screen-local bus before the global one, the
        // reverse of this method's parameter order, so the two EventBus arguments must not be
        // swapped when editing.
        return new ServiceTaskDetailViewModel.Factory(
                context,
                taskId,
                serviceTaskController,
                ticketController,
                scheduler,
                eventBus,
                globalEventBus,
                modelGenerator,
                ticketResponseController
        );
    }

    /**
     * Each call creates a fresh ErrorUiState bound to the retry handler fixed in the constructor.
     */
    @Provides
    ErrorUiState provideErrorUiState() {
        return new ErrorUiState(handler);
    }
}
