/*
 * Event carrying the Twitter handle of the page to open.
 */
package app.customer.events

data class OpenTwitterPage(val twitterHandle: String)
