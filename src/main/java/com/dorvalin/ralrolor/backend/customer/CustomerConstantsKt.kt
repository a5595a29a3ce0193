/*
 * Constants for the contact endpoints. CustomerApi uses COMPANY, PER_PAGE_SIZE and
 * ACTIVITY_TYPE_TICKET as default query values.
 */
package com.dorvalin.ralrolor.backend.customer

const val PER_PAGE_SIZE = 30

const val BLOCKED = "blocked"

const val DELETED = "deleted"

const val ALL_CONTACTS = "allcontacts"

const val MANAGE_CONTACT = "manage_contacts"

const val DELETE_CONTACT = "delete_contact"
const val ACTIVITY_TYPE_TICKET = "tickets"
const val COMPANY = "company"
const val MOBILE = "mobile"
const val PHONE = "phone"
