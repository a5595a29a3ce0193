/*
 * Hosts the search screen. setupContent reads the extras that createIntent writes, using the same
 * keys, and passes them to SearchFragment.newInstance. The fragment is added under a tag only when
 * none is present; otherwise the existing instance is kept. onActivityResult handles a successful
 * contact-form result by opening customer detail in a fresh task.
 */
package com.ralrolor.helpdesk.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.search.SearchType

/**
 * The host class for the search screen.
 * It can be created using the createIntent method defined inside the companion object.
 */
class SearchActivity : LoggedInBaseActivity() {

    lateinit var searchFragment: Fragment

    override fun setupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_search)
        val searchTerm = intent.getStringExtra("SEARCH_TERM_META")
        val sortBy = intent.getStringExtra("SORT_BY_META")
        // A missing extra gives null. A stored name that matches no SearchType constant makes
        // valueOf throw IllegalArgumentException.
        val searchType = intent.getStringExtra("SEARCH_TYPE_META")?.let {
            SearchType.valueOf(it)
        }
        val contactSelectionFlow = intent.getBooleanExtra("CONTACT_SELECTION_FLOW", false)
        val additionalPhoneNumber = intent.getStringExtra("ADDITIONAL_PHONE_NUMBER")
        // A new fragment is always built, but it is replaced below by any fragment the manager
        // already holds under the tag, for example after recreation.
        searchFragment = SearchFragment.newInstance(
            searchType,
            searchTerm,
            sortBy,
            contactSelectionFlow,
            additionalPhoneNumber
        )
        supportFragmentManager.findFragmentByTag("SEARCH_FRAGMENT_TAG").also {
            if (it == null) {
                supportFragmentManager.beginTransaction().add(
                    R.id.fragmentHolder,
                    searchFragment,
                    "SEARCH_FRAGMENT_TAG"
                ).commit()
            } else {
                // This cast throws ClassCastException if the tagged fragment is not a
                // SearchFragment.
                searchFragment = (it) as SearchFragment
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == UiConstants.REQUEST_CODE_OPEN_CONTACT_FORM_ACTIVITY) {
                if (data != null) {
                    val customerId = data.getStringExtra(
                        "CUSTOMER_ID"
                    )
                    // The double-bang throws NullPointerException if the result Intent lacks
                    // CUSTOMER_ID.
                    val customer: Customer = Customer.buildCustomer(customerId!!)
                    val intent: Intent = CustomerDetailActivity.createIntent(this, customer)
                    // NEW_TASK combined with CLEAR_TASK clears the current task, so this activity
                    // and those beneath it finish and customer detail becomes the root.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } else {
                    timber.log.Timber.tag("SearchActivity")
                        .e("Data is not available for Customer detail redirection")
                }
            }
        }
        // super runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * searchType is stored by its name so that setupContent can restore it with valueOf.
         */
        fun createIntent(
            context: Context,
            searchTerm: String,
            sortBy: String,
            searchType: SearchType,
            contactSelectionFlow: Boolean = false,
            additionalPhoneNumber: String = ""
        ) = Intent(context, SearchActivity::class.java).apply {
            putExtra("SEARCH_TERM_META", searchTerm)
            putExtra("SORT_BY_META", sortBy)
            putExtra("SEARCH_TYPE_META", searchType.name)
            putExtra("CONTACT_SELECTION_FLOW", contactSelectionFlow)
            putExtra("ADDITIONAL_PHONE_NUMBER", additionalPhoneNumber)
        }
    }
}
