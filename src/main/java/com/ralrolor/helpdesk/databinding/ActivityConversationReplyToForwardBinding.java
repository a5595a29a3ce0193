/*
 * Holds typed references to the views of the conversation reply and forward layout, and the
 * observable state objects that feed that layout. A screen gets an instance either from inflate,
 * which builds the layout resource activity_conversation_reply_to_forward, or from bind, which
 * wraps a view tree that is already inflated. After that it pushes state in through the setters.
 * The setters are abstract, so a subclass decides how each new value reaches the views, while the
 * getters here only return the stored fields. The view references are final and are fixed in the
 * constructor, so they stay the same for the life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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

/**
 * Instances cannot be built directly, because the state setters have no body here. Callers obtain
 * one through the static inflate or bind methods, which return an object typed as this class.
 */
public abstract class ActivityConversationReplyToForwardBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. It is assigned exactly once in the constructor
   * from the matching argument, so later code can use it without null checks.
   */
  @NonNull
  public final TextView agentCollisionTextField;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout errorView;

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
  public final ImageView responseToolbarBack;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView sendReplyBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeaderText;

  @NonNull
  public final LinearLayout webviewHolder;

  @Bindable
  protected ObservableArrayList mFromViewState;

  @Bindable
  protected ObservableArrayList mToViewState;

  @Bindable
  protected ObservableArrayList mCcViewState;

  @Bindable
  protected ObservableArrayList mBccViewState;

  /**
   * A raw ObservableField, so the type of the body value is not checked at compile time.
   */
  @Bindable
  protected ObservableField mBodyViewState;

  /**
   * An ObservableBoolean can be flipped in place with set, so the caller can keep one instance and
   * change it rather than calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @Bindable
  protected ObservableArrayList mReplyConversationAttachmentsViewState;

  /**
   * The only state that is a callback rather than data. It is stored like the other state and is
   * read back through getReplyRemoveAttachmentHandler.
   */
  @Bindable
  protected AttachmentItemUIState.RemoveAttachmentHandler mReplyRemoveAttachmentHandler;

  @Bindable
  protected ErrorUiState mErrorState;

  @Bindable
  protected ObservableBoolean mReplyConversationSolutionsViewState;

  @Bindable
  protected ObservableBoolean mAttachmentDisabledViewState;

  /**
   * These two views come last in the constructor's parameter list and are assigned last, matching
   * where they are declared here.
   */
  @NonNull
  public final ImageView formattingButton;

  @NonNull
  public final LinearLayout formattingOptionsContainer;

  /**
   * Arguments must arrive in exactly this order, because each view parameter is copied into the
   * field of the same name. Two arguments of the same type swapped by a caller would compile but
   * wire the wrong views. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields by it.
   */
  protected ActivityConversationReplyToForwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentCollisionTextField, FrameLayout content,
      FrameLayout errorView, LinearLayout replyAttachment, FDTokenCompleteTextView replyBccField,
      LinearLayout replyBccFieldContainer, FDTokenCompleteTextView replyCcField,
      LinearLayout replyCcFieldContainer, ScrollView replyContainer, Spinner replyFromField,
      LinearLayout replyFromFieldContainer, LinearLayout replyLoadingContainer,
      ImageView replyOptionAttachments, ImageView replyOptionCannedResponse,
      ImageView replyOptionSolutionArticle, TouchyEditableWebView replyResponseBody,
      FDTokenCompleteTextView replyToField, LinearLayout replyToFieldContainer,
      TextView replyToFieldLabel, ImageView responseToolbarBack, LinearLayout root,
      CardView sendReplyBtn, Toolbar toolbar, TextView toolbarHeaderText,
      LinearLayout webviewHolder,
      ImageView formattingButton, LinearLayout formattingOptionsContainer) {
    // Java requires the super call first. It stores the component and the root view before any
    // field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCollisionTextField = agentCollisionTextField;
    this.content = content;
    this.errorView = errorView;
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
    this.responseToolbarBack = responseToolbarBack;
    this.root = root;
    this.sendReplyBtn = sendReplyBtn;
    this.toolbar = toolbar;
    this.toolbarHeaderText = toolbarHeaderText;
    this.webviewHolder = webviewHolder;
    this.formattingButton = formattingButton;
    this.formattingOptionsContainer = formattingOptionsContainer;
  }

  /**
   * A null argument is allowed by the annotation. How the value is stored and applied to the views
   * is left to the subclass.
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

  /**
   * Takes an ObservableBoolean rather than a plain boolean, so the caller can later change the
   * loading flag in place without calling this setter again.
   */
  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @Nullable
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setReplyConversationAttachmentsViewState(
      @Nullable ObservableArrayList replyConversationAttachmentsViewState);

  @Nullable
  public ObservableArrayList getReplyConversationAttachmentsViewState() {
    return mReplyConversationAttachmentsViewState;
  }

  public abstract void setReplyRemoveAttachmentHandler(
      @Nullable AttachmentItemUIState.RemoveAttachmentHandler replyRemoveAttachmentHandler);

  @Nullable
  public AttachmentItemUIState.RemoveAttachmentHandler getReplyRemoveAttachmentHandler() {
    return mReplyRemoveAttachmentHandler;
  }

  public abstract void setErrorState(@Nullable ErrorUiState errorState);

  @Nullable
  public ErrorUiState getErrorState() {
    return mErrorState;
  }

  public abstract void setReplyConversationSolutionsViewState(
      @Nullable ObservableBoolean replyConversationSolutionsViewState);

  @Nullable
  public ObservableBoolean getReplyConversationSolutionsViewState() {
    return mReplyConversationSolutionsViewState;
  }

  /**
   * Like the other setters, this only declares the contract; implementing classes decide how the
   * flag affects the views.
   */
  public abstract void setAttachmentDisabledViewState(
      @Nullable ObservableBoolean attachmentDisabledViewState);

  @Nullable
  public ObservableBoolean getAttachmentDisabledViewState() {
    return mAttachmentDisabledViewState;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityConversationReplyToForwardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overload that uses the default component. inflateInternal
   * inflates the layout resource and returns the binding, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationReplyToForwardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationReplyToForwardBinding>inflateInternal(inflater, R.layout.activity_conversation_reply_to_forward, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view, this delegates with the default component.
   */
  @NonNull
  public static ActivityConversationReplyToForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationReplyToForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    // LayoutInflater then ignores the layout parameters declared on the layout's root element.
    return ViewDataBinding.<ActivityConversationReplyToForwardBinding>inflateInternal(inflater, R.layout.activity_conversation_reply_to_forward, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityConversationReplyToForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationReplyToForwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup can choose the binding class for this layout. The cast
    // assumes the view really came from activity_conversation_reply_to_forward.
    return (ActivityConversationReplyToForwardBinding)bind(component, view, R.layout.activity_conversation_reply_to_forward);
  }
}
