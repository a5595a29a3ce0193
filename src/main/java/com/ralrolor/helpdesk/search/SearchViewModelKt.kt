/*
 * Shared search constants: a public debounce interval and a private log tag.
 */
@file:JvmName("SearchViewModelKt")

package com.ralrolor.helpdesk.search

const val SEARCH_DEBOUNCE: Long = 300

private const val TAG = "GlobalSearchViewModel"
