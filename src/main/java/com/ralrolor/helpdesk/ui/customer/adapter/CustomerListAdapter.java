/*
 * Feeds customer rows into a RecyclerView that supports swipe actions, multi-select with a
 * flipping icon, and a load-more footer. When hasHeader is set, the sort/filter underlay sits at
 * adapter position 0. getListItem and onItemClick then subtract one to reach an item index, while
 * getItemCount and getItemViewType add the header and footer slots around the items. bindItem
 * wires each row's state, swipe permission and click handlers, then redraws its selection icon.
 * Selection, swipe and load-more state live in base-class fields such as selectedItems,
 * checkedItems, swipeHelper and loadMoreState.
 */
package com.ralrolor.helpdesk.ui.customer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDMultiSelectBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.RecyclerSwipeAdapter;
import com.dorvalin.threads.model.Action;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseBinding;
import com.ralrolor.helpdesk.databinding.ItemCustomerListBinding;

import app.customer.events.TabSelectionListener;

import customerstate.CustomerListItemUiState;

import app.customer.events.CustomerListCallback;
import app.ui2.CardFlipAnimator;

public class CustomerListAdapter extends RecyclerSwipeAdapter<CustomerListItemUiState, ItemCustomerListBinding> {

    private final boolean hasHeader;
    private CustomerListCallback selectionListener;
    /**
     * When true, rows cannot be swiped and long clicks are neither acted on nor consumed.
     */
    private boolean readOnly;
    /**
     * Checked only for emptiness: an empty or null list blocks long-click selection.
     */
    private List<Action> actions;
    /**
     * Receives the item index on each click, so it must be set before any row is clicked.
     */
    private TabSelectionListener paginationListener;
    /**
     * Recomputed for every row in bindItem, so a call to enableSwipe or disableSwipe from outside
     * is overwritten at the next bind.
     */
    private boolean swipeEnabled = true;

    public CustomerListAdapter(boolean hasHeader, boolean readOnly, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.hasHeader = hasHeader;
        this.readOnly = readOnly;
    }

    /**
     * Reused row views can keep a Y rotation left by an earlier flip; clearing it makes the icon
     * show flat.
     */
    private void resetRotation(View view) {
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }

    /**
     * Shows the back icon for a selected row and the front icon otherwise. The flip animation runs
     * only for the row last tapped, or for a checked row in multi-select mode. resetLastSelected
     * stops a later rebind from replaying the flip.
     */
    private void updateSelectionState(ItemCustomerListBinding binding, final int position) {
        // Nothing is drawn until the base class has created its selection store.
        if (selectedItems == null)
            return;

        if (selectedItems.get(position, false)) {
            binding.iconFront.setVisibility(View.GONE);
            resetRotation(binding.iconBack);
            binding.iconBack.setVisibility(View.VISIBLE);
            binding.iconBack.setAlpha(1);
            if (FDMultiSelectBaseAdapter.lastSelectedPosition == position) {
                CardFlipAnimator.flip(binding.iconBack.getContext(), binding.iconBack,
                        binding.iconFront, true);
                resetLastSelected();
            }
        } else {
            binding.iconBack.setVisibility(View.GONE);
            resetRotation(binding.iconFront);
            binding.iconFront.setVisibility(View.VISIBLE);
            binding.iconFront.setAlpha(1);
            if ((multiSelectEnabled && checkedItems.get(position, false))
                    || FDMultiSelectBaseAdapter.lastSelectedPosition == position) {
                CardFlipAnimator.flip(binding.iconBack.getContext(), binding.iconBack,
                        binding.iconFront, false);
                resetLastSelected();
            }
        }
    }

    public void disableSwipe() {
        this.swipeEnabled = false;
    }

    public void enableSwipe() {
        this.swipeEnabled = true;
    }

    /**
     * Takes an adapter position. Example: with a header, adapter position 3 is item 2.
     */
    public CustomerListItemUiState getListItem(int position) {
        if (hasHeader) {
            return super.getItem(position - 1);
        } else {
            return super.getItem(position);
        }
    }

    public List<CustomerListItemUiState> getSelectedItems() {
        List<CustomerListItemUiState> selectedItems = new ArrayList<>(0);
        // Builds a new list on each call, in the order getSelectedPositions returns. The positions
        // are used directly as indexes into items.
        for (Integer selectedPosition : getSelectedPositions()) {
            selectedItems.add(this.items.get(selectedPosition));
        }
        return selectedItems;
    }

