/*
 * Declares the binding for a due date option card: an icon and a title view, plus the
 * TicketDueDateItemUiState being shown and the DueDateSelectionHandler that is told of a pick. The
 * concrete subclass implements both setters and the drawing, and the getters here return the
 * stored values. Every static inflate and bind method targets the item_ticket_due_date layout, and
 * the overloads that take a component are deprecated.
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

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateItemUiState;

public abstract class ItemTicketDueDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected TicketDueDateItemUiState mDueDateItem;

  @Bindable
  protected TicketDueDateItemUiState.DueDateSelectionHandler mHandler;

  protected ItemTicketDueDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    // Only the icon and title are exposed here; the card root and the other text view are kept
    // private in the subclass.
    this.title = title;
  }

  public abstract void setDueDateItem(@Nullable TicketDueDateItemUiState dueDateItem);

  @Nullable
  public TicketDueDateItemUiState getDueDateItem() {
    return mDueDateItem;
  }

  /**
   * The handler is used only when the card is clicked, not to draw it.
   */
  public abstract void setHandler(@Nullable TicketDueDateItemUiState.DueDateSelectionHandler handler);

  @Nullable
  public TicketDueDateItemUiState.DueDateSelectionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTicketDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; in either case root supplies its
    // layout params.
    return ViewDataBinding.<ItemTicketDueDateBinding>inflateInternal(inflater, R.layout.item_ticket_due_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card is returned detached.
    return ViewDataBinding.<ItemTicketDueDateBinding>inflateInternal(inflater, R.layout.item_ticket_due_date, null, false, component);
  }

  public static ItemTicketDueDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDueDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketDueDateBinding)bind(component, view, R.layout.item_ticket_due_date);
  }
}
