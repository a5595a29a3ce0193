/*
 * Swaps a container's content for one error layout, chosen by error type and, for access denied,
 * by asset type; the container is always emptied first.
 */
package com.bralelio.errors

import com.ralrolor.helpdesk.R
import android.view.LayoutInflater
import android.view.ViewGroup

object ErrorManager {

    /**
     * To show error message on view
     * @param error will update view corresponding to this on [container]; when null, the container is cleared
     * */
    fun showError(container: ViewGroup, error: FdErrorType?, assetType: FdErrorAssetType? = null) {
        val inflater = LayoutInflater.from(container.context)
        // Clearing before inflating keeps only one error view shown; inflate with attachToRoot
        // true adds the layout straight into the container.
        container.removeAllViews()
        when (error) {
            FdErrorType.NO_NETWORK -> inflater.inflate(R.layout.view_network_error, container, true)

            // A null or unlisted asset type falls back to the generic access-denied layout.
            FdErrorType.ACCESS_DENIED -> when (assetType) {
                FdErrorAssetType.TICKET -> inflater.inflate(R.layout.view_ticket_access_denied_error, container, true)
                FdErrorAssetType.SERVICE_TASK -> inflater.inflate(R.layout.view_service_task_access_denied_error, container, true)
                else -> inflater.inflate(R.layout.view_access_denied, container, true)
            }
            FdErrorType.APP_ERROR -> inflater.inflate(R.layout.view_app_error, container, true)

            FdErrorType.OFFLINE_DATA_NOT_AVAILABLE -> inflater.inflate(R.layout.view_offline_no_data_available, container, true)

            else -> container.removeAllViews()
        }
    }
}
