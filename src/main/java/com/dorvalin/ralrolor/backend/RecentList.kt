/*
 * Wraps a list of recent term strings as one value.
 */
package com.dorvalin.ralrolor.backend

data class RecentList(
        val terms: List<String>)
