/*
 * Chooses an error layout from the error type and inflates it into the given container, attaching
 * it directly.
 */
package app.errors

import com.ralrolor.helpdesk.R
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bralelio.errors.FdErrorAssetType
import com.bralelio.errors.FdErrorType

object ErrorViewInflater {
    fun showErrorView(container: ViewGroup, err: FdErrorType?, assetType: FdErrorAssetType?) {
        val layoutInflater = LayoutInflater.from(container.context)
        // Inflation adds to the container without clearing it first; only a null or unlisted type
        // clears the container instead of inflating.
        when (err) {
            FdErrorType.NO_NETWORK -> layoutInflater.inflate(R.layout.error_view_offline, container, true)
            FdErrorType.APP_ERROR -> layoutInflater.inflate(R.layout.error_view_app, container, true)
            FdErrorType.ACCESS_DENIED -> {
                // For access denial, the asset type chooses between the ticket, service-task and
                // generic layouts; a null asset type gets the generic one.
                when (assetType) {
                    FdErrorAssetType.TICKET ->
                        layoutInflater.inflate(R.layout.error_view_access_denied_ticket, container, true)
                    FdErrorAssetType.SERVICE_TASK ->
                        layoutInflater.inflate(R.layout.error_view_access_denied_service_task, container, true)
                    else ->
                        layoutInflater.inflate(R.layout.error_view_access_denied, container, true)
                }
            }
            FdErrorType.OFFLINE_DATA_NOT_AVAILABLE -> layoutInflater.inflate(R.layout.error_view_offline_data_not_available, container, true)
            else -> container.removeAllViews()
        }
    }
}
