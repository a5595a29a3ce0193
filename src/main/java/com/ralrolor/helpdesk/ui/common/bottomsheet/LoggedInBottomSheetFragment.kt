package com.ralrolor.helpdesk.ui.common.bottomsheet

import android.content.Context
import android.os.Bundle
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base BottomSheetDialog fragment - this is intercept the lifecycle of the fragment to better
 * handle a non logged in state.
 */
abstract class LoggedInBottomSheetFragment : BottomSheetDialogFragment() {
    private var baseActivity: LoggedInBaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The cast throws ClassCastException when the host is not a LoggedInBaseActivity. It
            // is rethrown as IllegalStateException so the misuse shows up at attach time.
            baseActivity = activity as LoggedInBaseActivity
        } catch (exc: ClassCastException) {
            throw IllegalStateException("Fragment should be a part of LoggedInBaseActivity.")
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the fragment holds no activity reference once detached.
        baseActivity = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.let {
            // With no logged-in component the host goes to the splash screen and onContentReady
            // never runs. If baseActivity is null, neither happens.
            if (FdApplication.getInstance(it).getLoggedInComponent() == null) it.navigateToSplash()
            else onContentReady(savedInstanceState)
        }
    }

    /**
     * All Fragment code should go here instead of [onCreateView]
     * And in the case in which [baseActivity] is null, this method won't be called
     */
    protected abstract fun onContentReady(savedInstanceState: Bundle?)
}
