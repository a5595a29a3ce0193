/*
 * Converts the decoded sort-field selection to its domain model and stores it in the shared
 * holder, or stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SelectedSearchSortOptionCallback(private val response: Ref.ObjectRef<SelectedSortFields>) :
    (com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields?) -> Unit {
    override fun invoke(fields: com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields?) {
        response.element = fields?.toModel()
    }
}
