/*
 * Binding helpers that set a location-edit icon or an update-coordinates label only for the
 * location-update action; for any other action, the view keeps whatever it already shows.
 */
package app.ui2

import android.widget.ImageView
import android.widget.TextView
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.ServiceTaskAction

fun setLocationUpdateIcon(imageView: ImageView, serviceTaskAction: ServiceTaskAction) {
    if (serviceTaskAction == ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE) {
        imageView.setImageResource(R.drawable.ic_location_edit_icon)
    }
}

fun setLocationUpdateText(textView: TextView, serviceTaskAction: ServiceTaskAction) {
    if (serviceTaskAction == ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE) {
        textView.text = textView.context.getText(R.string.update_location_coordinates)
    }
}
