/*
 * Shows a help screen for sign-in problems, with a close button that finishes the activity and a
 * support link that opens an email app addressed to the support address. ButterKnife binds the
 * views in onCreate, and the Unbinder it returns is released in onDestroy. getIntent builds the
 * launch intent for callers.
 */
package com.ralrolor.helpdesk.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralrolor.helpdesk.R
import kotlin.jvm.JvmStatic

/**
 * This early phase support activity is designed to guide user for onboarding issues
 */
class LoginHelpCaseActivity : PreLoginBaseActivity() {
    @BindView(R.id.close)
    lateinit var close: ImageView

    lateinit var unbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_help_case)
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this)
    }

    override fun onDestroy() {
        unbinder.unbind()
        super.onDestroy()
    }

    @OnClick(R.id.support_tv)
    internal fun onClickSupportEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The subject is URI-encoded so that spaces or ampersands in it do not break the mailto
        // query.
        val mailto = "mailto:" + getString(R.string.support_email) +
                "?subject=" + Uri.encode(getString(R.string.support_email_subject))
        intent.data = Uri.parse(mailto)
        // ACTION_SENDTO with a mailto URI reaches only email apps, and when none resolves, the tap
        // does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    @OnClick(R.id.close)
    internal fun onClickClose() {
        finish()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, LoginHelpCaseActivity::class.java)
        }
    }
}
