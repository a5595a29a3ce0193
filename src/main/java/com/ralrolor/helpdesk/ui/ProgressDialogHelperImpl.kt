package com.ralrolor.helpdesk.ui

import androidx.fragment.app.FragmentManager
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * This class represents write now single progress dialog.
 *
 * Note:
 * * The design won't allow user to handle multiple progress dialog at a single point of time
 */
internal class ProgressDialogHelperImpl(
    fragmentManager: FragmentManager
) : ProgressDialogHelper {

    companion object {
        @JvmStatic
        fun with(fragmentManager: FragmentManager): ProgressDialogHelperImpl {
            return ProgressDialogHelperImpl(fragmentManager)
        }
    }

    /**
     * Held weakly so this helper never keeps the fragment manager alive. Once it is cleared,
     * show() and hide() only log.
     */
    private val fragmentManagerWeakRef = WeakReference(fragmentManager)
    private var tag: String? = null
    private var customMessage: String? = null

    override fun show() {

        val builder = FDProgressDialogFragment.Builder()

        // Without a custom message, "Please wait... " is shown. In both cases the dialog cannot be
        // cancelled by the user.
        val progressDialogFragment =
            customMessage?.let {
                builder.setMessage(it)
                    .setCancelable(false)
                    .build()
            } ?: builder.setMessage("Please wait... ")
                .setCancelable(false)
                .build()

        fragmentManagerWeakRef.get()?.let {
            it.beginTransaction().run {
                tag?.let {
                    Timber.e("Already a progress dialog is in progress")
                    return
                }

                // A repeated show() leaves the existing dialog in place and adds no second one.
                // The tag comes from the fragment manager's hash code, or "0" if it is
                // gone.
                tag = tag ?: (fragmentManagerWeakRef.get()?.hashCode() ?: 0).toString()

                add(progressDialogFragment, tag)

                // Commits synchronously, so hide() can find the fragment by tag right away. State
                // loss is allowed so the commit does not throw after onSaveInstanceState.
                commitNowAllowingStateLoss()
            }

        } ?: run {
            Timber.e("Fragment manager has been GC'd")
        }
    }

    override fun hide() {
        fragmentManagerWeakRef.get()?.let {
            it.beginTransaction().run {
                it.findFragmentByTag(tag)?.let {
                    if (it.isAdded) {
                        remove(it)

                        commitNowAllowingStateLoss()
                    }
                }

                // The tag is cleared even when no added fragment was found, so isShowing() turns
                // false.
                if (tag != null) {
                    tag = null
                } else {
                    Timber.e("Attempt to call hide() before calling show()")
                }
            }

        } ?: run {
            Timber.e("Fragment manager has been GC'd")
        }
    }

    override fun customMessage(message: String): ProgressDialogHelper {
        customMessage = message
        return this
    }

    /**
     * Tracks show()/hide() calls, not whether the fragment is actually on screen.
     */
    override fun isShowing(): Boolean {
        return tag != null
    }
}
