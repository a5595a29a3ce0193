/*
 * Builds navigation requests between helpdesk screens. Each static factory returns an object that
 * carries a navigation action id and, where the action takes arguments, a Bundle of them.
 * Argument-free actions come back as ActionOnlyNavDirections. The four nested builders instead
 * keep arguments from their chainable setters in a HashMap keyed by argument name, and
 * getArguments turns that map into a Bundle under the same names. A key exists only after its
 * setter has run, which lets getArguments and equals tell an unset argument from one set to null.
 */
package com.ralrolor.helpdesk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvalin.ralrolor.backend.ServiceTask;
import com.ralrolor.helpdesk.forms.FormType;
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ServiceTaskFlowDirections {
    /**
     * Private, so the class is reached only through its static factories.
     */
    private ServiceTaskFlowDirections() {
    }

    @NonNull
    public static NavDirections actionHomeToMore() {
        // ActionOnlyNavDirections pairs the action id with an empty argument Bundle, so the
        // destination receives nothing from this action.
        return new ActionOnlyNavDirections(R.id.actionHomeToMore);
    }

    @NonNull
    public static ActionHomeToDetail actionHomeToDetail() {
        // Each call returns a fresh builder, so arguments never carry over from one navigation to
        // the next.
        return new ActionHomeToDetail();
    }

    @NonNull
    public static NavDirections actionHomeToNotifications() {
        return new ActionOnlyNavDirections(R.id.actionHomeToNotifications);
    }

    @NonNull
    public static NavDirections actionHomeToSearch() {
        return new ActionOnlyNavDirections(R.id.actionHomeToSearch);
    }

    @NonNull
    public static ActionListToDateFilter actionListToDateFilter() {
        // No filter is stored until setSelectDateFilter is called, and until then getArguments
        // returns an empty Bundle.
        return new ActionListToDateFilter();
    }

    @NonNull
    public static ActionHomeToBots actionHomeToBots() {
        return new ActionHomeToBots();
    }

    @NonNull
    public static ActionHomeToTaskCreate actionHomeToTaskCreate() {
        return new ActionHomeToTaskCreate();
    }

    /**
     * Directions to the service task create form; formType is the form it opens (null when unset).
     */
    public static class ActionHomeToTaskCreate implements NavDirections {
        /**
         * Argument values by name; formType is looked up directly and is null when never set.
         */
        private final HashMap arguments = new HashMap();

        private ActionHomeToTaskCreate() {
        }

        @NonNull
        public ActionHomeToTaskCreate setFormType(@Nullable FormType formType) {
            // Null is accepted and stored as a present key, the same as leaving it unset as far as
            // getArguments is concerned.
            this.arguments.put("formType", formType);
            return this;
        }

        @Nullable
        public FormType getFormType() {
            return (FormType) this.arguments.get("formType");
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Writes formType on every call, as a null entry when setFormType was never called, so
            // the destination always finds the key; putParcelable accepting it means FormType is a
            // Parcelable.
            __outBundle.putParcelable("formType", getFormType());
            return __outBundle;
        }

        public int getActionId() {
            return R.id.actionHomeToTaskCreate;
        }
    }

    /**
     * Directions to the bots screen with two optional string arguments, userEmail and responderId.
     */
    public static class ActionHomeToBots implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHomeToBots() {
        }

        @NonNull
        public ActionHomeToBots setUserEmail(String userEmail) {
            // A null email is stored as a present key, which getArguments then writes as a null
            // string entry.
            this.arguments.put("userEmail", userEmail);
            return this;
        }

        @NonNull
        public ActionHomeToBots setResponderId(String responderId) {
            this.arguments.put("responderId", responderId);
            return this;
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Only arguments whose setters ran reach the Bundle, so for an unset one the
            // destination sees no key at all rather than a null.
            if (this.arguments.containsKey("userEmail")) {
                __outBundle.putString("userEmail", (String) this.arguments.get("userEmail"));
            }
            if (this.arguments.containsKey("responderId")) {
                __outBundle.putString("responderId", (String) this.arguments.get("responderId"));
            }
            return __outBundle;
        }

        public String getUserEmail() {
            return (String) this.arguments.get("userEmail");
        }

        public String getResponderId() {
            return (String) this.arguments.get("responderId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeToBots that = (ActionHomeToBots) object;
            // Key presence is compared before values, so a builder given setUserEmail(null) is
            // unequal to one where it was never called, even though both getters return null.
            if (this.arguments.containsKey("userEmail") != that.arguments.containsKey("userEmail")) {
                return false;
            }
            if (getUserEmail() != null) {
                if (!getUserEmail().equals(that.getUserEmail())) {
                    return false;
                }
            } else if (that.getUserEmail() != null) {
                return false;
            }
            if (this.arguments.containsKey("responderId") != that.arguments.containsKey("responderId")) {
                return false;
            }
            if (getResponderId() != null) {
                if (!getResponderId().equals(that.getResponderId())) {
                    return false;
                }
            } else if (that.getResponderId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Combines userEmail, responderId and the action id with multiplier 31; with both
            // strings null it is 31*(31*31+0)+0+actionId = 29791 + actionId. Unset and null-set
            // arguments hash alike, which equals allows since it only splits them further.
            return (31 * ((31 * ((31 * 1) + (getUserEmail() != null ? getUserEmail().hashCode() : 0))) + (getResponderId() != null ? getResponderId().hashCode() : 0))) + getActionId();
        }

        public String toString() {
            return "ActionHomeToBots(actionId=" + getActionId() + "){userEmail=" + getUserEmail() + ", responderId=" + getResponderId() + "}";
        }

        public int getActionId() {
            return R.id.actionHomeToBots;
        }
    }


    /**
     * Directions from the list to the date filter screen with one required argument,
     * selectDateFilter.
     */
    public static class ActionListToDateFilter implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionListToDateFilter() {
        }

        @NonNull
        public ActionListToDateFilter setSelectDateFilter(@NonNull ServiceTaskDateFilter selectDateFilter) {
            // Rejects null at runtime as well as through the annotation, so any stored
            // selectDateFilter is non-null.
            if (selectDateFilter != null) {
                this.arguments.put("selectDateFilter", selectDateFilter);
                return this;
            }
            throw new IllegalArgumentException("Argument \"selectDateFilter\" is marked as non-null but was passed a null value.");
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("selectDateFilter")) {
                ServiceTaskDateFilter selectDateFilter = (ServiceTaskDateFilter) this.arguments.get("selectDateFilter");
                // Chooses the Bundle entry type from the ServiceTaskDateFilter class at runtime:
                // Parcelable first, then Serializable, otherwise it throws. The null branch cannot
                // be reached through the setter, which refuses null.
                if (Parcelable.class.isAssignableFrom(ServiceTaskDateFilter.class) || selectDateFilter == null) {
                    __outBundle.putParcelable("selectDateFilter", (Parcelable) Parcelable.class.cast(selectDateFilter));
                } else if (Serializable.class.isAssignableFrom(ServiceTaskDateFilter.class)) {
                    __outBundle.putSerializable("selectDateFilter", (Serializable) Serializable.class.cast(selectDateFilter));
                } else {
                    throw new UnsupportedOperationException(ServiceTaskDateFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public ServiceTaskDateFilter getSelectDateFilter() {
            return (ServiceTaskDateFilter) this.arguments.get("selectDateFilter");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionListToDateFilter that = (ActionListToDateFilter) object;
            if (this.arguments.containsKey("selectDateFilter") != that.arguments.containsKey("selectDateFilter")) {
                return false;
            }
            if (getSelectDateFilter() != null) {
                if (!getSelectDateFilter().equals(that.getSelectDateFilter())) {
                    return false;
                }
            } else if (that.getSelectDateFilter() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // With no filter set this is 31*(31*1+0)+actionId = 961 + actionId.
            return (31 * ((31 * 1) + (getSelectDateFilter() != null ? getSelectDateFilter().hashCode() : 0))) + getActionId();
        }

        public String toString() {
            return "ActionListToDateFilter(actionId=" + getActionId() + "){selectDateFilter=" + getSelectDateFilter() + "}";
        }

        public int getActionId() {
            return R.id.actionListToDateFilter;
        }
    }


    /**
     * Directions to the task detail screen carrying a notification id, a ServiceTask array with a
     * selected index into it, and a mark-as-read flag.
     */
    public static class ActionHomeToDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHomeToDetail() {
        }

        @NonNull
        public ActionHomeToDetail setNotificationId(@NonNull String notificationId) {
            // Rejects null, so any stored notificationId is non-null.
            if (notificationId != null) {
                this.arguments.put("notificationId", notificationId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionHomeToDetail setTaskArray(@Nullable ServiceTask[] taskArray) {
            this.arguments.put("taskArray", taskArray);
            return this;
        }

        @NonNull
        public ActionHomeToDetail setSelectedTaskIndex(int selectedTaskIndex) {
            // Autoboxed to Integer in the map; getArguments and getSelectedTaskIndex unbox it.
            this.arguments.put("selectedTaskIndex", selectedTaskIndex);
            return this;
        }

        @NonNull
        public ActionHomeToDetail setShouldMarkNotificationAsRead(boolean shouldMarkNotificationAsRead) {
            this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
            return this;
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("notificationId")) {
                __outBundle.putString("notificationId", (String) this.arguments.get("notificationId"));
            }
            if (this.arguments.containsKey("taskArray")) {
                // putParcelableArray takes a Parcelable[], so ServiceTask is Parcelable; an array
                // set to null is written as a null entry.
                __outBundle.putParcelableArray("taskArray", (ServiceTask[]) this.arguments.get("taskArray"));
            }
            if (this.arguments.containsKey("selectedTaskIndex")) {
                // Unboxed only after containsKey succeeds, so an unset index adds no entry instead
                // of failing.
                __outBundle.putInt("selectedTaskIndex", ((Integer) this.arguments.get("selectedTaskIndex")).intValue());
            }
            if (this.arguments.containsKey("shouldMarkNotificationAsRead")) {
                __outBundle.putBoolean("shouldMarkNotificationAsRead", ((Boolean) this.arguments.get("shouldMarkNotificationAsRead")).booleanValue());
            }
            return __outBundle;
        }

        @NonNull
        public String getNotificationId() {
            return (String) this.arguments.get("notificationId");
        }

        @SuppressLint("ArrayReturn")
        @Nullable
        public ServiceTask[] getTaskArray() {
            return (ServiceTask[]) this.arguments.get("taskArray");
        }

        public int getSelectedTaskIndex() {
            // Unboxes the stored Integer, so setSelectedTaskIndex must run first; with the key
            // absent, get returns null and unboxing throws NullPointerException. equals, hashCode
            // and toString call this getter too, and getShouldMarkNotificationAsRead has the same
            // rule.
            return ((Integer) this.arguments.get("selectedTaskIndex")).intValue();
        }

        public boolean getShouldMarkNotificationAsRead() {
            return ((Boolean) this.arguments.get("shouldMarkNotificationAsRead")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeToDetail that = (ActionHomeToDetail) object;
            if (this.arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
                return false;
            }
            if (getNotificationId() != null) {
                if (!getNotificationId().equals(that.getNotificationId())) {
                    return false;
                }
            } else if (that.getNotificationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
                return false;
            }
            if (getTaskArray() != null) {
                if (!getTaskArray().equals(that.getTaskArray())) {
                    return false;
                }
            } else if (that.getTaskArray() != null) {
                return false;
            }
            // Key presence is checked first and short-circuits, so the unboxing comparison only
            // runs when both sides hold the key or both lack it.
            if (this.arguments.containsKey("selectedTaskIndex") != that.arguments.containsKey("selectedTaskIndex") || getSelectedTaskIndex() != that.getSelectedTaskIndex()) {
                return false;
            }
            if (this.arguments.containsKey("shouldMarkNotificationAsRead") != that.arguments.containsKey("shouldMarkNotificationAsRead")) {
                return false;
            }
            if (getShouldMarkNotificationAsRead() != that.getShouldMarkNotificationAsRead()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Folds notificationId, the array contents via Arrays.hashCode, the index, the flag as
            // 1 or 0 and the action id with multiplier 31. For example, with notificationId and
            // taskArray null, index 2 and flag true: 31*31=961, 961*31=29791, +2=29793,
            // *31=923583, +1=923584, *31=28631104, plus actionId.
            return (((((31 * ((31 * ((31 * 1) + (getNotificationId() != null ? getNotificationId().hashCode() : 0))) + Arrays.hashCode(getTaskArray()))) + getSelectedTaskIndex()) * 31) + (getShouldMarkNotificationAsRead() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionHomeToDetail(actionId=" + getActionId() + "){notificationId=" + getNotificationId() + ", taskArray=" + getTaskArray() + ", selectedTaskIndex=" + getSelectedTaskIndex() + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead() + "}";
        }

        public int getActionId() {
            return R.id.actionHomeToDetail;
        }
    }
}
