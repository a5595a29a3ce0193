package com.dorvalin.ralrolor.backend

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lf.b_2
import lf.v_2

open class GoFdClientImpl : FdClient {

    // Emitter body of the Single returned by sendTwitterReply.
    private fun sendTwitterReplyCallback(ticketId: String,
                                         replyForm: TwitterReplyReqForm?,
                                         statusId: String,
                                         cb: v_2<Unit>) {
        // A null replyForm throws here, before any request is sent.
        val data = com.dorvalin.ralrolor.backend.ticket.model.TwitterReplyReqForm.ADAPTER.encode(replyForm!!.toModel())
        Fdclient.sendTwitterReply(ticketId, data, statusId, { bytes ->
            if (bytes != null) {
                try {
                    // The decoded value is discarded; decoding only confirms the body parses, and
                    // a body that doesn't parse is reported through cb.a instead of counting as
                    // success.
                    TicketResondedResponse.ADAPTER.decode(bytes)
                    cb.c(Unit)
                } catch (e: IOException) {
                    cb.a(e)
                }
            } else {
                // A null body counts as a failure for Twitter replies, unlike serviceTasks, which
                // treats it as an empty result.
                cb.a(FdBackendException())
            }
        }, SingleErrorResponder(cb))
    }

    override suspend fun sendWhatsappReply(whatsappReplyReqForm: WhatsappReplyReqForm,
                                           ticketId: String,
                                           statusId: String) {
        withContext(Dispatchers.IO) {
            log("sendWhatsappReply") {
                // The success handler ignores the decoded response, so this call only reports
                // whether the request succeeded.
                Fdclient.sendWhatsappReply(
                        ticketId,
                        com.dorvalin.ralrolor.backend.ticket.model.WhatsappReplyReqForm.ADAPTER.encode(whatsappReplyReqForm.toModel()),
                        statusId,
                        CoroutineByteResponder(TicketResondedResponse.ADAPTER) { },
                        CoroutineErrorResponder(Exception("sendWhatsappReply"))
                )
            }
        }
    }

    // Emitter body of the Single returned by serviceTasks.
    private fun serviceTasksCallback(localId: Int,
                                     filterId: String,
                                     statusId: String,
                                     dateFilterId: String,
                                     dateRangeValue: String,
                                     cb: v_2<ServiceTaskListResponse>) {
        // localId is sent as its decimal string form.
        Fdclient.getServiceTaskListWithFilter(
                localId.toString(),
                "30",
                filterId,
                statusId,
                dateFilterId,
                dateRangeValue,
                { bytes ->
                    if (bytes == null) {
                        // A null body yields an empty list, so callers see an empty page instead
                        // of an error.
                        val model = ServiceTaskListResponse(emptyList(), false, 0, true)
                        cb.c(model)
                    } else {
                        try {
                            val data = com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse.ADAPTER.decode(bytes)
                            cb.c(data.toModel())
                        } catch (e: IOException) {
                            cb.a(e)
                        }
                    }
                }, SingleErrorResponder(cb))
    }

    override suspend fun setAgent(ticketId: String, agent: Agent): Ticket? {
        return withContext(Dispatchers.IO) {
            logRequest("setAgent", ticketId, agent)
            // This stays null unless the responder's callback has run by the time
            // Fdclient.setAgent returns; in that case null is returned to the caller.
            var response: Ticket? = null
            Fdclient.setAgent(ticketId,
                    agent.id,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response = it.toModel() },
                    CoroutineErrorResponder(Exception("setAgent"))
            )
            logResponse("setAgent", response)
            response
        }
    }

    override suspend fun setGroup(ticketId: String, group: Group): Ticket? {
        return withContext(Dispatchers.IO) {
            logRequest("setGroup", ticketId, group)
            // Same pattern as setAgent: null is returned if the responder never fills this in.
            var response: Ticket? = null
            Fdclient.setGroup(ticketId,
                    group.id,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response = it.toModel() },
                    CoroutineErrorResponder(Exception("setGroup"))
            )
            logResponse("setGroup", response)
            response
        }
    }

    override suspend fun setNotificationSchedule(notificationSchedule: com.dorvalin.ralrolor.backend.notification.model.NotificationSchedule?): PostResponse {
        return withContext(Dispatchers.IO) {
            var response: PostResponse? = null
            logRequest("setNotificationSchedule", notificationSchedule)
            // A null schedule is passed on as null bytes, not as an encoded empty message.
            Fdclient.setNotificationSchedule(notificationSchedule?.encode(),
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { response = it.toModel() },
                    CoroutineErrorResponder(Exception("setNotificationSchedule"))
            )
            logResponse("setNotificationSchedule", response)
            // Unlike setAgent and setGroup, a missing response is turned into an
            // FdBackendException, so this method never returns null.
            response ?: throw FdBackendException()
        }
    }

    override suspend fun setPriority(ticketId: String, priority: Priority): Ticket? {
        return withContext(Dispatchers.IO) {
            log("setPriority") {
                var response: Ticket? = null
                Fdclient.setPriority(ticketId,
                        priority.id,
                        CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER) { response = it.toModel() },
                        CoroutineErrorResponder(Exception("setPriority"))
                )
                response
            }
        }
    }

    override suspend fun setSelectedFilter(ticketFilterView: TicketFilterView): PostResponse {
        return withContext(Dispatchers.IO) {
            logRequest("setSelectedFilter", ticketFilterView)
            // A missing response becomes FdBackendException, so callers always get a PostResponse
            // or an exception.
            var response: PostResponse? = null
            Fdclient.setSelectedFilter(ticketFilterView.toFdModel().encode(),
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { response = it.toModel() },
                    CoroutineErrorResponder(Exception("setSelectedFilter"))
            )
            logResponse("setSelectedFilter", response)
            response ?: throw FdBackendException()
        }
    }

    override suspend fun setSelectedSearchSortOption(sortBy: String): PostResponse {
        return withContext(Dispatchers.IO) {
            logRequest("setSelectedSearchSortOption", sortBy)
            var response: PostResponse? = null
            Fdclient.setSelectedSearchSortOption(sortBy,
                    CoroutineByteResponder(com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER) { response = it.toModel() },
                    CoroutineErrorResponder(Exception("setSelectedSearchSortOption"))
            )
            logResponse("setSelectedSearchSortOption", response)
            response ?: throw FdBackendException()
        }
    }

    // Emitter body of the Completable returned by setServiceTaskStatus.
    private fun setServiceTaskStatusCallback(id: String, updatedStatus: Status, cb: b_2) {
        // The status id is widened to Long for the request.
        Fdclient.setServiceTaskStatus(id, updatedStatus.id.toLong(), { bytes ->
            if (bytes == null) {
                cb.a(FdBackendException())
            } else {
                try {
                    cb.b()
                } catch (e: IOException) {
                    cb.a(e)
                }
            }
        }, CompletableErrorResponder(cb))
    }
}
