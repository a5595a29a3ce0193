/*
 * Lists service task actions, each paired with a fixed integer code.
 */
package com.dorvalin.ralrolor.backend

enum class ServiceTaskAction(val value: Int) {
    SERVICE_TASK_ACTION_UNKNOWN(0),
    SERVICE_TASK_ACTION_LOCATION_UPDATE(1),
    SERVICE_TASK_ACTION_EDIT(2);
}
