/*
 * Holds string constants for deep links: route path segments, query parameter keys, app shortcut
 * keys and lowercase search phrases. Being private, they are visible only inside this file.
 * JvmName fixes the name of the Java class generated for this file.
 */
@file:JvmName("DeepLinkViewModelKt")

package com.ralrolor.helpdesk.presentation.deeplink

private const val DELIMITER_SLASH = "/"

/**
 * Each route starts with a slash, so it is a path fragment rather than a bare name.
 */
private const val ROUTE_TICKET = "/tickets"
private const val ROUTE_CONTACT = "/contacts"
private const val ROUTE_NOTIFICATION = "/notifications"
private const val ROUTE_FILTER = "/filters"
private const val ROUTE_VIEWS = "/view"
private const val ROUTE_SEARCH = "/search"
private const val ROUTE_CREATE = "/new"
private const val ROUTE_SOLUTION = "/solutions"
private const val ROUTE_CUSTOMER = "/customers"

/**
 * Query parameter names; the watched tickets filter id holds the literal monitored_by.
 */
private const val KEY_QUERY_SEARCH_TERM = "term"
private const val KEY_QUERY_SEARCH_SORT_BY = "sortBy"
private const val KEY_TICKETS_IM_WATCHING_FILTER_ID = "monitored_by"

/**
 * Shortcut keys are lowercase and may contain spaces, so they are phrases rather than identifiers.
 */
private const val KEY_SHORTCUT_SEARCH = "search"
private const val KEY_SHORTCUT_APP = "ralrolor"
private const val KEY_SHORTCUT_NEW_TICKET = "new ticket"
private const val KEY_SHORTCUT_TICKETS_IM_WATCHING = "tickets im watching"

/**
 * Each request has several spellings, singular and plural, with and without the apostrophe, and
 * each spelling is a separate constant.
 */
private const val SEARCH_KEY_TICKET_SEARCH_1 = "ticket number"
private const val SEARCH_KEY_TICKET_SEARCH_2 = "ticket id"
private const val SEARCH_KEY_TICKET_SEARCH_3 = "tickets about"
private const val SEARCH_KEY_TICKET_SEARCH_4 = "ticket about"
private const val SEARCH_KEY_TICKET_SEARCH_5 = "tickets from"
private const val SEARCH_KEY_TICKET_SEARCH_6 = "ticket from"
private const val SEARCH_KEY_TICKET_LIST_WATCHING_1 = "tickets i am watching"
private const val SEARCH_KEY_TICKET_LIST_WATCHING_2 = "ticket i am watching"
private const val SEARCH_KEY_TICKET_LIST_WATCHING_3 = "tickets i'm watching"
private const val SEARCH_KEY_TICKET_LIST_WATCHING_4 = "ticket i'm watching"
private const val SEARCH_KEY_TICKET_LIST_WATCHING_5 = "ticket im watching"
private const val SEARCH_KEY_TICKET_LIST_WATCHING_6 = "tickets im watching"
private const val SEARCH_KEY_CREATE_TICKET_1 = "create ticket"
private const val SEARCH_KEY_CREATE_TICKET_2 = "new ticket"
private const val SEARCH_KEY_CREATE_TICKET_3 = "create tickets"
private const val SEARCH_KEY_CREATE_TICKET_4 = "new tickets"
private const val SEARCH_KEY_SOLUTION_SEARCH_1 = "solutions about"
private const val SEARCH_KEY_SOLUTION_SEARCH_2 = "solution about"
private const val SEARCH_KEY_SOLUTION_SEARCH_3 = "solution articles about"
private const val SEARCH_KEY_SOLUTION_SEARCH_4 = "solution article about"
private const val SEARCH_KEY_SOLUTION_SEARCH_5 = "solution articles related to"
private const val SEARCH_KEY_SOLUTION_SEARCH_6 = "solution article related to"
private const val SEARCH_KEY_SOLUTION_SEARCH_7 = "knowledge base articles related to"
private const val SEARCH_KEY_SOLUTION_SEARCH_8 = "knowledge base articles about"
/**
 * Only two customer phrases, differing just in singular and plural form.
 */
private const val SEARCH_KEY_CUSTOMER_SEARCH_1 = "customers named"
private const val SEARCH_KEY_CUSTOMER_SEARCH_2 = "customer named"
