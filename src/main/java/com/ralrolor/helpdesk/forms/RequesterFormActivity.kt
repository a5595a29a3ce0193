/*
 * Hosts the requester form layout and keeps the latest FormValidatable reported through
 * onFormValidated, which decides whether back navigation goes ahead.
 */
package com.ralrolor.helpdesk.forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity

class RequesterFormActivity : LoggedInBaseActivity(), FormValidationListener {

    var formController: FormValidatable? = null
        private set

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RequesterFormActivity::class.java)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_requester_form)
    }

    override fun onFormValidated(formController: FormValidatable?) {
        this.formController = formController
    }

    override fun onBackPressed() {
        // Back proceeds only when no controller has been reported or it cannot submit; when it can
        // submit, the press is consumed and the screen stays.
        if (this.formController == null || !this.formController!!.canSubmit()) {
            super.onBackPressed()
            return
        }
    }

}
