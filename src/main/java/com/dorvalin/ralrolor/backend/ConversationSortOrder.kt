/*
 * Order in which conversations are sorted, plus an unknown value.
 */
package com.dorvalin.ralrolor.backend

enum class ConversationSortOrder {
	UNKNOWN_SORT_ORDER,
	NEWEST_ON_TOP,
	OLDEST_ON_TOP
}
