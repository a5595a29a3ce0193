/*
 * Integer SLA tag codes for tickets, each constant a distinct value, with -1 for custom and 0 for
 * nothing.
 */
package com.dorvalin.ralrolor.backend.ticket

const val SLA_TAG_NOTHING = 0
const val SLA_TAG_CUSTOM = -1
const val SLA_TAG_CUSTOMER_RESP_OVERDUE = 1
const val SLA_TAG_OVERDUE = 2
const val SLA_TAG_ELAPSE = 3
const val SLA_TAG_NEW = 4
const val SLA_TAG_CUSTOMER_RESPONDED = 5
const val SLA_TAG_DELETED = 7
const val SLA_TAG_SPAMMED = 8
const val SLA_TAG_SPAM_AND_DELETED = 9
