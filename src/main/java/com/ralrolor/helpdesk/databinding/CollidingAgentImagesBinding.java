/*
 * Declares the binding for the colliding_agent_images layout: public references to three avatar
 * images and the watchers frame, a bindable watchers list, and static factories that inflate or
 * bind that layout. The concrete subclass supplies setWatchers and the view updates, and callers
 * get an instance through inflate or bind because the constructor is protected.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

import java.util.List;

public abstract class CollidingAgentImagesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView firstPic;
  @NonNull
  public final ImageView secondPic;
  @NonNull
  public final ImageView thirdPic;
  @NonNull
  public final FrameLayout watchersLayout;
  /**
   * A raw, unparameterized list; the subclass stores it in setWatchers, and getWatchers returns it
   * as stored.
   */
  @Bindable
  protected List mWatchers;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the view arguments arrive
   * already resolved from the layout.
   */
  protected CollidingAgentImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstPic, ImageView secondPic, ImageView thirdPic, FrameLayout watchersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPic = firstPic;
    this.secondPic = secondPic;
    this.thirdPic = thirdPic;
    this.watchersLayout = watchersLayout;
  }

  public abstract void setWatchers(@Nullable List Watchers);

  @Nullable
  public List getWatchers() {
    return mWatchers;
  }

  @NonNull
  public static CollidingAgentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollidingAgentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<CollidingAgentImagesBinding>inflateInternal(inflater, R.layout.colliding_agent_images, root, attachToRoot, component);
  }

  @NonNull
  public static CollidingAgentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollidingAgentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the view is not attached.
    return ViewDataBinding.<CollidingAgentImagesBinding>inflateInternal(inflater, R.layout.colliding_agent_images, null, false, component);
  }

  public static CollidingAgentImagesBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollidingAgentImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollidingAgentImagesBinding)bind(component, view, R.layout.colliding_agent_images);
  }
}
