/*
 * Callback that writes the received ticket Form, null included, into the shared holder,
 * overwriting any earlier value.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.form.model.Form
import kotlin.jvm.internal.Ref

internal class ServiceTaskTicketFormResponseHandler(private val response: Ref.ObjectRef<Form?>) :
    (Form?) -> Unit {
    override fun invoke(result: Form?) {
        response.element = result
    }
}
