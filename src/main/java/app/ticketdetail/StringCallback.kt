/*
 * Callback interface that hands a single String result to its implementer.
 */
package app.ticketdetail

interface StringCallback {
    fun onResult(result: String)
}
