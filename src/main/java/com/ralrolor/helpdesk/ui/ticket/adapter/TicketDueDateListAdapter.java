/*
 * Lists TimeSheetItem entries in a due-date row layout, binding each item and the shared listener
 * to the row. It overrides the row title with a localized string whenever the item's time sheet
 * carries a string id.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.heapanalytics.android.internal.HeapInternal;

import app.databinding.PageHeaderBinding;
import app.settings.TimeSheetItem;

public class TicketDueDateListAdapter extends FDBaseAdapter<TimeSheetItem, PageHeaderBinding> {

    private final Context context;
    private TimeSheetItem.TimeSheetListener listener;
    /**
     * Context used only to resolve string ids in bindItem; configure must run before any item with
     * a localized string id is bound.
     */
    private Context resources;

    public TicketDueDateListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PageHeaderBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ticket_due_date, parent, false);
    }

    @Override
    public void bindItem(PageHeaderBinding binding, int position) {
        TimeSheetItem item = getItem(position);
        binding.setViewModel(item);
        binding.setViewState(listener);
        // Both the localized string and its id must be present; otherwise the title is left
        // untouched here.
        if (item.getTimeSheet().getLocalizedString() != null && item.getTimeSheet().getLocalizedString().getStringId() != null)
            HeapInternal.suppress_android_widget_TextView_setText(binding.title,
                    resources.getString(item.getTimeSheet().getLocalizedString().getStringId()));
    }

    public void configure(Context resources, TimeSheetItem.TimeSheetListener listener) {
        this.listener = listener;
        this.resources = resources;
    }
}
