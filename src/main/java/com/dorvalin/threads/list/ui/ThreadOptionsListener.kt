/*
 * Declares a single-method callback for an options click on a thread at a list position.
 */
package com.dorvalin.threads.list.ui

import com.dorvalin.threads.model.ThreadItem

fun interface ThreadOptionsListener {
    fun onOptionsClicked(
        thread: ThreadItem,
        position: Int
    )
}
