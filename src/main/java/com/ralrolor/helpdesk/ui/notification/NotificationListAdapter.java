/*
 * Binds notification list items through a load-more RecyclerView adapter, inflating each item row
 * from item_notification_list with data binding. When the list is non-empty and the load-more
 * state is anything but NONE, it adds one footer row. setup supplies the context and click handler
 * that every bind passes on to the row.
 */
package com.ralrolor.helpdesk.ui.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDBaseAdapter;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.dorvalin.ralrolor.backend.notification.NotificationUtilsKt;

import java.util.Date;

import app.databinding.NotificationItemBinding;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState;

public class NotificationListAdapter extends FDLoadMoreAdapter<NotificationListItemUiState, NotificationItemBinding> {
   private NotificationListItemUiState.NotificationClickHandler itemListener;
   private Context context;

   public NotificationListAdapter(LifecycleOwner lifecycleOwner) {
      super(lifecycleOwner);
   }

   @Override
   public void bindItem(NotificationItemBinding binding, int position) {
      NotificationListItemUiState item = this.getItem(position);
      // Recomputes the humanized time against the current Date on each bind and stores it on the
      // item's notification view, so a row that is rebound later shows a fresh relative time.
      item.getNotificationView().setTimeStr(NotificationUtilsKt.getHumanizeDateTime(
              item.getNotificationView().getCreatedAt(),
              new Date(),
              this.context
      ));
      binding.setItem(item);
      binding.setHandler(this.itemListener);
   }

   @Override
   public NotificationItemBinding createBinding(ViewGroup parent, int viewType) {
      return (NotificationItemBinding) DataBindingUtil.inflate(
         LayoutInflater.from(parent.getContext()),
         R.layout.item_notification_list,
         parent,
         false
      );
   }

   /**
    * The selection and item-click callbacks are left empty in this adapter.
    */
   @Override
   public void onSelectionCleared() {

   }

   @Override
   public void onItemClick(int position) {

   }

   @Override
   public void onSelectionChanged(int position, boolean isSelected) {

   }

   @Override
   public int getItemCount() {
      // Example: 10 items in state LOADING give 11 rows. 0 items give 0 rows whatever the state,
      // so a footer never appears on its own.
      int listSize = this.items.size();
      if (this.items.size() > 0 && this.loadMoreState != LoadMoreState.NONE) {
         ++listSize;
      }
      return listSize;
   }

   @Override
   public int getItemViewType(int position) {
      // Positions inside items return 71. The footer position returns 72 when the state is LOADING
      // and 73 otherwise.
      if (position < this.items.size()) {
         return 71;
      } else {
         return LoadMoreState.LOADING.equals(this.loadMoreState) ? 72 : 73;
      }
   }

   @Override
   public void onBindViewHolder(FDBaseAdapter.BindingViewHolder holder, int position) {
      super.onBindViewHolder(holder, position);
   }

   /**
    * Must run before any row binds, because context and itemListener start null and bindItem hands
    * both on.
    */
   public void setup(Context context, NotificationListItemUiState.NotificationClickHandler itemListener) {
      this.itemListener = itemListener;
      this.context = context;
   }
}
