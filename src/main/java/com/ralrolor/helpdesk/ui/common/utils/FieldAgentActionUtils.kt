/*
 * Extension functions that set a TextView's label and an ImageView's icon from a
 * ServiceTaskAction; only the location-update action is mapped, and any other action leaves the
 * view as it was.
 */
package com.ralrolor.helpdesk.ui.common.utils

import android.widget.ImageView
import android.widget.TextView
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction

fun TextView.setTextResourceForFieldAgentAction(serviceTaskAction: ServiceTaskAction) {
    if (serviceTaskAction == ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE) {
        this.text = context.getText(R.string.update_location_coordinates)
    }
}

fun ImageView.setImageResourcesForFieldAgentActions(serviceTaskAction: ServiceTaskAction) {
    if (serviceTaskAction == ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE) {
        this.setImageResource(R.drawable.ic_location_edit_icon)
    }
}
