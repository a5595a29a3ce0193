package com.ralrolor.helpdesk.app.featureflags

import com.dorvalin.ralrolor.backend.FeatureFlag

/**
 * Base model for any feature flag being created
 */
interface IFeatureFlag {
    var featureScope: FeatureScope
    var id: String
    var isEnabled: Boolean

    /**
     * Builds the backend bootstrap FeatureFlag from id and enabled state.
     */
    fun toGoFlag(): FeatureFlag
}
