/*
 * Shows a conversation thread as a RecyclerView list of three row kinds: date headers, messages
 * and a load-more card. The kind is chosen by which field of a ThreadMessageHolder is set.
 * ListAdapter diffs each submitted list with ThreadMessageDiffCallback. When only a message's
 * quoted-text visibility changes, the callback emits a "QUOTED" payload, and the payload bind path
 * redraws just that row's quote. Message rows pass sender, quote-toggle and more-actions taps to
 * the ThreadCallbacks given at construction, and attachment taps to the listener from
 * setOnAttachmentClickListener.
 */
package app.attachments.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardProgressBinding
import app.binding.ComposeEditorBinding
import app.binding.SingleTextBinding
import app.datetime.DateUtils
import app.datetime.LayoutIds
import app.datetime.StringIds
import app.datetime.ThemeAttrs
import app.datetime.bindAvatar
import app.datetime.bindHtml
import app.datetime.setLoadingIndicator
import app.threads.ThreadMessage2
import app.threads.bodies
import app.threads.hasAnyAddresses
import app.threads.hasBodies
import app.threads.hasRecipients
import app.threads.hasSubject
import app.threads.recipients
import app.threads.subject
import com.dorvalin.threads.detail.AttachmentActionListener
import com.dorvalin.threads.detail.ThreadCallbacks
import com.dorvalin.ui.createStrokedBackground
import com.dorvalin.ui.resolveThemeAttribute
import com.dorvalin.ui.setVisible

