/*
 * Hosts one TicketFormFragment for a form type and an optional ticket, both passed as extras built
 * by newIntent. setupContent adds the fragment under a fixed tag only once, so a recreated
 * activity keeps its restored fragment. The fragment reports itself through onFormValidated, and
 * onBackPressed asks it whether to swallow the press.
 */
package com.ralrolor.helpdesk.forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.Ticket

class TicketFormActivity : LoggedInBaseActivity(), FormValidationListener {

    var formFragment: FormValidatable? = null
        private set

    override fun onFormValidated(formValidatable: FormValidatable?) {
        this.formFragment = formValidatable
    }

    override fun setupContent(savedState: Bundle?) {
        val fragmentManager = supportFragmentManager
        // Skipped when a fragment with this tag already exists, for example after recreation, so
        // no duplicate is added.
        if (fragmentManager.findFragmentByTag("TICKET_FORM_FRAGMENT") == null) {
            // The form type extra is required here; newIntent always puts it.
            val formType = intent.getParcelableExtra<FormType<Ticket>>("EXTRA_FORM_TYPE")!!
            val ticket: Ticket? = intent.getParcelableExtra("EXTRA_TICKET")

            val fragmentTransaction = fragmentManager.beginTransaction()
            if (formType.isDraftEnabled) {
                // The theme is set before the fragment is added, so the fragment's views are built
                // with the read-only overlay.
                setTheme(R.style.ThemeOverlay_Form_ReadOnly)
            }

            val fragment = TicketFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_TICKET", ticket)
                    putParcelable("EXTRA_FORM_TYPE", formType)
                }
            }

            fragmentTransaction.add(android.R.id.content, fragment, "TICKET_FORM_FRAGMENT")
            fragmentTransaction.commit()
        }
    }

    override fun onBackPressed() {
        // Back is swallowed when the fragment's canSubmit returns true; with no fragment reported
        // yet, or a false result, the default back handling runs.
        if (formFragment?.canSubmit() == true) {
            return
        }
        super.onBackPressed()
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context, ticket: Ticket?, formType: FormType<Ticket>): Intent {
            val intent = Intent(context, TicketFormActivity::class.java)
            // A ticket that is not Parcelable becomes null through the safe cast, so the fragment
            // then receives no ticket.
            intent.putExtra("EXTRA_TICKET", (ticket as? Parcelable))
            intent.putExtra("EXTRA_FORM_TYPE", formType)
            return intent
        }
    }
}
