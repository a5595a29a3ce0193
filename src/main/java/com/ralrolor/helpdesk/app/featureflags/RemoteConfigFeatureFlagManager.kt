/*
 * Loads Firebase Remote Config values and turns them into feature flags and readable config
 * entries. Construction sets bundled defaults and activates previously fetched values into the
 * remoteConfigurations snapshot; fetchFeatureFlags then fetches fresh values, and applyFetchResult
 * refilters the snapshot, rebuilds featureFlagMap from "android_feature_" and "ff_" keys, and
 * calls the stored callback. Minimum version codes are read live from Firebase instead of the
 * snapshot.
 */
package com.ralrolor.helpdesk.app.featureflags

import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import timber.log.Timber
import com.google.android.gms.tasks.Task

class RemoteConfigFeatureFlagManager :
    AbstractFeatureFlagManager(),
    MinimumVersionProvider,
    RemoteConfigReader {

    /**
     * initialize assigns remoteConfigurations synchronously, so the lateinit snapshot is set
     * before any getter can run.
     */
    init { initialize() }

    /**
     * Holds every key until a fetch completes; afterwards keys containing "android_feature_" or
     * "ios", and the exact key "android_minimum_supported_versioncode", are filtered out.
     */
    lateinit var remoteConfigurations: Map<String, FirebaseRemoteConfigValue>

    private fun initialize() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setDefaultsAsync(R.xml.feature_flag_defaults)
        this.remoteConfigurations = firebaseRemoteConfig.all

        firebaseRemoteConfig.activate().addOnCompleteListener(::onInitialFetchComplete)
    }

    private fun onInitialFetchComplete(task: Task<*>) {
        Timber.tag("RemoteConfigManager").i("Firebase previously fetched config activated")

        // If activation fails, the snapshot taken during initialize stays in place.
        if (task.isSuccessful) {
            this.remoteConfigurations = FirebaseRemoteConfig.getInstance().all

            Timber.tag("RemoteConfigManager").i(
                "Config initialized: " + remoteConfigurations.size
            )
        }
    }

    private fun fetchAndActivate(
        activity: android.app.Activity?,
        onCompleted: (Boolean) -> Unit
    ) {
        // Read only when the fetch completes, so a second call before the first finishes makes
        // both completions call the newer callback.
        this.completedLambda = onCompleted

        val settings = FirebaseRemoteConfigSettings.Builder()
            .build()

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(settings)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.feature_flag_defaults)

        // An activity-scoped listener is removed when that activity stops, so the callback may
        // never run if it stops first.
        if (activity != null) {
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(activity, ::onActivityFetchComplete)
        } else {
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(::onFetchComplete)
        }
    }

    private fun onActivityFetchComplete(task: Task<Boolean>) {
        applyFetchResult(task)
    }

    private fun onFetchComplete(task: Task<Boolean>) {
        applyFetchResult(task)
    }

    /**
     * Entries are added or overwritten but never removed, so a flag dropped from the config keeps
     * its last value; "android_feature_dark_mode" is stored under "dark_mode", while "ff_beta"
     * keeps its full name.
     */
    private fun loadFeatureFlags() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val availableKeys = firebaseRemoteConfig.all.entries.map { it.key }

        val featureKeys = availableKeys.filter {
            it.startsWith("android_feature_") || it.startsWith("ff_")
        }

        featureKeys.forEach { remoteKey ->

            val featureFlag = FeatureFlagFactory.create(
                remoteKey,
                firebaseRemoteConfig
            )

            val normalizedKey = RemoteKeyNormalizer.normalize(remoteKey)

            featureFlagMap[normalizedKey] = featureFlag
        }
    }

    private fun applyFetchResult(task: Task<Boolean>) {
        // On success the result is true when this call activated new values and false when they
        // were already current; a failed fetch also reports true.
        val updated = if (task.isSuccessful) {
            task.result.also { isNewlyFetched ->
                if (isNewlyFetched) {
                    Timber.i("Config params fetched from remote configs")
                } else {
                    Timber.i("Config params fetched from cache.")
                }
            }
        } else {
            Timber.i("Task failed! Will return cached values, if no values cached then will fallback to defaults.")
            true
        }

        // The version-code exclusion is an exact match, so
        // "android_minimum_supported_versioncode_all" and "ff_" keys stay readable through the
        // getters.
        remoteConfigurations = FirebaseRemoteConfig.getInstance()
            .all
            .filterKeys {
                !it?.contains("android_feature_").unbox() &&
                        it != "android_minimum_supported_versioncode" &&
                        !it?.contains("ios").unbox()
            }

        Timber.tag("RemoteConfigManager")
            .i("Firebase newly fetched config activated")

        loadFeatureFlags()

        // Runs last, so the callback sees both the filtered snapshot and the rebuilt flag map.
        completedLambda(updated)
    }

    // --- Getters & Accessors ---

    override fun getMinimumVersionAll(): Int =
        FirebaseRemoteConfig.getInstance().all
            .entries.toList().firstOrNull { it.key == "android_minimum_supported_versioncode_all" }
            ?.value?.asLong()?.toInt() ?: 0

    /**
     * Both version getters bypass the snapshot, which drops this key; a missing key yields 0 and
     * the Long is narrowed with toInt.
     */
    override fun getMinimumVersion(): Int {
        return FirebaseRemoteConfig.getInstance().all.entries.toList()
            .firstOrNull { it.key == "android_minimum_supported_versioncode" }
            ?.value
            ?.asLong()?.toInt() ?: 0
    }

    /**
     * Throws when the key is absent from the current snapshot, including keys filtered out after a
     * fetch.
     */
    override fun getRemoteString(key: String): String =
        remoteConfigurations[key]?.asString()
            ?: throw NoSuchRemoteConfigException("No remote config existing for $key")

    override fun getRemoteBoolean(key: String): Boolean =
        remoteConfigurations[key]?.asBoolean()
            ?: throw NoSuchRemoteConfigException("No remote config existing for $key")

    override fun fetchFeatureFlags(
        activity: android.app.Activity?,
        onComplete: (Boolean) -> Unit
    ) {
        fetchAndActivate(activity, onComplete)
    }

    private object FeatureFlagFactory {

        fun create(
            remoteConfigKey: String,
            remoteConfig: FirebaseRemoteConfig
        ): FeatureFlagItem {

            // Scope is always ANDROID, and the id equals the key RemoteKeyNormalizer gives, so
            // flag id and map key agree.
            val (id, scope) = stripFeaturePrefix(remoteConfigKey)

            return RemoteFeatureFlag(
                id = id,
                featureScope = scope,
                enabled = remoteConfig.getBoolean(remoteConfigKey)
            )
        }

        private fun stripFeaturePrefix(
            key: String
        ): Pair<String, FeatureScope> {

            // Only the "android_feature_" prefix is stripped; other keys keep their full name.
            val normalizedId = if (key.startsWith("android_feature_")) {
                key.substring("android_feature_".length)
            } else {
                key
            }

            return normalizedId to FeatureScope.ANDROID
        }
    }


}
