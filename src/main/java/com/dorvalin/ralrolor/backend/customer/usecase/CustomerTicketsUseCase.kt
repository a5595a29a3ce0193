package com.dorvalin.ralrolor.backend.customer.usecase

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.TicketList
import com.dorvalin.ralrolor.backend.TicketUseCase
import com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.Single

/**
 * A use case class that retrieves a list of tickets for a specific customer.
 *
 * @property customerTicketsRepository The repository that handles the actual data operations for retrieving tickets.
 * @property ticketUseCase The use case that handles the conversion of tickets to a desired format.
 */
class CustomerTicketsUseCase(
    val customerTicketsRepository: CustomerTicketsRepository,
    val ticketUseCase: TicketUseCase,
) {

    /**
     * Retrieves a list of tickets for a specific customer.
     *
     * @param id The ID of the customer whose tickets are to be retrieved.
     * @param coroutineScope The coroutine scope in which the operation will be performed.
     * @return A Single that emits a TicketList if the operation is successful, or an error otherwise.
     */
    fun getCustomerTickets(id: String, coroutineScope: CoroutineScope): Single<TicketList> {
        // The result is emitted from a coroutine launched in the caller's scope, not on the
        // subscribing thread.
        return Single.create { emitter ->
            coroutineScope.launch {
                try {
                    val customerTicketsResponse = customerTicketsRepository.getCustomerTickets(id)
                    // Null tickets become an empty list. The empty flag is true for both null and
                    // empty.
                    val list = customerTicketsResponse.data.tickets?.map { ticket ->
                        ticketUseCase.convertToTicket(ticket)
                    }
                    // Only the list and the empty flag vary. The other flags are always false and
                    // the other lists always empty.
                    emitter.onSuccess(
                        TicketList(
                            list ?: emptyList(),
                            false,
                            emptyList(),
                            list.isNullOrEmpty(),
                            false,
                            emptyList()
                        )
                    )
                } catch (e: FdBackendException) {
                    // Only FdBackendException reaches the subscriber. Any other exception
                    // propagates in the coroutine scope instead.
                    emitter.onError(e)
                }
            }
        }
    }
}
