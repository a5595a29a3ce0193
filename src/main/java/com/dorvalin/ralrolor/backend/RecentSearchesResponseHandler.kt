/*
 * Callback that stores the recent-searches result in the shared holder, swapping null for an empty
 * RecentList.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.RecentList
import kotlin.jvm.internal.Ref

internal class RecentSearchesResponseHandler(private val response: Ref.ObjectRef<RecentList?>) :
    (RecentList?) -> Unit {
    override fun invoke(result: RecentList?) {
        // After this runs, readers of the holder never see null.
        response.element = result ?: RecentList(listOf())
    }
}
