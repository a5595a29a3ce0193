/*
 * Implements Scene by creating a new ThreadsListItemView on each call and reporting a fixed id.
 */
package com.dorvalin.threads.list.ui

import android.content.Context
import android.view.View
import scene.Scene

class ThreadsListViewFactory : Scene {
    override fun createView(context: Context): View {
        return ThreadsListItemView(context)
    }

    override val id: Int = THREAD_LIST_ITEM

    companion object {
        private const val THREAD_LIST_ITEM = 101
    }
}
