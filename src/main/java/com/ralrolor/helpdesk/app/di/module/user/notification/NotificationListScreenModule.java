/*
 * Dagger module for a notification list screen. It supplies new UI state objects, a list adapter,
 * an error state and a ViewModelProvider.Factory for NotificationListViewModel. The LifecycleOwner
 * and retry handler given to its constructor are stored and reused by the adapter and error-state
 * providers, while the factory's dependencies come from the graph.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;
import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationListViewModel;
import com.ralrolor.helpdesk.ui.notification.NotificationListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class NotificationListScreenModule {
    /**
     * Bound at construction, so every adapter this module provides is tied to this one owner.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * Shared by every ErrorUiState this module creates. A retry from any of them reaches the same
     * handler.
     */
    private final ErrorUiState.RetryHandler retryHandler;

    public NotificationListScreenModule(LifecycleOwner lifecycleOwner, ErrorUiState.RetryHandler retryHandler){
        this.lifecycleOwner = lifecycleOwner;
        this.retryHandler = retryHandler;
    }

    @Provides
    NotificationListUiState provideNotificationListUiState(){
        return new NotificationListUiState();
    }

    @Provides
    ViewModelProvider.Factory provideNotificationViewModel(Context context,
                                                    EventBus eventBus,
                                                    NotificationController notificationController,
                                                    SchedulerProvider schedulerProvider,
                                                    FdClient client){
        // The constructor's argument order differs from this method's parameters:
        // notificationController comes before eventBus.
        return  new NotificationListViewModel.Factory(context,notificationController,eventBus,schedulerProvider,client);
    }

    @Provides
    NotificationListAdapter provideNotificationAdapter(){
        // Each call makes a separate adapter around the same lifecycleOwner.
        return new NotificationListAdapter(lifecycleOwner);
    }

    @Provides
    ErrorUiState errorUiState(){
        // Each ErrorUiState wraps the single retryHandler given to the module.
        return new ErrorUiState(retryHandler);
    }

   @Provides
    ProgressUiState progressUiState(){
       return new ProgressUiState();
    }
}
