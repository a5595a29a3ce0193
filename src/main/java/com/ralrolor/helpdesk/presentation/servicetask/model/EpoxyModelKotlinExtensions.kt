/*
 * Extension helpers let an EpoxyController add a service-task row or error row by configuring a
 * new generated model in a lambda, then adding it.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.serviceTask(modelInitializer: ServiceTaskEpoxyModelBuilder.() -> Unit) {
    ServiceTaskEpoxyModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.serviceTaskError(modelInitializer: ServiceTaskErrorModelBuilder.() -> Unit) {
    ServiceTaskErrorModel_().apply { modelInitializer() }.addTo(this)
}
