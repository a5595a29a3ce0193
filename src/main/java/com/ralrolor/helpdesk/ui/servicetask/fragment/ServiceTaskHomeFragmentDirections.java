/*
 * Exposes the navigation actions available from the service-task home screen. Each method
 * delegates to the matching method of ServiceTaskFlowDirections, so the home screen uses the
 * flow-wide actions and their argument types rather than defining its own. The private constructor
 * leaves only the static methods usable.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.ServiceTaskFlowDirections;

public class ServiceTaskHomeFragmentDirections {
  private ServiceTaskHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeToMore() {
    return ServiceTaskFlowDirections.actionHomeToMore();
  }

  @NonNull
  public static ServiceTaskFlowDirections.ActionHomeToDetail actionHomeToDetail() {
    return ServiceTaskFlowDirections.actionHomeToDetail();
  }

  @NonNull
  public static NavDirections actionHomeToNotifications() {
    return ServiceTaskFlowDirections.actionHomeToNotifications();
  }

  @NonNull
  public static NavDirections actionHomeToSearch() {
    return ServiceTaskFlowDirections.actionHomeToSearch();
  }

  @NonNull
  public static ServiceTaskFlowDirections.ActionListToDateFilter actionListToDateFilter() {
    return ServiceTaskFlowDirections.actionListToDateFilter();
  }

  @NonNull
  public static ServiceTaskFlowDirections.ActionHomeToBots actionHomeToBots() {
    return ServiceTaskFlowDirections.actionHomeToBots();
  }
}
