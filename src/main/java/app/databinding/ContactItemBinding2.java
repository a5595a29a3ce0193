/*
 * Holds the views of a swipeable list row built around a SwipeLayout, with a profile view, avatar,
 * name, subject, time, count and expandable description. It also holds the two values that drive
 * the row: a TimeLogItem and a DateUtils.Companion. A subclass implements the setters and the
 * binding; this base keeps the view references and returns the current item through its getter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.datetime.DateUtils;
import app.ticketdetail.TimeLogItem;

import com.example.swipeablerecyclerviewhelper.SwipeLayout;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.ralrolor.helpdesk.ui.common.customviews.ShowMoreEnabledTextView;

public abstract class ContactItemBinding2
extends ViewDataBinding {

  public final LinearLayout actionsRow;
  public final ImageView avatarImage;
  public final TextView countText;
  public final ShowMoreEnabledTextView descriptionText;
  public final LinearLayout detailsRow;
  public final LinearLayout headerRow;
  public final LinearLayout metaRow;
  public final TextView nameText;
  public final LinearLayout nameRow;
  public final ProfileView profileView;
  public final TextView subjectText;
  public final SwipeLayout swipeLayout;
  public final TextView timeText;
  /**
   * Read back by getContactProfile; it stays null until a value is stored.
   */
  protected TimeLogItem contactProfile;
  protected DateUtils.Companion profileActions;

  /**
   * Views arrive in the order the layout mapping yields them, which differs from the field order.
   * For example, the first LinearLayout becomes metaRow and the fourth becomes actionsRow.
   */
  protected ContactItemBinding2(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, ProfileView paramProfileView, ImageView paramImageView, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, SwipeLayout paramSwipeLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, ShowMoreEnabledTextView paramShowMoreEnabledTextView, TextView paramTextView4) {
    super(paramObject, paramView, paramInt);
    this.metaRow = paramLinearLayout1;
    this.headerRow = paramLinearLayout2;
    this.detailsRow = paramLinearLayout3;
    this.profileView = paramProfileView;
    this.avatarImage = paramImageView;
    this.actionsRow = paramLinearLayout4;
    this.nameRow = paramLinearLayout5;
    this.swipeLayout = paramSwipeLayout;
    this.subjectText = paramTextView1;
    this.nameText = paramTextView2;
    this.timeText = paramTextView3;
    this.descriptionText = paramShowMoreEnabledTextView;
    this.countText = paramTextView4;
  }

  /**
   * Only the item has a getter; the time formatter can be set but not read back.
   */
  public TimeLogItem getContactProfile() {
    return this.contactProfile;
  }

  public abstract void setContactProfile(TimeLogItem paramTimeLogItem);

  /** The formatter of a running timer's time (DateUtils), which the row needs before its first tick. */
  public abstract void setTimeFormatter(DateUtils.Companion timeFormatter);
}
