package com.ralrolor.helpdesk.ui.servicetask.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter
import app.databinding.ContactItemBinding
import app.taskdetail.DateFilterItem

class DateFilterListAdapter : FDBaseAdapter<DateFilterItem, ContactItemBinding>() {

    private var handler: DateFilterItem.DateFilterListener? = null

    override fun createBinding(parent: ViewGroup, viewType: Int): ContactItemBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return DataBindingUtil.inflate(
            layoutInflater, R.layout.item_task_date_filter, parent, false
        )
    }

    override fun bindItem(binding: ContactItemBinding, position: Int) {
        binding.contact = getItem(position)
        // handler stays null until setHandler is called, and setHandler does not rebind rows, so
        // rows bound earlier keep a null listener.
        binding.contactInfo = handler
    }

    fun setHandler(handler: DateFilterItem.DateFilterListener) {
        this.handler = handler
    }
}
