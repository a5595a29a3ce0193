/*
 * Lists TicketListBulkAction entries in rows inflated from item_ticket_list_action. Each row is
 * bound through data binding to its action and to the listener held when the row was created.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;

import java.util.ArrayList;

import app.databinding.BulkActionBottomsheetBinding;

public class TicketListBulkActionAdapter
    extends RecyclerView.Adapter {

  /**
   * Copied into each holder when it is created, so a later setListener does not reach holders that
   * already exist.
   */
  private TicketListBulkActionBottomsheetFragment.BulkActionListener listener;

  /**
   * Only grows: addActions appends, and nothing here removes entries.
   */
  private ArrayList<TicketListBulkAction> actions = new ArrayList<>();

  private class BulkActionViewHolder
      extends RecyclerView.ViewHolder {

    private BulkActionBottomsheetBinding binding;

    private TicketListBulkActionBottomsheetFragment.BulkActionListener listener;

    public BulkActionViewHolder(View itemView,
                                TicketListBulkActionBottomsheetFragment.BulkActionListener listener) {
      super(itemView);
      // Binds to the view that onCreateViewHolder has just inflated.
      binding = (BulkActionBottomsheetBinding) DataBindingUtil.bind(itemView);
      this.listener = listener;
    }

    public void bind(TicketListBulkAction action) {
      binding.setBulkAction(action);
      binding.setListener(listener);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BulkActionViewHolder) holder).bind(actions.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_ticket_list_action, parent, false);
    return new BulkActionViewHolder(v, listener);
  }

  /**
   * Appends without notifying the adapter, so rows already shown do not change until it is told of
   * the change.
   */
  public void addActions(ArrayList<TicketListBulkAction> actions) {
    this.actions.addAll(actions);
  }

  public void setListener(TicketListBulkActionBottomsheetFragment.BulkActionListener listener) {
    this.listener = listener;
  }


  @Override
  public int getItemCount() {
    return actions.size();
  }
}
