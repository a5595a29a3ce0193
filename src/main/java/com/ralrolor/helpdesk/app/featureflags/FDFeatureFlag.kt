/*
 * A mutable Android feature flag built from remote config; toFeatureFlag and toGoFlag both return
 * a backend FeatureFlag holding only id and isEnabled.
 */
package com.ralrolor.helpdesk.app.featureflags

import com.dorvalin.ralrolor.backend.FeatureFlag

class FDFeatureFlag(
    override var id: String,
    override var featureScope: FeatureScope,
    override var isEnabled: Boolean
) : IFeatureFlag, FeatureFlagItem {

    override fun toFeatureFlag(): FeatureFlag = toGoFlag()

    override fun toGoFlag(): FeatureFlag {
        return FeatureFlag(
            id = this.id,
            isEnabled = this.isEnabled
        )
    }
}
