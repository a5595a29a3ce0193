/*
 * Callback that receives the whole service task when its location is clicked.
 */
package com.ralrolor.helpdesk.presentation.servicetask

import com.dorvalin.ralrolor.backend.ServiceTask

interface LocationClickListener {
    fun onClickLocation(location: ServiceTask)
}
