/*
 * Lists ticket summaries with checkboxes, and each item's expanded flag serves as its checked
 * state. Every checkbox change sets the flag, recounts the flagged items across the whole list,
 * and posts the count on the EventBus as a SearchDelayEvent. getItems exposes that same list, so
 * callers see the checked flags.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.List;

import app.settings.ExpandableTicketSummary;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding.SelectableItemBinding;

import search.SearchDelayEvent;

import org.greenrobot.eventbus.EventBus;

public class TicketMergeSearchAdapter
    extends FDBaseAdapter<ExpandableTicketSummary, SelectableItemBinding> {

  /**
   * Receives one event for each checkbox change.
   */
  private final EventBus eventBus;

  public TicketMergeSearchAdapter(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  private void onCheckedChanged(ExpandableTicketSummary item,
                                CompoundButton buttonView, boolean isChecked) {
    HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(buttonView,
        isChecked);
    // The flag is set before counting, so the posted count includes this change.
    item.expanded.set(isChecked);
    observeSelections();
  }

  private static boolean isItemSelected(ExpandableTicketSummary item) {
    return item.expanded.get();
  }

  /**
   * v is the count from count(), delivered as a Long.
   */
  private void postSelection(Long v) {
    eventBus.post(new SearchDelayEvent(v));
  }

  // Counts the selected items off the main thread and posts the count.
  private void observeSelections() {
    // The count covers the whole list each time: with two items checked, checking a third posts 3.
    // Because of observeOn, the event is posted on the main thread.
    Observable.fromIterable(items)
        .filter(TicketMergeSearchAdapter::isItemSelected)
        .count()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::postSelection);
  }

  /**
   * Returns the adapter's own list, not a copy.
   */
  public List<ExpandableTicketSummary> getItems() {
    return items;
  }

  @Override
  public SelectableItemBinding createBinding(ViewGroup parent, int viewType) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_ticket_merge_search, parent, false);
  }

  @Override
  public void bindItem(SelectableItemBinding dataBinding, int position) {
    ExpandableTicketSummary item = getItem(position);
    dataBinding.setItemModel(item);
    // The listener is replaced on each bind, so a recycled checkbox reports to the item it now
    // shows.
    dataBinding.checkBox.setOnCheckedChangeListener(
        (CompoundButton buttonView, boolean isChecked) ->
            onCheckedChanged(item, buttonView, isChecked));
  }
}
