/*
 * Holds a list of Phone entries; a plain class, so equality is identity.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.customer.model.Phone

class OpenPhoneNumberBottomSheet(val phoneNumbers: List<Phone>)
