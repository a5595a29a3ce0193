/*
 * Holds the four views of R.layout.view_attachment and one nullable AttachmentItemUIState for
 * them. setAttachmentItemUIState is abstract, so a subclass decides how the state reaches the
 * views. Every factory resolves the layout by its id through ViewDataBinding, and the overloads
 * without a component argument supply DataBindingUtil's default component.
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
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;

public abstract class ViewAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView removeAttachmentIcon;

  @NonNull
  public final TextView size;

  /**
   * Stays null until a subclass's setter stores a state; the getter returns this same reference.
   */
  @Bindable
  protected AttachmentItemUIState mAttachmentItemUIState;

  /**
   * The views arrive already located and cast by the subclass; this constructor only keeps them.
   */
  protected ViewAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentIcon, TextView name, ImageView removeAttachmentIcon, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentIcon = attachmentIcon;
    this.name = name;
    this.removeAttachmentIcon = removeAttachmentIcon;
    this.size = size;
  }

  @Nullable
  public AttachmentItemUIState getAttachmentItemUIState() {
    return mAttachmentItemUIState;
  }

  public abstract void setAttachmentItemUIState(@Nullable AttachmentItemUIState attachmentItemUIState);

  /**
   * When attachToRoot is true the new view is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAttachmentBinding>inflateInternal(inflater, R.layout.view_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the other deprecated form, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAttachmentBinding>inflateInternal(inflater, R.layout.view_attachment, null, false, component);
  }

  @NonNull
  public static ViewAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view whose layout is view_attachment.
   */
  @Deprecated
  public static ViewAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAttachmentBinding)bind(component, view, R.layout.view_attachment);
  }
}
