/*
 * Binds ScenarioItem rows inflated from item_scenario_list and gives each row its item and the
 * shared listener.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;

import app.settings.ScenarioItem;

import app.databinding.SectionBinding;

public class TicketScenarioListAdapter
    extends FDBaseAdapter<ScenarioItem, SectionBinding> {

  private ScenarioItem.ScenarioListener listener;

  public TicketScenarioListAdapter(Context context) {
  }

  @Override
  public SectionBinding createBinding(ViewGroup parent, int viewType) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_scenario_list, parent, false);
  }

  @Override
  public void bindItem(SectionBinding dataBinding, int position) {
    dataBinding.setItem(getItem(position));
    // The listener is read at bind time, so one set later only reaches rows bound after that.
    dataBinding.setListener(listener);
  }

  /**
   * Stores the listener without refreshing rows that are already bound.
   */
  public void setListener(ScenarioItem.ScenarioListener listener) {
    this.listener = listener;
  }
}
