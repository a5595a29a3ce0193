/*
 * Turns a customer's email list into one UI item per address, each tagged with the customer's id,
 * and publishes that list once when the view model is built. When the view reports a selection
 * through EmailSelectionHandler, it posts an event that opens ticket creation prefilled with the
 * customer's name and the chosen address. It then posts a second event to close the bottom sheet.
 * The Factory takes all inputs and passes them straight to the constructor.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.bottomsheet.choice.CloseBottomSheet
import com.ralrolor.helpdesk.presentation.customer.CustomerEmailItemUiState
import com.ralrolor.helpdesk.presentation.customer.EmailSelectionHandler
import com.ralrolor.helpdesk.presentation.customer.OpenTicketCreatePageWithContactDataPrefilled
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.customer.model.Email
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import org.greenrobot.eventbus.EventBus

class CustomerEmailViewModel(
    private val eventBus: EventBus,
    private val customer: Customer,
    private val emails: List<Email>,
    private val schedulerProvider: SchedulerProvider
) : ViewModel(), EmailSelectionHandler {

    /**
     * Set only by loadEmails; an empty emails list yields an empty list, because toList still
     * emits when there are no items.
     */
    internal val items: MutableLiveData<List<CustomerEmailItemUiState>> by lazy { MutableLiveData<List<CustomerEmailItemUiState>>() }

    init {
        loadEmails()
    }

    private fun loadEmails() {
        // Keeps the input order; two emails give two items that share the same customer id.
        Observable.fromIterable(emails)
            .map { CustomerEmailItemUiState(customer.id, it.value) }
            .toList()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribeBy(
                onSuccess = { items.value = it },
                // failures are ignored
                onError = { _ -> }
            )
    }

    override fun onEmailSelected(item: CustomerEmailItemUiState) {
        // The Email is rebuilt from the item, with the selected address as its value and item.id
        // as its name; the open event is posted before the close event.
        eventBus.post(OpenTicketCreatePageWithContactDataPrefilled(customer.name, Email.Builder().value(item.email).name(item.id).build()))
        eventBus.post(CloseBottomSheet())
    }

    class Factory(
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val customer: Customer,
        private val emails: List<Email>
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The Factory takes its parameters in a different order than the constructor, so they are
         * reordered here.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CustomerEmailViewModel::class.java)) {
                return CustomerEmailViewModel(eventBus, customer, emails, schedulerProvider) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
