/*
 * Declares typed view references and two bindable variables for the item_time_log_entry layout: a
 * time-log row state and a date helper. It also offers static factories that create a binding for
 * that layout or attach one to it. The overloads without a component argument pass
 * DataBindingUtil's default component on, and ViewDataBinding then inflates or locates the layout
 * and returns the binding. Subclasses supply setItem and setDateUtil, which store into mItem and
 * mDateUtil; the getters only read those fields back.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState;
import com.ralrolor.helpdesk.ui.common.customviews.ShowMoreEnabledTextView;

public abstract class ItemTimeLogEntryBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped layout and never
   * reassigned, so holders may cache these references for the life of the binding.
   */
  @NonNull
  public final FrameLayout backgroundTimer;

  @NonNull
  public final FrameLayout fgTimer;

  @NonNull
  public final LinearLayout timeLogBgLayout;

  @NonNull
  public final LinearLayout timeLogDelete;

  @NonNull
  public final LinearLayout timeLogEdit;

  @NonNull
  public final ImageView timeLogImageViewAvatar;

  @NonNull
  public final ImageView timeLogImageViewNotesImage;

  @NonNull
  public final LinearLayout timeLogStart;

  @NonNull
  public final LinearLayout timeLogStop;

  @NonNull
  public final SwipeLayout timeLogSwipeLayout;

  @NonNull
  public final TextView timeLogTextViewAgentName;

  @NonNull
  public final TextView timeLogTextViewBillableTag;

  @NonNull
  public final TextView timeLogTextViewDate;

  @NonNull
  public final ShowMoreEnabledTextView timeLogTextViewNotes;

  @NonNull
  public final TextView timeLogTextViewTimeLogged;

  /**
   * Holds the row state last passed to setItem; it stays null until a caller sets it, and readers
   * must allow for that.
   */
  @Bindable
  protected TimeLogItemUIState mItem;

  /**
   * Holds the date helper used to format a running timer; while it is null, a running entry gets
   * no time text.
   */
  @Bindable
  protected DateTimeUtils.Companion mDateUtil;

  /**
   * The view arguments must arrive in exactly this order, since a subclass casts entries of its
   * bindings array positionally into these parameters.
   */
  protected ItemTimeLogEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundTimer, FrameLayout fgTimer, LinearLayout timeLogBgLayout,
      LinearLayout timeLogDelete, LinearLayout timeLogEdit, ImageView timeLogImageViewAvatar,
      ImageView timeLogImageViewNotesImage, LinearLayout timeLogStart, LinearLayout timeLogStop,
      SwipeLayout timeLogSwipeLayout, TextView timeLogTextViewAgentName,
      TextView timeLogTextViewBillableTag, TextView timeLogTextViewDate,
      ShowMoreEnabledTextView timeLogTextViewNotes, TextView timeLogTextViewTimeLogged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTimer = backgroundTimer;
    this.fgTimer = fgTimer;
    this.timeLogBgLayout = timeLogBgLayout;
    this.timeLogDelete = timeLogDelete;
    this.timeLogEdit = timeLogEdit;
    this.timeLogImageViewAvatar = timeLogImageViewAvatar;
    this.timeLogImageViewNotesImage = timeLogImageViewNotesImage;
    this.timeLogStart = timeLogStart;
    this.timeLogStop = timeLogStop;
    this.timeLogSwipeLayout = timeLogSwipeLayout;
    this.timeLogTextViewAgentName = timeLogTextViewAgentName;
    this.timeLogTextViewBillableTag = timeLogTextViewBillableTag;
    this.timeLogTextViewDate = timeLogTextViewDate;
    this.timeLogTextViewNotes = timeLogTextViewNotes;
    this.timeLogTextViewTimeLogged = timeLogTextViewTimeLogged;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once, so
   * the views change only on the next binding pass.
   */
  public abstract void setItem(@Nullable TimeLogItemUIState item);

  @Nullable
  public TimeLogItemUIState getItem() {
    return mItem;
  }

  /**
   * Passing null is allowed; the running-timer text then stays empty.
   */
  public abstract void setDateUtil(@Nullable DateTimeUtils.Companion dateUtil);

  @Nullable
  public DateTimeUtils.Companion getDateUtil() {
    return mDateUtil;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, which suits adapter rows
   * that the list attaches itself.
   */
  @NonNull
  public static ItemTimeLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeLogEntryBinding>inflateInternal(inflater, R.layout.item_time_log_entry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not applied to the
   * root.
   */
  @NonNull
  public static ItemTimeLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeLogEntryBinding>inflateInternal(inflater, R.layout.item_time_log_entry, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_time_log_entry; binding a view from another
   * layout fails inside ViewDataBinding.
   */
  public static ItemTimeLogEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeLogEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeLogEntryBinding)bind(component, view, R.layout.item_time_log_entry);
  }
}
