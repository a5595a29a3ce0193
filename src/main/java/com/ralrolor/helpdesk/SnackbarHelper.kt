/*
 * Builds and shows a themed Snackbar from stored settings. The optional action button runs the
 * stored callback, and the dismiss callback receives the dismissal event code. Each show() call
 * creates a new Snackbar from the same settings.
 */
package com.ralrolor.helpdesk

import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarHelper(
    private val view: View,
    private val message: String,
    private var actionText: String? = null,
    private var actionCallback: (() -> Unit)? = null,
    private var dismissCallback: ((Int) -> Unit)? = null,
    private val duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    /**
     * Gives a plain message with no action, no callbacks and the short duration.
     */
    constructor(view: View, message: String) : this(view, message, null)

    private fun onActionClicked(view: View) {
        actionCallback?.invoke()
    }

    fun show() {
        // The ContextThemeWrapper applies the snackbar overlay style. With a null actionText,
        // setAction shows no action button.
        Snackbar.make(
            ContextThemeWrapper(view.context, R.style.ThemeOverlay_App_Snackbar),
            view, message, duration
        )
            .setAction(actionText) { onActionClicked(it) }
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    super.onDismissed(snackbar, event)
                    // event is one of the BaseCallback DISMISS_EVENT constants, such as swipe,
                    // action or timeout.
                    dismissCallback?.let { it(event) }
                }
            })
            .show()
    }
}
