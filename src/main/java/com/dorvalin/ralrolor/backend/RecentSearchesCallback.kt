/*
 * Stores the converted recent list and falls back to RecentList(emptyList()) for a null reply, so
 * after a call the holder is never null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class RecentSearchesCallback(
    private val response: Ref.ObjectRef<RecentList?>
) : (com.dorvalin.ralrolor.backend.ticket.model.RecentList?) -> Unit {
    override fun invoke(recentList: com.dorvalin.ralrolor.backend.ticket.model.RecentList?) {
        response.element = recentList?.toModel() ?: RecentList(emptyList())
    }
}
