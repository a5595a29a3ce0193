/*
 * Gives typed access to the views of the form_field_attachment_with_text layout: an attachment
 * icon and its layout, an editable web view, a label, a holder around the web view and a nested
 * error-text binding. It also declares four bindable variables that drive these views. The
 * concrete subclass supplies the views to the constructor and implements the four abstract
 * setters, so each write can mark the binding dirty. The getters only return the stored values.
 * Static inflate and bind overloads take the default component from DataBindingUtil and hand the
 * layout id to ViewDataBinding.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;
import com.dorvalin.editor.TouchyEditableWebView;
import app.databinding.FormFieldErrorTextBinding;

public abstract class FormFieldAttachmentWithTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachment;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final TouchyEditableWebView editText;

  /**
   * A binding for a nested layout rather than a plain view. The constructor registers it with this
   * binding.
   */
  @NonNull
  public final FormFieldErrorTextBinding errorView;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LinearLayout webviewHolder;

  /**
   * Changed only through setAttachmentUiState, and may be null.
   */
  @Bindable
  protected AttachmentFormFieldUiState mAttachmentUiState;

  /**
   * Handler object the layout can call when an attachment is removed. Set through
   * setRemoveClickHandler and may be null.
   */
  @Bindable
  protected AttachmentItemUIState.RemoveAttachmentHandler mRemoveClickHandler;

  /**
   * An ObservableBoolean, so its value can flip in place without calling the setter again.
   * Swapping in a new instance still has to go through setIsAttachmentDisabledViewState.
   */
  @Bindable
  protected ObservableBoolean mIsAttachmentDisabledViewState;

  /**
   * A boxed Boolean, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mShouldShowAddAttachment;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it goes straight to
   * the base class.
   */
  protected FormFieldAttachmentWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachment, LinearLayout attachmentLayout,
      TouchyEditableWebView editText, FormFieldErrorTextBinding errorView, LinearLayout label,
      LinearLayout webviewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.attachmentLayout = attachmentLayout;
    this.editText = editText;
    this.errorView = errorView;
    // Must run after errorView is assigned. It marks errorView as contained in this binding, so
    // the nested binding's rebinds run together with this one's instead of on their own.
    setContainedBinding(this.errorView);
    this.label = label;
    this.webviewHolder = webviewHolder;
  }

  /**
   * Abstract so the subclass can pair the store with a dirty mark. Writing mAttachmentUiState
   * directly would leave the views unchanged.
   */
  public abstract void setAttachmentUiState(@Nullable AttachmentFormFieldUiState data);

  @Nullable
  public AttachmentFormFieldUiState getAttachmentUiState() {
    return mAttachmentUiState;
  }

  /**
   * As with the other setters, go through this method rather than the field so a rebind follows.
   */
  public abstract void setRemoveClickHandler(@Nullable AttachmentItemUIState.RemoveAttachmentHandler data);

  @Nullable
  public AttachmentItemUIState.RemoveAttachmentHandler getRemoveClickHandler() {
    return mRemoveClickHandler;
  }

  /**
   * Takes the ObservableBoolean instance itself. Later changes to its value happen on that object,
   * not through this setter.
   */
  public abstract void setIsAttachmentDisabledViewState(@Nullable ObservableBoolean data);

  @Nullable
  public ObservableBoolean getIsAttachmentDisabledViewState() {
    return mIsAttachmentDisabledViewState;
  }

  /**
   * Null is accepted here, as with every other variable of this binding.
   */
  public abstract void setShouldShowAddAttachment(@Nullable Boolean data);

  @Nullable
  public Boolean getShouldShowAddAttachment() {
    return mShouldShowAddAttachment;
  }

  @NonNull
  public static FormFieldAttachmentWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldAttachmentWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component. root receives the view only when attachToRoot
    // is true.
    return ViewDataBinding.<FormFieldAttachmentWithTextBinding>inflateInternal(inflater, R.layout.form_field_attachment_with_text, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldAttachmentWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldAttachmentWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached for the caller to add.
    return ViewDataBinding.<FormFieldAttachmentWithTextBinding>inflateInternal(inflater, R.layout.form_field_attachment_with_text, null, false, component);
  }

  public static FormFieldAttachmentWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldAttachmentWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, then narrows the general
    // result to this type.
    return (FormFieldAttachmentWithTextBinding)bind(component, view, R.layout.form_field_attachment_with_text);
  }
}
