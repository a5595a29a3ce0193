/*
 * Shows a fixed list of threads, one row each with the update time, a subject and the creator's
 * avatar, and opens the thread's detail screen when a row is tapped. Each view holder remembers
 * the item it last bound, and its click handler builds the launch intent from that item. The
 * context passed to the constructor, not the parent's, supplies the fallback descriptions and
 * starts the activity.
 */
package com.ralrolor.helpdesk.presentation.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.threads.getDescription
import com.ralrolor.helpdesk.ui.common.ProfileData
import com.ralrolor.helpdesk.ui.thread.activity.ThreadDetailActivity
import com.dorvalin.threads.model.ThreadItem
import app.databinding.ListItemThreadsBinding

class ThreadListAdapter(
    private val threadList: List<ThreadItem>,
    private val context: Context
) :
    RecyclerView.Adapter<ThreadListAdapter.ThreadViewHolder>() {

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        holder.bind(threadList[position])
        // The tag holds the position the row had when it was bound.
        holder.binding.root.setTag(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadViewHolder {
        val binding = ListItemThreadsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThreadViewHolder(binding)
    }

    override fun getItemCount() = threadList.size

    inner class ThreadViewHolder(val binding: ListItemThreadsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Stays null until the first bind, so a tap before then launches nothing.
         */
        private var currentItem: ThreadItem? = null

        init {
            binding.root.setOnClickListener(this)
        }
        fun bind(data: ThreadItem) {
            currentItem = data
            // The update time is wrapped in parentheses, e.g. a value X shows as "(X)".
            binding.createdAtView.text = "(${data.updatedAt})"
            // Fall back to a generated description when the thread has no title
            binding.subjectView.text = data.title.displayString ?: data.getDescription(context)
            // Creators flagged as agents get the agent placeholder and everyone else gets the
            // customer one.
            binding.requesterImageView.profileData = ProfileData(
                data.creator.avatar, data.creator.colorCode, data.creator.name,
                if (data.creator.isAgent) ProfileData.ProfilePlaceholder.AgentPlaceholder
                else ProfileData.ProfilePlaceholder.CustomerPlaceholder
            )
        }

        override fun onClick(view: View?) {
            currentItem
                ?.let {
                    // The intent carries the thread's id, its type and the whole item.
                    ThreadDetailActivity.createIntent(context, it.id, it.type, null, it)
                }
                ?.let { ContextCompat.startActivity(context, it, null) }
        }
    }
}
