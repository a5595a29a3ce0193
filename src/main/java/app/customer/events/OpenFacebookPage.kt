/*
 * Event carrying the Facebook ID of the page to open.
 */
package app.customer.events

data class OpenFacebookPage(val facebookId: String)
