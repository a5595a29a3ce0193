/*
 * Binds ProfileModel rows from item_ticket_watcher. Each row gets its model, the shared listener
 * and the editable flag.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;

import app.settings.AgentProfileState;
import app.settings.ProfileModel;

import app.databinding.AvatarBindingBase;

public class TicketWatchersListAdapter
    extends FDBaseAdapter<ProfileModel, AvatarBindingBase> {

  private final Context context;

  /**
   * Fixed at construction, since nothing here changes it.
   */
  private boolean editable;

  private AgentProfileState.AgentActionListener listener;

  public TicketWatchersListAdapter(Context context, boolean editable) {
    this.context = context;
    this.editable = editable;
  }

  @Override
  public AvatarBindingBase createBinding(ViewGroup parent, int viewType) {
    // Inflates with the constructor's context, so its theme applies rather than the parent's.
    return DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_ticket_watcher, parent, false);
  }

  @Override
  public void bindItem(AvatarBindingBase dataBinding, int position) {
    dataBinding.setAvatarModel(getItem(position));
    // The listener goes to setAvatarStyle and the editable flag to setEnabled, both read again on
    // every bind.
    dataBinding.setAvatarStyle(listener);
    dataBinding.setEnabled(editable);
  }

  public void setListener(AgentProfileState.AgentActionListener listener) {
    this.listener = listener;
  }
}
