/*
 * Adapts the bulk-action item layout to the BulkActionBottomsheetBinding contract. setBulkAction
 * and setListener record their values in the base fields and forward them to this class's own
 * bindable item and handler. A listener becomes a handler through a method reference, so a click
 * routed to the handler ends in the listener's onBulkActionSelected with the clicked action. The
 * static inflate and bind methods create or wrap item_ticket_list_action views, using
 * DataBindingUtil's default component when none is given.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.BulkActionBottomsheetBinding;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;

/**
 * Binding for item_ticket_list_action, which holds the action name text and the icon. The item and
 * handler variables are changed through the abstract setters. It is also the
 * BulkActionBottomsheetBinding the bulk-action adapter (TicketListBulkActionAdapter) holds: its
 * action is the item and its listener the handler.
 */
public abstract class ItemTicketListActionBinding extends BulkActionBottomsheetBinding {
  @NonNull
  public final TextView actionName;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same action as the base bulkAction when set through setBulkAction. mHandler below
   * holds whatever setHandler last received, usually a wrapper around bottomsheetListener.
   */
  @Bindable
  protected TicketListBulkAction mItemData;

  @Bindable
  protected TicketListBulkActionBottomsheetFragment.TicketListActionHandler mHandler;

  protected ItemTicketListActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionName, ImageView icon) {
    // The same two views go to the base class and to this class's fields, so both names refer to
    // one TextView and one ImageView.
    super(_bindingComponent, _root, _localFieldCount, actionName, icon);
    this.actionName = actionName;
    this.icon = icon;
  }

  public abstract void setItemData(@Nullable TicketListBulkAction itemData);

  @Override
  public void setBulkAction(@Nullable TicketListBulkAction bulkAction) {
    // Both writes are needed: bulkAction keeps the base contract's value and setItemData drives
    // the view update. Calling setItemData directly leaves bulkAction as it was.
    this.bulkAction = bulkAction;
    setItemData(bulkAction);
  }

  @Override
  public void setListener(
      @Nullable TicketListBulkActionBottomsheetFragment.BulkActionListener bottomsheetListener) {
    this.bottomsheetListener = bottomsheetListener;
    // A null listener yields a null handler, so clicks do nothing. Otherwise the method reference
    // is bound to this listener object until a later setListener replaces it.
    setHandler(bottomsheetListener == null ? null : bottomsheetListener::onBulkActionSelected);
  }

  @Nullable
  public TicketListBulkAction getItemData() {
    return mItemData;
  }

  public abstract void setHandler(
      @Nullable TicketListBulkActionBottomsheetFragment.TicketListActionHandler handler);

  @Nullable
  public TicketListBulkActionBottomsheetFragment.TicketListActionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTicketListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root's layout params but not added to
    // root.
    return ViewDataBinding.<ItemTicketListActionBinding>inflateInternal(inflater, R.layout.item_ticket_list_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListActionBinding>inflateInternal(inflater, R.layout.item_ticket_list_action, null, false, component);
  }

  public static ItemTicketListActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketListActionBinding)bind(component, view, R.layout.item_ticket_list_action);
  }
}
