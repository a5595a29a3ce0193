package customerevents

import com.dorvalin.ralrolor.backend.Customer

/**
 * Posted by CustomerDetailViewModel when the edit action is tapped; CustomerDetailFragment opens
 * the contact edit form for this contact.
 */
data class OpenContactEditPage(val contact: Customer)
