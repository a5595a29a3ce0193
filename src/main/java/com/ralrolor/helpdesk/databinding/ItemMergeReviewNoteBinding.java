/*
 * Holds the merge review note layout's edit Button and note WebView, plus two bindable values: a
 * MergeReviewNoteUiState and a hint string. The concrete subclass implements setState and setHint;
 * the getters return the last stored value, which may be null. The static inflate and bind
 * overloads create or look up the binding for item_merge_review_note, and the forms without a
 * component use DataBindingUtil's default component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.MergeReviewNoteUiState;

public abstract class ItemMergeReviewNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button edit;

  @NonNull
  public final WebView note;

  @Bindable
  protected MergeReviewNoteUiState mState;

  /**
   * The hint is bindable on its own, so it can be set independently of the state.
   */
  @Bindable
  protected String mHint;

  /**
   * Both views are stored as given; _localFieldCount comes from the subclass.
   */
  protected ItemMergeReviewNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button edit, WebView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.note = note;
  }

  public abstract void setState(@Nullable MergeReviewNoteUiState state);

  @Nullable
  public MergeReviewNoteUiState getState() {
    return mState;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static ItemMergeReviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMergeReviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemMergeReviewNoteBinding>inflateInternal(inflater, R.layout.item_merge_review_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMergeReviewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMergeReviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so there are no container layout params until it is attached.
    return ViewDataBinding.<ItemMergeReviewNoteBinding>inflateInternal(inflater, R.layout.item_merge_review_note, null, false, component);
  }

  public static ItemMergeReviewNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMergeReviewNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the item_merge_review_note layout id, so view should be that layout's
    // root.
    return (ItemMergeReviewNoteBinding)bind(component, view, R.layout.item_merge_review_note);
  }
}
