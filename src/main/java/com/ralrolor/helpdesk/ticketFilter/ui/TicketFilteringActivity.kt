package com.ralrolor.helpdesk.ticketFilter.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.form.model.QueryHash
import app.databinding.ActivityTicketFilterBinding

class TicketFilteringActivity : LoggedInBaseActivity() {

    lateinit var binding: ActivityTicketFilterBinding

    companion object IntentFactory {

        fun createIntent(
            context: Context,
            filterId: String,
            queryHashList: List<QueryHash>
        ): Intent {
            return Intent(context, TicketFilteringActivity::class.java)
                .putExtra("FILTER_Id", filterId)
                .putParcelableArrayListExtra("QUERY_LIST_SERIALIZED", ArrayList(queryHashList))
        }

    }


    override fun setupContent(savedInstanceState: Bundle?) {
        binding = ActivityTicketFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val queryId = intent.getStringExtra("FILTER_Id")
        val queryHashList =
            intent.getParcelableArrayListExtra<QueryHash>("QUERY_LIST_SERIALIZED") as List<QueryHash>
        if (supportFragmentManager.findFragmentByTag("TICKET_FILTER_FORM") == null) {
            val createTicketFragment =
                TicketFilterFormFragment.newInstance(queryId ?: "", queryHashList)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.ticket_filter,
                    createTicketFragment, "TICKET_FILTER_FORM"
                ).addToBackStack(null)
                .commit()
        }
    }
}
