package app.datetime

import com.ralrolor.helpdesk.R

/**
 * The layouts, view ids and strings that the thread attachment rows read under these names, over
 * the app's R.
 */
object LayoutIds {
    @JvmField val attachmentThread = R.layout.item_attachment_thread
    @JvmField val INITIATOR_ITEM = R.layout.item_thread_initiator
}

object ViewIds {
    @JvmField val leadingIcon = R.id.leadingIcon
    @JvmField val cardIcon = R.id.cardIcon
    @JvmField val rowTitle = R.id.rowTitle
    @JvmField val rowIcon = R.id.rowIcon
    @JvmField val rowSubtitle = R.id.rowSubtitle
}

object StringIds {
    @JvmField val showMoreCount = R.string.show_more_count
}
