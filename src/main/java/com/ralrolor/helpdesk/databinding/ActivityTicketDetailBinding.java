/*
 * Declares the binding for the ticket detail layout, which exposes one view pager, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component. The deprecated
 * overloads take the component explicitly, and every factory ends in a base class helper keyed on
 * R.layout.activity_ticket_detail.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class ActivityTicketDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ralrolor.helpdesk.ui.common.customviews.FDViewpager ticketDetailViewPager;

  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralrolor.helpdesk.ui.common.customviews.FDViewpager ticketDetailViewPager) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketDetailViewPager = ticketDetailViewPager;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on the layout id, and its result is cast to this binding type.
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
