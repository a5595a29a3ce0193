/*
 * Holds the state of a customer detail screen: at construction it fetches the customer's profile
 * form from FdClient, pairs it with the user's abilities and publishes the result through LiveData
 * fields for the UI to observe. The CustomerDetailActions click handlers then read the emails,
 * phone numbers and social ids cached by that load. They either post EventBus events or set
 * single-shot LiveData events. Those handlers assume a successful load has already run, because
 * the lateinit caches are only filled there. Loading runs on the io scheduler and delivers on the
 * main thread, and its subscription lives in a CompositeDisposable that is cleared with the
 * ViewModel.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import customerevents.CloseCustomerDetails
import com.ralrolor.helpdesk.presentation.customer.CustomerDetailActions
import customerevents.OpenContactEditPage
import app.customer.events.OpenFacebookPage
import app.customer.events.OpenTicketCreatePageWithContactDataPrefilled
import app.customer.events.OpenTwitterPage
import app.customer.events.PhoneNumberEvent
import app.customer.events.PhoneNumberListEvent
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.ui.common.ProfileData
import com.ralrolor.helpdesk.ui.common.ProfileData.ProfilePlaceholder.CustomerPlaceholder
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.CustomerDetail
import com.dorvalin.ralrolor.backend.Email
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Phone
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.threads.model.Action
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.dorvalin.rx.scheduler.SchedulerProvider
import livedata.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

/**
 * This viewmodel gives details about the customer and corresponding
 * options on the customer
 *
 */
