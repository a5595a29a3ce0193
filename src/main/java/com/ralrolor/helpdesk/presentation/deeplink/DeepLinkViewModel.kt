/*
 * Turns an incoming deep link, app shortcut or voice search into a single DeepLinkModel posted on
 * navigationTarget. handleDeepLink stores its four inputs, then routeDeepLink sends a signed-out
 * user to the login-domain screen, or else starts refreshToken. That coroutine refreshes the
 * token, reads the agent type and abilities, and may start notifications. It then hands off to
 * routeIntentAction, which chooses voice-search parsing, shortcut handling or an Rx domain check
 * followed by path routing. Progress and failures go out on initState and loadingStatus, and the
 * Rx subscription is held in disposables until onCleared.
 */
package com.ralrolor.helpdesk.presentation.deeplink

import app.analytics.Analytics
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.UserSession
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.deeplink.DeepLinkAction.*
import com.ralrolor.helpdesk.removeWhitespace
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.notifications.Notification
import com.dorvalin.notifications.NotificationException
import com.bralelio.errors.FdError
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import kotlinx.coroutines.launch
import com.dorvalin.rx.scheduler.SchedulerProvider

/**
 * disposables defaults to a fresh CompositeDisposable and holds only the domain-lookup
 * subscription from validateDeepLinkDomain.
 */
