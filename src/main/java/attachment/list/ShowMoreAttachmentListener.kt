package attachment.list

/** Told when the "more attachments" badge of a collapsed attachment list is tapped. */
interface ShowMoreAttachmentListener {
    fun onShowMore()
}
