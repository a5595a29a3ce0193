/*
 * Stores the received TagList, converted by toModel, in the ref that SearchTagsAction reads; a
 * null list leaves null there.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class SearchTagsCallback(private val response: Ref.ObjectRef<TagList?>) :
    (com.dorvalin.ralrolor.backend.ticket.model.TagList?) -> Unit {
    override fun invoke(list: com.dorvalin.ralrolor.backend.ticket.model.TagList?) {
        response.element = list?.toModel()
    }
}
