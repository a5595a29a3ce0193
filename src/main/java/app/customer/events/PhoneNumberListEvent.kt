/*
 * Event carrying a list of backend Phone entries together.
 */
package app.customer.events

import com.dorvalin.ralrolor.backend.Phone

class PhoneNumberListEvent(val phoneNumbers: List<Phone>)
