package com.ralrolor.helpdesk.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvalin.rx.scheduler.SchedulerProvider
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.UserManager
import javax.inject.Inject

/**
 * The base of the screens shown before login. They inject themselves from the pre-login graph.
 */
abstract class PreLoginBaseActivity : AppCompatActivity() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the process is restored on a login screen the pre-login graph is gone, so it is
        // built again before the screen (and any fragment it restores) injects from it.
        val app = FdApplication[this]
        if (app.preLoginComponent == null) {
            app.createPreLoginComponent()
        }
        super.onCreate(savedInstanceState)
    }
}
