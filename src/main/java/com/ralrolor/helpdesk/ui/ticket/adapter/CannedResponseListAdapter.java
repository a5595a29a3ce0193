/*
 * Shows canned responses in a list that mixes heading rows and response rows, telling them apart
 * by each ArticleModel's type. getItemViewType maps a HEADING-typed item to HEADING's ordinal and
 * anything else to ITEM's. onCreateViewHolder inflates a separate heading layout into a
 * HeadingViewHolder for the first and defers to the base adapter for the second. onBindViewHolder
 * repeats the same type check to pick the binding path, and response rows get both the item and
 * the shared listener.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SecondaryItemBinding;
import app.databinding.SingleTextBinding;
import app.settings.ArticleModel;
import app.settings.ItemActionListener;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;

public class CannedResponseListAdapter extends FDBaseAdapter<ArticleModel, SecondaryItemBinding> {

    private final Context context;
    /**
     * Shared by every response row; bindItem hands over the value current at bind time, so set it
     * before rows bind, because rows already bound keep the earlier value until they rebind.
     */
    private ItemActionListener listener;

    public CannedResponseListAdapter(Context context) {
        super();
        this.context = context;
    }

    protected enum ItemViewType {
        HEADING, ITEM
    }

    /**
     * Reads the item at position and checks its type with equals, so the position must be in range
     * and the item's type must not be null.
     */
    private boolean isHeadingPosition(int position) {
        ArticleModel item = getItem(position);
        return item.getType().equals(CannedResponseListItemType.HEADING);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The cast holds because getItemViewType reported HEADING for this same position, which
        // made onCreateViewHolder build a HeadingViewHolder for it.
        if (isHeadingPosition(position)) {
            ((HeadingViewHolder) holder).bindItem(getItem(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // HEADING's ordinal is 0 and ITEM's is 1, so a heading item arrives here as 0, and any
        // other value goes to the base adapter, which builds its holder through createBinding.
        if (viewType == ItemViewType.HEADING.ordinal()) {
            SingleTextBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_canned_response_list_heading, parent, false);
            return new HeadingViewHolder(headerBinding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public SecondaryItemBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_canned_response_list, parent, false);
    }

    @Override
    public void bindItem(SecondaryItemBinding binding, int position) {
        binding.setPrimaryModel(getItem(position));
        binding.setSecondaryModel(listener);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeadingPosition(position)) {
            return ItemViewType.HEADING.ordinal();
        }

        return ItemViewType.ITEM.ordinal();
    }

    public class HeadingViewHolder extends FDBaseAdapter<ArticleModel, SecondaryItemBinding>.BindingViewHolder<SingleTextBinding> {

        public HeadingViewHolder(SingleTextBinding binding) {
            super(binding);
        }

        void bindItem(ArticleModel item) {
            getBinding().setModel(item);
        }
    }

}
