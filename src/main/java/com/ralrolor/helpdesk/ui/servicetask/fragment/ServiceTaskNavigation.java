/*
 * Supplies seven static navigation factories for service-task screens. Each one returns the result
 * of a single HomeNavDirections factory without setting any arguments, so callers set arguments on
 * the returned builder.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.HomeNavDirections;

public class ServiceTaskNavigation {
    /**
     * Delegates to HomeNavDirections.toNotifications. Throughout this class the method name and
     * the delegated factory differ, so check the HomeNavDirections factory to find the
     * destination.
     */
    public static NavDirections toSelf() {
        return HomeNavDirections.toNotifications();
    }

    public static NavDirections toTaskList() {
        return HomeNavDirections.toSearch();
    }

    public static NavDirections toNotifications() {
        return HomeNavDirections.toMore();
    }

    public static HomeNavDirections.BotsAction toCustomer() {
        return HomeNavDirections.toBots();
    }

    public static HomeNavDirections.DetailAction toEdit() {
        return HomeNavDirections.toDetail();
    }

    public static HomeNavDirections.ServiceTaskCreateAction toTaskDetailSelf() {
        return HomeNavDirections.toServiceTaskCreate();
    }

    public static HomeNavDirections.DateFilterAction toHomeDetail() {
        return HomeNavDirections.toDateFilter();
    }
}
