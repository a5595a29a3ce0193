/*
 * Forwards the basic action mode callbacks to a SelectionActionMenu without a content rectangle,
 * so the same menu logic serves both callback styles.
 */
package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallbackAdapter(private val callback: SelectionActionMenu)
    : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onMenuItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onCreateMenu(mode, menu)
    }

    /**
     * The menu argument is dropped; onPrepare returns false, which tells the platform the menu was
     * not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onPrepare()
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDestroy()
    }
}
