/*
 * One set of customers, with a flag for further results, a count and actions.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Action

data class CustomerList(
    val customers: List<Customer>,
    val hasNextSetOfTickets: Boolean = false,
    val eligibleActions: List<Action>?,
    val count: Int?,
    val isEmpty: Boolean = false
)
