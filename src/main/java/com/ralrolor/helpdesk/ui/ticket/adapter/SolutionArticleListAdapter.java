/*
 * Shows solution articles in a list built on the load-more base adapter, mixing heading rows with
 * article rows by each SolutionArticleItem's type. Heading items get view type 21 and a
 * HeadingViewHolder inflated from a separate layout. All other positions keep the base adapter's
 * view type and holder, and article rows are bound with the item and the current
 * ArticleActionListener.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleListItemType;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;

import app.databinding.ImageActionBinding;
import app.databinding.SingleItemBinding;
import app.settings.ArticleActionListener;
import app.settings.SolutionArticleItem;

public class SolutionArticleListAdapter extends FDLoadMoreAdapter<SolutionArticleItem, ImageActionBinding> {

    private final Context context;
    /**
     * Read in bindItem at bind time, so set it before rows bind; rows already bound keep the
     * earlier value until they rebind.
     */
    private ArticleActionListener listener;

    public SolutionArticleListAdapter(Context context, LifecycleOwner owner) {
        super(owner);
        this.context = context;
    }


    /**
     * The size check short-circuits before getItem, so a position at or past items.size(), for
     * example 3 when there are 3 items, is never a heading and falls through to the base adapter.
     */
    private boolean isHeadingPosition(int position) {
        return position < items.size() && getItem(position).getType().equals(SolutionArticleListItemType.HEADING);
    }

    @Override
    public ImageActionBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_solution_article_list, parent, false);
    }

    @Override
    public void bindItem(ImageActionBinding binding, int position) {
        binding.setItem(getItem(position));
        binding.setListener(listener);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onSelectionChanged(int count, boolean isSelected) {
    }

    @Override
    public void onSelectionCleared() {
    }

    public void setListener(ArticleActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The cast holds because getItemViewType returned 21 for this position, which made
        // onCreateViewHolder build a HeadingViewHolder.
        if (isHeadingPosition(position)) {
            ((HeadingViewHolder) holder).bindItem(getItem(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must match the 21 returned by getItemViewType; any other value, including the base
        // adapter's own types, is built by the base class.
        if (viewType == 21) {
            SingleItemBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_solution_article_list_heading, parent, false);
            return new HeadingViewHolder(headerBinding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 21 is the view type of heading rows
        if (isHeadingPosition(position)) {
            return 21;
        }
        return super.getItemViewType(position);
    }


    public class HeadingViewHolder extends FDBaseAdapter<SolutionArticleItem, ImageActionBinding>.BindingViewHolder<SingleItemBinding> {

        public HeadingViewHolder(SingleItemBinding binding) {
            super(binding);
        }

        void bindItem(SolutionArticleItem item) {
            getBinding().setModel(item);
        }
    }

}
