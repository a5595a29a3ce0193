package com.ralrolor.helpdesk.ui.common.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorvalin.rx.scheduler.SchedulerProvider
import com.ralrolor.helpdesk.ConnectivityState
import com.ralrolor.helpdesk.DeviceDensity
import com.ralrolor.helpdesk.HasTitle
import com.ralrolor.helpdesk.RefreshListener
import com.ralrolor.helpdesk.app.FdApplication
import app.databinding.TitleBinding
import javax.inject.Inject

/**
 * File-private, so only code in this file can read it.
 */
private const val DISTANCE = 20.0f

/**
 * The base for fragments shown inside a logged-in session. Screen setup that needs the logged-in
 * graph goes into onLoggedInCreated, which runs only while that graph exists.
 */
abstract class LoggedInBaseFragment : Fragment() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var deviceDensity: DeviceDensity

    /**
     * Injection and view-model setup of the screen. Not called once the session has been released,
     * in which case the host activity sends the user back to the splash screen.
     */
    abstract fun onLoggedInCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FdApplication[requireContext()].getLoggedInComponent() != null) {
            onLoggedInCreated(savedInstanceState)
        }
    }

    /**
     * Shows the offline footer while there is no network and hides it again when the network is
     * back. A fragment that is a RefreshListener hears onRefresh when the connection is lost and
     * onRetry when it returns; one that has a title shows it in the footer.
     */
    protected fun observeConnectivity(offlineFooter: ViewDataBinding) {
        val connectivity = FdApplication[requireContext()].connectivityListener ?: return
        (offlineFooter as? TitleBinding)?.let { footer ->
            (this as? HasTitle)?.let { footer.titleView.text = it.getTitle() }
        }
        var wasOffline = false
        connectivity.observe(viewLifecycleOwner) { state ->
            offlineFooter.root.visibility = if (state.isOnline()) View.GONE else View.VISIBLE
            if (state == ConnectivityState.OFFLINE) {
                wasOffline = true
                (this as? RefreshListener)?.onRefresh()
            } else if (state.isOnline() && wasOffline) {
                wasOffline = false
                (this as? RefreshListener)?.onRetry()
            }
        }
    }
}
