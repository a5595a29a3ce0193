/*
 * Callback contract for receiving a ThreadDetailFragment instance to bind against.
 */
package app.threads

import com.dorvalin.threads.detail.ThreadDetailFragment

interface ThreadDetailListener {
        fun bindFragment(threadDetailFragment: ThreadDetailFragment)
}
