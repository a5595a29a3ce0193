/*
 * Binds ticket rows into a swipeable, multi-select list that may carry a sort/filter underlay row
 * at position 0 and a load-more footer after the items. Adapter positions become item states
 * through getItemState, which subtracts one when the underlay is present. getItemViewType,
 * getItemCount, onItemClick and getSelectedStates all use that same offset. bindItem fills each
 * row from its TicketListItemUiState, wires clicks, picks the swipe drag view, and ends with
 * updateSwipeState, which shows either the timestamp or the footer layout based on selection.
 * Listeners and action lists come in through setters and are only read at bind or click time.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDMultiSelectBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.RecyclerSwipeAdapter;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity;
import com.dorvalin.ralrolor.backend.AssociationType;
import com.dorvalin.ralrolor.backend.Customer;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.threads.model.Action;
import com.dorvalin.threads.model.LocalizedString;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseBinding;
import app.databinding.TicketListItemBaseBinding;

import app.ui2.CardFlipAnimator;

public class TicketListAdapter
    extends RecyclerSwipeAdapter<TicketListItemUiState, TicketListItemBaseBinding> {

  /**
   * View type of the underlay row at position 0, not of the footer; getItemViewType uses 71 for
   * ticket rows and 72 or 73 for the footer.
   */
  private static final int LOAD_MORE = 70;

  /**
   * Applied to every row in bindItem; disableSwipe and enableSwipe only change this field, so rows
   * already bound keep their old setting until they are bound again.
   */
  private boolean swipeEnabled = true;

  /**
   * Used to resolve string resources in buildActionText and to start the customer screen.
   */
  final private Context context;

  /**
   * Only checked for null or empty, to decide whether a long press may start selection.
   */
  private List<Action> bulkActions;

  /**
   * When true, every adapter position is one ahead of its index in items.
   */
  private final boolean hasSortFilterUnderlay;

  /**
   * Handed to each row's state in bindItem.
   */
  private TicketListItemUiState.ActionListener uiStateListener;

  /**
   * Adapter-wide list passed to setAttachments; bindItem's local swipeActions shadows it with the
   * ticket's own list.
   */
  private List<Action> swipeActions;

  /**
   * Receives item indexes from onItemClick and must be set before the first row click.
   */
  private TicketListItemUiState.PositionListener swipeListener;

  /**
   * Holds the underlay binding; onBindViewHolder never binds it, so it keeps its inflated layout.
   */
  private class SortFilterUnderlayViewHolder
      extends FDBaseAdapter<TicketListItemUiState, TicketListItemBaseBinding>.BindingViewHolder<BaseBinding> {

    public SortFilterUnderlayViewHolder(BaseBinding baseBinding) {
      super(baseBinding);
    }
  }

  /**
   * A selected row shows its timestamp layout and an unselected row shows its footer. The flip
   * animation runs only for the row at lastSelectedPosition, or for a checked row in multi-select
   * mode when it is unselected.
   */
  private void updateSwipeState(TicketListItemBaseBinding binding, int position) {
    // Without a selection map, both layouts are left as they are.
    if (selectedItems == null) {
      return;
    }
    if (selectedItems.get(position, false)) {
      binding.footerLayout.setVisibility(View.GONE);
      // A recycled view may still be rotated from an earlier flip, so rotation and alpha are reset
      // before it is shown.
      resetRotation(binding.timestampLayout);
      binding.timestampLayout.setVisibility(View.VISIBLE);
      binding.timestampLayout.setAlpha(1.0f);
      if (FDMultiSelectBaseAdapter.lastSelectedPosition == position) {
        CardFlipAnimator.flip(binding.timestampLayout.getContext(),
            binding.timestampLayout, binding.footerLayout, true);
        // Clearing the last selection makes the flip play once; later rebinds of this row show the
        // static state.
        resetLastSelected();
      }
    } else {
      binding.timestampLayout.setVisibility(View.GONE);
      resetRotation(binding.footerLayout);
      binding.footerLayout.setVisibility(View.VISIBLE);
      binding.footerLayout.setAlpha(1.0f);
      if ((multiSelectEnabled && checkedItems.get(position, false)) ||
          FDMultiSelectBaseAdapter.lastSelectedPosition == position) {
        CardFlipAnimator.flip(binding.timestampLayout.getContext(),
            binding.timestampLayout, binding.footerLayout, false);
        resetLastSelected();
      }
    }
  }

  /**
   * The addLoadMoreAtTop argument decides whether the underlay row exists, and it cannot change
   * afterwards.
   */
  public TicketListAdapter(Context context, boolean addLoadMoreAtTop, LifecycleOwner lifecycleOwner) {
    super(lifecycleOwner);
    this.context = context;
    hasSortFilterUnderlay = addLoadMoreAtTop;
  }

  /**
   * Inflated with attachToParent false because the RecyclerView attaches the row itself.
   */
  private BaseBinding inflateUnderlay(ViewGroup parent) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_sort_filter_underlay, parent, false);
  }

  /**
   * Joins each entry's display string, or its string resource when the display string is null, and
   * skips entries with neither. For example, display strings "Open" and "Late" build "Open Late "
   * and return "Open Late". Each call also sets statusIcon visibility, so the last call in
   * bindItem decides it.
   */
  private String buildActionText(List<LocalizedString> actionTexts, TicketListItemBaseBinding binding) {
    StringBuilder textBuilder = new StringBuilder();
    if (actionTexts != null) {
      for (LocalizedString actionText : actionTexts) {
        if (actionText.getDisplayString() != null) {
          textBuilder.append(actionText.getDisplayString())
              .append(" ");
        } else if (actionText.getStringId() != null) {
          textBuilder.append(context.getString(actionText.getStringId()))
              .append(" ");
        }
      }
    }
    String text = textBuilder.toString().trim();
    binding.statusIcon.setVisibility(!text.isEmpty() ? View.VISIBLE : View.GONE);
    return text;
  }

  /**
   * With the underlay, position 1 reads item 0; getItemViewType treats a null result as the footer
   * row.
   */
  public TicketListItemUiState getItemState(int position) {
    if (hasSortFilterUnderlay) {
      return super.getItem(position - 1);
    }
    return super.getItem(position);
  }

  /**
   * Selected adapter positions go through getItemState, so the underlay offset is removed before
   * states are looked up.
   */
  public List<TicketListItemUiState> getSelectedStates() {
    List<TicketListItemUiState> selectedStates = new ArrayList<>(0);
    for (int pos : getSelectedPositions()) {
      selectedStates.add(getItemState(pos));
    }
    return selectedStates;
  }

  public void disableSwipe() {
    swipeEnabled = false;
  }

  public void enableSwipe() {
    swipeEnabled = true;
  }

  /**
   * Every row type that reaches createBinding gets the ticket row layout.
   */
  @Override
  public TicketListItemBaseBinding createBinding(ViewGroup parent, int viewType) {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_ticket_list, parent, false);
  }

  @Override
  public void bindItem(TicketListItemBaseBinding dataBinding, final int position) {
    TicketListItemUiState state = getItemState(position);
    List<Action> swipeActions = state.ticket.getSwipeActions();
    if (swipeActions != null) {
      // Caps the left action weight sum at 4: two actions give 2, six give 4.
      dataBinding.leftActionLayout.setWeightSum(
          Math.min(swipeActions.size(), 4));
    }
    // The state gets the row's listener and swipe layout on every bind, so a recycled layout
    // always belongs to the state it shows.
    state.setListener(uiStateListener);
    state.setSwipeLayout(dataBinding.swipeLayout);

    // The current-state texts go to dueDateText and the SLA texts to priorityText; the SLA call
    // runs last, so its text alone sets statusIcon visibility.
    HeapInternal.suppress_android_widget_TextView_setText(dataBinding.dueDateText, buildActionText(
        state.ticket.getUpdatedCurrentStateList(), dataBinding));
    HeapInternal.suppress_android_widget_TextView_setText(dataBinding.priorityText, buildActionText(
        state.ticket.getUpdateSlaStatus(), dataBinding));

    // Shown only when the association type is set and differs from DEFAULT_ASSOCIATION_TYPE.
    dataBinding.sideLayout.setVisibility(state.ticket.getAssociationType() != null &&
        state.ticket.getAssociationType() != AssociationType.DEFAULT_ASSOCIATION_TYPE ?
        View.VISIBLE : View.GONE);

    dataBinding.setUiState(state);
    // setParticipants gets the ticket's own swipe actions, while setAttachments gets the
    // adapter-wide list.
    dataBinding.setParticipants(swipeActions);
    dataBinding.setAttachments(this.swipeActions);

    // Android's setOnClickListener makes a view clickable even when given null, so the else branch
    // also turns clickability off after removing a listener left from an earlier bind.
    if (PresentationUtilsKt.unbox(state.ticket.isRequesterCustomer())) {
      dataBinding.profileView.setOnClickListener(view -> onRequesterClicked(state, view));
    } else {
      dataBinding.profileView.setOnClickListener(null);
      dataBinding.profileView.setClickable(false);
    }
    // Both lambdas capture the position as it was at bind time.
    dataBinding.cardView.setOnClickListener(view ->
        onCardClicked(dataBinding, position, view));
    dataBinding.cardView.setOnLongClickListener(view ->
        onCardLongClicked(dataBinding, position, view));
    dataBinding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

    // The adapter-wide flag is set first so the branches below can only turn swiping off for this
    // row.
    dataBinding.swipeLayout.setSwipeEnabled(swipeEnabled);
    final ViewGroup avatar;
    // Read-only tickets drag the header layout from the left edge. INVISIBLE hides the avatar but
    // keeps its space. A recycled row may have either hidden, so both are shown first.
    dataBinding.headerLayout.setVisibility(View.VISIBLE);
    dataBinding.avatarFrame.setVisibility(View.VISIBLE);
    // The drag view depends on the ticket: the header layout for read-only tickets, the avatar
    // frame for all others.
    if (PresentationUtilsKt.unbox(state.ticket.getReadOnly())) {
      avatar = dataBinding.headerLayout;
      dataBinding.avatarFrame.setVisibility(View.INVISIBLE);
    } else {
      // A ticket with no swipe actions cannot be swiped; the others keep the adapter-wide flag
      // set above, which disableSwipe and enableSwipe alone change.
      if (state.ticket.getSwipeActions().isEmpty()) {
        dataBinding.swipeLayout.setSwipeEnabled(false);
      } else {
        dataBinding.headerLayout.setVisibility(View.INVISIBLE);
      }
      avatar = dataBinding.avatarFrame;
    }
    // Registers the chosen view as the drag view for the left edge.
    dataBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, avatar);
    swipeHelper.bindView(dataBinding.getRoot(), position);

    // Runs last so its visibility choices win over everything set above.
    updateSwipeState(dataBinding, position);
  }

  /**
   * This setter and the three below it only store their value; rows already shown pick it up on
   * their next bind or click.
   */
  public void setSwipeActions(List<Action> swipeActions) {
    this.swipeActions = swipeActions;
  }

  public void setUiStateListener(TicketListItemUiState.ActionListener listener) {
    this.uiStateListener = listener;
  }

  public void setBulkActions(List<Action> actions) {
    bulkActions = actions;
  }

  public void setSwipeListener(TicketListItemUiState.PositionListener listener) {
    this.swipeListener = listener;
  }

  /**
   * The underlay row has no ticket state, so binding is skipped for it.
   */
  @Override
  public void onBindViewHolder(FDBaseAdapter.BindingViewHolder holder, int position) {
    if (getItemViewType(position) != LOAD_MORE) {
      super.onBindViewHolder(holder, position);
    }
  }

  /**
   * Only type 70 gets the underlay holder; the other types go to the base adapter.
   */
  @Override
  public FDBaseAdapter.BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int byId) {
    if (byId == LOAD_MORE) {
      BaseBinding binding = inflateUnderlay(viewGroup);
      return new SortFilterUnderlayViewHolder(binding);
    }
    return super.onCreateViewHolder(viewGroup, byId);
  }

  /**
   * Ignores its argument and returns the swipe layout's view id for every position.
   */
  @Override
  public int findPosition(int position) {
    return R.id.swipeLayout;
  }

  /**
   * Walks the whole item list, so states of rows that are off screen are cleared too.
   */
  @Override
  public void onSelectionCleared() {
    for (int i = 0; i < items.size(); i++) {
      TicketListItemUiState state = items.get(i);
      state.setSelected(false);
    }
  }

  /**
   * Turns the adapter position into an item index: with the underlay, position 3 is reported as 2.
   */
  @Override
  public void onItemClick(int position) {
    if (hasSortFilterUnderlay) {
      swipeListener.onPositionChanged(position - 1);
    } else {
      swipeListener.onPositionChanged(position);
    }
  }

  /**
   * Returns false when there are no bulk actions, so selection cannot start.
   */
  @Override
  protected boolean onItemLongClicked(RecyclerView parent, View view, int position) {
    if (bulkActions == null || bulkActions.isEmpty()) {
      return false;
    }
    return super.onItemLongClicked(parent, view, position);
  }

  /**
   * An empty list counts 0, with neither underlay nor footer. Five items with the underlay and a
   * loadMoreState other than NONE count 7.
   */
  @Override
  public int getItemCount() {
    int actualItems = items.size();
    if (items.size() > 0) {
      if (hasSortFilterUnderlay) {
        actualItems++;
      }
      if (loadMoreState != FDLoadMoreAdapter.LoadMoreState.NONE) {
        actualItems++;
      }
    }
    return actualItems;
  }

  // Position 0 is the sort/filter underlay when present; positions after the items are the footer.
  @Override
  public int getItemViewType(int position) {
    // Position 0 returns before getItemState, so item index -1 is never looked up. The footer gets
    // 72 while LOADING and 73 in any other state.
    if (position == 0 && hasSortFilterUnderlay) {
      return LOAD_MORE;
    } else if (getItemState(position) != null) {
      return 71;
    }
    return FDLoadMoreAdapter.LoadMoreState.LOADING.equals(loadMoreState) ?
        72 : 73;
  }

  @Override
  public void onSelectionChanged(int position, boolean selected) {
    TicketListItemUiState state = getItemState(position);
    if (state != null) {
      state.setSelected(selected);
    }
  }

  /**
   * Opens the customer screen for the requester's id. FLAG_ACTIVITY_NEW_TASK lets startActivity
   * work even when context is not an Activity.
   */
  private void onRequesterClicked(TicketListItemUiState state, View v) {
    HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
    context.startActivity(CustomerDetailActivity.Companion.createIntent(
        context, Customer.buildCustomer(state.ticket.getRequester().getId()))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  private void onCardClicked(TicketListItemBaseBinding binding, int pos, View view) {
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    // The row root's parent is the RecyclerView while the row is attached.
    onItemClicked((RecyclerView) binding.getRoot().getParent(), view, pos);
  }

  /**
   * Always returns true, so the press is consumed even when onItemLongClicked declines because
   * there are no bulk actions.
   */
  private boolean onCardLongClicked(TicketListItemBaseBinding binding, int pos, View view) {
    onItemLongClicked((RecyclerView) binding.getRoot().getParent(), view, pos);
    return true;
  }

  /**
   * Writes only when the view is rotated, which happens after a CardFlipAnimator flip.
   */
  private void resetRotation(View view) {
    if (view.getRotationY() != 0) {
      view.setRotationY(0);
    }
  }
}
