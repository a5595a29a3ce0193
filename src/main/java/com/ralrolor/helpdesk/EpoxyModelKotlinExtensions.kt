package com.ralrolor.helpdesk

import com.airbnb.epoxy.EpoxyController

/**
 * Each builder below creates the generated model, configures it with the block, then adds it to
 * this controller.
 */
inline fun EpoxyController.ticketDetailHeaderItem(
        modelInitializer: TicketDetailHeaderItemBindingModelBuilder.() -> Unit
) {
    TicketDetailHeaderItemBindingModel_()
            .apply(modelInitializer)
            .addTo(this)
}

inline fun EpoxyController.epoxyTicketDetailLoadMoreConversations(
        modelInitializer: EpoxyTicketDetailLoadMoreConversationsBindingModelBuilder.() -> Unit
) {
    EpoxyTicketDetailLoadMoreConversationsBindingModel_()
            .apply(modelInitializer)
            .addTo(this)
}


inline fun EpoxyController.epoxyLayoutTicketDraft(
        modelInitializer: EpoxyLayoutTicketDraftBindingModelBuilder.() -> Unit
) {
    EpoxyLayoutTicketDraftBindingModel_()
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
        modelInitializer: EpoxyServicetaskProgressBindingModelBuilder.() -> Unit
) {
    EpoxyServicetaskProgressBindingModel_()
            .apply(modelInitializer)
            .addTo(this)
}

/**
 * Same pattern: configuration happens inside modelInitializer before addTo.
 */
inline fun EpoxyController.epoxyServiceTaskMoreMessagesOffline(
        modelInitializer: EpoxyServiceTaskMoreMessagesOfflineBindingModelBuilder.() -> Unit
) {
    EpoxyServiceTaskMoreMessagesOfflineBindingModel_()
            .apply(modelInitializer)
            .addTo(this)
}
inline fun EpoxyController.epoxyServicetaskDetailHeaderItem(
        modelInitializer: EpoxyServicetaskDetailHeaderItemBindingModelBuilder.() -> Unit
) {
    EpoxyServicetaskDetailHeaderItemBindingModel_()
            .apply(modelInitializer)
            .addTo(this)
}
