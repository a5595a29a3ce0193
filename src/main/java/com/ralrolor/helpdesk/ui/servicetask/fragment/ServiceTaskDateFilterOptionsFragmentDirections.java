/*
 * Builds the navigation directions that leave the date filter options screen. Two of the three
 * actions carry no arguments. The third returns a builder that keeps its arguments in a map, and
 * each setter records its key there. getArguments later copies only the recorded keys into a
 * Bundle, so a key that was never set is also absent on the receiving side. Equality and hashing
 * of that builder depend on which keys were set as well as on their values.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class ServiceTaskDateFilterOptionsFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; callers use only the static
   * factory methods.
   */
  private ServiceTaskDateFilterOptionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectDateRange() {
    // ActionOnlyNavDirections pairs the action id with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.actionSelectDateRange);
  }

  @NonNull
  public static NavDirections actionDateFilterToNotifications() {
    return new ActionOnlyNavDirections(R.id.actionDateFilterToNotifications);
  }

  @NonNull
  public static ActionDateFilterToDetail actionDateFilterToDetail() {
    // Each call returns a new builder with an empty map, so builders never share arguments.
    return new ActionDateFilterToDetail();
  }

  public static class ActionDateFilterToDetail implements NavDirections {
    /**
     * A key is present only after its setter has run. getArguments, equals and hashCode test for
     * presence, so an unset value is distinct from one explicitly set to false, 0 or null.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionDateFilterToDetail() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDateFilterToDetail setNotificationId(@NonNull String notificationId) {
      // The @NonNull annotation is not enforced at runtime, so this check does it. Because of it,
      // a stored notificationId is never null, and getNotificationId returns null only when the
      // setter was never called.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
            ;
      }
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDateFilterToDetail setTaskArray(@Nullable ServiceTask[] taskArray) {
      // A null array is still stored, which marks the key as present. getArguments then writes a
      // null entry under "taskArray" instead of leaving the key out.
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDateFilterToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      // The int is autoboxed to an Integer for the raw map and unboxed again by the cast in the
      // getters.
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDateFilterToDetail setShouldMarkNotificationAsRead(
        boolean shouldMarkNotificationAsRead) {
      this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the builder afterwards does not change a
      // Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __result.putString("notificationId", notificationId);
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        // The ServiceTask array is passed where a Parcelable array is expected, so ServiceTask
        // must implement Parcelable for this to compile.
        __result.putParcelableArray("taskArray", taskArray);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __result.putInt("selectedTaskIndex", selectedTaskIndex);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __result.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.actionDateFilterToDetail;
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

    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
      // Call this only after setSelectedTaskIndex. For an unset key the map returns null, and
      // unboxing that null to int throws NullPointerException.
      return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
      // Like getSelectedTaskIndex, this unboxes the stored value and so needs
      // setShouldMarkNotificationAsRead to have been called first.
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
      ActionDateFilterToDetail that = (ActionDateFilterToDetail) object;
      // Presence is compared before value, so a builder with notificationId set never equals one
      // without it.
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
      // The index is compared only when both sides hold it. The presence check above has already
      // ruled out a mismatch.
      if (arguments.containsKey("selectedTaskIndex") && getSelectedTaskIndex() != that.getSelectedTaskIndex()) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") != that.arguments.containsKey("shouldMarkNotificationAsRead")) {
        return false;
      }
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
      // Starting from 1 with nothing set, the steps give 31, then 961 (Arrays.hashCode of null is
      // 0), then 29791, then 923521, and finally 31 * 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getTaskArray());
      // An unset index adds 0, the same as an index set to 0. Such builders hash alike, but equals
      // still separates them by presence.
      result = 31 * result + (arguments.containsKey("selectedTaskIndex") ? getSelectedTaskIndex() : 0);
      result = 31 * result + (arguments.containsKey("shouldMarkNotificationAsRead") && getShouldMarkNotificationAsRead() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The index and flag are read straight from the map, not through the unboxing getters, so
      // unset values print as null instead of throwing.
      return "ActionDateFilterToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + arguments.get("selectedTaskIndex")
          + ", shouldMarkNotificationAsRead=" + arguments.get("shouldMarkNotificationAsRead")
          + "}";
    }
  }
}
