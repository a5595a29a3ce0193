/*
 * Callback that copies the selected sort fields, or null when none arrived, into the shared holder
 * for the caller to read afterward.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields
import kotlin.jvm.internal.Ref

internal class SelectedSearchSortOptionResponseHandler(
    private val response: Ref.ObjectRef<SelectedSortFields?>
) : (SelectedSortFields?) -> Unit {
    override fun invoke(result: SelectedSortFields?) {
        response.element = result
    }
}
