/*
 * Exposes the two named views of R.layout.view_agent_collision and one nullable
 * AgentCollisionView.AgentCollisionUiState that the subclass spreads across the avatars, their
 * visibility and the typing text. The static factories resolve the layout by id through
 * ViewDataBinding. They differ only in parent, attachment and binding component, and each form
 * without a component passes DataBindingUtil's default component on.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.TypingTextView;
import com.ralrolor.helpdesk.ui.ticket.views.AgentCollisionView;

public abstract class ViewAgentCollisionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TypingTextView typing;

  /**
   * Stays null until setCollision runs; the subclass then binds empty values to every view.
   */
  @Bindable
  protected AgentCollisionView.AgentCollisionUiState mCollision;

  protected ViewAgentCollisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TypingTextView typing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.typing = typing;
  }

  @Nullable
  public AgentCollisionView.AgentCollisionUiState getCollision() {
    return mCollision;
  }

  /**
   * The subclass stores the state and schedules a rebind instead of updating the views during this
   * call.
   */
  public abstract void setCollision(@Nullable AgentCollisionView.AgentCollisionUiState collision);

  @NonNull
  public static ViewAgentCollisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAgentCollisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAgentCollisionBinding>inflateInternal(inflater, R.layout.view_agent_collision, root, attachToRoot, component);
  }

  /**
   * Creates a detached view tree with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ViewAgentCollisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAgentCollisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAgentCollisionBinding>inflateInternal(inflater, R.layout.view_agent_collision, null, false, component);
  }

  @NonNull
  public static ViewAgentCollisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view was inflated from view_agent_collision.
   */
  @Deprecated
  public static ViewAgentCollisionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAgentCollisionBinding)bind(component, view, R.layout.view_agent_collision);
  }
}