class CustomerDetailViewModel(
    private val eventBus: EventBus,
    private val context: Context,
    private val fdClient: FdClient,
    private val schedulerProvider: SchedulerProvider,
    private var customer: Customer,
    private val userAbilities: UserAbilities,
    private val disposables: CompositeDisposable = CompositeDisposable()
) : ViewModel(), CustomerDetailActions {

    val eligibleActions: MutableLiveData<List<Action>> by lazy {
        MutableLiveData<List<Action>>()
    }

    val customerFields: MutableLiveData<List<FormField>> by lazy {
        MutableLiveData<List<FormField>>()
    }

    val shouldShowTwitterIcon: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val shouldShowFacebookIcon: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val progress: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val customerProfileErrors: MutableLiveData<FdError> by lazy {
        MutableLiveData<FdError>()
    }

    val customerProfile: MutableLiveData<Customer> by lazy {
        MutableLiveData<Customer>()
    }

    val freshcallerEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val _nameAndEmail = SingleLiveEvent<Pair<String?, Email>>()
    val nameAndEmail: LiveData<Pair<String?, Email>>
        get() = _nameAndEmail

    private val _customerWithEmails = SingleLiveEvent<Triple<Customer?, List<Email>, TicketType>>()
    val customerWithEmails: LiveData<Triple<Customer?, List<Email>, TicketType>>
        get() = _customerWithEmails

    val dismissEvent = SingleLiveEvent<Unit>()

    private val _headerState = MutableLiveData<ProfileData>()
    val headerState: LiveData<ProfileData>
        get() {
            return _headerState
        }

    /**
     * These are filled only by a successful load, and the social ids only when the matching form
     * field has a value. Reading one earlier throws UninitializedPropertyAccessException, so the
     * click handlers below assume the load has finished.
     */
    private lateinit var twitterHandle: String
    private lateinit var facebookId: String
    private lateinit var email: List<Email>
    private lateinit var phoneNumbers: List<Phone>

    /**
     * Loading starts as soon as the ViewModel is created. Observers attached later still receive
     * the latest progress, header and field values held by the MutableLiveData.
     */
    init {
        loadEligibleActionAndProfileDetails()
    }

    /**
     * Results arrive on the main thread, so they are set with value. On error the header falls
     * back to a placeholder with no avatar, color or name, and the FdError from CrashReporter is
     * published. On success the caches, profile, header, actions and fields are set before
     * progress turns off. Each call adds a new subscription to disposables.
     */
    fun loadEligibleActionAndProfileDetails() {
        val securedProfileDetails = fdClient.getCustomerProfileForm(customer.id)
        // Single.just lets the already known abilities ride along with the network Single, so the
        // rest of the chain receives one Pair: the profile form and the unboxed freshcaller flag.
        Single.zip(securedProfileDetails, Single.just(userAbilities),
            BiFunction<CustomerDetail, UserAbilities, Pair<CustomerDetail, Boolean>>
            { customerProfileForm, userAbilities ->
                Pair(customerProfileForm, userAbilities.freshcallerEnabled.unbox())
            })
            .map {
                // Replaces the constructor's customer with the fetched one, so later uses of
                // customer.id and onCustomerEditClicked see the server data.
                this@CustomerDetailViewModel.customer = it.first.customer
                // This map runs on the io scheduler, so the icon flags use postValue. A field only
                // counts when its value is non-null; for example, a twitter_id field whose value
                // is null shows no icon and leaves twitterHandle unset.
                it.first.form.formFields.forEach { formField ->
                    if (formField.value != null) {
                        if ("twitter_id" == formField.id) {
                            this@CustomerDetailViewModel.shouldShowTwitterIcon.postValue(true)
                            this@CustomerDetailViewModel.twitterHandle = formField.displayValue!!
                        }

                        if ("facebook_id" == formField.id) {
                            this@CustomerDetailViewModel.shouldShowFacebookIcon.postValue(true)
                            this@CustomerDetailViewModel.facebookId = formField.displayValue!!
                        }
                    }
                }

                // Passes the Pair through unchanged, because the map is used only for its side
                // effects.
                it
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThreadScheduler)
            .doOnSubscribe { progress.value = true }
            .subscribeBy(
                onError = {
                    progress.value = false
                    _headerState.value =
                        ProfileData(
                            null,
                            null,
                            null,
                            CustomerPlaceholder
                        )
                    customerProfileErrors.value = CrashReporter.reportNonFatal(context, it)
                }, onSuccess = {
                    freshcallerEnabled.value = it.second
                    email = it.first.emails
                    phoneNumbers = it.first.numbers!!
                    customerProfile.value = it.first.customer
                    _headerState.value =
                        ProfileData(
                            it.first.customer.avatarUrl.unbox(),
                            it.first.customer.colorCode.unbox(),
                            it.first.customer.name.unbox(),
                            CustomerPlaceholder
                        )
                    eligibleActions.value = it.first.eligibleActions
                    customerFields.value = it.first.form.formFields

                    showProfileErrors()
                    progress.value = false
                }
            ).addTo(disposables)
    }

    /**
     * Valid only after a load that found a twitter_id value, which is also when the icon is shown.
     */
    override fun onTwitterIconClicked() {
        eventBus.post(OpenTwitterPage(twitterHandle))
    }

    /**
     * Called after each successful load with FdError(true, null).
     */
    fun showProfileErrors() {
        customerProfileErrors.value = FdError(true, null)
    }

    override fun onCreateIndependentServiceTaskClicked() {
        // Branches on how many emails the loaded profile has. With 0 or 1, the name and a single
        // Email built from customer.id are emitted at once: one email with value x gives
        // Email(customer.id, x), and none gives an empty value. With 2 or more, the whole list is
        // emitted tagged SERVICE_TASK so one can be chosen.
        when (email.size) {
            0 -> _nameAndEmail.value = Pair(customerProfile.value?.name, Email(customer.id, ""))
            1 -> _nameAndEmail.value = Pair(customerProfile.value?.name, Email(customer.id, email[0].value))
            else -> if (email.size > 1) {
                _customerWithEmails.value = Triple(customerProfile.value, email, TicketType.SERVICE_TASK)
            } else {
                dismissEvent.call()
            }
        }
    }

    override fun onFacebookIconClicked() {
        eventBus.post(OpenFacebookPage(facebookId))
    }

    override fun onCustomerEditClicked() {
        // Sends the customer as replaced by the last successful load, not necessarily the one
        // passed to the constructor.
        eventBus.post(OpenContactEditPage(customer))
    }

    override fun onCallIconClicked() {
        // With no phone numbers nothing is posted. A single number goes out as a PhoneNumberEvent,
        // and several go out as one list to pick from.
        if (phoneNumbers.size == 1) {
            eventBus.post(phoneNumbers[0].value?.let { PhoneNumberEvent(it) })
        } else if (phoneNumbers.size > 1) {
            eventBus.post(PhoneNumberListEvent(phoneNumbers))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any in-flight profile load so its callbacks stop writing to this ViewModel once
        // it is cleared.
        disposables.clear()
    }

    override fun onNewTicketIconClicked() {
        // Same branching as onCreateIndependentServiceTaskClicked, but single-email cases post OpenTicketCreatePageWithContactDataPrefilled directly and
        // several emails use NORMAL_TICKET.
        when (email.size) {
            0 -> eventBus.post(OpenTicketCreatePageWithContactDataPrefilled(customerProfile.value?.name, Email(customer.id, "")))
            1 -> eventBus.post(OpenTicketCreatePageWithContactDataPrefilled(customerProfile.value?.name, Email(customer.id, email[0].value)))
            else -> if (email.size > 1) {
                _customerWithEmails.value = Triple(customerProfile.value, email, TicketType.NORMAL_TICKET)
            } else {
                eventBus.post(CloseCustomerDetails())
            }
        }
    }

    /**
     * Carries the screen's dependencies into the ViewModel, which has no no-argument constructor
     * for the default factory to use.
     */
    class ViewModelFactory(
        private val eventBus: EventBus,
        private val context: Context,
        private val fdClient: FdClient,
        private val schedulerProvider: SchedulerProvider,
        private val customer: Customer,
        private val userAbilities: UserAbilities
        ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself,
            // while any unrelated class falls through to the exception.
            if (modelClass.isAssignableFrom(CustomerDetailViewModel::class.java)) {
                return CustomerDetailViewModel(
                    eventBus,
                    context,
                    fdClient,
                    schedulerProvider,
                    customer,
                    userAbilities
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
