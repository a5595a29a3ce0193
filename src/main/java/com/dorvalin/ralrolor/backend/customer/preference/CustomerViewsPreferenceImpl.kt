/*
 * Persists the chosen customer filter view id as a file under the app's no-backup directory and
 * rebuilds a full view from that file on every read. Only the id is stored, so the name and label
 * resource are derived again each time the property is read.
 */
package com.dorvalin.ralrolor.backend.customer.preference

import android.content.Context
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.getStringResourceForFilterName
import com.dorvalin.ralrolor.backend.readFromFile
import com.dorvalin.ralrolor.backend.writeToFile
import com.google.gson.Gson
import io.reactivex.Completable

class CustomerViewsPreferenceImpl(context: Context) : CustomerViewsPreference {
    private val customerFilterPath = "/SessionPreference/keySelectedCustomerFilterId"
    private val path = context.noBackupFilesDir.absolutePath + customerFilterPath

    private fun getDefaultCustomerFilterView(): TicketFilterView {
        // The id allcontacts is the value CustomerListRepositoryImpl checks to decide whether to
        // send a state filter.
        return TicketFilterView(id = "allcontacts", "All Contacts", true, R.string.all_contacts)
    }

    // Falls back to the default view when the stored id cannot be read or parsed
    override val selectedCustomerFilterView: TicketFilterView
        get() = try {
            // A new Gson instance is built on each read, and the file text is parsed as a JSON
            // string value.
            val filterId: String = Gson().newBuilder().create().fromJson(readFromFile(path), String::class.java)
            // The stored id serves as both id and display name, and the label resource is looked
            // up from that id.
            TicketFilterView(
                filterId,
                filterId,
                true,
                getStringResourceForFilterName(filterId),
            )
        } catch (e: Exception) {
            getDefaultCustomerFilterView()
        }

    override fun setSelectedCustomerFilterView(id: String): Completable {
        // The write runs at call time, before anyone subscribes, and the returned Completable is
        // already complete.
        writeToFile(path, id)
        return Completable.complete()
    }
}
