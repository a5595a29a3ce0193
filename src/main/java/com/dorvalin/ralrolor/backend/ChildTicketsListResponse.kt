/*
 * Pairs a list of child ticket sections with a list of eligible Action values.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Action

data class ChildTicketsListResponse(
    val childTicketsSection: List<ChildTicketsSection>,
    val eligibleActions: List<Action>
)
