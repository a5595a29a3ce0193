/*
 * Shows and hides one non-cancelable progress dialog fragment, found by its tag, in an optional
 * fragment manager. setMessage stores text for the next show. show replaces any dialog under the
 * same tag and commits at once, while hide removes it with an asynchronous commit that tolerates
 * saved state, so isShowing may still read true right after hide. Without a fragment manager, show
 * and hide do nothing.
 */
package com.ralrolor.helpdesk

import androidx.fragment.app.FragmentManager
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment

class ProgressDialogController @JvmOverloads constructor(
    private val tag: String,
    private val fragmentManager: FragmentManager? = null,
) {
    private var message = ""

    /** True while this controller's dialog is added to its fragment manager. */
    val isShowing: Boolean
        get() = fragmentManager?.findFragmentByTag(tag)?.isAdded == true

    fun setMessage(message: String): ProgressDialogController = apply { this.message = message }

    fun show() {
        fragmentManager?.let { showProgressDialog(message, it) }
    }

    fun hide() {
        fragmentManager?.let { dismissProgressDialog(it) }
    }

    fun showProgressDialog(message: String, supportFragmentManager: FragmentManager) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Removing the old dialog and adding the new one in a single transaction keeps at most one
        // dialog under this tag.
        val existingProgressDialog = supportFragmentManager.findFragmentByTag(tag)

        existingProgressDialog?.let {
            fragmentTransaction.remove(it)
        }

        fragmentTransaction.add(
            FDProgressDialogFragment.Builder()
                .setMessage(message)
                .setCancelable(false)
                .build(),
            tag)

        // commitNow applies the change synchronously, so isShowing is true on return. It throws if
        // the manager's state has already been saved.
        fragmentTransaction.commitNow()
    }

    fun dismissProgressDialog(supportFragmentManager: FragmentManager) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val existingProgressDialog = supportFragmentManager.findFragmentByTag(tag)

        if (existingProgressDialog?.isAdded == true) {
            fragmentTransaction.remove(existingProgressDialog)
        }

        fragmentTransaction.commitAllowingStateLoss()
    }
}