class ThreadMessageAdapter(
    private val listener: ThreadCallbacks
) : ListAdapter<ThreadMessageHolder, RecyclerView.ViewHolder>(ThreadMessageDiffCallback()) {
    /**
     * Null until setOnAttachmentClickListener is called; it is read at bind time, so rows bound
     * before then keep the null they were given.
     */
    private var attachmentClickListener: AttachmentActionListener? = null

    fun setOnAttachmentClickListener(onAttachmentClickListener: AttachmentActionListener) {
        attachmentClickListener = onAttachmentClickListener
    }

    // 0 = date header, 1 = message, 2 = loader
    override fun getItemViewType(position: Int): Int {
        // Checked in the order message, date, loader, so a holder with both a message and a date
        // becomes a message row; a holder with all three null becomes type 2, and its loader row
        // binds nothing.
        val holder = getItem(position)
        return if (holder.message != null) {
            1
        } else if (holder.date != null) {
            0
        } else {
            2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            DateViewHolder(parent)
        } else if (viewType == 1) {
            MessageViewHolder(parent)
        } else {
            LoaderViewHolder(parent)
        }
    }

    /**
     * Only the first payload is read: "QUOTED" on a message row redraws the quote alone, and any
     * other non-empty payload list leaves the row unchanged. An empty list falls through to the
     * full bind below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads[0] == "QUOTED" && holder is MessageViewHolder) {
                val holderObj = getItem(position)
                holder.bindQuotedMessage(holderObj)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MessageViewHolder) {
            item.message?.let { holder.bindMessage(it) }
        } else if (holder is DateViewHolder) {
            item.date?.let { holder.bindDate(it) }
        } else if (holder is LoaderViewHolder) {
            item.loader?.let { holder.bindState(it) }
        }
    }

    inner class LoaderViewHolder(private val container: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(LayoutIds.LOAD_MORE, container, false)) {
        private val binding = CardProgressBinding.bind(itemView)

        fun bindState(state: ThreadMessageLoadingState) {
            binding.card.background = createStrokedBackground(itemView.context, 14, 1)
            binding.card.setOnClickListener {
                listener.onClose()
            }
            if (state is ThreadMessageLoadingState.Loaded) {
                binding.progressIndicator.setVisible(false)
                // For Loaded(5) this reads "+ 5 " followed by the MORE string, with the progress
                // indicator hidden.
                binding.statusView.text = "+ ${state.count} ${container.context.getString(StringIds.MORE)}"
            } else if (state == ThreadMessageLoadingState.Loading) {
                showLoading()
            }
        }

        fun showLoading() {
            binding.progressIndicator.setVisible(true)
            binding.statusView.text = container.context.getString(StringIds.LOADING)
        }
    }

    inner class MessageViewHolder(viewGroup: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(LayoutIds.THREAD_MESSAGE, viewGroup, false)) {
        private val binding = ComposeEditorBinding.bind(itemView)
        /**
         * Held per view holder and flipped by the label tap set up in bindEmailDetails;
         * bindMessage does not reset it, so a recycled holder starts with its last value.
         */
        private var detailExpanded = false

        fun bindMessage(message: ThreadMessage2) {
            binding.editor.bindHtml(message.bodyHtml, true, true)
            val captionView = binding.caption
            captionView.text = message.user.name
            val ctx = captionView.context
            // Deactivated users get the disabled text color, and the caption and avatar are
            // disabled, so taps on them do not reach onEmailSelected.
            val color = if (message.user.isDeactivated) ctx.resolveThemeAttribute(ThemeAttrs.TEXT_DISABLED)
            else ctx.resolveThemeAttribute(ThemeAttrs.TEXT_PRIMARY)
            captionView.isEnabled = !message.user.isDeactivated
            captionView.setOnClickListener { listener.onEmailSelected(message.user.id) }
            captionView.setTextColor(ColorStateList.valueOf(color))
            val thumbView = binding.thumbnail
            thumbView.isEnabled = !message.user.isDeactivated
            thumbView.bindAvatar(message.user.id, message.user.avatar, message.user.name, 0)
            thumbView.setOnClickListener {
                listener.onEmailSelected(message.user.id)
            }

            (binding.actionIcon.parent as View).setVisible(message.hasQuotedText)
            // The toggle's parent shows only when the message has quoted text; when a later list
            // carries a changed quotedTextVisibility, the row receives it through the "QUOTED"
            // payload.
            binding.actionIcon.setOnClickListener { listener.onQuotedTextToggleClicked(message) }
            binding.secondEditor.setVisible(message.quotedTextVisibility)
            // A row bound anew (a full rebind without a payload) shows its quote too.
            if (message.quotedTextVisibility) binding.secondEditor.bindHtml(message.quotedTextHtml, true, true)
            binding.image.setOnClickListener { listener.onMoreActionsClicked(message) }
            // Shows only the time, in a 12-hour hh:mm a pattern; the date strings are bound by the
            // separate date header rows.
            binding.footer.text = DateUtils.formatZonedTimestamp(message.createdAt, "hh:mm a")
            binding.label.setVisible(message.hasAnyAddresses)
            bindEmailDetails(message)
            bindAttachments(message)
        }

        /**
         * Fills three address views from the message's subject, recipients and bodies lists, each
         * shown only when its matching has-flag is true, and hides inputSection.group on every
         * bind.
         */
        private fun bindEmailDetails(message: ThreadMessage2) {
            val inputSection = binding.inputSection
            inputSection.group.setVisible(false)
            with(inputSection.fromView) {
                setVisible(message.hasSubject)
                emails = message.subject
                label = StringIds.TO

            }
            with(inputSection.toView) {
                setVisible(message.hasRecipients)
                emails = message.recipients
                label = StringIds.CC
            }
            with(inputSection.bodyView) {
                setVisible(message.hasBodies)
                emails = message.bodies
                label = StringIds.BCC
            }
            // Each tap flips detailExpanded, then shows or hides the details card and sets the
            // label's indicator to match; bindMessage itself never sets the card's visibility from
            // the flag.
            binding.label.setOnClickListener {
                detailExpanded = !detailExpanded
                inputSection.card.setVisible(detailExpanded)
                binding.label.setLoadingIndicator(detailExpanded)
            }
        }

        private fun bindAttachments(message: ThreadMessage2) {
            with(binding.attachments) {
                // An empty attachment list hides the section; otherwise the list and the current
                // attachmentClickListener go to showAttachments.
                if (message.attachmentItemList.isEmpty()) {
                    setVisible(false)
                } else {
                    showAttachments(message.attachmentItemList, true, attachmentClickListener)
                }
            }
        }

        /**
         * Payload path: unlike bindMessage, it binds the quoted HTML even when the quote stays
         * hidden, then updates the toggle and the quote's visibility. Sender, body, details and
         * attachments keep their earlier binding, and a holder without a message changes nothing.
         */
        fun bindQuotedMessage(messageHolder: ThreadMessageHolder) {
            val message = messageHolder.message
                if (message!= null) {
                    binding.secondEditor.bindHtml(message.quotedTextHtml, true, true)
                    (binding.actionIcon.parent as View).setVisible(message.hasQuotedText)
                    binding.actionIcon.setOnClickListener { listener.onQuotedTextToggleClicked(message) }
                    binding.secondEditor.setVisible(message.quotedTextVisibility)
                }
            }
        }

    class DateViewHolder(container: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(LayoutIds.DATE_HEADER, container, false)) {
        private val binding = SingleTextBinding.bind(itemView)
        fun bindDate(date: String) {
            binding.text.text = date
        }
    }

    private class ThreadMessageDiffCallback : DiffUtil.ItemCallback<ThreadMessageHolder>() {

        override fun areItemsTheSame(
            oldItem: ThreadMessageHolder,
            newItem: ThreadMessageHolder,
        ): Boolean {
            // Message rows match by message id, so a message with changed fields counts as the
            // same item. Date and loader rows match only when the whole holder is equal, so
            // Loading and Loaded(3) are different items and that row is replaced.
            return if (oldItem.message == null) oldItem == newItem else oldItem.message?.id == newItem.message?.id
        }

        override fun areContentsTheSame(
            oldItem: ThreadMessageHolder,
            newItem: ThreadMessageHolder,
        ): Boolean {
            // Both branches compare the whole holders with data-class equality.
            val oldId = oldItem.message?.id
            return if(oldId == newItem.message?.id)
                oldItem == newItem
            else  oldItem == newItem
        }

        override fun getChangePayload(oldItem: ThreadMessageHolder, newItem: ThreadMessageHolder): Any? {
            // DiffUtil asks for a payload only for matching items whose contents differ. A changed
            // quotedTextVisibility yields "QUOTED" for the payload bind; any other change returns
            // null, which gives the row a full bind.
            return if (oldItem.message?.quotedTextVisibility != newItem.message?.quotedTextVisibility) return "QUOTED" else null
        }
    }
}
