/*
 * Binds the service task detail pager's view model factory, combining injected collaborators with
 * the task list, starting index, mark-as-read flag and notification id fixed when the module is
 * created.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskHandler;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskDetailPagerViewModel;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

@dagger.Module
public class ServiceTaskDetailPagerModule {

    private final List<ServiceTask> taskList;
    private final int selectedItemIndex;
    private final boolean shouldMarkNotificationAsRead;
    private final String notificationId;

    public ServiceTaskDetailPagerModule(
            List<ServiceTask> list, int itemIndex,
            boolean shouldMarkNotificationAsRead, String notificationId) {
        // The list is stored by reference, so later changes the caller makes to it are visible to
        // factories built afterward.
        this.taskList = list;
        this.selectedItemIndex = itemIndex;
        this.shouldMarkNotificationAsRead = shouldMarkNotificationAsRead;
        this.notificationId = notificationId;
    }

    @Provides
    ViewModelProvider.Factory
    serviceTaskDetailPagerViewModel(SchedulerProvider schedulerProvider, ServiceTaskHandler handler,
                                    NotificationController notificationController) {

        // Each call creates a new CompositeDisposable, so factories built from this module never
        // share one disposable container.
        return new ServiceTaskDetailPagerViewModel.Factory(schedulerProvider, handler, notificationController, new CompositeDisposable(),
                taskList, selectedItemIndex, shouldMarkNotificationAsRead, notificationId);
    }

}
