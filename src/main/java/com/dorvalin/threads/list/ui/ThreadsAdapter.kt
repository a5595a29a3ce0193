/*
 * Shows paged ThreadItem rows as cards. PagingDataAdapter feeds items to onBindViewHolder, which
 * hands each non-null item to ThreadViewHolder.bind to fill the icon, type title, subject and a
 * coloured metadata line. A row tap sends the thread captured at bind time to onItemAction. The
 * options badge instead looks up its item by the holder's current position and reports it to
 * optionsListener. ThreadDiffCallback tells the paging differ which rows hold the same thread and
 * which need rebinding. Within a holder, bind must set the three colour fields before
 * buildMetadata reads them.
 */
package com.dorvalin.threads.list.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadType
import com.dorvalin.ui.resolveThemeAttribute
import com.dorvalin.ui.setVisible
import app.datetime.AttachmentResources
import app.datetime.LayoutIds
import app.datetime.StringIds
import app.datetime.ThemeAttrs
import app.threads.getDescription
import app.datetime.StyleIds
import app.datetime.getThreadTypeTitle
import app.binding.CardInfoBinding

/**
 * onItemAction receives the whole ThreadItem on a row tap, while optionsListener also receives the
 * adapter position of the tapped row.
 */
class ThreadsAdapter(
    private val onItemAction: (ThreadItem) -> Unit,
    private val optionsListener: ThreadOptionsListener
) : PagingDataAdapter<ThreadItem, ThreadsAdapter.ThreadViewHolder>(ThreadDiffCallback) {

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        // When getItem(position) is null, the holder keeps whatever it last showed.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadViewHolder {
        // viewType is ignored, so every row inflates the same card layout.
        return ThreadViewHolder(parent)
    }

    /**
     * Items match by id alone, while contents are compared with equals.
     */
    object ThreadDiffCallback : DiffUtil.ItemCallback<ThreadItem>() {

        /**
         * When the ids match but equals fails, DiffUtil keeps the row in place and rebinds it
         * instead of removing and inserting it.
         */
        override fun areContentsTheSame(
            oldItem: ThreadItem,
            newItem: ThreadItem
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: ThreadItem,
            newItem: ThreadItem
        ): Boolean = oldItem.id == newItem.id
    }

    /**
     * The card is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    inner class ThreadViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    LayoutIds.card_info,
                    parent, false
                )
        ), View.OnClickListener {

        private val binding = CardInfoBinding.bind(itemView)
        /**
         * Strings, drawables and the base theme for the card wrapper all come from the parent's
         * context.
         */
        private val context: Context = parent.context
        private val theme: Resources.Theme = context.theme
        /**
         * These three colours are zero until bind assigns them; bind sets them again on every
         * call, just before it calls buildMetadata.
         */
        private var sentByColor = 0
        private var labelColor = 0
        private var separatorColor = 0

        private val iconView: ImageView = binding.icon
        private val typeView: TextView = binding.title
        private val subjectView: TextView = binding.subtitle
        private val descriptionView: TextView = binding.detail

        /**
         * The labels are joined to their values with nothing in between, so any space or
         * punctuation after a label has to come from the string resource itself.
         */
        private val sentByLabel = context.getString(StringIds.sent_by)
        private val createdLabel = context.getString(StringIds.thread_created)
        private val updatedLabel = context.getString(StringIds.last_updated)
        /**
         * Three characters long (space, bullet, space), and every separator span below is exactly
         * this length.
         */
        private val separator = " \u2022 "

        private fun onThreadClicked(
            thread: ThreadItem,
            view: View
        ) {
            // The thread comes from the lambda installed in bind, so it is the item bound most
            // recently to this holder.
            onItemAction(thread)
        }

        private fun onOptionsClicked(view: View) {
            // Both the item and the position come from bindingAdapterPosition at click time, not from the values
            // captured in bind.
            val position = bindingAdapterPosition
            // NO_POSITION means the holder is no longer bound to an adapter position, so returning
            // here avoids calling getItem with an invalid index.
            if (position == RecyclerView.NO_POSITION) return
            // A null item, such as a placeholder that is not loaded yet, reports nothing to the
            // listener.
            getItem(position)?.let { threadItem ->
                optionsListener.onOptionsClicked(threadItem, position)
            }
        }

        /**
         * Any other type yields null, and because bind always assigns the result, a recycled
         * holder drops the icon left over from its previous thread.
         */
        private fun iconFor(type: ThreadType): Drawable? {
            return when (type) {
                ThreadType.DISCUSSION -> ContextCompat.getDrawable(context, AttachmentResources.ic_discussion_thread)
                ThreadType.PRIVATE_THREAD -> ContextCompat.getDrawable(context, AttachmentResources.ic_private_thread)
                ThreadType.FORWARDED -> ContextCompat.getDrawable(context, AttachmentResources.ic_forwarded_thread)
                else -> null
            }
        }

        /**
         * All listeners, texts and colours are set again on every call because holders are reused
         * across threads.
         */
        fun bind(thread: ThreadItem) {
            // Each bind replaces the listener, so a tap always delivers the thread bound last
            // rather than an earlier one.
            itemView.setOnClickListener {
                onThreadClicked(thread, it)
            }

            // The colours are resolved from a card-themed wrapper of this context, because
            // resolveThemeAttribute reads them from the context it is called on.
            val cardContext = ContextThemeWrapper(context, StyleIds.ThreadCardTheme)
            sentByColor = cardContext.resolveThemeAttribute(ThemeAttrs.valueColor)
            labelColor = cardContext.resolveThemeAttribute(ThemeAttrs.labelColor)
            separatorColor = cardContext.resolveThemeAttribute(ThemeAttrs.separatorColor)

            // The same type title serves as the icon's accessibility description and as the
            // visible heading.
            iconView.contentDescription = getThreadTypeTitle(context, thread.type)
            iconView.background = iconFor(thread.type)
            typeView.text = getThreadTypeTitle(context, thread.type)
            // If the title has no text, the subject falls back to the thread description.
            subjectView.text = thread.title.displayString
                ?: thread.getDescription(context)
            // The values are passed straight into buildMetadata, so they must be non-null strings
            // here.
            descriptionView.text =
                buildMetadata(thread.creator.name, thread.createdAt, thread.updatedAt)

            // This listener captures no thread, which is why onOptionsClicked resolves the item
            // from the current position.
            binding.badge.setOnClickListener(::onOptionsClicked)

            (binding.badge.parent as View).setVisible(thread.threadActions.isNotEmpty())
        }

        /**
         * Each span starts where the text before it ends. For example, if sentByLabel has 8
         * characters and sentBy is "Ann", the name is coloured over 8..11, and the first separator
         * is coloured and bold over 11..14.
         */
        fun buildMetadata(
            sentBy: String,
            createdAt: String,
            updatedAt: String
        ): Spannable {
            // The order of the pieces here must match the order of the offset sums below, or the
            // colours will land on the wrong text.
            val metaData = sentByLabel + sentBy + separator +
                    createdLabel + createdAt + separator +
                    updatedLabel + updatedAt
            val spannable = SpannableString(metaData)
            // Each label is drawn in labelColor and each value in sentByColor, even though the
            // values include the two dates.
            spannable.setSpan(
                ForegroundColorSpan(labelColor),
                0,
                sentByLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(sentByColor),
                sentByLabel.length,
                sentByLabel.length + sentBy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Each separator gets two spans over the same range: one for colour and one for bold.
            spannable.setSpan(
                ForegroundColorSpan(separatorColor),
                sentByLabel.length + sentBy.length,
                sentByLabel.length + sentBy.length + separator.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                sentByLabel.length + sentBy.length,
                sentByLabel.length + sentBy.length + separator.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(labelColor),
                sentByLabel.length + sentBy.length + separator.length,
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(sentByColor),
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length,
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(separatorColor),
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length,
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length + separator.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length,
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length + separator.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(labelColor),
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length + separator.length,
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length + separator.length + updatedLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This last range ends at metaData.length, so the spans cover the whole string with no
            // gaps.
            spannable.setSpan(
                ForegroundColorSpan(sentByColor),
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length + separator.length + updatedLabel.length,
                sentByLabel.length + sentBy.length + separator.length + createdLabel.length + createdAt.length + separator.length + updatedLabel.length + updatedAt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        override fun onClick(view: View) {
            view.setOnClickListener(this)
        }
    }
}
