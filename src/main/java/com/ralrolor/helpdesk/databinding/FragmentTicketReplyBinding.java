/*
 * Declares the binding for the ticket reply layout. It keeps final references to the from spinner,
 * the to, cc and bcc token fields with their containers, the body editor and its holder, and the
 * attachment, canned response and solution article buttons. It also holds the formatting controls,
 * the send buttons, the loading and error views, and the binding of an included offline layout.
 * Twelve bindable slots hold observable lists, one observable field, observable booleans, an
 * attachment removal handler and an error state. The setters are abstract for subclasses, the
 * getters return the stored value (null until set), and static inflate and bind methods build the
 * binding from R.layout.fragment_ticket_reply.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.dorvalin.editor.TouchyEditableWebView;
import com.bralelio.errors.ErrorUiState;

public abstract class FragmentTicketReplyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the argument of the same
   * name.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout errorView;

  /**
   * Holds the binding of a nested layout rather than a plain view. The constructor registers it as
   * a contained binding.
   */
  @NonNull
  public final OfflineLayoutBinding offlineHandle;

  @NonNull
  public final LinearLayout replyAttachment;

  @NonNull
  public final FDTokenCompleteTextView replyBccField;

  @NonNull
  public final LinearLayout replyBccFieldContainer;

  @NonNull
  public final FDTokenCompleteTextView replyCcField;

  @NonNull
  public final LinearLayout replyCcFieldContainer;

  @NonNull
  public final ScrollView replyContainer;

  /**
   * From is a Spinner, so it holds one selected entry, while to, cc and bcc use the token field
   * type.
   */
  @NonNull
  public final Spinner replyFromField;

  @NonNull
  public final LinearLayout replyFromFieldContainer;

  @NonNull
  public final LinearLayout replyLoadingContainer;

  @NonNull
  public final ImageView replyOptionAttachments;

  @NonNull
  public final ImageView replyOptionCannedResponse;

  @NonNull
  public final ImageView replyOptionSolutionArticle;

  @NonNull
  public final TouchyEditableWebView replyResponseBody;

  @NonNull
  public final FDTokenCompleteTextView replyToField;

  @NonNull
  public final LinearLayout replyToFieldContainer;

  @NonNull
  public final TextView replyToFieldLabel;

  @NonNull
  public final LinearLayout sendOptionsDropdownBtn;

  @NonNull
  public final LinearLayout sendReplyBtn;

  @NonNull
  public final LinearLayout webviewHolder;

  /**
   * Raw ObservableArrayList and ObservableField types leave the element types open here. Any list
   * can be assigned, and readers must cast the elements themselves.
   */
  @Bindable
  protected ObservableArrayList mFromViewState;

  @Bindable
  protected ObservableArrayList mToViewState;

  @Bindable
  protected ObservableArrayList mCcViewState;

  @Bindable
  protected ObservableArrayList mBccViewState;

  /**
   * The body is a single ObservableField, unlike the recipient and attachment lists.
   */
  @Bindable
  protected ObservableField mBodyViewState;

  /**
   * The slot itself can be null until set, even though the value wrapped by ObservableBoolean is a
   * primitive.
   */
  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @Bindable
  protected ObservableArrayList mAttachmentsViewState;

  /**
   * Handler for removing an attachment. It is stored beside the state slots and returned unchanged
   * by its getter.
   */
  @Bindable
  protected AttachmentItemUIState.RemoveAttachmentHandler mReplyRemoveAttachmentHandler;

  @Bindable
  protected ErrorUiState mReplyErrorState;

  @Bindable
  protected ObservableBoolean mSolutionsViewState;

  @Bindable
  protected ObservableBoolean mReplySendOptionsViewState;

  @Bindable
  protected ObservableBoolean mAttachmentDisabledViewState;

  /**
   * These come after the bindable state and are assigned last in the constructor, but they are
   * view references like the ones above and are non-null by annotation.
   */
  @NonNull
  public final ImageView formattingButton;

  @NonNull
  public final LinearLayout formattingOptionsContainer;

  /**
   * Arguments are stored in the order declared. _localFieldCount goes to ViewDataBinding and sets
   * how many observable objects a subclass may watch.
   */
  protected FragmentTicketReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, FrameLayout errorView, OfflineLayoutBinding offlineHandle,
      LinearLayout replyAttachment, FDTokenCompleteTextView replyBccField,
      LinearLayout replyBccFieldContainer, FDTokenCompleteTextView replyCcField,
      LinearLayout replyCcFieldContainer, ScrollView replyContainer, Spinner replyFromField,
      LinearLayout replyFromFieldContainer, LinearLayout replyLoadingContainer,
      ImageView replyOptionAttachments, ImageView replyOptionCannedResponse,
      ImageView replyOptionSolutionArticle, TouchyEditableWebView replyResponseBody,
      FDTokenCompleteTextView replyToField, LinearLayout replyToFieldContainer,
      TextView replyToFieldLabel, LinearLayout sendOptionsDropdownBtn, LinearLayout sendReplyBtn,
      LinearLayout webviewHolder,
      ImageView formattingButton, LinearLayout formattingOptionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorView = errorView;
    this.offlineHandle = offlineHandle;
    // Makes this binding the container of the offline layout's binding, so rebind requests from
    // the included layout go through this binding. It must follow the assignment above, which
    // supplies the object.
    setContainedBinding(this.offlineHandle);
    this.replyAttachment = replyAttachment;
    this.replyBccField = replyBccField;
    this.replyBccFieldContainer = replyBccFieldContainer;
    this.replyCcField = replyCcField;
    this.replyCcFieldContainer = replyCcFieldContainer;
    this.replyContainer = replyContainer;
    this.replyFromField = replyFromField;
    this.replyFromFieldContainer = replyFromFieldContainer;
    this.replyLoadingContainer = replyLoadingContainer;
    this.replyOptionAttachments = replyOptionAttachments;
    this.replyOptionCannedResponse = replyOptionCannedResponse;
    this.replyOptionSolutionArticle = replyOptionSolutionArticle;
    this.replyResponseBody = replyResponseBody;
    this.replyToField = replyToField;
    this.replyToFieldContainer = replyToFieldContainer;
    this.replyToFieldLabel = replyToFieldLabel;
    this.sendOptionsDropdownBtn = sendOptionsDropdownBtn;
    this.sendReplyBtn = sendReplyBtn;
    this.webviewHolder = webviewHolder;
    this.formattingButton = formattingButton;
    this.formattingOptionsContainer = formattingOptionsContainer;
  }

  /**
   * Abstract: what happens on assignment, including a null argument, is decided by the
   * implementing subclass.
   */
  public abstract void setFromViewState(@Nullable ObservableArrayList fromViewState);

  @Nullable
  public ObservableArrayList getFromViewState() {
    return mFromViewState;
  }

  public abstract void setToViewState(@Nullable ObservableArrayList toViewState);

  @Nullable
  public ObservableArrayList getToViewState() {
    return mToViewState;
  }

  public abstract void setCcViewState(@Nullable ObservableArrayList ccViewState);

  @Nullable
  public ObservableArrayList getCcViewState() {
    return mCcViewState;
  }

  public abstract void setBccViewState(@Nullable ObservableArrayList bccViewState);

  @Nullable
  public ObservableArrayList getBccViewState() {
    return mBccViewState;
  }

  public abstract void setBodyViewState(@Nullable ObservableField bodyViewState);

  @Nullable
  public ObservableField getBodyViewState() {
    return mBodyViewState;
  }

  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @Nullable
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setAttachmentsViewState(@Nullable ObservableArrayList attachmentsViewState);

  @Nullable
  public ObservableArrayList getAttachmentsViewState() {
    return mAttachmentsViewState;
  }

  /**
   * Setting the handler is abstract like the state setters, and the getter returns it as stored.
   */
  public abstract void setReplyRemoveAttachmentHandler(@Nullable AttachmentItemUIState.RemoveAttachmentHandler replyRemoveAttachmentHandler);

  @Nullable
  public AttachmentItemUIState.RemoveAttachmentHandler getReplyRemoveAttachmentHandler() {
    return mReplyRemoveAttachmentHandler;
  }

  /**
   * Error state has its own slot, separate from the observable view states, and is replaced as a
   * whole object.
   */
  public abstract void setReplyErrorState(@Nullable ErrorUiState replyErrorState);

  @Nullable
  public ErrorUiState getReplyErrorState() {
    return mReplyErrorState;
  }

  public abstract void setSolutionsViewState(@Nullable ObservableBoolean solutionsViewState);

  @Nullable
  public ObservableBoolean getSolutionsViewState() {
    return mSolutionsViewState;
  }

  public abstract void setReplySendOptionsViewState(@Nullable ObservableBoolean replySendOptionsViewState);

  @Nullable
  public ObservableBoolean getReplySendOptionsViewState() {
    return mReplySendOptionsViewState;
  }

  public abstract void setAttachmentDisabledViewState(@Nullable ObservableBoolean attachmentDisabledViewState);

  @Nullable
  public ObservableBoolean getAttachmentDisabledViewState() {
    return mAttachmentDisabledViewState;
  }

  /**
   * Uses whatever component was set with DataBindingUtil.setDefaultComponent, so callers need not
   * pass one.
   */
  @NonNull
  public static FragmentTicketReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto-discovery of the DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentTicketReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. A non-null root also supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<FragmentTicketReplyBinding>inflateInternal(inflater, R.layout.fragment_ticket_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less form below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for auto-discovery of the DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentTicketReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the view comes back detached, with no layout params
    // from any parent.
    return ViewDataBinding.<FragmentTicketReplyBinding>inflateInternal(inflater, R.layout.fragment_ticket_reply, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_ticket_reply instead of inflating a new
   * one.
   */
  public static FragmentTicketReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for auto-discovery of the DataBindingComponent
   */
  @Deprecated
  public static FragmentTicketReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, because ViewDataBinding picks the concrete binding class
    // by R.layout.fragment_ticket_reply.
    return (FragmentTicketReplyBinding)bind(component, view, R.layout.fragment_ticket_reply);
  }
}
