package com.dorvalin.ralrolor.backend.customer.usecase

import com.dorvalin.ralrolor.backend.CustomerList
import com.dorvalin.ralrolor.backend.Phone
import com.dorvalin.ralrolor.backend.customer.helper.CustomerEligibleActionsUseCase
import com.dorvalin.ralrolor.backend.customer.repository.CustomerListRepository
import com.dorvalin.ralrolor.backend.customer.repository.CustomerViewsLocalRepository
import com.dorvalin.ralrolor.backend.toCustomer
import io.reactivex.Single

internal class CustomerListUseCase(
    private val customerListRepository: CustomerListRepository,
    private val customerViewsLocalRepository: CustomerViewsLocalRepository,
    private val customerEligibleActionsUseCase: CustomerEligibleActionsUseCase
) {

    fun getCustomerList(page: Int): Single<CustomerList> {
        // Read once per request, so every customer on the page is evaluated against the same view
        // id.
        val id = customerViewsLocalRepository.selectedCustomerFilterView.id
        return customerListRepository.getCustomerList(page).flatMap {
            val uiCustomers = it.contacts.map { contact ->
                val phoneList = mutableListOf<Phone>()
                // Blank or null numbers are dropped. If both are present, the list holds the
                // "phone" entry first and then the "mobile" entry.
                if (!contact.phone.isNullOrEmpty()) {
                    phoneList.add(Phone("phone", contact.phone))
                }
                if (!contact.mobile.isNullOrEmpty()) {
                    phoneList.add(Phone("mobile", contact.mobile))
                }
                // A null blocked flag counts as not blocked.
                contact.toCustomer(
                    customerEligibleActionsUseCase.getEligibleActions(
                        id,
                        contact.blocked ?: false, phoneList
                    )
                )
            }
            // List-level actions ignore every contact: they are computed as unblocked and with no
            // phones.
            val customerEligibleActions =
                customerEligibleActionsUseCase.getEligibleActions(id, false, null)
            // The count and empty flag come from the converted list, so an empty page reports 0
            // and true.
            Single.just(
                CustomerList(
                    uiCustomers,
                    it.meta.hasNextPage,
                    customerEligibleActions, uiCustomers.size, uiCustomers.isEmpty()
                )
            )
        }
    }
}
