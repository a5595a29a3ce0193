/*
 * Builds the navigation request that moves from the search screen to a detail screen. A caller
 * gets a fresh ActionSearchToDetail from actionSearchToDetail(), chains setters that record
 * arguments in a private map, and passes the object to a NavController, which reads getActionId()
 * and getArguments(). Only keys that were set reach the Bundle, so an argument that was never set
 * is absent rather than written with a default. equals and hashCode work from the same recorded
 * arguments plus the action id.
 */
package com.ralrolor.helpdesk.search;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class FsmSearchFragmentDirections {
  /**
   * The private constructor leaves the static factory method as the only way to start a request.
   */
  private FsmSearchFragmentDirections() {
  }

  /**
   * Each call returns a new, empty request, so nothing is shared between calls.
   */
  @NonNull
  public static ActionSearchToDetail actionSearchToDetail() {
    return new ActionSearchToDetail();
  }

  public static class ActionSearchToDetail implements NavDirections {
    /**
     * Raw map keyed by argument name; the presence of a key, not its value, records whether a
     * setter ran, and getArguments, equals and hashCode all test it with containsKey. Primitive
     * arguments are stored boxed.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchToDetail() {
    }

    @NonNull
    public ActionSearchToDetail setNotificationId(@NonNull String notificationId) {
      // The @NonNull annotation is not enforced at runtime, so this check rejects null before it
      // can enter the map.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    /**
     * Unlike notificationId, a null array is accepted and stored, so the key counts as set and
     * getArguments writes a null parcelable array under it.
     */
    @NonNull
    public ActionSearchToDetail setTaskArray(@Nullable ServiceTask[] taskArray) {
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    public ActionSearchToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    public ActionSearchToDetail setShouldMarkNotificationAsRead(boolean shouldMarkNotificationAsRead) {
      this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    /**
     * Copies each set argument into a new Bundle using the put method for its declared type; for
     * example, after only setSelectedTaskIndex(2) the Bundle holds one int entry,
     * selectedTaskIndex=2, and no other keys.
     */
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __outBundle.putString("notificationId", notificationId);
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __outBundle.putParcelableArray("taskArray", taskArray);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        // The cast unboxes the stored Integer; the containsKey guard above means the value was
        // written by setSelectedTaskIndex.
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __outBundle.putInt("selectedTaskIndex", selectedTaskIndex);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __outBundle.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNotificationId() {
      return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    /**
     * Precondition for this and getShouldMarkNotificationAsRead: the matching setter must have
     * been called, since a missing key yields null and the unboxing cast then throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
      return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
      return (boolean) arguments.get("shouldMarkNotificationAsRead");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionSearchToDetail that = (ActionSearchToDetail) object;

      // Each argument is compared in two steps, first whether both sides set it and then its
      // value, so a flag set to false differs from an unset flag.
      if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
        return false;
      }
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
      // The value check is guarded by containsKey so the getter is never called on an unset key;
      // when neither side set the index the pair counts as equal.
      if (arguments.containsKey("selectedTaskIndex") && getSelectedTaskIndex() != that.getSelectedTaskIndex()) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") != that.arguments.containsKey("shouldMarkNotificationAsRead")) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") && getShouldMarkNotificationAsRead() != that.getShouldMarkNotificationAsRead()) {
        return false;
      }
      // getActionId returns the same resource id for every instance, so this check never separates
      // two objects of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the values with the 31-multiplier pattern in the same order equals checks them;
      // unset primitives add 0, so an unset index hashes like index 0 and an unset flag like
      // false.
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
      // Primitive values are read straight from the map, so an unset argument prints as null
      // instead of going through the unboxing getters.
      return "ActionSearchToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + arguments.get("selectedTaskIndex")
          + ", shouldMarkNotificationAsRead=" + arguments.get("shouldMarkNotificationAsRead")
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.actionSearchToDetail;
    }
  }
}
