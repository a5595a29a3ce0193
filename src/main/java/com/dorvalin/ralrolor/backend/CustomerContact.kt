/*
 * Converts a CustomerContact into the Customer used by the backend models. Only non-empty phone
 * and mobile values become Phone entries, labelled "phone" and "mobile". Missing values fall back
 * to defaults.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.customer.helper.AvatarUtil
import com.dorvalin.ralrolor.backend.customer.model.CustomerContact
import com.dorvalin.threads.model.Action

fun CustomerContact.toCustomer(eligibleActions: List<Action> = emptyList()): Customer {
    val phoneNumbers = mutableListOf<Phone>()
    // An empty string is skipped as well as null, so a contact with neither number gets an empty
    // list.
    if (phone.isNullOrEmpty().not()) {
        phoneNumbers.add(Phone("phone", phone))
    }
    if (mobile.isNullOrEmpty().not()) {
        phoneNumbers.add(Phone("mobile", mobile))
    }

    return Customer(
        id = id.toString(),
        name = name,
        designation = jobTitle,
        notes = description,
        avatarUrl = avatar?.thumbUrl,
        company = companyName ?: company?.name,
        colorCode = AvatarUtil.getColorCode(name),
        profile = convertToUICustomerProfile(),
        numbers = phoneNumbers,

        isVerified = isVerified(),
        eligibleActions = eligibleActions,
        companyId = companyId ?: "",
        contactType = if (userCount != null) ContactType.Company else ContactType.Contact,
        userCount = userCount?.toString() ?: "0"
    )
}
