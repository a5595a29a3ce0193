/*
 * Contract for editing a ticket through forms. Callers fetch the edit form, optionally prefilled
 * with a status, rebuild it from changed fields, check required fields and whether anything
 * changed, then submit.
 */
package com.dorvalin.ralrolor.backend.ticket.controller

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import io.reactivex.Completable
import io.reactivex.Single

interface TicketUpdateController {

    fun getCurrentAgent(): Single<Agent>

    fun getEditTicketForm(ticketId: String): Single<Form>

    fun getUpdatedTicketForm(formFields: List<FormField>): Single<Form>

    fun getRequiredFieldValidationErrors(form: Form): Completable

    /**
     * attachments defaults to null, so callers without attachments can omit it, and
     * implementations then receive null rather than an empty list.
     */
    fun checkIfAnyFieldIsUpdated(formFields: List<FormField>, attachments: List<Attachment>? = null): Single<Boolean>

    fun editTicket(formFields: List<FormField>): Completable

    fun getEditTicketFormWithStatusPrefilled(ticketId: String, statusId: String): Single<Form>

}
