/*
 * Wraps one customer row of a list, holding its bulk-selection flag and passing swipe-menu actions
 * to a callback. Each notify method first closes the row's swipe layout and then calls the
 * listener, which does nothing when no listener is set. Delete, unblock and restore send a
 * one-element list, so single-row and bulk actions share the same callback methods.
 */
package customerstate

import android.view.View
import androidx.databinding.ObservableBoolean
import app.customer.events.CustomerListCallback
import com.example.swipeablerecyclerviewhelper.SwipeLayout
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.threads.model.Action

class CustomerListItemUiState(
    val customer: Customer,
    val isBulkSelected: ObservableBoolean = ObservableBoolean(false)
) {

    private var listener: CustomerListCallback? = null

    private var swipeLayout: SwipeLayout? = null

    private fun closeSwipe() {
        swipeLayout?.close()
    }

    private fun toList(): List<CustomerListItemUiState> {
        return arrayListOf(this)
    }

    fun notifyFirstAction() {
        closeSwipe()
        listener?.onCustomerSelected(this)
    }

    fun notifySecondAction() {
        closeSwipe()
        listener?.onCustomersDeleted(this.toList())
    }

    fun notifyThirdAction() {
        closeSwipe()
        listener?.onCustomersUnblocked(this.toList())
    }

    fun notifyFourthAction() {
        closeSwipe()
        listener?.onCustomersRestored(this.toList())
    }

    /**
     * Uses GONE rather than INVISIBLE for actions the customer is not eligible for, so those
     * actions take no layout space.
     */
    fun getActionVisibility(action: Action): Int {
        return if (customer.eligibleActions.contains(action)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Equality depends only on the customer id, so two states for the same customer are equal even
     * when their selection flags differ. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is CustomerListItemUiState) {
            return false
        }
        return other.customer.id == customer.id
    }

    override fun hashCode(): Int {
        return customer.id.hashCode()
    }

    fun setListener(listener: CustomerListCallback?) {
        this.listener = listener
    }

    fun setBulkSelected(selected: Boolean) {
        isBulkSelected.set(selected)
    }

    fun setSwipeLayout(layout: SwipeLayout) {
        this.swipeLayout = layout
    }

    override fun toString(): String {
        return "CustomerListItemUiState(customer=$customer, isBulkSelected=$isBulkSelected)"
    }

}
