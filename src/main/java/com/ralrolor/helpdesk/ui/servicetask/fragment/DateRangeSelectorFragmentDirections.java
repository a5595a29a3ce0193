/*
 * Builds navigation directions for leaving the date-range selector screen, each bound to a
 * resource action id. Two actions carry no arguments and are returned as ActionOnlyNavDirections.
 * The third returns a builder whose setters record values in a map and return the builder itself
 * for chaining. When navigation reads the builder, getArguments copies only the recorded values
 * into a Bundle. equals and hashCode test whether each argument was set, not only its value, so an
 * argument that was never set differs from one that was explicitly given a default-looking value.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class DateRangeSelectorFragmentDirections {
    /**
     * The private constructor leaves only the static factories as the way to use this class.
     */
    private DateRangeSelectorFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDateRangeSelected() {
        // This action carries no argument bundle, so navigating with it uses only the action id.
        return new ActionOnlyNavDirections(R.id.actionDateRangeSelected);
    }

    @NonNull
    public static NavDirections actionDateRangeToNotifications() {
        return new ActionOnlyNavDirections(R.id.actionDateRangeToNotifications);
    }

    @NonNull
    public static ActionDateRangeToDetail actionDateRangeToDetail() {
        return new ActionDateRangeToDetail();
    }

    @SuppressWarnings("unused")
    public static class ActionDateRangeToDetail implements NavDirections {
        /**
         * The map is keyed by argument name and holds values of mixed types. A key's presence
         * records that its setter ran, and getArguments, equals and hashCode all test for it.
         */
        private final HashMap arguments = new HashMap();

        private ActionDateRangeToDetail() {
        }

        @NonNull
        public ActionDateRangeToDetail setNotificationId(@NonNull String notificationId) {
            // A null value throws IllegalArgumentException here, at the call site, instead of
            // being stored.
            if (notificationId == null) {
                throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("notificationId", notificationId);
            return this;
        }

        @NonNull
        public ActionDateRangeToDetail setTaskArray(@NonNull ServiceTask[] taskArray) {
            this.arguments.put("taskArray", taskArray);
            return this;
        }

        @NonNull
        public ActionDateRangeToDetail setSelectedTaskIndex(int selectedTaskIndex) {
            // The int is autoboxed to Integer for the map and unboxed again in getArguments and
            // getSelectedTaskIndex.
            this.arguments.put("selectedTaskIndex", selectedTaskIndex);
            return this;
        }

        @NonNull
        public ActionDateRangeToDetail setShouldMarkNotificationAsRead(
                boolean shouldMarkNotificationAsRead) {
            this.arguments.put("shouldMarkNotificationAsRead",
                    shouldMarkNotificationAsRead);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each argument is copied only if its setter ran, so an unset argument is absent from
            // the Bundle rather than written as null, 0 or false.
            if (arguments.containsKey("notificationId")) {
                String notificationId = (String) arguments.get("notificationId");
                __result.putString("notificationId", notificationId);
            }
            if (arguments.containsKey("taskArray")) {
                ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
                // putParcelableArray takes a Parcelable array, so this compiles only while
                // ServiceTask is Parcelable.
                __result.putParcelableArray("taskArray", taskArray);
            }
            if (arguments.containsKey("selectedTaskIndex")) {
                int selectedTaskIndex = (Integer) arguments.get("selectedTaskIndex");
                __result.putInt("selectedTaskIndex", selectedTaskIndex);
            }
            if (arguments.containsKey("shouldMarkNotificationAsRead")) {
                boolean shouldMarkNotificationAsRead =
                        (Boolean) arguments.get("shouldMarkNotificationAsRead");
                __result.putBoolean("shouldMarkNotificationAsRead",
                        shouldMarkNotificationAsRead);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionDateRangeToDetail;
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
            // On a missing key, unboxing the null map value throws NullPointerException. Call this
            // only after setSelectedTaskIndex, and likewise getShouldMarkNotificationAsRead only
            // after its setter.
            return (Integer) arguments.get("selectedTaskIndex");
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldMarkNotificationAsRead() {
            return (Boolean) arguments.get("shouldMarkNotificationAsRead");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDateRangeToDetail that = (ActionDateRangeToDetail) object;
            // For each argument, presence is compared before the value. For the boolean flag, this
            // makes an explicit false unequal to a flag that was never set.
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
            // The value is read only when the key is present, which avoids the unboxing
            // NullPointerException when both sides left it unset.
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
            // With no argument set, every term adds 0 (Arrays.hashCode(null) is 0), so the result
            // goes 1, 31, 961, 29791, 923521, and then 31 × 923521 + actionId = 28629151 +
            // actionId. Larger values wrap around in int arithmetic.
            int result = 1;
            result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getTaskArray());
            result = 31 * result + (arguments.containsKey("selectedTaskIndex") ? getSelectedTaskIndex() : 0);
            // A false flag and an unset flag both add 0. Equal actions still always get equal
            // hashes, because equals separates these two cases on its own.
            result = 31 * result + (arguments.containsKey("shouldMarkNotificationAsRead") && getShouldMarkNotificationAsRead() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The index and the flag are read straight from the map, so unset values print as null
            // instead of throwing. The array prints through Object.toString, not element by
            // element.
            return "ActionDateRangeToDetail(actionId=" + getActionId() + "){"
                    + "notificationId=" + getNotificationId()
                    + ", taskArray=" + getTaskArray()
                    + ", selectedTaskIndex=" + arguments.get("selectedTaskIndex")
                    + ", shouldMarkNotificationAsRead=" + arguments.get("shouldMarkNotificationAsRead")
                    + "}";
        }
    }
}
