/*
 * Actions offered on a thread; ThreadItem parcels each one by its name.
 */
package com.dorvalin.threads.model

enum class ThreadsAction {
    UNKNOWN_ACTION,
    RENAME_THREAD,
    DELETE_THREAD,
    COPY_THREAD_MESSAGE,
    EDIT_THREAD_MESSAGE,
    DELETE;
}
