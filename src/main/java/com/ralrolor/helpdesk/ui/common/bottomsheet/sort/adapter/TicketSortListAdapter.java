/*
 * RecyclerView adapter for the sort bottom sheet that shows two kinds of rows. Sort options are
 * inflated and bound through the base adapter along with the shared click handler, while
 * separators get their own holder and receive no data. getItemViewType decides the row kind from
 * each item's type, and both onCreateViewHolder and onBindViewHolder branch on that result.
 * setHandler should be called before rows bind, since bindItem passes the current handler field
 * into every option binding.
 */
package com.ralrolor.helpdesk.ui.common.bottomsheet.sort.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ItemSeparatorBinding;
import com.ralrolor.helpdesk.databinding.ItemSortBottomSheetBinding;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;

public class TicketSortListAdapter extends FDBaseAdapter<TicketSortItemUiState, ItemSortBottomSheetBinding> {

    /**
     * View type codes; any item whose type is not SEPARATOR maps to ITEM_TYPE.
     */
    protected static final int ITEM_TYPE = 101;
    protected static final int ITEM_SEPARATOR = 102;

    private TicketSortItemUiState.TicketSortOptionClickHandler handler;

    @Override
    public ItemSortBottomSheetBinding createBinding(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return DataBindingUtil.inflate(inflater, R.layout.item_sort_bottom_sheet, parent, false);
    }

    @Override
    public void bindItem(ItemSortBottomSheetBinding binding, int position) {
        binding.setItemData(getItem(position));
        binding.setHandler(handler);
    }

    @Override
    public FDBaseAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Separator rows bypass the base class here, so createBinding is only reached for sort
        // option rows.
        if (viewType == ITEM_SEPARATOR) {
            ItemSeparatorBinding separatorBinding = getSeparatorViewBinding(parent);
            return new SeparatorViewHolder(separatorBinding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = ITEM_TYPE;
        // Only SEPARATOR changes the default, so every other item type stays ITEM_TYPE.
        switch (getItem(position).getType()) {
            case SEPARATOR:
                itemType = ITEM_SEPARATOR;
                break;
        }
        return itemType;
    }

    @Override
    public void onBindViewHolder(FDBaseAdapter.BindingViewHolder holder, int position) {
        // Separator rows are left unbound; only option rows reach the base class binding step.
        if (getItemViewType(position) != ITEM_SEPARATOR)
            super.onBindViewHolder(holder, position);
    }

    private ItemSeparatorBinding getSeparatorViewBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.item_separator, parent, false);
    }

    private class SeparatorViewHolder extends BindingViewHolder<ItemSeparatorBinding> {
        public SeparatorViewHolder(ItemSeparatorBinding itemEditItemBinding) {
            super(itemEditItemBinding);
        }
    }

    public void setHandler(TicketSortItemUiState.TicketSortOptionClickHandler handler) {
        this.handler = handler;
    }
}
