/*
 * Contract for reading ticket status choices, both as suspend calls and as RxJava Singles;
 * StatusUseCaseImpl removes the Open status from the ForResponse variants.
 */
package com.dorvalin.ralrolor.backend.ticketField.status

import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.Choice
import io.reactivex.Single

interface StatusUseCase {

    /**
     * Takes its API as an argument, while the other calls use the implementation's injected one.
     */
    suspend fun getChoicesFromTicketField(api: TicketFieldApi): List<Choice>

    suspend fun getStatus(): List<Status>

    suspend fun getStatusForResponse(): List<Status>

    fun getStatusForResponseRx(): Single<List<Status>>

    fun getStatusForRx(): Single<List<Status>>

}
