/*
 * Callback that writes the received edit Form, or null, into the shared holder, replacing its
 * prior value.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.form.model.Form
import kotlin.jvm.internal.Ref

internal class TicketEditFormResponseHandler(private val response: Ref.ObjectRef<Form?>) :
    (Form?) -> Unit {
    override fun invoke(result: Form?) {
        response.element = result
    }
}
