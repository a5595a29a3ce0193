/*
 * Backs the thread list screen. It builds a paged, cached stream of threads from
 * ThreadListDataSource and runs rename and delete through ThreadListUseCase in viewModelScope.
 * Results go out through LiveData: the row position to refresh after a rename, the position
 * removed after a delete, and an ErrorMessage when the backend throws FdBackendException. Any list
 * passed to showActions is posted to actions. Factory supplies the application, owner id and use
 * case.
 */
package com.dorvalin.threads.list.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.bralelio.errors.FdBackendException
import com.dorvalin.threads.list.data.ThreadListDataSource
import com.dorvalin.threads.list.domain.ThreadListUseCase
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ThreadItem
import app.errors.ErrorMessage
import app.errors.FdErrorUtils
import livedata.SingleLiveEvent
import kotlinx.coroutines.launch

class ThreadsListViewModelImpl(
    application: Application,
    private val ownerId: String?,
    private val useCase: ThreadListUseCase
) : AndroidViewModel(application), ThreadsListContract,
    ActionsListener {

    /**
     * The empty instance is replaced in init, so observers must subscribe after construction to
     * see the paged stream.
     */
    override var threads: MutableLiveData<PagingData<ThreadItem>> = MutableLiveData()

    override val threadPosition: MutableLiveData<Int> = SingleLiveEvent()
    override val errorState: MutableLiveData<ErrorMessage> = SingleLiveEvent()
    override val actions: MutableLiveData<List<Action>> = SingleLiveEvent()
    override val deletedPosition: MutableLiveData<Int> = SingleLiveEvent()

    init {
        // cachedIn keeps loaded pages for as long as viewModelScope lives, so a new observer gets
        // the cached data instead of a fresh load.
        threads =
            Pager(
                PagingConfig(pageSize = 5),
                pagingSourceFactory = {
                    ThreadListDataSource(useCase, ownerId, this)
                }
            )
                .liveData
                .cachedIn(viewModelScope) as MutableLiveData<PagingData<ThreadItem>>
    }

    override fun onRenameThreadClicked(
        thread: ThreadItem,
        renameText: String,
        position: Int
    ) {
        viewModelScope
            .launch {
                try {
                    val updatedThread: ThreadItem? = useCase.renameThread(thread.id, renameText)
                    // A null result leaves the thread unchanged and posts nothing.
                    if (updatedThread == null)
                        return@launch
                    // The existing item is changed in place, and only the posted position tells
                    // the UI which row to rebind.
                    thread.title = updatedThread.title
                    thread.updatedAt = updatedThread.updatedAt
                    threadPosition.postValue(position)
                } catch (error: FdBackendException) {
                    errorState.postValue(
                        FdErrorUtils
                            .toErrorMessage(error)
                    )
                }
            }
    }

    override fun onDeleteThreadClicked(threadID: String, position: Int) {
        viewModelScope
            .launch {
                try {
                    useCase.deleteThread(threadID)
                    // The position is posted only when deleteThread returns without throwing.
                    deletedPosition.postValue(position)
                } catch (error: FdBackendException) {
                    errorState.postValue(
                        FdErrorUtils
                            .toErrorMessage(error)
                    )
                }
            }
    }

    override fun showActions(actions: List<Action>) {
        // postValue lets callers pass actions from any thread.
        this.actions.postValue(actions)
    }

    class Factory(
        private val application: Application,
        private val ownerId: String?,
        private val useCase: ThreadListUseCase
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so every request returns a ThreadsListViewModelImpl, cast without
         * a check to the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ThreadsListViewModelImpl(application, ownerId, useCase) as T
        }
    }
}
