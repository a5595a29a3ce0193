/*
 * Declares the typed binding for the fragment_ticket_detail_actions layout, exposing its
 * RecyclerView and one bindable list named actionsState. The list setter is abstract and is
 * implemented by a subclass, while the getter simply returns whatever was stored last. Static
 * inflate methods create the view tree from that layout id, and bind methods attach to an existing
 * root; the overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentTicketDetailActionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actions;

  /**
   * Last list given to setActionsState, held as a raw ArrayList; it is null until that setter is
   * called.
   */
  @Bindable
  protected ArrayList mActionsState;

  /**
   * The RecyclerView arrives from the subclass constructor, which keeps the public field final and
   * set once.
   */
  protected FragmentTicketDetailActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
  }

  public abstract void setActionsState(@Nullable ArrayList actionsState);

  @Nullable
  public ArrayList getActionsState() {
    return mActionsState;
  }

  @NonNull
  public static FragmentTicketDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root is used for layout parameters and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTicketDetailActionsBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentTicketDetailActionsBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail_actions, null, false, component);
  }

  @NonNull
  public static FragmentTicketDetailActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by the fragment_ticket_detail_actions id, so view must be that
    // layout's root for the cast to succeed.
    return (FragmentTicketDetailActionsBinding)bind(component, view, R.layout.fragment_ticket_detail_actions);
  }
}
