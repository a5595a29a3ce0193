/*
 * Declares the abstract binding for the item_ticket_tag layout, which shows one Tag. It keeps
 * references to the delete icon and the name text view, and stores the bound Tag in mTag. It
 * offers inflate and bind factories that go through ViewDataBinding with that layout id. The
 * subclass implements setTag and the view updates.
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
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

public abstract class ItemTicketTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagDelete;

  @NonNull
  public final TextView tagName;

  /**
   * Tag drawn by this row; may be null, which clears the name text.
   */
  @Bindable
  protected Tag mTag;

  /**
   * Only the delete icon and the name view are exposed. The root layout stays private to the
   * subclass.
   */
  protected ItemTicketTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagDelete, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagDelete = tagDelete;
    this.tagName = tagName;
  }

  /**
   * In this document's implementation, the name, its colour and the row background all follow from
   * the tag given here.
   */
  public abstract void setTag(@Nullable Tag tag);

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemTicketTagBinding>inflateInternal(inflater, R.layout.item_ticket_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketTagBinding>inflateInternal(inflater, R.layout.item_ticket_tag, null, false, component);
  }

  public static ItemTicketTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_ticket_tag, so the view must be that layout's root.
    return (ItemTicketTagBinding)bind(component, view, R.layout.item_ticket_tag);
  }
}
