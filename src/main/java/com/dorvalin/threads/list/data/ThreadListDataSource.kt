/*
 * Loads the whole thread list for one parent as a single Paging page. load asks ThreadListUseCase
 * for the list, passes its new-thread actions to the ActionsListener, and returns the threads with
 * no previous or next key, so paging stops after the first page. Failures become LoadResult.Error
 * so the Paging library can show an error state.
 */
package com.dorvalin.threads.list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import com.bralelio.errors.FdBackendException
import com.dorvalin.threads.list.domain.ThreadListUseCase
import com.dorvalin.threads.list.ui.ActionsListener
import com.dorvalin.threads.model.ThreadItem

class ThreadListDataSource(
    private val threadListUseCase: ThreadListUseCase,
    private val parentId: String?,
    private val updateListener: ActionsListener,
) : PagingSource<Int, ThreadItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ThreadItem> {
        return try {
            // The parent type is fixed to "ticket"; a null parentId makes getThreadList throw
            // NullPointerException, which the last catch turns into an Error.
            val response = threadListUseCase.getThreadList(parentId, "ticket")
            updateListener.showActions(response.newThreadActions)

            LoadResult.Page(
                data = response.threads,
                prevKey = null,
                nextKey = null,
            )
        } catch (e: FdBackendException) {
            // FdBackendException, like network and HTTP failures below, becomes an Error result;
            // cancellation still propagates out of load.
            LoadResult.Error(e)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a load error; this catch must
            // stay before the Exception catch.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ThreadItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val page = state.closestPageToPosition(anchorPosition)
            // Both keys are always null here, so this yields null and a refresh loads from a null
            // key, which load ignores anyway.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
