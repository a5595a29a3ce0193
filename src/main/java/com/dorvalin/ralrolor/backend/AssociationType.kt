/*
 * Enumerates association kinds, including parent, child and service-task variants.
 */
package com.dorvalin.ralrolor.backend

enum class AssociationType {
    DEFAULT_ASSOCIATION_TYPE,
    PARENT,
    CHILD,
    SERVICE_TASK,
    CHILD_SERVICE_TASK
}
