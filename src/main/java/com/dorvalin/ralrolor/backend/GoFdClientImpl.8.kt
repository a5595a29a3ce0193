package com.dorvalin.ralrolor.backend

import android.text.TextUtils
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponderWithException
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.login.util.LoginActionCompletableResponder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import callback.ResultCallback

open class GoFdClientImpl : FdClient {
    override suspend fun getUser(): User? {
        // Runs on the IO dispatcher so the caller's thread is not held while the request
        // completes.
        return withContext(Dispatchers.IO) {
            log("getUser", userAction)
        }
    }

    override suspend fun getSubscription(): Subscription? {
        return withContext(Dispatchers.IO) {
            log("getSubscription", subscriptionAction)
        }
    }

    override suspend fun getUserAbilities(): UserAbilities {
        return withContext(Dispatchers.IO) {
            logRequest("getUserAbilities")
            var userAbilities: UserAbilities? = null
            // Created before the request so its stack trace records this call site; the error
            // responder receives it.
            val ex = Exception("getUserAbilities")
            Fdclient.getUserAbilities(CoroutineByteResponder(com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.ADAPTER, {
                userAbilities = it.toModel()
            }), CoroutineErrorResponder(ex))

            logResponse("getUserAbilities", userAbilities)
            // The result is read straight after the Fdclient call, so this relies on the responder
            // having run by then; if it never set a value, callers get FdBackendException instead
            // of null.
            userAbilities ?: throw FdBackendException()
        }
    }

    override suspend fun getTicketViewAllProperties(ticketId: String): Form {
        return withContext(Dispatchers.IO) {
            logRequest("getTicketViewAllProperties", ticketId)
            var viewAllProps: Form? = null
            val ex = Exception("getTicketViewAllProperties")
            Fdclient.getViewAllPropertiesForm(ticketId, CoroutineByteResponder(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER, {
                viewAllProps = it.toModel()
            }), CoroutineErrorResponder(ex))

            logResponse("getTicketViewAllProperties", viewAllProps)
            viewAllProps ?: throw FdBackendException()
        }
    }

    override suspend fun getWhatsAppTemplate(ticketId: String): WhatsappTemplate {
        return withContext(Dispatchers.IO) {
            log("getWhatsAppTemplate", whatsAppTemplateAction(ticketId))
        }
    }

    override suspend fun deleteTicketAttachment(attachmentId: String): TicketAttachmentResponse {
        return withContext(Dispatchers.IO) {
            log("deleteTicketAttachment", deleteTicketAttachmentAction(attachmentId))
        }
    }

    override suspend fun getCannedResponseList(): CannedResponseListResponse {
        return withContext(Dispatchers.IO) {
            log("getCannedResponseList", getCannedResponseListAction)
        }
    }

    override suspend fun initUser(fcmToken: String?) {
        withContext(Dispatchers.IO) {
            initUserBody(fcmToken)
        }
    }

    override suspend fun irisUnregisterDevice() {
        withContext(Dispatchers.IO) {
            irisUnregisterDeviceBody()
        }
    }

