/*
 * Lists the merge search types in a fixed order, ID then SUBJECT then REQUESTER, marks the one
 * given at construction as selected, and posts a MergeSearchTypeSelectedEvent on the EventBus when
 * a row is tapped. selectedType is final, so a tap does not move the mark within this adapter.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.Arrays;

import app.databinding.MergeSearchBinding;
import merge.MergeSearchTypeSelectedEvent;

import org.greenrobot.eventbus.EventBus;

public class MergeSearchTypeListAdapter extends FDBaseAdapter<MergeSearchType, MergeSearchBinding> {
  private final MergeSearchType selectedType;
  private final EventBus eventBus;

  public MergeSearchTypeListAdapter(EventBus eventBus, MergeSearchType selectedType) {
    super();
    addItems(Arrays.asList(MergeSearchType.ID, MergeSearchType.SUBJECT, MergeSearchType.REQUESTER));
    this.selectedType = selectedType;
    this.eventBus = eventBus;
  }

  @Override public MergeSearchBinding createBinding(ViewGroup parent, int viewType) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_merge_search_type, parent, false);
  }

  @Override public void bindItem(MergeSearchBinding binding, int position) {
    MergeSearchType mergeSearchType = getItem(position);
    binding.setSearchType(mergeSearchType);
    boolean isSelected = mergeSearchType == selectedType;
    binding.setMerged(isSelected);
    // The click lambda captures this row's type, so each rebind replaces the listener left on a
    // recycled row.
    binding.getRoot().setOnClickListener(view -> onTypeClicked(mergeSearchType, view));
    // Applies the variables now rather than on the next frame, so a recycled row does not briefly
    // show its previous type.
    binding.executePendingBindings();
  }

  private void onTypeClicked(MergeSearchType mergeSearchType, View view) {
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    eventBus.post(new MergeSearchTypeSelectedEvent(mergeSearchType));
  }
}
