/*
 * Binds each DateFilterItem into an inflated item_task_date_filter layout for a list built on
 * FDBaseAdapter, which calls createBinding and bindItem. One listener is shared by every row's
 * binding, so setHandler has to run before rows are bound for them to receive it.
 */
package com.ralrolor.helpdesk.ui.servicetask.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter
import databinding.ItemTaskDateFilterBinding
import app.taskdetail.DateFilterItem

class DateFilterListAdapter : FDBaseAdapter<DateFilterItem, ItemTaskDateFilterBinding>() {

    /**
     * Stays null until setHandler runs, and rows bound before then keep a null handler.
     */
    private var handler: DateFilterItem.DateFilterListener? = null

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemTaskDateFilterBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate(
            layoutInflater, R.layout.item_task_date_filter, parent, false
        )
    }

    override fun bindItem(binding: ItemTaskDateFilterBinding, position: Int) {
        binding.item = getItem(position)
        binding.handler = handler
    }

    fun setHandler(handler: DateFilterItem.DateFilterListener) {
        this.handler = handler
    }
}
