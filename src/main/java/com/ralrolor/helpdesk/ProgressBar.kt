/*
 * Shows and hides a non-cancelable progress dialog fragment under one fixed tag, committing each
 * change immediately even after state is saved. Because show replaces any dialog already under the
 * tag, repeated calls leave a single dialog.
 */
package com.ralrolor.helpdesk

import androidx.fragment.app.FragmentManager
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment

class ProgressBar(private val tag: String) {

    fun show(message: String, supportFragmentManager: FragmentManager) {
        val transaction = supportFragmentManager.beginTransaction()
        // Removing the old fragment first keeps two dialogs from sharing the tag.
        supportFragmentManager.findFragmentByTag(tag)?.let { previousViewDialog ->
            transaction.remove(previousViewDialog)
        }
        transaction.add(
            FDProgressDialogFragment.Builder()
                .setMessage(message)
                .setCancelable(false)
                .build(),
            tag
        )
        transaction.commitNowAllowingStateLoss()
    }

    fun hide(supportFragmentManager: FragmentManager) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(tag)
            ?.let { fragment ->
                if (fragment.isAdded) {
                    transaction.remove(fragment)
                }
            }
        // Committed even when no fragment was found, as an empty transaction.
        transaction.commitNowAllowingStateLoss()
    }
}
