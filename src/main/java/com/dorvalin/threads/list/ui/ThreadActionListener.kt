/*
 * Declares callbacks for a chosen thread option, carrying the thread type, and for a retry click.
 */
package com.dorvalin.threads.list.ui

import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadType

interface ThreadActionListener {
    fun onThreadOptionSelected(
        threadId: String?,
        type: ThreadType,
        thread: ThreadItem?
    )

    fun onRetryClicked()
}
