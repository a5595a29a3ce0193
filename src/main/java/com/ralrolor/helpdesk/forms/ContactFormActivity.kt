/*
 * Hosts the contact form screen for a logged-in user: createIntent packs the form type and a
 * selection-flow flag into the Intent, and setupContent copies both into the arguments of a
 * ContactFormFragment placed over the whole content area. The fragment reports itself through
 * onFormValidated, and the stored reference then decides whether a back press leaves the screen.
 */
package com.ralrolor.helpdesk.forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.Customer

class ContactFormActivity : LoggedInBaseActivity(), FormValidationListener {

    override fun onFormValidated(formValidatable: FormValidatable?) {
        this.formFragment = formValidatable
    }

    var formFragment: FormValidatable? = null
        private set

    override fun setupContent(savedInstanceState: Bundle?) {
        val fm = supportFragmentManager
        // Looking up the tag first keeps a fragment restored after recreation from being added a
        // second time.
        var fragment = fm.findFragmentByTag("CONTACT_FORM_FRAGMENT")
        if (null == fragment) {
            val formType = intent.getParcelableExtra<FormType<Customer>>(EXTRA_FORM_TYPE)
            val isContactSelectionFlow =
                intent.getBooleanExtra("IS_CONTACT_SELECTION_FLOW", false)
            val beginTransaction = fm.beginTransaction()
            fragment = ContactFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FORM_TYPE, formType)
                    putBoolean("IS_CONTACT_SELECTION_FLOW", isContactSelectionFlow)
                }
            }
            beginTransaction.add(android.R.id.content, fragment, "CONTACT_FORM_FRAGMENT")
            beginTransaction.commit()
        }
    }

    override fun onBackPressed() {
        // Back only navigates away when no form has reported in, or when the reported form returns
        // false from canSubmit; while canSubmit is true the press is ignored.
        if (null == formFragment || formFragment?.canSubmit() == false) {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            formType: FormType<Customer>,
            isContactSelectionFlow: Boolean = false
        ): Intent {
            val intent = Intent(context, ContactFormActivity::class.java)
            intent.putExtra(EXTRA_FORM_TYPE, formType)
            intent.putExtra("IS_CONTACT_SELECTION_FLOW", isContactSelectionFlow)
            return intent
        }
    }
}
