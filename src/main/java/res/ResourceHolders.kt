package res

import com.ralrolor.helpdesk.R

/**
 * The resource ids that the formatting options read under these names, over the app's R.
 */
object DrawableIds {
    @JvmField val ic_bold = R.drawable.ic_bold
    @JvmField val ic_italic = R.drawable.ic_italic
    @JvmField val ic_underline = R.drawable.ic_underline
    @JvmField val ic_align_left = R.drawable.align_left_icon
    @JvmField val ic_link = R.drawable.ic_link
    @JvmField val ic_clear_formatting = R.drawable.ic_clear_formatting
    @JvmField val ic_reset_font = R.drawable.ic_reset_font
}

object StyleIds {
    @JvmField val hyperlink_dialog = R.style.RoundedDialog
}

object ColorIds {
    @JvmField val mandatory_field = R.color.mandatory_field
}
