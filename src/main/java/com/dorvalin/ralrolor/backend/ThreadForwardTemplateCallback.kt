/*
 * Stores the domain model of a decoded email template in the nullable shared holder, or null when
 * no template was decoded.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate
import kotlin.jvm.internal.Ref

internal class ThreadForwardTemplateCallback(private val response: Ref.ObjectRef<EmailTemplateModel?>) :
    (EmailTemplate?) -> Unit {
    override fun invoke(template: EmailTemplate?) {
        response.element = template?.toModel()
    }
}
