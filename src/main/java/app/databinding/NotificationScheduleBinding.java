/*
 * Wraps the inflated notification schedule layout and exposes its views as final fields. inflate
 * creates the view tree from R.layout.activity_notification_schedule and hands it to bind. bind
 * looks up every required child by id and then either builds the object or throws. An instance
 * holds nothing but these view references, all taken from one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ui.AlertBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class NotificationScheduleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final View endTimeView;

  @NonNull
  public final FrameLayout errorView;

  /**
   * Found under the layout id group and kept under this longer name.
   */
  @NonNull
  public final Group notificationGroup;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final AlertBanner notificationAlert;

  @NonNull
  public final TextView notificationFrequency;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final View receiveNotificationsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final View startTimeView;

  /**
   * Private, so only bind creates instances, passing all nineteen looked-up views plus the root in
   * bind's order. Several are stored under other names: group as notificationGroup, info as
   * infoText, mainView as mainScrollView, notificationScheduleAppBar as toolbar, progressBar as
   * progressIndicator, and receiveNotifications as receiveNotificationsView. appBarContainer,
   * endTimeText, receiveNotificationLabel, separator and startTimeText must exist for bind to
   * succeed, but no field keeps them.
   */
  private NotificationScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull TextView endTime,
      @NonNull TextView endTimeText, @NonNull View endTimeView, @NonNull FrameLayout errorView,
      @NonNull Group group, @NonNull TextView info, @NonNull ScrollView mainView,
      @NonNull AlertBanner notificationAlert, @NonNull TextView notificationFrequency,
      @NonNull MaterialToolbar notificationScheduleAppBar,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView receiveNotificationLabel,
      @NonNull View receiveNotifications, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull TextView startTime, @NonNull TextView startTimeText,
      @NonNull View startTimeView) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeView = endTimeView;
    this.errorView = errorView;
    this.notificationGroup = group;
    this.infoText = info;
    this.mainScrollView = mainView;
    this.notificationAlert = notificationAlert;
    this.notificationFrequency = notificationFrequency;
    this.toolbar = notificationScheduleAppBar;
    this.progressIndicator = progressBar;
    this.receiveNotificationsView = receiveNotifications;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.startTimeView = startTimeView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so bind receives the
    // layout root and never the parent. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationScheduleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks straight out to the error path; the return inside runs only when
    // all nineteen lookups succeed.
    missingId: {
      id = R.id.appBarContainer;
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one in this order. A view that has the id but another type throws ClassCastException
      // instead of the missing-view error.
      AppBarLayout appBarContainer = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      // Lookups stored as plain View, such as end_time_view, receiveNotifications, separator and
      // start_time_view, accept any view type.
      View endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.errorView;
      FrameLayout errorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.main_view;
      ScrollView mainView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.notificationAlert;
      AlertBanner notificationAlert = (AlertBanner) ViewBindings.findChildViewById(rootView, id);
      if (notificationAlert == null) {
        break missingId;
      }

      id = R.id.notificationFrequency;
      TextView notificationFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationFrequency == null) {
        break missingId;
      }

      id = R.id.notificationScheduleAppBar;
      MaterialToolbar notificationScheduleAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (notificationScheduleAppBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receiveNotificationLabel;
      TextView receiveNotificationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationLabel == null) {
        break missingId;
      }

      id = R.id.receiveNotifications;
      View receiveNotifications = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotifications == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      View startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NotificationScheduleBinding((ConstraintLayout) rootView, appBarContainer, endTime,
          endTimeText, endTimeView, errorView, group, info, mainView, notificationAlert,
          notificationFrequency, notificationScheduleAppBar, progressBar, receiveNotificationLabel,
          receiveNotifications, recyclerView, separator, startTime, startTimeText, startTimeView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Example:
    // if errorView is absent, id equals R.id.errorView at the break, and the exception message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
