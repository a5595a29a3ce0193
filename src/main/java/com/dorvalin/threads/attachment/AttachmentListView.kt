package com.dorvalin.threads.attachment

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import attachment.list.AttachmentListAdapter
import attachment.list.ShowMoreAttachmentListener
import com.dorvalin.threads.detail.AttachmentActionListener
import com.dorvalin.threads.model.ConversationType

/**
 * attributeSet is non-null, so the view can only be built where one is supplied, such as layout
 * inflation.
 */
class AttachmentListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) :
    RecyclerView(context, attributeSet), ShowMoreAttachmentListener {

    private var attachments: List<AttachmentItem>? = null
    private var showingAll: Boolean = false
    private val adapter: AttachmentListAdapter = AttachmentListAdapter(context, this)

    init {
        setAdapter(adapter)
    }

    fun showAttachments(
        attachmentList: List<AttachmentItem>,
        collapse: Boolean = true,
        listener: AttachmentActionListener? = null,
        type: ConversationType? = null
    ) {
        // The full list is kept so onShowMore can later submit every item.
        attachments = attachmentList
        if (listener != null) {
            adapter.setOnAttachmentClickListener(listener)
        }
        //Show collapsed if size exceeds 3
        val isCollapsible = if (collapse) attachments!!.size > 3 else false
        adapter.showingAll = isCollapsible
        adapter.conversationType = type ?: ConversationType.UNKNOWN_CONV_TYPE

        // showingAll is reset for each new list, so a collapsible list starts collapsed even after
        // onShowMore.
        showingAll = false
        if (isCollapsible && !showingAll) {
            // For example, with 5 attachments and collapse on, 3 are shown and the more count is
            // 2.
            adapter.moreCount = attachments!!.size - 3
            //Pre Notify 3 attachments
            adapter.submitList(attachments!!.subList(0, 3))
        } else {
            adapter.submitList(attachments)
        }
    }

    /**
     * Expanding lasts until showAttachments is called with a new list.
     */
    override fun onShowMore() {
        showingAll = true
        adapter.showingAll = false
        adapter.submitList(attachments)
        //Remove plus x items for showing x more items
        adapter.notifyItemChanged(2)
    }

}
