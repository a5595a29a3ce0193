/*
 * Map entry type that managers convert into backend FeatureFlag objects.
 */
package com.ralrolor.helpdesk.app.featureflags

import com.dorvalin.ralrolor.backend.FeatureFlag

interface FeatureFlagItem {
    fun toFeatureFlag(): FeatureFlag
}
