/*
 * Shows a primary ticket at position 0 followed by merge candidates, each bound as a
 * SelectableTicketSummary view model. Rows whose item is selected have their icon taps removed.
 * Other rows forward the item id to actionListener: the left icon through onAgentSelected, the
 * right through onGroupSelected. setItems and setPrimaryItem replace content and refresh the whole
 * list.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.List;

import app.settings.SelectableTicketSummary;

import app.databinding.IconTextBinding;

/**
 * Adapter for Ticket merging
 */

public class TicketMergeListAdapter
    extends FDBaseAdapter<SelectableTicketSummary, IconTextBinding> {

  /**
   * Must be set before the first icon tap, because both click handlers call it directly.
   */
  private SelectableTicketSummary.SummaryListener actionListener;

  private List<SelectableTicketSummary> mergeItems = new ArrayList<>();

  private SelectableTicketSummary primaryItem;

  private void onMergeClicked(SelectableTicketSummary item, View v) {
    HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
    actionListener.onAgentSelected(item.id);
  }

  private void onDetachClicked(SelectableTicketSummary item, View v) {
    HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
    actionListener.onGroupSelected(item.id);
  }

  /**
   * Position 0 is the primary item and every other position is shifted by one: position 3 reads
   * mergeItems index 2.
   */
  public SelectableTicketSummary getItemAt(int position) {
    if (position == 0) {
      return primaryItem;
    }
    return mergeItems.get(position - 1);
  }

  @Override
  public IconTextBinding createBinding(ViewGroup parent, int viewType) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_ticket_merge, parent, false);
  }

  @Override
  public void bindItem(IconTextBinding dataBinding, int position) {
    SelectableTicketSummary item = getItemAt(position);
    dataBinding.setViewModel(item);
    // Listeners are replaced on every bind so a recycled row never keeps a click handler from an
    // item it showed before.
    if (item.isSelected()) {
      dataBinding.leftIcon.setOnClickListener(null);
      dataBinding.rightIcon.setOnClickListener(null);
    } else {
      dataBinding.leftIcon.setOnClickListener(v -> onMergeClicked(item, v));
      dataBinding.rightIcon.setOnClickListener(v -> onDetachClicked(item, v));
    }
  }

  public void setActionListener(SelectableTicketSummary.SummaryListener actionListener) {
    this.actionListener = actionListener;
  }

  /**
   * Copies the given elements into the adapter's own list, so later changes to the caller's list
   * do not show up.
   */
  public void setItems(List<SelectableTicketSummary> items) {
    this.mergeItems.clear();
    this.mergeItems.addAll(items);
    notifyDataSetChanged();
  }

  public void setPrimaryItem(SelectableTicketSummary item) {
    this.primaryItem = item;
    notifyDataSetChanged();
  }

  /**
   * The primary item counts one only when set: a primary plus three candidates gives 4.
   */
  @Override
  public int getItemCount() {
    int count = 0;
    if (primaryItem != null) {
      count++;
    }
    count += mergeItems.size();
    return count;
  }
}
