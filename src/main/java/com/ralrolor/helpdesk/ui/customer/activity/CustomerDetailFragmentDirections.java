/*
 * Builds the navigation actions that leave the customer detail screen. Each action pairs a fixed
 * action id with a Bundle of arguments. A caller takes a fresh action from one of the static
 * factories, chains its setters to fill a private map, and passes it to navigation, which reads
 * getActionId and getArguments. Keys that were never set still get a default value in the Bundle,
 * so the receiving screen finds every key these methods write. equals and hashCode cover which
 * keys are set, their values and the action id.
 */
package com.ralrolor.helpdesk.ui.customer.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.forms.FormType;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerDetailFragmentDirections {

    @NonNull
    public static ActionCustomerToServiceTaskCreate actionCustomerToServiceTaskCreate() {
        return new ActionCustomerToServiceTaskCreate();
    }

    @NonNull
    public static ActionCustomerToDetail actionCustomerToDetail() {
        return new ActionCustomerToDetail();
    }

    /**
     * Action to the service task creation screen, carrying one optional FormType.
     */
    public static class ActionCustomerToServiceTaskCreate implements NavDirections {

        private final HashMap arguments = new HashMap();

        private ActionCustomerToServiceTaskCreate() {

        }

        @NonNull
        public ActionCustomerToServiceTaskCreate setFormType(@Nullable FormType formType) {
            // Null is accepted and still counts as set, because equals compares key presence as
            // well as value.
            this.arguments.put("formType", formType);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.actionCustomerToServiceTaskCreate;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("formType")) {
                FormType formType = (FormType) arguments.get("formType");
                // A null value goes through putParcelable; casting null succeeds, so null never
                // reaches the exception. A non-null value whose type is Serializable but not
                // Parcelable, such as any enum, takes the second branch.
                if (Parcelable.class.isAssignableFrom(FormType.class) || formType == null) {
                    __result.putParcelable("formType", (Parcelable) Parcelable.class.cast(formType));
                } else if (Serializable.class.isAssignableFrom(FormType.class)) {
                    __result.putSerializable("formType", (Serializable) Serializable.class.cast(formType));
                } else {
                    throw new UnsupportedOperationException(FormType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When unset, the key is still written with a null value, so the receiver sees it
                // present.
                __result.putSerializable("formType", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public FormType getFormType() {
            return (FormType) arguments.get("formType");
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCustomerToServiceTaskCreate that = (ActionCustomerToServiceTaskCreate) object;
            if (arguments.containsKey("formType") != that.arguments.containsKey("formType")) {
                return false;
            }
            // Null-safe value comparison: two nulls are equal, and null never equals a non-null
            // value.
            if (getFormType() != null ? !getFormType().equals(that.getFormType()) : that.getFormType() != null) {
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
            // Example: with no form type and action id A, the result is 31 * (31 * 1 + 0) + A =
            // 961 + A.
            result = 31 * result + (getFormType() != null ? getFormType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCustomerToServiceTaskCreate(actionId=" + getActionId() + "){" + "formType=" + getFormType() + "}";
        }
    }

    /**
     * Action to a detail screen. Only selectedTaskIndex and taskArray have setters here, so the
     * map never holds notificationId or shouldMarkNotificationAsRead, and getArguments always
     * writes their defaults.
     */
    public static class ActionCustomerToDetail implements NavDirections {

        private final HashMap arguments = new HashMap();

        private ActionCustomerToDetail() {

        }

        @NonNull
        public ActionCustomerToDetail setSelectedTaskIndex(int selectedTaskIndex) {
            // The int is boxed into the map as an Integer; the getters and getArguments unbox it.
            this.arguments.put("selectedTaskIndex", selectedTaskIndex);
            return this;
        }

        @NonNull
        public ActionCustomerToDetail setTaskArray(@Nullable ServiceTask[] taskArray) {
            // Stores the array reference as given, so later changes to its elements show through
            // this action.
            this.arguments.put("taskArray", taskArray);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.actionCustomerToDetail;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("notificationId")) {
                __result.putString("notificationId", (String) arguments.get("notificationId"));
            } else {
                // When unset, the Bundle gets a one-space string rather than null.
                __result.putString("notificationId", " ");
            }
            if (arguments.containsKey("taskArray")) {
                // putParcelableArray takes a Parcelable[], so this compiles only because
                // ServiceTask is a Parcelable type. A missing array is written as a null entry.
                __result.putParcelableArray("taskArray", (com.dorvalin.ralrolor.backend.ServiceTask[]) arguments.get("taskArray"));
            } else {
                __result.putParcelableArray("taskArray", null);
            }
            if (arguments.containsKey("selectedTaskIndex")) {
                __result.putInt("selectedTaskIndex", (int) arguments.get("selectedTaskIndex"));
            } else {
                // Zero is the default index, the first task.
                __result.putInt("selectedTaskIndex", 0);
            }
            if (arguments.containsKey("shouldMarkNotificationAsRead")) {
                __result.putBoolean("shouldMarkNotificationAsRead", (boolean) arguments.get("shouldMarkNotificationAsRead"));
            } else {
                // Defaults to false, the same default the getter returns.
                __result.putBoolean("shouldMarkNotificationAsRead", false);
            }
            return __result;
        }

        @Nullable
        public String getNotificationId() {
            return (String) arguments.get("notificationId");
        }

        @Nullable
        public ServiceTask[] getTaskArray() {
            return (ServiceTask[]) arguments.get("taskArray");
        }

        /**
         * When setSelectedTaskIndex was never called, returns 0, the first task, matching
         * getArguments.
         */
        public int getSelectedTaskIndex() {
            return arguments.containsKey("selectedTaskIndex") ? (int) arguments.get("selectedTaskIndex") : 0;
        }

        public boolean getShouldMarkNotificationAsRead() {
            // Mirrors the default written by getArguments, so the getter and the Bundle agree when
            // the flag was never set.
            return arguments.containsKey("shouldMarkNotificationAsRead") ? (boolean) arguments.get("shouldMarkNotificationAsRead") : false;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCustomerToDetail that = (ActionCustomerToDetail) object;
            if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
                return false;
            }
            if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
                return false;
            }
            if (arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
                return false;
            }
            // Object.equals on arrays compares references. Two actions holding separate arrays
            // with equal contents are therefore not equal here.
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
            // Arrays.hashCode hashes the elements in order and gives 0 for a null array.
            result = 31 * result + java.util.Arrays.hashCode(getTaskArray());
            result = 31 * result + getSelectedTaskIndex();
            // The boolean adds 1 when true and 0 when false.
            result = 31 * result + (getShouldMarkNotificationAsRead() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The array is printed with its default toString, showing its type and identity hash
            // rather than its elements.
            return "ActionCustomerToDetail(actionId=" + getActionId() + "){" + "notificationId=" + getNotificationId() + ", taskArray=" + getTaskArray() + ", selectedTaskIndex=" + getSelectedTaskIndex() + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead() + "}";
        }
    }
}
