/*
 * Declares typed references to the views of R.layout.fragment_ticket_twitter_reply and the
 * bindable state holders the layout reads, with static helpers that inflate that layout or bind an
 * existing view. The view fields are final and set once in the constructor. Each state field is
 * written only through an abstract setter that a subclass implements, and read back through a
 * getter that returns the field. Helpers without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.dorvalin.editor.TouchyEditableWebView;
import com.bralelio.errors.ErrorUiState;

public abstract class FragmentTicketTwitterReplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LinearLayout replyLoadingContainer;

  @NonNull
  public final LinearLayout sendTwitterOptionsDropdownBtn;

  @NonNull
  public final LinearLayout sendTwitterReplyBtn;

  @NonNull
  public final ScrollView twitterReplyContainer;

  /**
   * twitterReplyFromField and twitterReplyPostAsField are Spinners, so those two values are picked
   * from a set of entries. twitterReplyToField is a TextView.
   */
  @NonNull
  public final Spinner twitterReplyFromField;

  @NonNull
  public final LinearLayout twitterReplyFromFieldContainer;

  @NonNull
  public final ImageView twitterReplyOptionCannedResponse;

  @NonNull
  public final ImageView twitterReplyOptionSolutionArticle;

  @NonNull
  public final Spinner twitterReplyPostAsField;

  @NonNull
  public final LinearLayout twitterReplyPostAsFieldContainer;

  @NonNull
  public final TextView twitterReplyPostAsFieldLabel;

  /**
   * The reply body is edited in a TouchyEditableWebView, a web-view-based editor, not in a
   * TextView.
   */
  @NonNull
  public final TouchyEditableWebView twitterReplyResponseBody;

  @NonNull
  public final TextView twitterReplyToField;

  @NonNull
  public final LinearLayout twitterReplyToFieldContainer;

  @NonNull
  public final TextView twitterReplyToFieldLabel;

  @NonNull
  public final LinearLayout webviewHolder;

  /**
   * The from, to and post-as states use the raw ObservableArrayList type, so element types are not
   * checked at compile time when these lists are set or read.
   */
  @Bindable
  protected ObservableArrayList mFromViewState;

  @Bindable
  protected ObservableArrayList mToViewState;

  @Bindable
  protected ObservableArrayList mPostAsViewState;

  /**
   * Also a raw type, so values read from this field come back as Object and need a cast.
   */
  @Bindable
  protected ObservableField mBodyViewState;

  /**
   * Loading, solutions and send-options states are ObservableBoolean holders, while the character
   * count and its maximum are separate ObservableInt holders.
   */
  @Bindable
  protected ObservableBoolean mLoadingViewState;

  @Bindable
  protected ObservableInt mCharactersViewState;

  @Bindable
  protected ObservableInt mMaxCharactersViewState;

  /**
   * Unlike the other variables, this is an ErrorUiState rather than one of the androidx observable
   * holder types.
   */
  @Bindable
  protected ErrorUiState mTwitterErrorState;

  @Bindable
  protected ObservableBoolean mSolutionsViewState;

  @Bindable
  protected ObservableBoolean mTwitterSendOptionsViewState;

  /**
   * The views must be passed in exactly this parameter order. _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  protected FragmentTicketTwitterReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, FrameLayout errorView,
      LinearLayout replyLoadingContainer, LinearLayout sendTwitterOptionsDropdownBtn,
      LinearLayout sendTwitterReplyBtn, ScrollView twitterReplyContainer,
      Spinner twitterReplyFromField, LinearLayout twitterReplyFromFieldContainer,
      ImageView twitterReplyOptionCannedResponse, ImageView twitterReplyOptionSolutionArticle,
      Spinner twitterReplyPostAsField, LinearLayout twitterReplyPostAsFieldContainer,
      TextView twitterReplyPostAsFieldLabel, TouchyEditableWebView twitterReplyResponseBody,
      TextView twitterReplyToField, LinearLayout twitterReplyToFieldContainer,
      TextView twitterReplyToFieldLabel, LinearLayout webviewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorView = errorView;
    this.replyLoadingContainer = replyLoadingContainer;
    this.sendTwitterOptionsDropdownBtn = sendTwitterOptionsDropdownBtn;
    this.sendTwitterReplyBtn = sendTwitterReplyBtn;
    this.twitterReplyContainer = twitterReplyContainer;
    this.twitterReplyFromField = twitterReplyFromField;
    this.twitterReplyFromFieldContainer = twitterReplyFromFieldContainer;
    this.twitterReplyOptionCannedResponse = twitterReplyOptionCannedResponse;
    this.twitterReplyOptionSolutionArticle = twitterReplyOptionSolutionArticle;
    this.twitterReplyPostAsField = twitterReplyPostAsField;
    this.twitterReplyPostAsFieldContainer = twitterReplyPostAsFieldContainer;
    this.twitterReplyPostAsFieldLabel = twitterReplyPostAsFieldLabel;
    this.twitterReplyResponseBody = twitterReplyResponseBody;
    this.twitterReplyToField = twitterReplyToField;
    this.twitterReplyToFieldContainer = twitterReplyToFieldContainer;
    this.twitterReplyToFieldLabel = twitterReplyToFieldLabel;
    this.webviewHolder = webviewHolder;
  }

  /**
   * Abstract, so the implementing subclass decides how storing the value marks its dirty state;
   * the getter below only returns the stored field.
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

  public abstract void setPostAsViewState(@Nullable ObservableArrayList postAsViewState);

  @Nullable
  public ObservableArrayList getPostAsViewState() {
    return mPostAsViewState;
  }

  public abstract void setBodyViewState(@Nullable ObservableField bodyViewState);

  @Nullable
  public ObservableField getBodyViewState() {
    return mBodyViewState;
  }

  /**
   * Takes the ObservableBoolean holder itself; the getter returns that same holder, not its
   * current value.
   */
  public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

  @Nullable
  public ObservableBoolean getLoadingViewState() {
    return mLoadingViewState;
  }

  public abstract void setCharactersViewState(@Nullable ObservableInt charactersViewState);

  @Nullable
  public ObservableInt getCharactersViewState() {
    return mCharactersViewState;
  }

  public abstract void setMaxCharactersViewState(@Nullable ObservableInt maxCharactersViewState);

  @Nullable
  public ObservableInt getMaxCharactersViewState() {
    return mMaxCharactersViewState;
  }

  /**
   * Like the other setters, this is abstract; getTwitterErrorState returns whatever reference was
   * stored.
   */
  public abstract void setTwitterErrorState(@Nullable ErrorUiState twitterErrorState);

  @Nullable
  public ErrorUiState getTwitterErrorState() {
    return mTwitterErrorState;
  }

  public abstract void setSolutionsViewState(@Nullable ObservableBoolean solutionsViewState);

  @Nullable
  public ObservableBoolean getSolutionsViewState() {
    return mSolutionsViewState;
  }

  /**
   * Takes an ObservableBoolean holder; getTwitterSendOptionsViewState returns that same holder.
   */
  public abstract void setTwitterSendOptionsViewState(
      @Nullable ObservableBoolean twitterSendOptionsViewState);

  @Nullable
  public ObservableBoolean getTwitterSendOptionsViewState() {
    return mTwitterSendOptionsViewState;
  }

  @NonNull
  public static FragmentTicketTwitterReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTwitterReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTwitterReplyBinding>inflateInternal(inflater, R.layout.fragment_ticket_twitter_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketTwitterReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // This path uses a null parent and false for attachToRoot, so the returned view is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTwitterReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTwitterReplyBinding>inflateInternal(inflater, R.layout.fragment_ticket_twitter_reply, null, false, component);
  }

  @NonNull
  public static FragmentTicketTwitterReplyBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTwitterReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type, binding the view against
    // R.layout.fragment_ticket_twitter_reply with the given component.
    return (FragmentTicketTwitterReplyBinding)bind(component, view, R.layout.fragment_ticket_twitter_reply);
  }
}
