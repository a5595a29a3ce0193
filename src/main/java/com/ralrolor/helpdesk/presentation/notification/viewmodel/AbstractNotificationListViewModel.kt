/*
 * Fetches notifications through the use case inside viewModelScope and publishes the results into
 * protected LiveData fields that subclasses expose. loadNotifications pages through results. It
 * picks the first-page or next-page spinner from currentPage, appends the mapped items to
 * notificationItems, and advances currentPage until a short page sets endReached.
 * updateNotificationList replaces the list with a fresh fetch instead. The mark-as-read methods
 * update read flags and unreadCount only after the use case succeeds. Failures reach errorEvent or
 * errorMessage through CrashReporter, except single-item read failures, which go to the subclass's
 * onError.
 */
package com.ralrolor.helpdesk.presentation.notification.viewmodel

import android.content.Context
import android.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.NotificationListView
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationListUseCase
import com.bralelio.errors.FdError
import app.errors.ErrorMessage
import logging.Logger
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

abstract class AbstractNotificationListViewModel(private val notificationListUseCase: NotificationListUseCase) :
    DisposableViewModel() {
    @JvmField
    protected val loadingFirstPage = MutableLiveData<Boolean>()
    @JvmField
    protected val unreadCount = MutableLiveData<Int?>()
    @JvmField
    protected val loadingNextPage = MutableLiveData<Boolean>()
    @JvmField
    protected val errorMessage = MutableLiveData<FdError>()
    @JvmField
    protected val notificationItems = MutableLiveData<MutableList<NotificationListItemUiState>>()
    /**
     * Starts at 1, and only loadNotifications advances it. showLoading and hideLoading treat page
     * 1 as the first-page spinner.
     */
    @JvmField
    protected var currentPage: Int = 1
    @JvmField
    protected val endReached = MutableLiveData<Boolean>()
    @JvmField
    protected val errorEvent = SingleLiveEvent<ErrorMessage>()

    /**
     * Page 1 drives loadingFirstPage and any other page drives loadingNextPage, so the two
     * spinners are toggled independently.
     */
    fun showLoading(page: Int) {
        if (page == 1) {
            loadingFirstPage.value = true
        } else {
            loadingNextPage.value = true
        }
    }

    /**
     * Wraps each notification in a UI state and pairs the list with the unread count, which may be
     * null. Callers destructure the pair through the androidx component functions.
     */
    private fun mapNotificationViews(notificationListViews: NotificationListView):
            Pair<MutableList<NotificationListItemUiState>, Int?> {
        return Pair(
            notificationListViews.notifications.map {
                NotificationListItemUiState(it)
            }.toMutableList(),
            notificationListViews.unreadCount
        )
    }

    /**
     * Subclasses decide how a failed single-item mark-as-read is shown.
     */
    abstract fun onError(error: FdBackendException)

    fun hideLoading(page: Int) {
        if (page == 1) {
            loadingFirstPage.value = false
        } else {
            loadingNextPage.value = false
        }
    }

    fun updateNotificationList() {
        viewModelScope.launch {
            try {
                // Passes true for the clearCache flag.
                val fetchResult = notificationListUseCase.getAllNotifications(true)

                if (fetchResult is Result.Error) {
                    // An error result and a thrown FdBackendException both end up in errorEvent.
                    errorEvent.value = CrashReporter.reportError(fetchResult.result)
                    return@launch
                }

                if (fetchResult is Result.Success) {
                    val (data, unreadCounts) = mapNotificationViews(fetchResult.result)
                    // A missing count is shown as 0.
                    unreadCount.value = unreadCounts ?: 0
                    Logger.i("updateNotificationList setValue")
                    // Replaces the current list rather than appending to it, unlike
                    // loadNotifications.
                    notificationItems.value = data.toMutableList()
                }
            } catch (error: FdBackendException) {
                errorEvent.value = CrashReporter.reportError(error)
            }
        }
    }

    protected fun loadNotifications(clearCache: Boolean, context: Context) {
        viewModelScope.launch {

            // The same currentPage is read again by hideLoading after the fetch, so the spinner
            // shown here is the one cleared.
            showLoading(currentPage)

            val fetchResult = notificationListUseCase.getAllNotifications(clearCache)

            if (fetchResult is Result.Error) {
                hideLoading(currentPage)
                errorMessage.value =
                    CrashReporter.reportNonFatal(
                        context,
                        fetchResult.result
                    )
            } else if (fetchResult is Result.Success) {
                val (data, unreadCounts) = mapNotificationViews(fetchResult.result)
                notificationItems.apply {
                    // Appends in place to the list already held, so notificationItems must have
                    // been given a list before the first page arrives.
                    value?.addAll(data)
                }.run {
                    // Reassigning the same list makes observers fire, because the in-place addAll
                    // alone does not notify them.
                    notificationItems.value = notificationItems.value
                }
                unreadCount.value = unreadCounts ?: 0
                hideLoading(currentPage)
                // Example: a page of 50 items moves currentPage from 1 to 2, while a page of 49
                // sets endReached and leaves currentPage at 1.
                if (data.size < 50) {
                    // fewer than 50 items means the last page was reached
                    endReached.value = true
                } else {
                    currentPage++
                }
            }
        }
    }

    fun markAllNotificationAsRead() {
        Logger.i("markAllNotificationAsRead")
        viewModelScope.launch {
            val result = notificationListUseCase.markAllNotificationAsRead()
            when (result) {
                is Result.Success -> {
                    // The !! throws if notificationItems has never been set.
                    val currentNotificationItems = notificationItems.value!!
                    currentNotificationItems.forEach {
                        it.setRead(true)
                    }
                    // postValue hands both updates to the main thread, so observers see them after
                    // this block returns.
                    unreadCount.postValue(0)
                    notificationItems.postValue(currentNotificationItems)
                }

                is Result.Error -> {
                    errorEvent.value = CrashReporter.reportError(result.result)
                }

                else -> {}
            }
        }
    }

    protected fun markNotificationAsRead(item: NotificationListItemUiState) {
        viewModelScope.launch {
            val id = item.notificationView.id
            val result = notificationListUseCase.markNotificationAsRead(id)
            when (result) {
                is Result.Success -> {
                    // Decrements only a known count, for example 3 becomes 2. A null count stays
                    // null.
                    unreadCount.value = unreadCount.value?.minus(1)
                    item.setRead(true)
                }

                is Result.Error -> {
                    // Single-item failures go to the subclass rather than to errorEvent.
                    onError(result.result)
                }

                else -> {}
            }
        }
    }
}
