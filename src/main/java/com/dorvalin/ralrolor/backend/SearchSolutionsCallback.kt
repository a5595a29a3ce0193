/*
 * Stores the received Solutions in the shared ObjectRef so that whoever holds the ref can read the
 * search result.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Solutions

import kotlin.jvm.internal.Ref

internal class SearchSolutionsCallback(
    private val response: Ref.ObjectRef<Solutions?>
) : (Solutions?) -> Unit {
    override fun invoke(solutions: Solutions?) {
        // A null result leaves the ref null.
        response.element = solutions
    }
}
