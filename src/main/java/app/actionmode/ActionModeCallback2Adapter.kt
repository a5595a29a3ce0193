/*
 * Forwards the platform's floating action mode callbacks to a SelectionActionMenu, which builds
 * the menu and handles clicks. Unlike the plain adapter, it also reports a content rectangle so
 * the toolbar can be placed near the selection.
 */
package app.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * Adapter between [ActionMode.Callback2] and [SelectionActionMenu]
 */
class ActionModeCallback2Adapter(
    private val callback: SelectionActionMenu
) : ActionMode.Callback2() {
    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        // toInt truncates the float coordinates toward zero, so a left edge of 10.7 becomes 10.
        with(callback.rect) {
            outRect?.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onMenuItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onCreateMenu(mode, menu)
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onPrepare()
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDestroy()
    }
}
