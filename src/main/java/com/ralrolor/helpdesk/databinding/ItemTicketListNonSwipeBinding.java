/*
 * Declares the views and the bindable state of the item_ticket_list_non_swipe row, leaving
 * setState to a concrete subclass. The static inflate and bind methods create that layout or
 * attach to an existing view through ViewDataBinding helpers. They use the default binding
 * component when none is given, after which callers set the state so the subclass can push it into
 * the views.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;

public abstract class ItemTicketListNonSwipeBinding extends ViewDataBinding {
  @NonNull
  public final TextView agent;

  @NonNull
  public final TextView created;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView dueBy;

  @NonNull
  public final FrameLayout fg;

  @NonNull
  public final TextView priority;

  @NonNull
  public final TextView requester;

  @NonNull
  public final RelativeLayout requesterLayout;

  @NonNull
  public final ImageView source;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final LinearLayout ticketDetailsLayout;

  @NonNull
  public final LinearLayout ticketTagHolder;

  /**
   * Holds the last state passed to the subclass's setState; getState returns it as is.
   */
  @Bindable
  protected TicketListItemUiState mState;

  /**
   * The subclass passes in views taken from its mapped bindings array; _localFieldCount is the
   * number of observables it watches.
   */
  protected ItemTicketListNonSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agent, TextView created, ImageView divider, TextView dueBy, FrameLayout fg, TextView priority,
      TextView requester, RelativeLayout requesterLayout, ImageView source, TextView status, TextView subject,
      CardView ticketCard, LinearLayout ticketDetailsLayout, LinearLayout ticketTagHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agent = agent;
    this.created = created;
    this.divider = divider;
    this.dueBy = dueBy;
    this.fg = fg;
    this.priority = priority;
    this.requester = requester;
    this.requesterLayout = requesterLayout;
    this.source = source;
    this.status = status;
    this.subject = subject;
    this.ticketCard = ticketCard;
    this.ticketDetailsLayout = ticketDetailsLayout;
    this.ticketTagHolder = ticketTagHolder;
  }

  public abstract void setState(@Nullable TicketListItemUiState state);

  @Nullable
  public TicketListItemUiState getState() {
    return mState;
  }

  /**
   * With attachToRoot true, the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemTicketListNonSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListNonSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListNonSwipeBinding>inflateInternal(inflater, R.layout.item_ticket_list_non_swipe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemTicketListNonSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListNonSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListNonSwipeBinding>inflateInternal(inflater, R.layout.item_ticket_list_non_swipe, null, false, component);
  }

  /**
   * The view must be the root of an item_ticket_list_non_swipe layout; the result is cast to this
   * type.
   */
  public static ItemTicketListNonSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListNonSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketListNonSwipeBinding)bind(component, view, R.layout.item_ticket_list_non_swipe);
  }
}
