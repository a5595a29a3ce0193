/*
 * Declares the typed binding for the fragment_ticket_conversation_actions layout. It holds that
 * layout's RecyclerView and one bindable list, and offers static methods that either inflate the
 * layout or attach to a view that was already inflated. The setter is abstract, so a concrete
 * subclass decides when and how the list reaches the RecyclerView, while the getter only returns
 * the stored field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;

import java.util.ArrayList;

public abstract class FragmentTicketConversationActionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actions;

  /**
   * Raw ArrayList holding the last value passed to setActions; it stays null until that setter
   * runs.
   */
  @Bindable
  protected ArrayList mActions;

  /**
   * Subclasses pass in the RecyclerView they located, so the public actions field is final and
   * assigned exactly once.
   */
  protected FragmentTicketConversationActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
  }

  public abstract void setActions(@Nullable ArrayList actions);

  @Nullable
  public ArrayList getActions() {
    return mActions;
  }

  @NonNull
  public static FragmentTicketConversationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketConversationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<FragmentTicketConversationActionsBinding>inflateInternal(inflater, R.layout.fragment_ticket_conversation_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketConversationActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketConversationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentTicketConversationActionsBinding>inflateInternal(inflater, R.layout.fragment_ticket_conversation_actions, null, false, component);
  }

  @NonNull
  public static FragmentTicketConversationActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketConversationActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_ticket_conversation_actions, because
    // bind looks up the binding by that layout id.
    return (FragmentTicketConversationActionsBinding)bind(component, view, R.layout.fragment_ticket_conversation_actions);
  }
}
