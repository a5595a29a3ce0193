/*
 * An abstract binding base for the tag-count layout. It holds the count value behind a getter,
 * leaves setCount to the generated implementation, and offers static inflate and bind factories.
 * The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass this layout's id to inflateInternal or to the base bind call, which
 * picks the binding class for the layout.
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

import com.ralrolor.helpdesk.R;

/**
 * Binding for item_tags_additional_count: the root TextView shows the count variable.
 */
public abstract class ItemTagsAdditionalCountBinding extends ViewDataBinding {
  @Bindable
  protected String mCount;

  protected ItemTagsAdditionalCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ItemTagsAdditionalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsAdditionalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagsAdditionalCountBinding>inflateInternal(inflater, R.layout.item_tags_additional_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsAdditionalCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsAdditionalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is detached, and the caller has to
    // add it to a view group itself.
    return ViewDataBinding.<ItemTagsAdditionalCountBinding>inflateInternal(inflater, R.layout.item_tags_additional_count, null, false, component);
  }

  public static ItemTagsAdditionalCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagsAdditionalCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagsAdditionalCountBinding)bind(component, view, R.layout.item_tags_additional_count);
  }
}
