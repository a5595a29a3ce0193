package com.dorvalin.ralrolor.backend.customer.usecase

import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.ViewType
import com.dorvalin.ralrolor.backend.customer.repository.CustomerViewsLocalRepository

/**
 * A use case class that provides the customer filter views and manages the selected one.
 *
 * @property customerViewsLocalRepository The repository that stores the selected customer filter view.
 */
internal class CustomerViewsUseCase(
    private val customerViewsLocalRepository: CustomerViewsLocalRepository,
) {

    /**
     * Retrieves a map of list of customer filter views.
     * This map contains the view type as the key and a list of filter views as the value.
     *
     * @return A map where the key is the view type and the value is a list of filter views.
     */
    val customerFilterViews: Map<ViewType, List<TicketFilterView>>
        get() = convertedUiCustomerViews()

    /**
     * Retrieves the currently selected customer filter view.
     *
     * @return The currently selected filter view.
     */
    fun getSelectedCustomerFilterView() = customerViewsLocalRepository.selectedCustomerFilterView


    /**
     * Sets the currently selected customer filter view.
     *
     * @param id The ID of the customer filter view to be selected.
     * @return A Completable which completes when the selected filter view is successfully updated, or an error otherwise.
     */
    fun setSelectedCustomerFilterView(id: String) =
        customerViewsLocalRepository.setSelectedCustomerFilterView(id)

    /**
     * Rebuilt on every read of customerFilterViews, so the selected flag follows the latest stored
     * selection. Only the DEFAULT key is ever present.
     */
    private fun convertedUiCustomerViews() = mapOf(
        ViewType.DEFAULT to populateFilterViews(
            customerViewsLocalRepository.selectedCustomerFilterView.id
        )
    )


    /**
     * At most one view is flagged selected. If the stored id matches none of these five ids, for
     * example a value never set through setSelectedCustomerFilterView, no view is flagged.
     */
    private fun populateFilterViews(selectedId: String) = listOf(
        TicketFilterView(
            "allcontacts",
            "All Contacts",
            selectedId == "allcontacts", R.string.all_contacts
        ),
        TicketFilterView(
            "verified",
            "Verified Contacts",
            selectedId == "verified",
            R.string.verified_contacts
        ),
        TicketFilterView(
            "unverified",
            "Unverified Contacts",
            selectedId == "unverified", R.string.unverified_contacts
        ),
        TicketFilterView(
            "deleted",
            "Deleted Contacts",
            selectedId == "deleted", R.string.deleted_contacts
        ),
        TicketFilterView(
            "blocked",
            "Blocked Contacts",
            selectedId == "blocked", R.string.blocked_contacts
        )
    )
}
