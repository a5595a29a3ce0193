/*
 * Shows attachment items as rows in a RecyclerView, all of one holder type. The host sets
 * showingAll, moreCount and conversationType, and each bind reads them. Only the row at index 2
 * shows the show-more badge, and only while showingAll is true. Row taps go to the attachment
 * listener if one is set, and badge taps go to the show-more listener given at construction.
 * Submitted lists are diffed by id to match items and by full equality to spot changed contents.
 */
package attachment.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreadItemBinding
import app.datetime.AttachmentResources
import app.datetime.StringIds
import app.datetime.StyleIds
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings
import com.dorvalin.threads.attachment.AttachmentItem
import com.dorvalin.threads.detail.AttachmentActionListener
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.ui.createRoundedBackground
import com.dorvalin.ui.createStrokedBackground

class AttachmentListAdapter(
    private val context: Context,
    private val showMoreListener: ShowMoreAttachmentListener
) : ListAdapter<AttachmentItem, RecyclerView.ViewHolder>(AttachmentDiffCallback()) {

    /**
     * Read only while binding, so a change reaches rows already on screen only when they are bound
     * again.
     */
    var showingAll = false
    /**
     * Put into the badge text through a format string; for example, 5 shows the formatted string
     * for 5.
     */
    var moreCount = 0
    /**
     * Settable only through setOnAttachmentClickListener; until one is set, row taps do nothing.
     */
    var attachmentClickListener: AttachmentActionListener? = null
        private set
    /**
     * Picks the badge background for every row at bind time.
     */
    var conversationType = ConversationType.UNKNOWN_CONV_TYPE

    fun setOnAttachmentClickListener(listener: AttachmentActionListener) {
        attachmentClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // the item at position 2 carries the badge with the count of further attachments
        if (holder is AttachmentViewHolder)
            // Every holder comes from onCreateViewHolder as an AttachmentViewHolder, so the check
            // passes. With showingAll true, rows 0 and 1 bind plainly and row 2 gets the badge.
            holder.bind(
                getItem(position),
                position == 2 && showingAll,
                moreCount,
                conversationType
            )
    }

    /**
     * viewType is ignored because there is one row layout. Inflating with attach set to false
     * leaves adding the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AttachmentViewHolder(context, ThreadItemBinding.inflate(LayoutInflater.from(context), parent, false), showMoreListener)

    /**
     * Inner, so each tap reads the adapter's current attachment listener, and a listener set later
     * also reaches rows already bound.
     */
    inner class AttachmentViewHolder(
        private val context: Context,
        private val binding: ThreadItemBinding,
        private val showMoreListener: ShowMoreAttachmentListener
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onAttachmentClicked(attachmentItem: AttachmentItem) {
            attachmentClickListener?.onAttachmentSelected(
                attachmentId = attachmentItem.id,
                attachmentUrl = attachmentItem.attachmentUrl,
                name = attachmentItem.name
            )
        }

        private fun onShowMoreClicked() {
            showMoreListener.onShowMore()
        }

        // Returns a drawable resource id used as the badge background: private and agent-reply
        // conversations each get their own, and all other types get the default.
        private fun getTypeColor(conversationType: ConversationType): Int = when (conversationType) {
            ConversationType.PRIVATE -> AttachmentResources.privateDrawable
            ConversationType.AGENT_REPLY -> AttachmentResources.agentReplyDrawable
            else -> AttachmentResources.defaultDrawable
        }

        fun bind(
            attachmentItem: AttachmentItem,
            showMoreAttachments: Boolean,
            moreCount: Int,
            conversationType: ConversationType
        ) {
            // Sets the theme on the shared context before this bind resolves any drawables from
            // it.
            context.setTheme(StyleIds.attachmentTheme)

            with(binding) {
                // Replaced on every bind, so a recycled row reports its current item and not the
                // one it showed before.
                root.setOnClickListener { onAttachmentClicked(attachmentItem) }

                contentLayout.background = createStrokedBackground(context, 12, 1)

                titleView.text = attachmentItem.name
                avatarView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        attachmentItem.attachmentDrawableId
                    )
                )
                // Turns the raw size value into display text for the subtitle.
                TextViewBindings.setAttachmentSize(subtitleView, attachmentItem.fileSize)

                // Set on every bind, both ways, so a recycled row that once held the badge hides
                // it again.
                iconView.visibility = if (showMoreAttachments) View.VISIBLE else View.GONE
                iconView.background = ContextCompat.getDrawable(
                    context,
                    getTypeColor(conversationType)
                )

                timeView.visibility = if (showMoreAttachments) View.VISIBLE else View.GONE
                timeView.background = createRoundedBackground(context, 8)
                // Text is only set when shown; a hidden badge may keep stale text, but it is gone
                // from view.
                if (showMoreAttachments) timeView.text =
                    context.resources.getString(StringIds.showMoreCount, moreCount)
                // Attached even when the badge is gone; a view with visibility GONE takes no taps,
                // so only the index 2 row reacts.
                timeView.setOnClickListener { onShowMoreClicked() }
            }
        }
    }

    /**
     * ListAdapter runs these comparisons when a new list is submitted, to work out which rows to
     * insert, remove, move or rebind.
     */
    private class AttachmentDiffCallback : DiffUtil.ItemCallback<AttachmentItem>() {
        /**
         * Contents compare whole items, while items compare ids only. A changed item with the same
         * id is the same item with new contents.
         */
        override fun areContentsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
            oldItem.id == newItem.id
    }
}