class DeepLinkViewModel constructor(
    private val eventBus: EventBus,
    private val context: Context,
    private val schedulerProvider: SchedulerProvider,
    private val userManager: UserSession,
    private val fdClient: FdClient,
    private val disposables: CompositeDisposable = CompositeDisposable()
) : ViewModel() {

    /**
     * Holds the same five dependencies as the view model and passes them straight through, so the
     * view model gets its default CompositeDisposable.
     */
    class Factory(
        private val eventBus: EventBus,
        private val context: Context,
        private val schedulerProvider: SchedulerProvider,
        private val userManager: UserSession,
        private val fdClient: FdClient
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always builds a DeepLinkViewModel, so the unchecked cast
         * only fails where the caller uses the result as some other ViewModel type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DeepLinkViewModel(
                eventBus,
                context,
                schedulerProvider,
                userManager,
                fdClient
            ) as T
        }
    }

    /**
     * These four lateinit fields are set only in handleDeepLink; calling refresh before it throws
     * UninitializedPropertyAccessException when routing reads them.
     */
    private lateinit var deepLinkUri: Uri
    private lateinit var intentAction: String
    /**
     * Not fixed after handleDeepLink: routeSearchQuery lowercases it and the three search helpers
     * cut it down to the matched phrase onward.
     */
    private lateinit var searchQuery: String
    private lateinit var source: String

    /**
     * Receives FdError(true, null) from showProgress and, when a backend call fails, whatever
     * CrashReporter.reportNonFatal returns.
     */
    val initState = MutableLiveData<FdError>()
    /**
     * Each completed routing path sets this once; it is assigned directly on the main thread,
     * except in the Rx error path, which uses postValue.
     */
    val navigationTarget = MutableLiveData<DeepLinkModel>()
    /**
     * True while the refreshToken coroutine runs; the finally block resets it to false even when
     * the refresh fails.
     */
    val loadingStatus = MutableLiveData<Boolean>()

    /**
     * The login check comes first because every later step needs a valid session and the user's
     * agent type.
     */
    private fun routeDeepLink() {
        if (userManager.isLoggedIn()) {
            refreshToken()
        } else {
            showLoginDomain()
        }
    }

    /**
     * Receives the agent type and abilities that refreshToken fetched after the token refresh
     * succeeded.
     */
    private fun routeIntentAction(agentType: AgentType, userAbilities: UserAbilities) {
        when {
            // Order matters. A voice search action is handled only when it carries a non-empty
            // query. Only the exact string "ralrolor" is treated as a shortcut. Every other URI,
            // including an empty search action, goes through domain validation.
            intentAction == "com.google.android.gms.actions.SEARCH_ACTION" && searchQuery.isNotEmpty() -> routeSearchQuery(
                agentType
            )
            "ralrolor" == deepLinkUri.toString() -> routeActionShortcut(agentType, userAbilities)
            else -> validateDeepLinkDomain(agentType)
        }
    }

    /**
     * A second call overwrites all four stored inputs and routes again from the start.
     */
    fun handleDeepLink(deepLinkUri: Uri, intentAction: String, searchQuery: String, source: String) {
        this.deepLinkUri = deepLinkUri
        this.intentAction = intentAction
        this.searchQuery = searchQuery
        this.source = source

        routeDeepLink()
    }

    /**
     * Uses postValue, so it is safe to call from any thread; refresh calls it before routing
     * again.
     */
    private fun showProgress() {
        initState.postValue(FdError(true, null))
    }

    /**
     * No agent type can be read while signed out, so SUPPORT_AGENT is used; the last path segment,
     * or "" when there is none, goes along as the id.
     */
    private fun showLoginDomain() {
        navigationTarget.value =
            DeepLinkModel(GO_TO_LOGIN_DOMAIN, deepLinkUri.lastPathSegment ?: "", "", "", false, AgentType.SUPPORT_AGENT)
    }

    /**
     * Re-runs routing with the inputs stored by the last handleDeepLink call.
     */
    fun refresh() {
        showProgress()
        routeDeepLink()
    }

    /**
     * The user's domain is fetched on the io scheduler and observed on the main thread, so
     * doOnSuccess can assign navigationTarget.value directly.
     */
    private fun validateDeepLinkDomain(agentType: AgentType) {
        fdClient.getUserDomain()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .doOnSuccess {
                // Whitespace is removed from the link's authority before comparing; a link with no
                // authority gives null, which never equals the fetched domain.
                if (it == deepLinkUri.authority?.removeWhitespace()) {
                    // The first match wins, and matching is on the whole URI string, so a link
                    // containing both "/search" and "/tickets" goes to search routing.
                    when {
                        deepLinkUri.toString()
                            .contains("/search") -> routeSearchLink(agentType)
                        deepLinkUri.toString()
                            .contains("/tickets") -> routeTicketsLink(agentType)
                        deepLinkUri.toString()
                            .contains("/contacts") -> routeContactsLink(agentType)
                        deepLinkUri.toString()
                            .contains("/notifications") -> navigationTarget.value =
                            DeepLinkModel(GO_TO_NOTIFICATION_LIST, "", "", "", false, agentType)
                        else -> {
                            // A matching domain with none of the known sections is treated as a
                            // ticket id taken from the last path segment.
                            navigationTarget.value =
                                DeepLinkModel(
                                    GO_TO_TICKET_DETAIL,
                                    deepLinkUri.lastPathSegment ?: "",
                                    "",
                                    "",
                                    false,
                                    agentType
                                )
                        }
                    }
                } else {
                    // The link belongs to another domain than the signed-in account
                    eventBus.post(DeepLinkConstants())
                    // The DeepLinkConstants event is posted before the fallback navigation to the
                    // ticket list.
                    navigationTarget.value = DeepLinkModel(GO_TO_TICKET_LIST, "", "", "", false, agentType)
                }
            }
            .subscribe({}, {
                // Any lookup failure, and any exception thrown inside doOnSuccess (RxJava routes
                // it to onError), falls back to the ticket list.
                navigationTarget.postValue(
                    DeepLinkModel(
                        GO_TO_TICKET_LIST,
                        "",
                        "",
                        "",
                        false,
                        agentType
                    )
                )
            })
            .addTo(disposables)
    }

    /**
     * Checks "/tickets", then "/customers", then "/solutions" anywhere in the URI, so the first of
     * these present picks the search type.
     */
    private fun routeSearchLink(agentType: AgentType) {
        val deepLinkModel = when {
            deepLinkUri.toString().contains("/tickets") -> {
                val searchTerm = extractSearchTerm()
                val sortBy = extractSortBy()
                DeepLinkModel(
                    GO_TO_TICKET_SEARCH,
                    "",
                    searchTerm,
                    sortBy,
                    false,
                    agentType
                )
            }
            deepLinkUri.toString().contains("/customers") -> {
                val searchTerm = extractSearchTerm()
                val sortBy = extractSortBy()
                DeepLinkModel(
                    GO_TO_CONTACT_SEARCH,
                    "",
                    searchTerm,
                    sortBy,
                    false,
                    agentType
                )
            }
            deepLinkUri.toString().contains("/solutions") -> {
                val searchTerm = extractSearchTerm()
                val sortBy = extractSortBy()
                DeepLinkModel(
                    GO_TO_SOLUTION_SEARCH,
                    "",
                    searchTerm,
                    sortBy,
                    false,
                    agentType
                )
            }
            else -> {
                // A search link with no known type opens ticket search, carrying the last path
                // segment in the id slot.
                DeepLinkModel(
                    GO_TO_TICKET_SEARCH,
                    deepLinkUri.lastPathSegment ?: "",
                    "",
                    "",
                    false,
                    agentType
                )
            }
        }
        navigationTarget.value = deepLinkModel
    }

    /**
     * The "term" substring check runs over the whole URI, so a missing or valueless parameter
     * yields ""; e.g. "?term=refund&sortBy=created" gives "refund".
     */
    private fun extractSearchTerm(): String {
        return if (deepLinkUri.toString().contains("term")) (deepLinkUri.getQueryParameter("term")
            ?: "") else ""
    }

    /**
     * Same pattern as extractSearchTerm; with "?term=refund&sortBy=created" this returns
     * "created".
     */
    private fun extractSortBy(): String {
        return if (deepLinkUri.toString().contains("sortBy")) (deepLinkUri.getQueryParameter("sortBy")
            ?: "") else ""
    }

    /**
     * Order matters: a view or filter link is checked before create and edit, and the exact
     * "contacts" list check comes before the id fallback.
     */
    private fun routeContactsLink(agentType: AgentType) {
        val deepLinkModel = when {
            deepLinkUri.toString()
                .contains("/filters") || deepLinkUri.toString()
            .contains("/view") -> DeepLinkModel(
                GO_TO_CONTACT_LIST_WITH_SPECIFIED_VIEW,
                deepLinkUri.lastPathSegment ?: "",
                "",
                "",
                false,
                agentType
            )
            deepLinkUri.toString()
                .contains("/create") -> {
                // Only the first phone_number value is used; when it is absent the list is empty
                // and "" is passed.
                val phoneNumber = deepLinkUri.getQueryParameters("phone_number")
                DeepLinkModel(
                    GO_TO_CREATE_CONTACT,
                    "",
                    "",
                    "",
                    false,
                    agentType,
                    phoneNumber = (if (phoneNumber.size > 0) phoneNumber[0] else "")
                )
            }
            // Edit links open the "allcontacts" view with the boolean flag set to true and pass on
            // the first additional_phone_number.
            deepLinkUri.toString().contains("/edit") -> {
                val phone = deepLinkUri.getQueryParameters("additional_phone_number")
                DeepLinkModel(
                    GO_TO_CONTACT_LIST,
                    "allcontacts",
                    "",
                    "",
                    true,
                    agentType,
                    additionalPhoneNumber = (if (phone.size > 0) phone[0] else "")
                )
            }
            "/contacts".substringAfterLast("/") == (deepLinkUri.lastPathSegment ?: "") -> {
                DeepLinkModel(
                    GO_TO_CONTACT_LIST,
                    "",
                    "",
                    "",
                    false,
                    agentType
                )
            }
            else -> {
                // Reached only when the last segment is not exactly "contacts" (the previous
                // branch compares it with "/contacts".substringAfterLast("/")), so that segment is
                // taken as a contact id.
                DeepLinkModel(
                    GO_TO_CONTACT_DETAIL,
                    deepLinkUri.lastPathSegment ?: "",
                    "",
                    "",
                    false,
                    agentType
                )
            }
        }
        // Tracked only for contacts links and only when a non-empty source was passed to
        // handleDeepLink.
        if (source != "") {
            Analytics.track(
                "ucr_deeplink",
                mapOf("source" to source)
            )
        }
        navigationTarget.value = deepLinkModel
    }

    /**
     * thread is read before the branches, but it is used only when the link is not a view, filter
     * or new-ticket link.
     */
    private fun routeTicketsLink(agentType: AgentType) {
        val thread = deepLinkUri.getQueryParameter("thread")
        when {
            deepLinkUri.toString()
                .contains("/filters") || deepLinkUri.toString().contains("/view") -> {
                val view = deepLinkUri.lastPathSegment ?: ""
                navigationTarget.value =
                    DeepLinkModel(GO_TO_TICKET_LIST_WITH_SPECIFIED_VIEW, view, "", "", false, agentType)
            }
            // Only the path is checked here, so "/new" in a query string does not open ticket
            // creation.
            deepLinkUri.path?.contains("/new") == true -> {
                navigationTarget.value =
                    DeepLinkModel(GO_TO_TICKET_CREATE, "", "", "", false, agentType)
            }
            // Android returns "" for a parameter with no value, so "?thread=" still counts as
            // present and opens thread detail with an empty id.
            thread != null -> {
                navigationTarget.value = DeepLinkModel(GO_TO_THREAD_DETAIL, thread, "", "", false, agentType)
            }
            else -> {
                // For example, a link ending in ".../tickets" opens the list, while one ending in
                // ".../tickets/42" opens detail for "42".
                val list =
                    "/tickets".substringAfterLast("/") == (deepLinkUri.lastPathSegment ?: "")
                val deepLink = if (list) DeepLinkModel(GO_TO_TICKET_LIST, "", "", "", false, agentType) else DeepLinkModel(
                    GO_TO_TICKET_DETAIL, deepLinkUri.lastPathSegment ?: "", "", "", false, agentType)
                navigationTarget.value = deepLink
            }
        }
    }

    /**
     * intentAction must equal one of these phrases exactly; anything else, or "new ticket" without
     * the create ability, lands on the ticket list.
     */
    private fun routeActionShortcut(agentType: AgentType, userAbilities: UserAbilities) {
        val deepLinkModel = when (intentAction) {
            "new ticket" -> {
                if (userAbilities.createTicketEnabled.unbox()) DeepLinkModel(
                        GO_TO_TICKET_CREATE,
                        "",
                        "",
                        "",
                        false,
                        agentType
                    )
                else DeepLinkModel(GO_TO_TICKET_LIST, "", "", "", false, agentType)
            }
            "tickets im watching" -> {
                DeepLinkModel(GO_TO_TICKET_LIST_WITH_SPECIFIED_VIEW, "monitored_by", "", "", false, agentType)
            }
            "search" -> DeepLinkModel(GO_TO_TICKET_SEARCH, "", "", "", false, agentType)
            else -> DeepLinkModel(GO_TO_TICKET_LIST, "", "", "", false, agentType)
        }
        navigationTarget.value = deepLinkModel
    }

    /**
     * Lowercasing with Locale.ROOT lets phrase matching ignore case regardless of device locale;
     * ticket phrases are tested before solution and customer phrases, and the first phrase
     * contained anywhere in the query wins.
     */
    private fun routeSearchQuery(agentType: AgentType) {
        searchQuery = searchQuery.lowercase(Locale.ROOT)
        when {
            searchQuery.contains("ticket number") -> routeTicketSearch("ticket number", agentType)
            searchQuery.contains("ticket id") -> routeTicketSearch("ticket id", agentType)
            searchQuery.contains("tickets about") -> routeTicketSearch("tickets about", agentType)
            searchQuery.contains("ticket about") -> routeTicketSearch("ticket about", agentType)
            searchQuery.contains("tickets from") -> routeTicketSearch("tickets from", agentType)
            searchQuery.contains("ticket from") -> routeTicketSearch("ticket from", agentType)
            searchQuery.contains("solutions about") -> routeSolutionSearch("solutions about", agentType)
            searchQuery.contains("solution about") -> routeSolutionSearch("solution about", agentType)
            searchQuery.contains("solution articles about") -> routeSolutionSearch("solution articles about", agentType)
            searchQuery.contains("solution article about") -> routeSolutionSearch("solution article about", agentType)
            searchQuery.contains("solution articles related to") -> routeSolutionSearch("solution articles related to", agentType)
            searchQuery.contains("solution article related to") -> routeSolutionSearch("solution article related to", agentType)
            searchQuery.contains("knowledge base articles related to") -> routeSolutionSearch("knowledge base articles related to", agentType)
            searchQuery.contains("knowledge base articles about") -> routeSolutionSearch("knowledge base articles about", agentType)
            searchQuery.contains("customers named") -> routeCustomerSearch("customers named", agentType)
            searchQuery.contains("customer named") -> routeCustomerSearch("customer named", agentType)
            // Any of these spellings opens the "monitored_by" view, the same target as the
            // "tickets im watching" shortcut.
            searchQuery.contains("tickets i am watching") ||
                    searchQuery.contains("ticket i am watching") ||
                    searchQuery.contains("tickets i'm watching") ||
                    searchQuery.contains("ticket i'm watching") ||
                    searchQuery.contains("ticket im watching") ||
                    searchQuery.contains("tickets im watching") ->
                navigationTarget.value = DeepLinkModel(GO_TO_TICKET_LIST_WITH_SPECIFIED_VIEW, "monitored_by", "", "", false, agentType)
            // These phrases are checked only after no search phrase matched, so "create ticket
            // about x" is routed as a ticket search.
            searchQuery.contains("create ticket") ||
                    searchQuery.contains("new ticket") ||
                    searchQuery.contains("create tickets") ||
                    searchQuery.contains("new tickets") -> navigationTarget.value =
                DeepLinkModel(
                    GO_TO_TICKET_CREATE,
                    "",
                    "",
                    "",
                    false,
                    agentType
                )
            else -> navigationTarget.value = DeepLinkModel(GO_TO_TICKET_LIST, "", "", "", false, agentType)
        }
    }

    /**
     * Cuts the query to begin at the phrase, then keeps what follows it; "show solutions about
     * printer setup" becomes " printer setup", leading space included.
     */
    private fun routeSolutionSearch(query: String, agentType: AgentType) {
        searchQuery = searchQuery.substring(searchQuery.indexOf(query), searchQuery.length)
        navigationTarget.value =
            DeepLinkModel(
                GO_TO_SOLUTION_SEARCH,
                "",
                searchQuery.substring(query.length, searchQuery.length),
                "",
                false,
                agentType
            )
    }

    /**
     * Same slicing as routeSolutionSearch; "find customers named x" yields " x" as the contact
     * search term.
     */
    private fun routeCustomerSearch(query: String, agentType: AgentType) {
        searchQuery = searchQuery.substring(searchQuery.indexOf(query), searchQuery.length)
        navigationTarget.value =
            DeepLinkModel(
                GO_TO_CONTACT_SEARCH,
                "",
                searchQuery.substring(query.length, searchQuery.length),
                "",
                false,
                agentType
            )
    }

    /**
     * Same slicing, so "open ticket number 42" yields " 42" as the ticket search term.
     */
    private fun routeTicketSearch(query: String, agentType: AgentType) {
        searchQuery = searchQuery.substring(searchQuery.indexOf(query), searchQuery.length)
        navigationTarget.value =
            DeepLinkModel(
                GO_TO_TICKET_SEARCH,
                "",
                searchQuery.substring(query.length, searchQuery.length),
                "",
                false,
                agentType
            )
    }

    /**
     * Runs in viewModelScope, so it stops when the view model is cleared; the token is refreshed
     * before the agent type and abilities are read, since those calls follow it.
     */
    private fun refreshToken() {
        viewModelScope.launch {
            loadingStatus.value = true
            try {
                userManager.refreshToken()
                val agentType =
                    userManager.getAgentType()
                // Notifications start only once per process and are launched without waiting, so
                // routing continues at once.
                if (Notification.isNotInitialized()) {
                    startNotifications()
                }
                val userAbilities = userManager.getUserAbilities()
                routeIntentAction(agentType, userAbilities)
            } catch (e: FdBackendException) {
                // Only FdBackendException is caught here; the reported error is posted for the
                // screen to show.
                initState.postValue(CrashReporter.reportNonFatal(context, e))
            } finally {
                loadingStatus.value = false
            }
        }
    }

    /**
     * Runs in the application scope, so setup continues after this screen's view model is cleared;
     * a failure in getUser happens outside the try and is not caught here.
     */
    private fun startNotifications() {
        FdApplication.from(context).appScope.launch {
            val user = fdClient.getUser()
            val notificationInput = Notification.Input(
                user.portalId.toString(),
                user.userId.toString(),
                user.irisUrl,
                user.irisJwt,
                user.fullDomain
            )

            try {
                Notification.initialize(context, notificationInput)
                Result.Success(Unit)
            } catch (exception: NotificationException) {
                // The notification library's message and status code are rewrapped as an
                // FdBackendException so they can be reported the same way as backend errors.
                val error = FdBackendException(
                    exception.message,
                    exception.statusCode
                )
                CrashReporter.reportNonFatal(context, error)
                Result.Error(error)
            }
        }
    }

    /**
     * Clearing disposables drops any pending domain lookup so its callbacks cannot update LiveData
     * after the view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
