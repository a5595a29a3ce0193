package res

import com.ralrolor.helpdesk.R

/**
 * The string and menu ids that the editor's link actions (EditableWebView) read under these names.
 */
object Strings {
    @JvmField val hyperlinkAction = R.string.hyperlinkAction
    @JvmField val editLink = R.string.edit_link
    @JvmField val unlink = R.string.unlink
}

object Menus {
    @JvmField val linkActions = R.menu.link_actions
}
