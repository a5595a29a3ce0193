/*
 * Defines what the thread list screen observes and calls. It covers the paged threads, the
 * positions to refresh after a rename or to drop after a delete, errors, and actions to show.
 */
package com.dorvalin.threads.list.ui

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ThreadItem
import app.errors.ErrorMessage

interface ThreadsListContract {

    val threads: LiveData<PagingData<ThreadItem>>
    fun onRenameThreadClicked(
        thread: ThreadItem,
        renameText: String,
        position: Int
    )

    val threadPosition: LiveData<Int>

    val errorState: LiveData<ErrorMessage>

    val actions: LiveData<List<Action>>

    fun onDeleteThreadClicked(threadID: String, position: Int)

    val deletedPosition: LiveData<Int>
}
