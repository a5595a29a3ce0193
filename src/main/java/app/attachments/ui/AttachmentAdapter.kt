/*
 * Shows a list of attachment threads as cards with a name and a formatted size, and reports taps
 * on each card's icon to a ReplyListener as removal requests. Submitted lists are diffed off the
 * main thread using DiffCallback. Each row is then inflated in onCreateViewHolder and filled in by
 * AttachmentViewHolder.bind.
 */
package app.attachments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCardBinding
import app.datetime.LayoutIds
import app.threads.AttachmentThread
import com.dorvalin.threads.detail.ReplyListener
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings

class AttachmentAdapter(
    private val listener: ReplyListener
) : ListAdapter<AttachmentThread, AttachmentAdapter.AttachmentViewHolder>(DiffCallback()) {
    private class DiffCallback : DiffUtil.ItemCallback<AttachmentThread>() {
        override fun areItemsTheSame(
            oldItem: AttachmentThread,
            newItem: AttachmentThread
        ): Boolean {
            // Whole-object equality decides identity here; when it returns false, DiffUtil treats
            // the pair as a removal plus an insertion and never asks areContentsTheSame about
            // them.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AttachmentThread,
            newItem: AttachmentThread
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // A null item returns early and leaves the recycled holder showing whatever it was last
        // bound to.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    /**
     * Declared inner so that bind can reach the adapter's listener.
     */
    inner class AttachmentViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(
            LayoutIds.attachmentThread,
            viewGroup,
            false
        )
    ) {
        private val binding = ItemCardBinding.bind(itemView)
        private val fileName: TextView = binding.title
        private val fileSize: TextView = binding.subtitle
        fun bind(attachment: AttachmentThread) {
            fileName.text = attachment.name
            TextViewBindings.setAttachmentSize(fileSize, attachment.size)
            // The click listener is replaced on every bind, so a recycled view reports the
            // attachment it currently shows rather than an earlier one.
            binding.icon.setOnClickListener {
                listener.onRemoveAttachment(attachment)
            }
        }
    }
}
