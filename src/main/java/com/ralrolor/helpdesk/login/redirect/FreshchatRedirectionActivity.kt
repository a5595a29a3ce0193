/*
 * Hosts the redirection screen by inflating its layout; callers get the launch intent from
 * createIntent, which carries no extras.
 */
package com.ralrolor.helpdesk.login.redirect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity as HostActivity
import com.ralrolor.helpdesk.R

class FreshchatRedirectionActivity : HostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_freshchat_redirection)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, FreshchatRedirectionActivity::class.java)
    }
}
