/*
 * Lists the bulk actions available for a ticket list in a RecyclerView, one row per
 * TicketListBulkAction, by handing each action and a shared TicketListActionHandler to the row's
 * data binding. Actions are appended through addAllItems, and the handler must be set before rows
 * are created because each view holder keeps the handler it was built with.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ItemTicketListActionBinding;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;

import java.util.ArrayList;

public class TicketListBulkActionsAdapter extends RecyclerView.Adapter {

    private ArrayList<TicketListBulkAction> actions = new ArrayList<>();
    private TicketListBulkActionBottomsheetFragment.TicketListActionHandler handler;

    public TicketListBulkActionsAdapter() {
    }

    public void setHandler(TicketListBulkActionBottomsheetFragment.TicketListActionHandler handler) {
        this.handler = handler;
    }

    /**
     * Appends to what is already there and does not notify the RecyclerView, so it belongs before
     * the list is shown or needs a separate refresh call.
     */
    public void addAllItems(ArrayList<TicketListBulkAction> actions){
        this.actions.addAll(actions);
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_list_action, parent, false);
        return new TicketListActionVH(itemView, handler);
    }

    /**
     * The adapter is raw-typed, so every holder is cast to TicketListActionVH; onCreateViewHolder
     * only creates that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TicketListActionVH)holder).bind(actions.get(position));
    }

    private class TicketListActionVH extends RecyclerView.ViewHolder {

        private ItemTicketListActionBinding binding;
        private TicketListBulkActionBottomsheetFragment.TicketListActionHandler handler;

        public TicketListActionVH(View itemView,
                                  TicketListBulkActionBottomsheetFragment.TicketListActionHandler handler) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.handler = handler;
        }

        public void bind(TicketListBulkAction action) {
            binding.setItemData(action);
            binding.setHandler(handler);
        }
    }
}
