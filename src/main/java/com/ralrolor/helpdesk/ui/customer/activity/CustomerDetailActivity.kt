/*
 * Hosts the customer detail screen, whose layout supplies the CustomerDetailFragment that this
 * activity reaches when results come back. A successful return from the contact form reloads the
 * profile. Pressing back on a task's root screen goes to the home screen instead of closing the
 * app.
 */
package com.ralrolor.helpdesk.ui.customer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity
import com.dorvalin.ralrolor.backend.Customer
import com.ralrolor.helpdesk.presentation.customer.RetryCustomerProfileLoad

class CustomerDetailActivity : LoggedInBaseActivity() {
    companion object {
        private const val EXTRA_CUSTOMER = "extra_customer"

        fun createIntent(context: Context, customer: Customer): Intent {
            val intent = Intent(context, CustomerDetailActivity::class.java)
            intent.putExtra(EXTRA_CUSTOMER, customer)
            return intent
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_customer_detail)
    }

    /**
     * Only the first attached fragment is checked, and if it is not a CustomerDetailFragment the
     * result is ignored; super is still called for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                UiConstants.REQUEST_CODE_OPEN_CONTACT_FORM_ACTIVITY -> {
                   val fragment = supportFragmentManager.fragments.firstOrNull() as? CustomerDetailFragment
                   fragment?.loadProfile(RetryCustomerProfileLoad())
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // As the task's root, plain back would leave the app, so HomeActivity is started in a
        // fresh, cleared task and this activity finishes.
        if(isTaskRoot()){
            val intent = HomeActivity.createIntentWithFilter(this, "1", "")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
            finish()
        }else{
            super.onBackPressed()
        }
    }
}
