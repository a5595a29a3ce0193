/*
 * Gathers the layout, view and string resource ids of the thread screens into three objects. Each
 * property is a @JvmField, so Java callers read an id such as LayoutIds.threadItem as a static
 * field. Values are taken from the app's R when each object is first loaded. The objects hold no
 * state beyond these ids.
 */
package app.datetime

import com.ralrolor.helpdesk.R

/**
 * The layouts, view ids and strings that the thread attachment rows read under these names, over
 * the app's R.
 */
object LayoutIds {
    /**
     * Layout ids for inflating the thread screens, their rows (initiator, conversation, message,
     * load-more, date header), the footer and the card.
     */
    @JvmField val attachmentThread = R.layout.item_attachment_thread
    /**
     * swipe_list and thread_list point at fragment layouts, while the rest point at item and
     * footer layouts, as their R names show.
     */
    @JvmField val swipe_list = R.layout.fragment_thread_list
    @JvmField val footer = R.layout.layout_thread_footer
    @JvmField val INITIATOR_ITEM = R.layout.item_thread_initiator
    @JvmField val CONVERSATION_ITEM = R.layout.item_thread_conversation
    @JvmField val THREAD_MESSAGE = R.layout.item_thread_message
    @JvmField val LOAD_MORE = R.layout.item_thread_load_more
    @JvmField val DATE_HEADER = R.layout.item_thread_date
    @JvmField val thread_list = R.layout.fragment_thread_detail
    @JvmField val threadItem = R.layout.item_thread
    @JvmField val card_info = R.layout.item_thread_card
}

/**
 * View ids to pass to findViewById on views inflated from the layouts above; an id not present in
 * the inflated layout yields null from that lookup.
 */
object ViewIds {
    @JvmField val leadingIcon = R.id.leadingIcon
    @JvmField val cardIcon = R.id.cardIcon
    @JvmField val rowTitle = R.id.rowTitle
    @JvmField val rowIcon = R.id.rowIcon
    @JvmField val rowSubtitle = R.id.rowSubtitle
    @JvmField val emailFrom = R.id.emailFrom
    @JvmField val emailTo = R.id.emailTo
    @JvmField val emailGroup = R.id.emailGroup
    @JvmField val emailSubject = R.id.emailSubject
    @JvmField val emailExtra = R.id.emailExtra
    @JvmField val emailBody = R.id.emailBody
    @JvmField val headerCard = R.id.headerCard
    @JvmField val toggleIcon = R.id.toggleIcon
    @JvmField val toggleText = R.id.toggleText
    @JvmField val avatar = R.id.avatar
    @JvmField val frameContainer = R.id.frameContainer
    @JvmField val emptyState = R.id.emptyState
    @JvmField val recyclerView = R.id.recyclerView
    @JvmField val emptyGroup = R.id.emptyGroup
    /**
     * View ids are plain integers that can recur across layouts: the same id, such as
     * progressIndicator, is found in any layout that declares it.
     */
    @JvmField val progressIndicator = R.id.progressIndicator
    @JvmField val contentFrame = R.id.contentFrame
    @JvmField val headerState = R.id.headerState
    @JvmField val threadDivider = R.id.threadDivider
    @JvmField val attachments = R.id.attachments
    @JvmField val caption = R.id.caption
    @JvmField val editor = R.id.editor
    @JvmField val editorImage = R.id.editorImage
    @JvmField val hint = R.id.hint
    @JvmField val inputSection = R.id.inputSection
    @JvmField val secondEditor = R.id.secondEditor
    @JvmField val bottomBar = R.id.bottomBar
    @JvmField val composeEditor = R.id.composeEditor
    @JvmField val sendButton = R.id.sendButton
    @JvmField val thumbnail = R.id.thumbnail
    @JvmField val progressCard = R.id.progressCard
    @JvmField val progressStatus = R.id.progressStatus
    @JvmField val badge = R.id.badge
    @JvmField val cardSubtitle = R.id.cardSubtitle
    @JvmField val cardTitle = R.id.cardTitle
    @JvmField val detail = R.id.detail
    @JvmField val infoIcon = R.id.infoIcon
    @JvmField val swipeDivider = R.id.swipeDivider
    @JvmField val swipeProgress = R.id.swipeProgress
    @JvmField val swipeRefresh = R.id.swipeRefresh
    @JvmField val attachmentIcon = R.id.attachmentIcon
    @JvmField val attachmentList = R.id.attachmentList
    @JvmField val editorGroup = R.id.editorGroup
    @JvmField val editorLayout = R.id.editorLayout
    @JvmField val editorScroll = R.id.editorScroll
    @JvmField val editorWebView = R.id.editorWebView
    @JvmField val endIcon = R.id.endIcon
    @JvmField val fragmentContainer = R.id.fragmentContainer
    @JvmField val senderAvatar = R.id.senderAvatar
    @JvmField val footerTitle = R.id.footerTitle
    @JvmField val footerSubtitle = R.id.footerSubtitle
    @JvmField val fileName = R.id.fileName
}

/**
 * String resource ids, resolved with getString against a Context, so the text follows the device
 * locale.
 */
object StringIds {
    @JvmField val showMoreCount = R.string.show_more_count
    @JvmField val sent_by = R.string.sent_by
    @JvmField val thread_created = R.string.thread_created
    @JvmField val last_updated = R.string.last_updated
    @JvmField val TO = R.string.to
    @JvmField val CC = R.string.cc
    @JvmField val BCC = R.string.bcc
    /**
     * MORE and LOADING, like every id here, are ints. Passing one to setText(int) shows the
     * string, while passing it through String.valueOf to setText(CharSequence) would show the
     * number instead.
     */
    @JvmField val MORE = R.string.more
    @JvmField val LOADING = R.string.loading
    @JvmField val STATUS_FORWARD = R.string.forward
    @JvmField val STATUS_REPLY = R.string.reply
    @JvmField val STATUS_REPLY_TO_FORWARD = R.string.reply_to_fwd
    @JvmField val STATUS_PRIVATE_NOTE = R.string.private_note
    @JvmField val STATUS_PUBLIC_NOTE = R.string.public_note
    @JvmField val STATUS_FEEDBACK = R.string.reply_feedback
    @JvmField val STATUS_APP_REVIEW = R.string.app_review
    @JvmField val STATUS_BROADCAST = R.string.reply_broadcast
    @JvmField val STATUS_CANNED_FORM = R.string.canned_form
}
