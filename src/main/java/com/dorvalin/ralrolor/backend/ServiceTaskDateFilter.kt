/*
 * Names the date filters for service tasks, each paired with a fixed integer value, starting from
 * 0 for an unknown filter.
 */
package com.dorvalin.ralrolor.backend

enum class ServiceTaskDateFilter(val value: Int) {
    UNKNOWN_DATE_FILTER(0),
    SERVICE_TASK_TODAY(1),
    SERVICE_TASK_TOMORROW(2),
    SERVICE_TASK_YESTERDAY(3),
    SERVICE_TASK_THIS_WEEK(4),
    SERVICE_TASK_LAST_WEEK(5),
    SERVICE_TASK_NEXT_WEEK(6),
    SERVICE_TASK_DATE_RANGE(7),
    SERVICE_TASK_NONE(8),
    SERVICE_TASK_ANYTIME(9)
}