    @Override
    public ItemCustomerListBinding createBinding(ViewGroup parent, final int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_customer_list, parent, false);
    }

    @Override
    public void bindItem(final ItemCustomerListBinding binding, final int position) {
        CustomerListItemUiState listItem = getListItem(position);
        listItem.setListener(selectionListener);
        listItem.setSwipeLayout(binding.swipeLayout);
        binding.setState(listItem);
        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        // A row can be swiped only when its customer has at least one eligible action and the list
        // is not read-only.
        if (!listItem.getCustomer().getEligibleActions().isEmpty() && !readOnly) {
            enableSwipe();
        } else {
            disableSwipe();
        }

        binding.swipeLayout.setSwipeEnabled(swipeEnabled);
        // The lambdas capture the position at bind time, so a row must be rebound after its
        // position changes.
        binding.fg.setOnClickListener(view -> handleItemClick(binding, position, view));

        binding.fg.setOnLongClickListener(view -> handleItemLongClick(binding, position, view));

        swipeHelper.bindView(binding.getRoot(), position);
        updateSelectionState(binding, position);
    }

    public void setSelectionListener(CustomerListCallback selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setPaginationListener(TabSelectionListener paginationListener) {
        this.paginationListener = paginationListener;
    }

    @Override
    public void onBindViewHolder(FDBaseAdapter.BindingViewHolder holder, int position) {
        // the sort/filter underlay header has nothing to bind
        if (getItemViewType(position) != 70) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public FDBaseAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 70 gets a bare holder for the underlay; every other type is left to the base
        // adapter.
        if (viewType == 70) {
            BaseBinding binding = inflateSortFilterUnderlay(parent);
            return new SortFilterUnderlayViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    private BaseBinding inflateSortFilterUnderlay(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sort_filter_underlay, parent, false);
    }

    @Override
    public void onSelectionCleared() {
        // Clears the bulk flag on every item, not only on those currently bound to views.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setBulkSelected(false);
        }
    }

    private void handleItemClick(ItemCustomerListBinding binding, int position, View view) {
        onItemClicked((RecyclerView) binding.getRoot().getParent(), view, position);
    }

    private boolean handleItemLongClick(ItemCustomerListBinding binding, int position, View view) {
        if (!readOnly) {
            onItemLongClicked((RecyclerView) binding.getRoot().getParent(), view, position);
        }
        // Returning false in read-only mode leaves the long press unconsumed, so the view treats
        // it as not handled.
        return !readOnly;
    }

    @Override
    public void onItemClick(int position) {
        if (hasHeader) {
            // Converts the adapter position to an item index before handing it to the listener.
            paginationListener.onTabSelected(position - 1);
        } else {
            paginationListener.onTabSelected(position);
        }
    }

    @Override
    protected boolean onItemLongClicked(RecyclerView recyclerView, View view, int position) {
        if (actions != null && !actions.isEmpty()) {
            // Selection starts only when there are actions to apply to the selected rows;
            // otherwise false is returned and the base handling is skipped.
            return super.onItemLongClicked(recyclerView, view, position);
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        int count = items.size();
        // Header and footer appear only when there are items. Example: 10 items with a header and
        // a load-more state other than NONE gives 12, while 0 items gives 0.
        if (items.size() > 0) {
            if (hasHeader) {
                count++;
            }
            if (loadMoreState != FDLoadMoreAdapter.LoadMoreState.NONE) {
                count++;
            }
        }
        return count;
    }

    // 70: sort/filter underlay header, 71: customer row, 72: footer while loading, 73: other footer
    @Override
    public int getItemViewType(int position) {
        // With a header, items fill positions 1 through size, so any position above size is the
        // footer. Without one, items fill 0 through size - 1. Example: with 5 items and a header,
        // position 6 is 72 while loading and 73 otherwise.
        if (hasHeader) {
            if (position == 0) {
                return 70;
            } else {
                if (position > items.size()) {
                    if (FDLoadMoreAdapter.LoadMoreState.LOADING.equals(loadMoreState)) {
                        return 72;
                    } else {
                        return 73;
                    }
                } else {
                    return 71;
                }
            }
        } else {
            if (position >= items.size()) {
                if (FDLoadMoreAdapter.LoadMoreState.LOADING.equals(loadMoreState)) {
                    return 72;
                } else {
                    return 73;
                }
            } else {
                return 71;
            }
        }
    }

    @Override
    public void onSelectionChanged(int position, boolean bulkSelected) {
        // The position is used directly as the index into items.
        this.items.get(position).setBulkSelected(bulkSelected);
    }

    @Override
    public int findPosition(int position) {
        // Ignores the position and returns the swipe layout's view id for every row.
        return R.id.swipeLayout;
    }

    /**
     * Holder for the underlay header; it is never bound, because onBindViewHolder skips type 70.
     */
    private class SortFilterUnderlayViewHolder extends BindingViewHolder<BaseBinding> {

        public SortFilterUnderlayViewHolder(BaseBinding binding) {
            super(binding);
        }
    }
}
