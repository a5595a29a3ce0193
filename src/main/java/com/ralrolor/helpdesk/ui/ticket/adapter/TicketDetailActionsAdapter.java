/*
 * Lists the actions of a ticket detail bottom sheet, giving two actions their own row layouts.
 * getItemViewType returns 1 for Action.WATCHER, 3 for Action.VIEW_THREAD and 2 for every other
 * action. onCreateViewHolder turns 1 and 3 into WatcherActionViewHolder and
 * ThreadsActionViewHolder and leaves 2 to the base adapter, which builds from createBinding. The
 * watcher row also gets the agents list, the threads row gets the subtitle, and each row gets the
 * selection listener held at bind time.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.threads.model.Action;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.List;
import java.util.Objects;

import app.databinding.ActionBottomSheetBinding;
import com.ralrolor.helpdesk.databinding.ItemTicketDetailWatcherActionBinding;
import app.databinding.TicketActionsBottomSheetBinding;

public class TicketDetailActionsAdapter extends FDBaseAdapter<Action, TicketActionsBottomSheetBinding> {
  /**
   * Passed to rows as they bind, so call setListener before the list binds; rows already bound
   * keep the previous value.
   */
  private TicketDetailActionsBottomSheetFragment.ActionSelectionListener listener;
  /**
   * Given at construction and passed as it is to the watcher row's watchers view on every bind.
   */
  private List<Agent> agents;
  private String subtitle;

  public TicketDetailActionsAdapter(List<Agent> agents, String subtitle) {
    this.agents = agents;
    this.subtitle = subtitle;
  }

  @Override public int getItemViewType(int position) {
    if (getItem(position).equals(Action.WATCHER)) return 1;
    if(getItem(position).equals(Action.VIEW_THREAD)) return 3;
    return 2;
  }

  @Override public void onBindViewHolder(BindingViewHolder holder, int position) {
    // getItemViewType is called again here, so it must give the same answer as when the holder was
    // created for the casts below to hold.
    if (getItemViewType(position) == 1) {
      WatcherActionViewHolder watcherHolder = (WatcherActionViewHolder) holder;
      watcherHolder.bindWatcher(getItem(position), listener, agents);
    } else if (getItemViewType(position) == 3){
        ThreadsActionViewHolder threadsHolder = (ThreadsActionViewHolder) holder;
        threadsHolder.bindThreads(getItem(position), listener, subtitle);
    }     else {
      super.onBindViewHolder(holder, position);
    }
  }

  @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      ItemTicketDetailWatcherActionBinding itemBinding =
          DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ticket_detail_watcher_action, parent, false);
      return new WatcherActionViewHolder(itemBinding);
    } else if (viewType == 3) {
        ActionBottomSheetBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ticket_detail_threads_action, parent, false);
        return new ThreadsActionViewHolder(itemBinding);
    }
    else {
      return super.onCreateViewHolder(parent, viewType);
    }
  }

  /**
   * Inflates the layout for type-2 rows, the actions that are neither WATCHER nor VIEW_THREAD.
   */
  @Override public TicketActionsBottomSheetBinding createBinding(ViewGroup parent, int viewType) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ticket_detail_action, parent, false);
  }

  @Override public void bindItem(TicketActionsBottomSheetBinding binding, int position) {
    binding.setAction(getItem(position));
    binding.setActionsListener(listener);
  }

  private class WatcherActionViewHolder extends BindingViewHolder<ItemTicketDetailWatcherActionBinding> {
    public WatcherActionViewHolder(ItemTicketDetailWatcherActionBinding binding) {
      super(binding);
    }

    public void bindWatcher(Action item, TicketDetailActionsBottomSheetFragment.ActionSelectionListener listener, List<Agent> agents) {
      getBinding().setHandler(listener);
      getBinding().setItemData(item);
      getBinding().watchers.setWatchers(agents);
    }
  }

    private class ThreadsActionViewHolder extends BindingViewHolder<ActionBottomSheetBinding> {
    public ThreadsActionViewHolder(ActionBottomSheetBinding binding) {
      super(binding);
    }
    public void bindThreads(Action item, TicketDetailActionsBottomSheetFragment.ActionSelectionListener listener, String subtitle) {
      getBinding().setListener(listener);
      getBinding().setAction(item);
      // Only the exact empty string hides the subtitle; a null subtitle is not equal to "" and
      // takes the visible branch.
      if (Objects.equals(subtitle, "")) {
        getBinding().subtitleView.setVisibility(View.GONE);
      }
      else {
        // Visibility is set in both branches, so a recycled holder never keeps the state from its
        // last bind.
        getBinding().subtitleView.setVisibility(View.VISIBLE);
        HeapInternal.suppress_android_widget_TextView_setText(getBinding().subtitleView, subtitle);
      }
    }
  }

  public void setListener(TicketDetailActionsBottomSheetFragment.ActionSelectionListener listener) {
    this.listener = listener;
  }
}
