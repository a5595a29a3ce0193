/*
 * Gives EpoxyController a builder-style function for each model type. Each function creates a
 * fresh model, runs the caller's lambda on it to set the id and bound data, then registers the
 * model with the receiving controller through addTo. Because they add to the controller, call them
 * from its model-building code. Being inline, the lambda body is copied into each call site.
 */
package com.ralrolor.helpdesk

import com.airbnb.epoxy.EpoxyController

/**
 * The lambda runs before addTo, so every field the model needs must be set inside it and not after
 * the call returns.
 */
inline fun EpoxyController.ticketDetailHeaderItem(
        modelInitializer: ActionsModelBuilder.() -> Unit
) {
    TicketDetailHeaderItemBindingModel()
            .apply(modelInitializer)
            .addTo(this)
}

inline fun EpoxyController.epoxyTicketDetailLoadMoreConversations(
        modelInitializer: TicketDetailLoadMoreConversationsModelBuilder.() -> Unit
) {
    TicketDetailLoadMoreConversationsBindingModel()
            .apply(modelInitializer)
            .addTo(this)
}


/**
 * The initializer lambda is applied directly to the new TicketDraftModel, so the model must be
 * usable as its receiver type.
 */
inline fun EpoxyController.epoxyLayoutTicketDraft(
        modelInitializer: MultiSelectState.() -> Unit
) {
    TicketDraftModel()
            .apply(modelInitializer)
            .addTo(this)
}

inline fun EpoxyController.epoxyAllServicetasksLoaded(
        modelInitializer: EpoxyAllServicetasksLoadedBindingModelBuilder.() -> Unit
) {
    EpoxyAllServicetasksLoadedBindingModel_()
            .apply(modelInitializer)
            .addTo(this)
}

inline fun EpoxyController.epoxyServicetaskProgress(
        modelInitializer: ServicetaskProgressModelBuilder.() -> Unit
) {
    EpoxyServicetaskProgressBindingModel()
            .apply(modelInitializer)
            .addTo(this)
}

inline fun EpoxyController.epoxyServiceTaskMoreMessagesOffline(
        modelInitializer: MoreMessagesOfflineModelBuilder.() -> Unit
) {
    MoreMessagesOfflineModel()
            .apply(modelInitializer)
            .addTo(this)
}
inline fun EpoxyController.epoxyServicetaskDetailHeaderItem(
        modelInitializer: ServiceTaskDetailHeaderModelBuilder.() -> Unit
) {
    ServiceTaskDetailHeaderModel()
            .apply(modelInitializer)
            .addTo(this)
}
