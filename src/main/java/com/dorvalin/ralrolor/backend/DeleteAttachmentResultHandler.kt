/*
 * Sets the shared deleted flag to true whenever it is invoked, whatever value it receives.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class DeleteAttachmentResultHandler(private val deleted: Ref.BooleanRef) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        deleted.element = true
    }
}
