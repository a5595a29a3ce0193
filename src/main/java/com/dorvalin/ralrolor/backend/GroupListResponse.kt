/*
 * Plain result of a group list; isEmpty is supplied by the caller, not derived from groups.
 */
package com.dorvalin.ralrolor.backend

data class GroupListResponse(val groups: List<Group>, val isEmpty: Boolean?)
