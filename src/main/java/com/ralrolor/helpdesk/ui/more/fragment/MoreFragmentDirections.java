/*
 * Builds Navigation-library actions that leave the More screen: a plain action to notifications
 * and two NavDirections classes. Both classes collect optional arguments in a private map and turn
 * them into a Bundle. Callers get an instance from a static factory, chain setters on it, and hand
 * it to a NavController, which reads getActionId and getArguments. Defaults for unset arguments
 * are filled in only when the Bundle is built, while the getters report the map's own state.
 */
package com.ralrolor.helpdesk.ui.more.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class MoreFragmentDirections {
  /**
   * Starts with no arguments set, so getArguments supplies every default.
   */
  public static ActionMoreToDetail actionMoreToDetail() {
    return new ActionMoreToDetail();
  }

  /**
   * Carries no arguments, so an ActionOnlyNavDirections holding just the action id is enough.
   */
  public static NavDirections actionMoreToNotifications() {
    return new ActionOnlyNavDirections(R.id.actionMoreToNotifications);
  }

  public static ActionMoreToWhatsNew actionMoreToWhatsNew() {
    return new ActionMoreToWhatsNew();
  }

  /**
   * Holds up to four arguments keyed by name. The raw HashMap keeps values of mixed types, so each
   * getter casts on read.
   */
  public static class ActionMoreToDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMoreToDetail() {
    }

    @Override
    public Bundle getArguments() {
      // All four keys are written whether set or not, so the destination always finds each of them
      // in the Bundle.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __outResult.putString("notificationId", notificationId);
      } else {
        // An unset notificationId becomes a single space here, while getNotificationId returns
        // null for the same state.
        __outResult.putString("notificationId", " ");
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __outResult.putParcelableArray("taskArray", taskArray);
      } else {
        // An unset task array is written as a null parcelable array.
        __outResult.putParcelableArray("taskArray", null);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        // Unboxes the stored Integer; only setSelectedTaskIndex writes this key, so the cast
        // holds.
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __outResult.putInt("selectedTaskIndex", selectedTaskIndex);
      } else {
        __outResult.putInt("selectedTaskIndex", 0);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __outResult.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      } else {
        __outResult.putBoolean("shouldMarkNotificationAsRead", false);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.actionMoreToDetail;
    }

    /**
     * Returns null when the id was never set, because the Bundle default is not applied here.
     */
    public String getNotificationId() {
      return (String) arguments.get("notificationId");
    }

    public int getSelectedTaskIndex() {
      // Falls back to 0 when unset, matching the Bundle default.
      return arguments.containsKey("selectedTaskIndex") ? (int) arguments.get("selectedTaskIndex") : 0;
    }

    public boolean getShouldMarkNotificationAsRead() {
      // Short-circuits to false when unset, so the unboxing cast runs only on a stored value.
      return arguments.containsKey("shouldMarkNotificationAsRead") && (boolean) arguments.get("shouldMarkNotificationAsRead");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMoreToDetail that = (ActionMoreToDetail) object;
      // Each argument is compared twice: first whether both sides set it, then its value. An unset
      // field therefore differs from one explicitly set to its default. For example, an action
      // given setSelectedTaskIndex(0) and an untouched one both report index 0, yet equals returns
      // false.
      if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
        return false;
      }
      if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
        return false;
      }
      if (arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
        return false;
      }
      // Arrays go through Object.equals here, which compares references, so two distinct arrays
      // with equal contents make the actions unequal.
      if (getTaskArray() != null ? !getTaskArray().equals(that.getTaskArray()) : that.getTaskArray() != null) {
        return false;
      }
      if (arguments.containsKey("selectedTaskIndex") != that.arguments.containsKey("selectedTaskIndex")) {
        return false;
      }
      if (getSelectedTaskIndex() != that.getSelectedTaskIndex()) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") != that.arguments.containsKey("shouldMarkNotificationAsRead")) {
        return false;
      }
      if (getShouldMarkNotificationAsRead() != that.getShouldMarkNotificationAsRead()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With nothing set the result runs 31 after the null id, 961 after the null array, 29791
      // after index 0, 923521 after false, and finally 28629151 plus the action id.
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      // Arrays.hashCode hashes the array's contents and gives 0 for a null array.
      result = 31 * result + java.util.Arrays.hashCode(getTaskArray());
      result = 31 * result + getSelectedTaskIndex();
      result = 31 * result + (getShouldMarkNotificationAsRead() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    public ActionMoreToDetail setNotificationId(String _notificationId) {
      // Rejects null, so a stored notificationId is always a non-null String.
      if (_notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationId", _notificationId);
      return this;
    }

    public ActionMoreToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    public ActionMoreToDetail setShouldMarkNotificationAsRead(boolean shouldMarkNotificationAsRead) {
      this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    /**
     * Accepts null. A stored null still counts as set for the containsKey checks in equals.
     */
    public ActionMoreToDetail setTaskArray(ServiceTask[] taskArray) {
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    @Override
    public String toString() {
      return "ActionMoreToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + getSelectedTaskIndex()
          + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
          + "}";
    }
  }

  /**
   * Carries one optional string argument, whatsNewUrl, in the same map-based form as
   * ActionMoreToDetail.
   */
  public static class ActionMoreToWhatsNew implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMoreToWhatsNew() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("whatsNewUrl")) {
        String whatsNewUrl = (String) arguments.get("whatsNewUrl");
        __outResult.putString("whatsNewUrl", whatsNewUrl);
      } else {
        // Unlike notificationId, an unset URL is written to the Bundle as null.
        __outResult.putString("whatsNewUrl", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.actionMoreToWhatsNew;
    }

    public String getWhatsNewUrl() {
      return (String) arguments.get("whatsNewUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMoreToWhatsNew that = (ActionMoreToWhatsNew) object;
      if (arguments.containsKey("whatsNewUrl") != that.arguments.containsKey("whatsNewUrl")) {
        return false;
      }
      if (getWhatsNewUrl() != null ? !getWhatsNewUrl().equals(that.getWhatsNewUrl()) : that.getWhatsNewUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWhatsNewUrl() != null ? getWhatsNewUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Stores null without complaint. Equals then treats the URL as set, so this instance differs
     * from a fresh one even though both build the same Bundle.
     */
    public ActionMoreToWhatsNew setWhatsNewUrl(String whatsNewUrl) {
      this.arguments.put("whatsNewUrl", whatsNewUrl);
      return this;
    }

    @Override
    public String toString() {
      return "ActionMoreToWhatsNew(actionId=" + getActionId() + "){"
          + "whatsNewUrl=" + getWhatsNewUrl()
          + "}";
    }
  }
}
