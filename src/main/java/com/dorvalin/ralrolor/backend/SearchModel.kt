/*
 * Converts a ticket.model RecentList into the local RecentList by passing its terms through
 * unchanged.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.RecentList as FdRecentList

fun FdRecentList.toModel(): RecentList =
    RecentList(terms)
