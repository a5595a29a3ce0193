/*
 * Declares the abstract binding for the item_ticket_merge_search layout. It holds typed references
 * to the row's checkbox and four text views, and keeps the bound TicketMergeSearchItemUiState in
 * mTicket. The concrete subclass supplies setTicket and the view updates. Callers get an instance
 * only through the static inflate and bind methods, which route through ViewDataBinding with this
 * layout id, so the data binding library picks the implementation class.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeSearchItemUiState;

public abstract class ItemTicketMergeSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checked;

  @NonNull
  public final TextView ticketAgent;

  @NonNull
  public final TextView ticketCreatedTime;

  @NonNull
  public final TextView ticketGroup;

  @NonNull
  public final TextView ticketOverdueBy;

  /**
   * Ticket shown by this row. Set through setTicket and read by getTicket and by the binding pass;
   * null is allowed and leaves the row blank.
   */
  @Bindable
  protected TicketMergeSearchItemUiState mTicket;

  /**
   * Receives views already located in the inflated layout. _localFieldCount tells the base class
   * how many observable slots it may register listeners on.
   */
  protected ItemTicketMergeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checked, TextView ticketAgent, TextView ticketCreatedTime, TextView ticketGroup,
      TextView ticketOverdueBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.ticketAgent = ticketAgent;
    this.ticketCreatedTime = ticketCreatedTime;
    this.ticketGroup = ticketGroup;
    this.ticketOverdueBy = ticketOverdueBy;
  }

  /**
   * Implementations store the state, mark it dirty and queue a rebind, so the views change in a
   * later binding pass rather than inside this call.
   */
  public abstract void setTicket(@Nullable TicketMergeSearchItemUiState ticket);

  @Nullable
  public TicketMergeSearchItemUiState getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketMergeSearchBinding>inflateInternal(inflater, R.layout.item_ticket_merge_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root element are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMergeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketMergeSearchBinding>inflateInternal(inflater, R.layout.item_ticket_merge_search, null, false, component);
  }

  public static ItemTicketMergeSearchBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the lookup is keyed by item_ticket_merge_search, so
    // the view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketMergeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketMergeSearchBinding)bind(component, view, R.layout.item_ticket_merge_search);
  }
}
