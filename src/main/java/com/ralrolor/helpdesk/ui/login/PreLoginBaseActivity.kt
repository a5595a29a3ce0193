package com.ralrolor.helpdesk.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvalin.rx.scheduler.SchedulerProvider
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.UserManager
import com.ralrolor.helpdesk.ui.SplashActivity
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
        // The Go client gets its storage, and the pre-login graph is built again when the process
        // is restored on a login screen, before the screen (and any fragment it restores) injects
        // from it.
        FdApplication[this].getAppComponent().inject(this)
        userManager.initPreLoginClient()
        super.onCreate(savedInstanceState)
    }

    /**
     * After a login the splash screen starts the session and opens the home screen that fits the
     * agent; the login screens are cleared from the back stack.
     */
    fun gotoHome() {
        startActivity(
            SplashActivity.createIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
