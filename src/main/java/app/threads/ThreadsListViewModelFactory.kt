/*
 * Builds ThreadsListViewModelImpl.Factory instances and passes along the base URL fixed at
 * construction.
 */
package app.threads

import android.app.Application
import com.dorvalin.threads.list.domain.ThreadListUseCase
import com.dorvalin.threads.list.ui.ThreadsListViewModelImpl

class ThreadsListViewModelFactory(private val baseUrl: String?) {

    fun createViewModel(
        application: Application, threadListUseCase: ThreadListUseCase
    ): ThreadsListViewModelImpl.Factory {
        // The same baseUrl, possibly null, goes to every factory created here.
        return ThreadsListViewModelImpl.Factory(application, baseUrl, threadListUseCase)
    }
}
