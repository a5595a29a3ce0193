/*
 * Binds ContactModel rows from item_search_ticket_watcher. Each row gets its view model and the
 * shared listener.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;

import app.settings.StringEventHub;
import app.settings.ContactModel;

import app.databinding.ItemSelectionBinding;

public class TicketWatchersSearchListAdapter
    extends FDBaseAdapter<ContactModel, ItemSelectionBinding> {

  private final Context context;

  private StringEventHub.HubListener listener;

  public TicketWatchersSearchListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public ItemSelectionBinding createBinding(ViewGroup parent, int viewType) {
    // Inflates with the constructor's context, so its theme applies rather than the parent's.
    return DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_search_ticket_watcher, parent, false);
  }

  @Override
  public void bindItem(ItemSelectionBinding dataBinding, int position) {
    dataBinding.setItemViewModel(getItem(position));
    // The listener is read at bind time, so rows bound before setListener keep the one they were
    // given.
    dataBinding.setItemListener(listener);
  }

  public void setListener(StringEventHub.HubListener listener) {
    this.listener = listener;
  }
}
