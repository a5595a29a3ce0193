/*
 * Base for feature flag managers: subclasses fill featureFlagMap and store the completion
 * callback, and getFeatureFlags wraps the current map values into FeatureFlags.
 */
package com.ralrolor.helpdesk.app.featureflags

import com.dorvalin.ralrolor.backend.FeatureFlags

abstract class AbstractFeatureFlagManager {
    protected var completedLambda: (Boolean) -> Unit = {}

    protected val featureFlagMap: HashMap<String, FeatureFlagItem> = HashMap()

    /**
     * Flag order follows HashMap iteration, not insertion order.
     */
    fun getFeatureFlags(): FeatureFlags {
        val flags = featureFlagMap.values.toList().map { it.toFeatureFlag() }
        return FeatureFlags(flags)
    }

    abstract fun fetchFeatureFlags(
        activity: android.app.Activity?,
        onComplete: (Boolean) -> Unit
    )
}
