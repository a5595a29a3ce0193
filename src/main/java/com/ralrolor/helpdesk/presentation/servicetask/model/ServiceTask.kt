/*
 * Formats a service task's createdAt timestamp through DateTimeUtils into a string with weekday,
 * date and 12-hour time.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask

fun ServiceTask.createdAtUTC(): String = DateTimeUtils.formatTimestampTo(createdAt, "E, dd MMM yyy, hh:mm a")
