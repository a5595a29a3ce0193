/*
 * Shared presentation constants, including fixed read-only sets of ticket and service-task actions
 * used for detail bottom sheets.
 */
package com.ralrolor.helpdesk.presentation.common;

import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction;
import com.dorvalin.ralrolor.backend.ticket.model.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PresentationConstants {
    public static final int INITIAL_PAGE_NUMBER = 1;
    public static final String EMPTY = "";
    public static final int ZERO = 0;
    public static final String COMMA = ",";
    public static final String CUSTOMER_DESIGNATION_SUFFIX = " @ ";
    public static final int TICKET_EDIT_SUCCESS = -1;
    /**
     * The values are copied into a HashSet and then wrapped, so contains is constant time and
     * iteration order is unspecified. Any add or remove throws UnsupportedOperationException.
     */
    public static final Set<Action> TICKET_DETAIL_BOTTOMSHEET_ACTIONS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            Action.EDIT_DUE_DATE,
            Action.WATCHER,
            Action.CLOSE,
            Action.MERGE,
            Action.SCENARIO,
            Action.TIMESHEET,
            Action.SPAM,
            Action.UNSPAM,
            Action.RESTORE,
            Action.DELETE,
            Action.SHARE,
            Action.DELETE_FOREVER,
            Action.CREATE_SERVICE_TASK,
            Action.VIEW_CHILD_TICKETS,
            Action.VIEW_PARENT_TICKET
    )));
    /**
     * Holds exactly one action under the same read-only wrapping. To add actions, replace
     * singletonList with a longer list.
     */
    public static final Set<ServiceTaskAction> SERVICE_DETAIL_BOTTOMSHEET_ACTIONS = Collections.unmodifiableSet(new HashSet<>(Collections.singletonList(ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE)));
    public static final String FORMFIELD_REQUESTER_ID = "requester_id";
}
