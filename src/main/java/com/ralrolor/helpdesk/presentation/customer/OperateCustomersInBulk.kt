/*
 * Describes one bulk action, delete, restore or unblock, to apply to a list of customer list
 * items.
 */
package com.ralrolor.helpdesk.presentation.customer

import customerstate.CustomerListItemUiState

data class OperateCustomersInBulk(val action: CustomerBulkOperation, val customers: List<CustomerListItemUiState>) {
    enum class CustomerBulkOperation {
        DELETE,
        RESTORE,
        UNBLOCK
    }
}
