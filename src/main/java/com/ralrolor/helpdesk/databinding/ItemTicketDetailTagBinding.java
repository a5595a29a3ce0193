/*
 * Declares the binding for a ticket detail tag row. It exposes the row's delete icon and name
 * text, holds the bound Tag and a delete-icon visibility flag, and offers factory methods that
 * inflate or bind the item_ticket_detail_tag layout. The setters are abstract, so the concrete
 * subclass decides how a new value is stored and applied to the views. The getters only return the
 * last stored value.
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

public abstract class ItemTicketDetailTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagDelete;

  @NonNull
  public final TextView tagName;

  @Bindable
  protected Tag mTag;

  @Bindable
  protected Boolean mTagVisibility;

  protected ItemTicketDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagDelete, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagDelete = tagDelete;
    this.tagName = tagName;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind; getTag reads back
   * mTag, which that setter writes.
   */
  public abstract void setTag(@Nullable Tag tag);

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  public abstract void setTagVisibility(@Nullable Boolean tagVisibility);

  @Nullable
  public Boolean getTagVisibility() {
    return mTagVisibility;
  }

  @NonNull
  public static ItemTicketDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailTagBinding>inflateInternal(inflater, R.layout.item_ticket_detail_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached and takes no layout params
    // from a parent.
    return ViewDataBinding.<ItemTicketDetailTagBinding>inflateInternal(inflater, R.layout.item_ticket_detail_tag, null, false, component);
  }

  public static ItemTicketDetailTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDetailTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketDetailTagBinding)bind(component, view, R.layout.item_ticket_detail_tag);
  }
}
