/*
 * Turns a decoded group list response into a list of Group via toModelListFdGroup and stores it; a
 * null response or null groups field leaves null in the holder.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class GroupsByTypeRxCallback(
    private val groups: Ref.ObjectRef<List<Group>?>
) : (com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse?) -> Unit {
    override fun invoke(groupListResponse: com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse?) {
        groups.element = groupListResponse?.groups?.toModelListFdGroup()
    }
}