    private fun getTwitterTemplate(id: String?, callback: ResultCallback) {
        Fdclient.getTwitterTemplate(id, {
            it?.also {
                try {
                    val twitterTemplate = com.dorvalin.ralrolor.backend.ticket.model.TwitterTemplate.ADAPTER.decode(it)
                    callback.onSuccess(twitterTemplate.toModel())
                } catch (exception: IOException) {
                    callback.onError(exception)
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun getTicketFilterCount(callback: ResultCallback) {
        Fdclient.getTicketsCountForFilter({
            it?.also {
                try {
                    val response = com.dorvalin.ralrolor.backend.ticket.model.TicketFilterCountResponse.ADAPTER.decode(it)
                    callback.onSuccess(response.toTicketFilterCountResponse())
                } catch (exception: IOException) {
                    callback.onError(exception)
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun getUserDomain(callback: ResultCallback) {
        Fdclient.getCurrentUserInfo({
            it?.also {
                // Decode failure is turned into null so that it shares the one error path below.
                val userInfo = try {
                    com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo.ADAPTER.decode(it)
                } catch (exception: IOException) {
                    null
                }
                userInfo?.full_domain?.also {
                    callback.onSuccess(it)
                    // Success returns here; a null body, an undecodable body or a missing
                    // full_domain all fall through to the single onError below.
                    return@getCurrentUserInfo
                }
            }

            callback.onError(FdBackendException())

        }, SingleErrorResponder(callback))
    }

    private fun getTicketNotificationSetting(pipeType: String, callback: ResultCallback) {
        Fdclient.irisUserPreferences(pipeType, {
            it?.also {
                try {
                    val response = com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(it)
                    callback.onSuccess(response.toModel())
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun logoutUser(token: String, callback: MultiSelectItem) {
        Fdclient.logout(token,
            LoginActionCompletableResponder(callback),
            CompletableErrorResponder(callback))
    }

    private fun loginUser(username: String, password: String, userStore: UserStore, callback: ResultCallback) {
        Fdclient.login(username, password, {
            it?.also {
                // Decode failure becomes null and ends in the shared onError below.
                val response = try {
                    com.dorvalin.ralrolor.backend.ticket.model.LoginResponse.ADAPTER.decode(it)
                } catch (exception: IOException) {
                    null
                }
                response?.toModel()?.also {
                    if (!TextUtils.isEmpty(it.authToken)) {
                        // The token is saved before onSuccess(true) is called.
                        userStore.saveToken(it.authToken).e()
                        callback.onSuccess(true)
                    } else {
                        callback.onSuccess(false)
                    }
                    // An empty auth token still counts as a handled response: onSuccess(false),
                    // not onError. Only a null body, an undecodable body or a null model reach
                    // onError.
                    return@login
                }
            }
            callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))

    }

    private fun googleSignIn(idToken: String?, platform: String, userStore: UserStore, callback: ResultCallback) {
        Fdclient.googleLogin(idToken, platform, {
            // A null body is left to the error responder; only an unreadable body fails here
            it?.also {
                val response = try {
                    com.dorvalin.ralrolor.backend.ticket.model.LoginResponse.ADAPTER.decode(it)
                } catch (exception: IOException) {
                    null
                }
                response?.toModel()?.also {
                    if (!TextUtils.isEmpty(it.authToken)) {
                        // As in loginUser, the token is saved before success is reported, and an
                        // empty token yields onSuccess(false).
                        userStore.saveToken(it.authToken).e()
                        callback.onSuccess(true)
                    } else {
                        callback.onSuccess(false)
                    }
                    return@googleLogin
                }
                // Reached only when a body arrived but could not be decoded or mapped to a model.
                callback.onError(FdBackendException())
            }
        }, SingleErrorResponder(callback))
    }

    private fun irisRegisterDevice(fcmToken: String, callback: MultiSelectItem) {
        logRequest("irisRegisterDevice", fcmToken)
        Fdclient.irisRegisterDevice(fcmToken, {
            it?.also {
                // The body's content is never read; any non-null body counts as completion.
                callback.onComplete()
            } ?: callback.onError(FdBackendException())
        }, CompletableErrorResponderWithException(callback, Exception("irisRegisterDevice")))
    }

    private fun getTimeEntryForm(callback: ResultCallback) {
        Fdclient.getAddTimeEntryForm({
            it?.also {
                try {
                    callback.onSuccess(com.dorvalin.ralrolor.backend.form.model.Form.ADAPTER.decode(it).toModel().also {
                        // latestFormId is set from the decoded form before the callback receives
                        // it.
                        latestFormId = it.formId
                    })
                } catch (exception: IOException) {
                    callback.onError(exception)
                }
            } ?: callback.onError(FdBackendException())
        }, SingleErrorResponder(callback))
    }

    private fun getTimeEntries(query: String?, shouldDisplayTotalTime: Boolean, callback: ResultCallback) {
        Fdclient.getTimeEntries(query, shouldDisplayTotalTime, {
            try {
                val response = com.dorvalin.ralrolor.backend.ticket.model.TimeEntryList.ADAPTER.decode(it)
                callback.onSuccess(response.toModel())
            } catch (exception: IOException) {
                callback.onError(exception)
            }
        }, SingleErrorResponder(callback))
    }

    private fun mergeTickets(request: Merge?, callback: MultiSelectItem) {
        //Merging tickets is returning a PostResponse, so need to handle here.
        Fdclient.merge(com.dorvalin.ralrolor.backend.ticket.model.Merge.ADAPTER.encode(request?.toModel()), PostResponseCompletableBytesResponder(callback),
            CompletableErrorResponder(callback))
    }

    private fun markSingleNotificationAsRead(iriId: String?, callback: MultiSelectItem) {
        Fdclient.irisMarkAsRead(iriId, {
            it?.also {
                // Any non-null body marks the notification as read; null is reported as
                // FdBackendException.
                callback.onComplete()
            } ?: callback.onError(FdBackendException())
        }, CompletableErrorResponder(callback))
    }

    private fun markAllNotificationsAsRead(callback: MultiSelectItem) {
        Fdclient.irisMarkAllAsRead({
            it?.also {
                callback.onComplete()
            } ?: callback.onError(FdBackendException())
        }, CompletableErrorResponder(callback))
    }

    @Throws(IOException::class)
    private fun postResponseCompletableActionForTicket(bytes: ByteArray, callback: MultiSelectItem) {
        // A decode failure is not caught here; the IOException goes to the caller, as declared.
        val postResponse = com.dorvalin.ralrolor.backend.base.model.PostResponse.ADAPTER.decode(bytes).toModel()
        if (postResponse.code == Code.SUCCESS) {
            callback.onComplete()
        } else if (postResponse.code == Code.ERROR) {
            // The server's message and the numeric code value are carried in the exception.
            callback.onError(FdBackendException(postResponse.message, postResponse.code.value))
        }
    }

    @Throws(FdBackendException::class)
    private fun handleException(bytes: PostResponse): PostResponse {
        // Only Code.ERROR throws; every other code returns the same PostResponse unchanged.
        if (bytes.code == Code.ERROR) throw FdBackendException(bytes.message, bytes.code.value)
        return bytes
    }
    private var latestFormId: String? = null
}
