/*
 * Shows the thread list fragment for one ticket, opens a thread detail screen when a thread option
 * is chosen, and starts an unanchored conversation forward on retry. When a forward succeeds, the
 * list is refreshed and the flag returned by the forward screen is stored. On back, that flag is
 * handed to the caller in the result intent.
 */
package com.ralrolor.helpdesk.ui.thread.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity
import com.dorvalin.threads.list.ui.ThreadActionListener
import com.dorvalin.threads.list.ui.ThreadListFragment
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadType

class ThreadListActivity : LoggedInBaseActivity(), ThreadActionListener {

    private var ticketId: String = ""
    /**
     * Overwritten by each successful forward result and returned to the caller on back.
     */
    private var unAnchoredForwardCreated = false
    companion object {
        private const val REQUEST_CONVERSATION_FORWARD = 1025
        private const val THREAD_LIST_FRAGMENT = "THREAD_LIST_FRAGMENT"
        private const val TICKET_ID = "TICKET_ID"
        private const val THREADS_COUNT = "THREADS_COUNT"
        /**
         * Alias of Activity.RESULT_OK, used in onBackPressed.
         */
        private const val RESULT_OK = Activity.RESULT_OK
        private const val IS_UN_ANCHORED_FORWARD_CREATED = "IS_UN_ANCHORED_FORWARD_CREATED"

        fun createIntent(context: Context, ticketId: String, threadsCount: String): Intent {
            val intent = Intent(context, ThreadListActivity::class.java)
            intent.putExtra(TICKET_ID, ticketId)
            intent.putExtra(THREADS_COUNT, threadsCount)
            return intent
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_thread_list)
        // Both extras are required, because the non-null String casts throw if either is missing,
        // so launch this screen through createIntent.
        ticketId = intent?.extras?.get(TICKET_ID) as String
        val threadsCount = intent?.extras?.get(THREADS_COUNT) as String

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment under the same tag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.fragment,
                    ThreadListFragment.newInstance(ticketId, threadsCount),
                    THREAD_LIST_FRAGMENT
                )
                commit()
            }
        }
    }

    override fun onThreadOptionSelected(threadId: String?, type: ThreadType, threadItem: ThreadItem?) {
        // Only threadItem is passed by name, so the anchor, ticket id and temporary title stay
        // null.
        startActivity(ThreadDetailActivity.createIntent(this, threadId, type, threadItem = threadItem))
    }

    /**
     * Starts an unanchored conversation forward for this ticket.
     */
    override fun onRetryClicked() {
        // Uses an empty anchor id, no thread item and no last message id.
        val intent = ConversationForwardActivity.createIntent(
            this,
            ticketId,
            "",
            "",
            true,
            null,
            null
        )
        startActivityForResult(intent, REQUEST_CONVERSATION_FORWARD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are dropped without calling super.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CONVERSATION_FORWARD -> {
                        val threadListFragment = supportFragmentManager.findFragmentByTag(THREAD_LIST_FRAGMENT) as ThreadListFragment
                        // Refresh the thread list if conversation forward is success
                        threadListFragment.refresh()
                        // Fetching extra from screen for unanchored forward created
                        unAnchoredForwardCreated =  (data != null && data.getBooleanExtra(IS_UN_ANCHORED_FORWARD_CREATED, false))
                    }
                    else -> {
                        // Any other request code is left to the base class.
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra(IS_UN_ANCHORED_FORWARD_CREATED, unAnchoredForwardCreated)
        // Reports OK with the flag, which is false unless a forward in this session returned true.
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }
}
