package com.ralrolor.helpdesk.ui

import androidx.fragment.app.FragmentManager
import com.ralrolor.helpdesk.ProgressDialogController

/** Makes a progress dialog controller bound to one fragment manager. */
object FragmentProgressDialogController {
    private const val TAG = "FRAGMENT_PROGRESS_DIALOG"

    @JvmStatic
    fun create(fragmentManager: FragmentManager): ProgressDialogController =
        ProgressDialogController(TAG, fragmentManager)
}
