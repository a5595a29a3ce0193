/*
 * Single-method contract that receives a ThreadListFragment to inject.
 */
package app.threads

import com.dorvalin.threads.list.ui.ThreadListFragment

interface ThreadListInjector {
    fun inject(threadListFragment: ThreadListFragment)
}
