/*
 * Holds the selection rectangle and optional copy, paste, cut and select-all actions, and turns
 * them into action mode menu items. The adapters call onCreateMenu to fill the menu and
 * onMenuItemClicked when an item is tapped. The Callback2 adapter also reads rect to place the
 * toolbar.
 */
package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect

// Menu item ids; the copy id also serves as the group id of every item
private const val MENU_ITEM_COPY = 0
private const val MENU_ITEM_PASTE = 1
private const val MENU_ITEM_CUT = 2
private const val MENU_ITEM_SELECT_ALL = 3

class SelectionActionMenu(
    var rect: Rect = Rect.Zero,
    var onCopy: (() -> Unit)? = null,
    var onPaste: (() -> Unit)? = null,
    var onCut: (() -> Unit)? = null,
    var onSelectAll: (() -> Unit)? = null
) {
    /**
     * Runs the action that matches the item id, then finishes the mode and returns true. An
     * unknown id returns false and leaves the mode open. A known id still finishes the mode even
     * if its action has since been set to null.
     */
    fun onMenuItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item!!.itemId) {
            MENU_ITEM_COPY -> onCopy?.invoke()
            MENU_ITEM_PASTE -> onPaste?.invoke()
            MENU_ITEM_CUT -> onCut?.invoke()
            MENU_ITEM_SELECT_ALL -> onSelectAll?.invoke()
            else -> return false
        }
        mode?.finish()
        return true
    }

    fun onDestroy() {
    }

    /**
     * Adds only the items whose action is set, ordered 0 to 3. For example, with onPaste null the
     * menu shows copy, cut and select all.
     */
    fun onCreateMenu(mode: ActionMode?, menu: Menu?): Boolean {
        requireNotNull(menu)
        requireNotNull(mode)
        onCopy?.run { menu.add(MENU_ITEM_COPY, MENU_ITEM_COPY, 0, android.R.string.copy).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onPaste?.run { menu.add(MENU_ITEM_COPY, MENU_ITEM_PASTE, 1, android.R.string.paste).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onCut?.run { menu.add(MENU_ITEM_COPY, MENU_ITEM_CUT, 2, android.R.string.cut).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onSelectAll?.run { menu.add(MENU_ITEM_COPY, MENU_ITEM_SELECT_ALL, 3, android.R.string.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        return true
    }

    fun onPrepare(): Boolean {
        return false
    }
}
