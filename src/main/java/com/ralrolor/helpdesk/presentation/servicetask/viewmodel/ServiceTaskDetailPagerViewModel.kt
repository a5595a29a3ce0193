/*
 * Holds the list of service tasks for a detail pager and the index of the selected page, and
 * exposes both as LiveData. The constructor shows the tasks it is given right away, then
 * subscribes to the handler's task stream and replaces the list on each emission. When asked, it
 * also marks one notification as read. The Rx subscriptions share one CompositeDisposable, which
 * is disposed when the view model is cleared.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskHandler
import com.dorvalin.ralrolor.backend.notification.NotificationController
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask
import com.dorvalin.rx.scheduler.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The disposables container comes from outside but is disposed in onCleared, so it should not be
 * shared with anything that outlives this view model.
 */
class ServiceTaskDetailPagerViewModel(
        private val schedulerProvider: SchedulerProvider,
        private val detailHandler: ServiceTaskHandler,
        private val notificationController: NotificationController,
        private val disposables: CompositeDisposable,
        tasks: List<ServiceTask>,
        selectedItem: Int,
        shouldMarkNotificaitonAsRead: Boolean,
        notificationId: String?
) : ViewModel() {

    val items = MutableLiveData<List<ServiceTask>>()
    val selectedItemIndex = MutableLiveData<Int>()

    private var ticketsCached: Boolean = false

    init {
        setItems(tasks)
        selectedItemIndex.value = selectedItem
        // The tasks passed in are shown at once, and the subscription started here replaces them
        // each time the handler's stream emits.
        loadItemsAndSetSelectedItem(selectedItem)

        if (shouldMarkNotificaitonAsRead && notificationId != null) {
            markNotificationAsRead(notificationId)
        }
    }

    fun setItems(items: List<ServiceTask>) {
        this.items.value = items
    }

    private fun markNotificationAsRead(notificationId: String) {
        // The empty onError discards a failed mark-as-read, so the error does not reach RxJava's
        // default error handler.
        disposables.add(notificationController.markSingleNotificationAsRead(notificationId)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribeBy(onError = { }))
    }

    private fun loadItemsAndSetSelectedItem(itemIndex: Int) {
        disposables.add(detailHandler
                .tasks()
                .compose(schedulerProvider.ioToMainFlowableScheduler())
                .subscribeBy(onNext = { (data, _) ->
                    setItems(data)
                    val selectedTicket = selectedItemIndex.value
                    if (selectedTicket == null) {
                        selectedItemIndex.value = itemIndex
                    } else {
                        // Assigning the current value again makes LiveData notify observers, so
                        // the pager re-applies its selection after the list has changed.
                        selectedItemIndex.value = selectedItemIndex.value
                    }
                })
        )
    }

    fun loadTicketsForNextPage() {
        // This only triggers the handler. The list here changes only through the tasks()
        // subscription.
        detailHandler.reloadTasks()
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, any later add to this container is disposed at once.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    class Factory (
            private val schedulerProvider: SchedulerProvider,
            private val detailHandler: ServiceTaskHandler,
            private val notificationController: NotificationController,
            private val disposables: CompositeDisposable,
            private val tasks: List<ServiceTask>,
            private val selectedItem: Int,
            private val shouldMarkNotificaitonAsRead: Boolean,
            private val notificationId: String?
    ) : ViewModelProvider.Factory{
        /**
         * The requested modelClass is ignored, and the unchecked cast assumes a caller asking for
         * this view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            return ServiceTaskDetailPagerViewModel(
                    schedulerProvider,
                     detailHandler,
                     notificationController,
                     disposables,
                     tasks,
                     selectedItem,
                    shouldMarkNotificaitonAsRead, notificationId) as T
        }
    }
}
