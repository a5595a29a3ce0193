/*
 * Declares the single icon view and the observable visibility variable of the more-messages
 * offline row, along with static helpers that inflate
 * R.layout.epoxy_service_task_more_messages_offline or attach to a view made from it. The setter
 * is abstract; EpoxyServiceTaskMoreMessagesOfflineBindingImpl stores the value and shows or hides
 * the row from it.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class EpoxyServiceTaskMoreMessagesOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreMessageInfoIcon;

  /**
   * Stays null until setIsVisible runs, and the implementation treats null the same as false.
   */
  @Bindable
  protected ObservableBoolean mIsVisible;

  /**
   * The local field count reserves the one observable slot that setIsVisible registers into.
   */
  protected EpoxyServiceTaskMoreMessagesOfflineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moreMessageInfoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreMessageInfoIcon = moreMessageInfoIcon;
  }

  public abstract void setIsVisible(@Nullable ObservableBoolean isVisible);

  @Nullable
  public ObservableBoolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal together with the default component.
   */
  @NonNull
  public static EpoxyServiceTaskMoreMessagesOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyServiceTaskMoreMessagesOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyServiceTaskMoreMessagesOfflineBinding>inflateInternal(inflater, R.layout.epoxy_service_task_more_messages_offline, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the returned binding's root is left detached for the caller to
   * add.
   */
  @NonNull
  public static EpoxyServiceTaskMoreMessagesOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyServiceTaskMoreMessagesOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyServiceTaskMoreMessagesOfflineBinding>inflateInternal(inflater, R.layout.epoxy_service_task_more_messages_offline, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating a new one, and casts the result to this
   * type.
   */
  public static EpoxyServiceTaskMoreMessagesOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyServiceTaskMoreMessagesOfflineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyServiceTaskMoreMessagesOfflineBinding)bind(component, view, R.layout.epoxy_service_task_more_messages_offline);
  }
}
