/*
 * Converts a decoded WhatsAppTemplate with toModel and stores the result in the caller's
 * WhatsappTemplate reference. A null input stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.WhatsAppTemplate
import kotlin.jvm.internal.Ref

internal class WhatsAppTemplateResponseHandler(private val response: Ref.ObjectRef<WhatsappTemplate?>) : (WhatsAppTemplate?) -> Unit {
    override operator fun invoke(whatsAppTemplateModel: WhatsAppTemplate?) {
        this.response.element = whatsAppTemplateModel?.toModel()
    }
}
