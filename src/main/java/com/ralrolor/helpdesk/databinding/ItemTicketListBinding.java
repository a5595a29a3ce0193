/*
 * Holds typed references to the views of the item_ticket_list layout, including a SwipeLayout, a
 * CardView and many text, image and container views, so callers can reach them directly. Two
 * bindable variables, the row's TicketListItemUiState and a list of eligible actions, are stored
 * by subclass setters and read back through the getters. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an existing root view. Overloads
 * without a component use DataBindingUtil's default component.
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

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;

import java.util.List;

/**
 * Only declares views and variables. A concrete subclass must implement setState and
 * setEligibleActions and carry out the binding.
 */
public abstract class ItemTicketListBinding extends ViewDataBinding {
  @NonNull
  public final TextView agent;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView created;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout deleteForever;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView dueBy;

  @NonNull
  public final FrameLayout fg;

  @NonNull
  public final RelativeLayout iconBack;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final RelativeLayout iconFront;

  @NonNull
  public final RelativeLayout noActionsBackground;

  @NonNull
  public final TextView noPermission;

  @NonNull
  public final LinearLayout pickup;

  @NonNull
  public final TextView priority;

  @NonNull
  public final TextView requester;

  @NonNull
  public final ImageView requesterImage;

  @NonNull
  public final RelativeLayout requesterLayout;

  @NonNull
  public final LinearLayout restore;

  @NonNull
  public final ImageView source;

  @NonNull
  public final LinearLayout spam;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final LinearLayout ticketDetailsLayout;

  @NonNull
  public final LinearLayout ticketTagHolder;

  @NonNull
  public final LinearLayout ticketType;

  @NonNull
  public final LinearLayout unspam;

  /**
   * Written by the subclass's setState; it stays null until that is called.
   */
  @Bindable
  protected TicketListItemUiState mState;

  /**
   * A raw List, so the binding itself puts no type on the elements and reading them needs a cast.
   */
  @Bindable
  protected List mEligibleActions;

  /**
   * Each view arrives already cast to its declared type and is stored once in a final field. A
   * subclass must pass the views in exactly this order, and _localFieldCount is the number of
   * observed slots it registers.
   */
  protected ItemTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agent, ImageView alertIcon, FrameLayout background, LinearLayout bgLayout,
      LinearLayout close, TextView created, LinearLayout delete, LinearLayout deleteForever,
      ImageView divider, TextView dueBy, FrameLayout fg, RelativeLayout iconBack,
      RelativeLayout iconContainer, RelativeLayout iconFront, RelativeLayout noActionsBackground,
      TextView noPermission, LinearLayout pickup, TextView priority, TextView requester,
      ImageView requesterImage, RelativeLayout requesterLayout, LinearLayout restore,
      ImageView source, LinearLayout spam, TextView status, TextView subject,
      SwipeLayout swipeLayout, CardView ticketCard, LinearLayout ticketDetailsLayout,
      LinearLayout ticketTagHolder, LinearLayout ticketType, LinearLayout unspam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agent = agent;
    this.alertIcon = alertIcon;
    this.background = background;
    this.bgLayout = bgLayout;
    this.close = close;
    this.created = created;
    this.delete = delete;
    this.deleteForever = deleteForever;
    this.divider = divider;
    this.dueBy = dueBy;
    this.fg = fg;
    this.iconBack = iconBack;
    this.iconContainer = iconContainer;
    this.iconFront = iconFront;
    this.noActionsBackground = noActionsBackground;
    this.noPermission = noPermission;
    this.pickup = pickup;
    this.priority = priority;
    this.requester = requester;
    this.requesterImage = requesterImage;
    this.requesterLayout = requesterLayout;
    this.restore = restore;
    this.source = source;
    this.spam = spam;
    this.status = status;
    this.subject = subject;
    this.swipeLayout = swipeLayout;
    this.ticketCard = ticketCard;
    this.ticketDetailsLayout = ticketDetailsLayout;
    this.ticketTagHolder = ticketTagHolder;
    this.ticketType = ticketType;
    this.unspam = unspam;
  }

  /**
   * This is where a subclass stores the state and schedules a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setState(@Nullable TicketListItemUiState state);

  @Nullable
  public TicketListItemUiState getState() {
    return mState;
  }

  /**
   * Accepts null as well as an empty list; what either means for the views is left to the
   * subclass.
   */
  public abstract void setEligibleActions(@Nullable List eligibleActions);

  @Nullable
  public List getEligibleActions() {
    return mEligibleActions;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated against root's layout params and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view comes back unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, null, false, component);
  }

  public static ItemTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ticket_list layout. The base bind returns a
    // ViewDataBinding, which is cast here.
    return (ItemTicketListBinding)bind(component, view, R.layout.item_ticket_list);
  }
}
