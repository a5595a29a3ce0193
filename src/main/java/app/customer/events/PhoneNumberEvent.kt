/*
 * Event carrying a single phone number as a plain string.
 */
package app.customer.events

class PhoneNumberEvent(val phoneNumber: String)
