/*
 * Holds the views and the bindable UI state for the customer list row layout, and offers static
 * factories that either inflate that layout or attach to one already inflated. There are fourteen
 * non-null view references, including the action buttons, the card, the name texts, the avatar
 * image and the swipe container. A subclass implements setState, which stores mState and schedules
 * a rebind. Callers get a binding from inflate or bind and then hand it a CustomerListItemUiState.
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
import customerstate.CustomerListItemUiState;

public abstract class ItemCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final CardView customerCard;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final FrameLayout fg;

  @NonNull
  public final RelativeLayout iconBack;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final RelativeLayout iconFront;

  @NonNull
  public final ImageView requesterImage;

  @NonNull
  public final LinearLayout restore;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout unblock;

  /**
   * Holds the last value passed to setState, which may be null; getState returns exactly this
   * value.
   */
  @Bindable
  protected CustomerListItemUiState mState;

  /**
   * Each view argument is stored as is in the matching final field. _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected ItemCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, LinearLayout call, TextView companyName, CardView customerCard,
      TextView customerName, LinearLayout delete, FrameLayout fg, RelativeLayout iconBack,
      RelativeLayout iconContainer, RelativeLayout iconFront, ImageView requesterImage,
      LinearLayout restore, SwipeLayout swipeLayout, LinearLayout unblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.call = call;
    this.companyName = companyName;
    this.customerCard = customerCard;
    this.customerName = customerName;
    this.delete = delete;
    this.fg = fg;
    this.iconBack = iconBack;
    this.iconContainer = iconContainer;
    this.iconFront = iconFront;
    this.requesterImage = requesterImage;
    this.restore = restore;
    this.swipeLayout = swipeLayout;
    this.unblock = unblock;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty flags and request a rebind along with
   * storing the value.
   */
  public abstract void setState(@Nullable CustomerListItemUiState state);

  @Nullable
  public CustomerListItemUiState getState() {
    return mState;
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so binding adapters registered there apply; the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no container layout params until it is attached.
    return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, null, false, component);
  }

  public static ItemCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_customer_list layout id, so view should be the root of
    // that layout.
    return (ItemCustomerListBinding)bind(component, view, R.layout.item_customer_list);
  }
}
