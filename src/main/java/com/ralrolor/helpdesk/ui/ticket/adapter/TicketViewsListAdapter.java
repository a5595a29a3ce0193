/*
 * Binds ComposerItem rows from item_ticket_filter_view and gives each row its view model and the
 * shared listener.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;

import app.settings.ComposerItem;

import app.databinding.ScenarioBaseBinding;

public class TicketViewsListAdapter
    extends FDBaseAdapter<ComposerItem, ScenarioBaseBinding> {

  private final Context context;
  private ComposerItem.ComposerItemListener listener;

  public TicketViewsListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public ScenarioBaseBinding createBinding(ViewGroup parent, int viewType) {
    // Inflates with the constructor's context rather than the parent's, so that context's theme
    // applies to the rows.
    return DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_ticket_filter_view, parent, false);
  }

  @Override
  public void bindItem(ScenarioBaseBinding dataBinding, int position) {
    dataBinding.setViewModel(getItem(position));
    // The listener is read at bind time, so setListener only affects rows bound after the call.
    dataBinding.setListener(listener);
  }

  public void setListener(ComposerItem.ComposerItemListener listener) {
    this.listener = listener;
  }
}
