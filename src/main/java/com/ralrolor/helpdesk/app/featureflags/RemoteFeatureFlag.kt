/*
 * Flag built from one remote key; featureScope is not stored, so toFeatureFlag carries only id and
 * enabled.
 */
package com.ralrolor.helpdesk.app.featureflags

import com.dorvalin.ralrolor.backend.FeatureFlag

class RemoteFeatureFlag(
    val id: String,
    featureScope: FeatureScope,
    val enabled: Boolean
) : FeatureFlagItem {

    override fun toFeatureFlag(): FeatureFlag {
        return FeatureFlag(id, enabled)
    }
}
