/*
 * Defines two fixed, read-only sets of ticket and service task actions.
 */
package com.ralrolor.helpdesk.presentation.common;

import com.dorvalin.ralrolor.backend.ServiceTaskAction;
import com.dorvalin.threads.model.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TicketActionSets {

  /**
   * An unmodifiable view over a new HashSet, so add or remove throws UnsupportedOperationException
   * and iteration order does not follow the listing.
   */
  public static final Set<Action> SUPPORTED_ACTIONS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
          Action.EDIT_DUE_DATE,
          Action.WATCHER,
          Action.CLOSE,
          Action.MERGE,
          Action.SCENARIO,
          Action.TIMESHEET,
          Action.SPAM,
          Action.UN_SPAM,
          Action.RESTORE,
          Action.DELETE,
          Action.SHARE,
          Action.DELETE_FOREVER,
          Action.CREATE_SERVICE_TASK,
          Action.VIEW_CHILD_TICKETS,
          Action.VIEW_PARENT_TICKET,
          Action.VIEW_THREAD
  )));

  /**
   * Holds only the location-update service task action, and is read-only in the same way.
   */
  public static final Set<ServiceTaskAction> SERVICE_TASK_ACTIONS = Collections.unmodifiableSet(new HashSet<>(Collections.singletonList(
          ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE
  )));
}
