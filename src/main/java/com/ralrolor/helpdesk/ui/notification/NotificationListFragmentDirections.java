/*
 * Builds the navigation request from the notification list to a detail destination, with up to
 * four arguments: a notification id, an array of service tasks, a selected index and a
 * mark-as-read flag. Setters return the same action so calls can chain, and each stores its value
 * in a private map keyed by argument name. getArguments, the getters, equals, hashCode and
 * toString all read that map, and a key left unset is simply absent rather than given a default.
 */
package com.ralrolor.helpdesk.ui.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public class NotificationListFragmentDirections {
  private NotificationListFragmentDirections() {
  }

  /**
   * Every call yields a new action with an empty argument map.
   */
  public static ActionNotificationToDetail actionNotificationToDetail() {
    return new ActionNotificationToDetail();
  }

  public static class ActionNotificationToDetail implements NavDirections {
    /**
     * Key presence here is the only record of which setters ran; values are stored boxed.
     */
    private final HashMap arguments = new HashMap();

    private ActionNotificationToDetail() {
    }

    @NonNull
    public ActionNotificationToDetail setNotificationId(@NonNull String notificationId) {
      // Rejects null explicitly because the annotation has no run-time effect; when this throws,
      // the map is left unchanged.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    @NonNull
    public ActionNotificationToDetail setTaskArray(@NonNull ServiceTask[] taskArray) {
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    public ActionNotificationToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    public ActionNotificationToDetail setShouldMarkNotificationAsRead(
        boolean shouldMarkNotificationAsRead) {
      this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Entries missing from the map are not written, so the Bundle carries only what the caller
      // set. Example: with just setShouldMarkNotificationAsRead(true), the Bundle holds one
      // boolean entry and nothing for notificationId, taskArray or selectedTaskIndex.
      Bundle __results = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __results.putString("notificationId", notificationId);
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __results.putParcelableArray("taskArray", taskArray);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __results.putInt("selectedTaskIndex", selectedTaskIndex);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __results.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      }
      return __results;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNotificationId() {
      return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
      // Throws NullPointerException when the index was never set, because the stored null cannot
      // unbox to int; the flag getter below behaves the same way.
      return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
      return (boolean) arguments.get("shouldMarkNotificationAsRead");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationToDetail that = (ActionNotificationToDetail) object;
      // A set argument never matches an unset one, because each key's presence is compared before
      // its value.
      if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
        return false;
      }
      // When neither side set notificationId, both getters return null and this check passes.
      if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
        return false;
      }
      if (arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
        return false;
      }
      if (getTaskArray() != null ? !getTaskArray().equals(that.getTaskArray()) : that.getTaskArray() != null) {
        return false;
      }
      if (arguments.containsKey("selectedTaskIndex") != that.arguments.containsKey("selectedTaskIndex")) {
        return false;
      }
      if (arguments.containsKey("selectedTaskIndex") && getSelectedTaskIndex() != that.getSelectedTaskIndex()) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") != that.arguments.containsKey("shouldMarkNotificationAsRead")) {
        return false;
      }
      // The getters unbox only here, once presence is known to be equal and true on both sides.
      if (arguments.containsKey("shouldMarkNotificationAsRead") && getShouldMarkNotificationAsRead() != that.getShouldMarkNotificationAsRead()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the arguments in a fixed order with multiplier 31, and unset ones contribute 0.
      // Example: with only selectedTaskIndex 5 set, the running value goes 31, 961, 29796, 923676
      // and ends at 28633956 plus the action id.
      int result = 1;
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getTaskArray());
      result = 31 * result + (arguments.containsKey("selectedTaskIndex") ? getSelectedTaskIndex() : 0);
      result = 31 * result + (arguments.containsKey("shouldMarkNotificationAsRead") && getShouldMarkNotificationAsRead() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The map is read directly for the primitive arguments, so unset ones show as null; the
      // array prints as its default object string.
      return "ActionNotificationToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + arguments.get("selectedTaskIndex")
          + ", shouldMarkNotificationAsRead=" + arguments.get("shouldMarkNotificationAsRead")
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed destination action id, also compared in equals and folded into hashCode.
      return R.id.actionNotificationToDetail;
    }
  }
}
