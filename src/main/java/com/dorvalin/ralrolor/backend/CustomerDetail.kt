/*
 * Groups a customer with its form, emails, numbers and eligible actions.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Action

data class CustomerDetail(
    val form: Form,
    val customer: Customer,
    val emails: List<Email>,
    val numbers: List<Phone>?,
    val eligibleActions: List<Action>?
)
