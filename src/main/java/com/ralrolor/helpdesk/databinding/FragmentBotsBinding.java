/*
 * Typed access to R.layout.fragment_bots, holding a toolbar, a title bar, a close image, a title
 * text and a BotsWebView. It holds only views and no variables, so the binding is a fixed set of
 * references filled once in the constructor. Each static inflate and bind overload resolves to
 * ViewDataBinding or its bind helper with the fragment_bots layout id, and uses DataBindingUtil's
 * default component when none is given.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.BotsWebView;

public abstract class FragmentBotsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout botsTitleBar;

  /**
   * A custom view typed as BotsWebView, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final BotsWebView botsWebView;

  @NonNull
  public final ImageView closeBots;

  @NonNull
  public final TextView serviceTaskListTitle;

  @NonNull
  public final Toolbar serviceTaskListToolbar;

  protected FragmentBotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout botsTitleBar, BotsWebView botsWebView, ImageView closeBots,
      TextView serviceTaskListTitle, Toolbar serviceTaskListToolbar) {
    // The only caller shown passes 0 as the local field count, because nothing observable is
    // bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.botsTitleBar = botsTitleBar;
    this.botsWebView = botsWebView;
    this.closeBots = closeBots;
    this.serviceTaskListTitle = serviceTaskListTitle;
    this.serviceTaskListToolbar = serviceTaskListToolbar;
  }

  @NonNull
  public static FragmentBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bots, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentBotsBinding>inflateInternal(inflater, R.layout.fragment_bots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bots, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a parent.
    return ViewDataBinding.<FragmentBotsBinding>inflateInternal(inflater, R.layout.fragment_bots, null, false, component);
  }

  public static FragmentBotsBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bots layout for this lookup to yield this
    // type.
    return (FragmentBotsBinding)bind(component, view, R.layout.fragment_bots);
  }
}
