/*
 * Holds the task list and the selected position for a service task screen, seeded from constructor
 * arguments when the ViewModel is created. If asked, creation also fires a request to mark one
 * notification as read, and the outcome is ignored. The back action is forwarded to a
 * TaskListDataSource to refresh. The disposable set supplied from outside is disposed when the
 * ViewModel is cleared.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.servicetask.controller.TaskListDataSource
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceTask
import io.reactivex.disposables.CompositeDisposable
import com.dorvalin.rx.scheduler.SchedulerProvider

class ServiceTaskListViewModel2(private val schedulerProvider: SchedulerProvider,
                                private val detailHandler: TaskListDataSource,
                                private val disposables: CompositeDisposable,
                                tasks: List<ServiceTask>,
                                initialPosition: Int,
                                markAsRead: Boolean,
                                notificationId: String?,
                                private val fdClient: FdClient) : ViewModel() {

    private val tasks = MutableLiveData<List<ServiceTask>>()
    private val selectedPosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * Inside init the name tasks refers to the constructor parameter, not the LiveData property,
     * so setTasks receives the passed list. Values are set with setValue, so creation must happen
     * on the main thread.
     */
    init {
        setTasks(tasks)
        selectedPosition.value = initialPosition
        // The request is skipped unless markAsRead is true and a notification id is present.
        if (markAsRead && notificationId != null) {
            markNotificationRead(notificationId)
        }
    }

    /**
     * The success and failure handlers are empty, so the result never reaches the UI; the
     * subscription is kept only so it can be disposed.
     */
    private fun markNotificationRead(notificationId: String) {
        disposables.add(
            fdClient.markSingleNotificationAsRead(notificationId)
                .compose(schedulerProvider.applyCompletableSchedulers())
                .subscribe({ }, { })
        )
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun getTasks(): MutableLiveData<List<ServiceTask>> {
        return tasks
    }

    fun getSelectedPosition(): MutableLiveData<Int> {
        return selectedPosition
    }

    fun onBackClicked() {
        detailHandler.refresh()
    }

    fun setTasks(tasks: List<ServiceTask>) {
        this.tasks.value = tasks
    }

    class Factory(
        private val schedulerProvider: SchedulerProvider,
        private val detailHandler: TaskListDataSource,
        private val disposables: CompositeDisposable,
        private val tasks: List<ServiceTask>,
        private val initialPosition: Int,
        private val markAsRead: Boolean,
        private val notificationId: String?,
        private val fdClient: FdClient,
    ) : ViewModelProvider.Factory {
        /**
         * Passes every stored argument through unchanged and returns the ViewModel whatever
         * modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ServiceTaskListViewModel2(
                schedulerProvider,
                detailHandler,
                disposables,
                tasks,
                initialPosition,
                markAsRead,
                notificationId,
                fdClient = fdClient
            ) as T
        }
    }
}
