/*
 * Groups style, theme-attribute and drawable resource ids into objects whose @JvmField properties
 * Java reads as static fields, e.g. StyleIds.STYLE_NAME.
 */
package app.datetime

import com.ralrolor.helpdesk.R

/**
 * The resource ids that the thread and attachment lists read under these names, over the app's R.
 */
object StyleIds {
    @JvmField val STYLE_NAME = R.style.TextAppearance_Thread_Name
    @JvmField val STYLE_SUBTITLE = R.style.TextAppearance_Thread_Subtitle
    @JvmField val ThreadCardTheme = R.style.ThreadCardTheme_Info
    @JvmField val attachmentTheme = R.style.AttachmentTheme
    @JvmField val message_dialog = R.style.dialogTheme
}

/** Theme attributes holding the colours of message kinds and of text. */
object ThemeAttrs {
    /**
     * These are attribute ids, not colours: a caller resolves each against the current theme to
     * get the colour, so the result follows the active theme.
     */
    @JvmField val AGENT_REPLY_COLOR = R.attr.agentReplyColor
    @JvmField val CUSTOMER_REPLY_COLOR = R.attr.customerReplyColor
    @JvmField val PRIVATE_NOTE_COLOR = R.attr.privateNoteColor
    /**
     * The two text attributes come from the platform's android.R, the rest from the app's own R.
     */
    @JvmField val TEXT_PRIMARY = android.R.attr.textColorPrimary
    @JvmField val TEXT_SECONDARY_COLOR = android.R.attr.textColorSecondary
    @JvmField val TEXT_DISABLED = R.attr.textDisabledColor
    @JvmField val valueColor = R.attr.valueColor
    @JvmField val labelColor = R.attr.labelColor
    @JvmField val separatorColor = R.attr.separatorColor
}

/**
 * Drawable ids for attachment backgrounds and thread-kind icons.
 */
object AttachmentResources {
    @JvmField val agentReplyDrawable = R.drawable.attachment_agent_reply
    @JvmField val attachmentDrawable = R.drawable.ic_small_attachment
    @JvmField val defaultDrawable = R.drawable.attachment_default
    @JvmField val disabledAttachmentDrawable = R.drawable.ic_hidden_attachment
    @JvmField val privateDrawable = R.drawable.attachment_private
    @JvmField val ic_discussion_thread = R.drawable.ic_discussion_thread
    @JvmField val ic_forwarded_thread = R.drawable.ic_forwarded_thread
    @JvmField val ic_private_thread = R.drawable.ic_private_thread
}
