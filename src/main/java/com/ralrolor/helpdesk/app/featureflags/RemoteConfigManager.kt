/*
 * Loads Firebase Remote Config and exposes it as boolean feature flags and as typed plain values.
 * fetchFeatureFlags first activates values fetched earlier, then fetches and activates new ones.
 * When the fetch completes, setupAppFeatureFlag stores a filtered map in remoteConfigurations,
 * rebuilds featureFlagMap from the keys containing android_feature_, and calls the caller's
 * callback. getFlag and flags read featureFlagMap, the asX methods read remoteConfigurations, and
 * the version properties read the Firebase instance directly. The asX methods need an activation
 * to have completed, because remoteConfigurations is lateinit.
 */
package com.ralrolor.helpdesk.app.featureflags

import android.app.Activity
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import timber.log.Timber

private const val TAG = "RemoteConfigManager"
private const val FEATURE_FLAG_SENTINEL = "android_feature_"
private const val IOS_SENTINEL = "ios"

class RemoteConfigManager: AbstractFeatureFlagManager(), IForcedUpdateVersionProvider, IRemoteConfigValuesProvider {
    /**
     * Recomputed on every read; filterIsInstance skips map values that are not IFeatureFlag.
     */
    val flags: List<IFeatureFlag>
        get() = this.featureFlagMap.values.filterIsInstance<IFeatureFlag>()

    /**
     * Looks flags up by id without the prefix. For example, FEATURE_TIME_LOGS finds the entry
     * built from the remote key android_feature_test_feature_time_logs. Throws when the entry is
     * absent or is not an IFeatureFlag.
     */
    fun getFlag(flag: Flags): IFeatureFlag {
        return this.featureFlagMap[flag.featureKey] as? IFeatureFlag
            ?: throw NoSuchFeatureFlagException("No feature flag objects exists for ${flag.featureKey}, create one config key and try again")
    }

    private fun activate() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.feature_flag_defaults)

        // Activates earlier fetched values without a network call. This listener stores every key
        // unfiltered, and setupAppFeatureFlag also assigns this field, with a filtered map.
        remoteConfig.activate().addOnCompleteListener {
            Timber.tag(TAG).i("Firebase previously fetched config activated")
            if (it.isSuccessful) {
                remoteConfigurations = FirebaseRemoteConfig.getInstance().all
                Timber.tag(TAG).i("Config initialized: ${remoteConfigurations.size}")
            }
        }
    }

    override fun fetchFeatureFlags(activity: Activity?, onComplete: (Boolean) -> Unit) {

        // Both tasks run without waiting for each other, and only the fetch path calls onComplete.
        activate()
        this.fetchAndActivateWith(activity = activity, onComplete = onComplete)
    }

    override val minSupportedVersionV21Above: Int
        get() {
            // Reads the Firebase instance directly, because setupAppFeatureFlag filters this key
            // out of remoteConfigurations.
            val config = FirebaseRemoteConfig.getInstance()

            val entry = config.all.entries.firstOrNull {
                it.key == RemoteConfigs.FORCED_UPDATE_VERSION_CODE
            }

            // A missing key gives 0, and the Long is narrowed with toInt, so values beyond the Int
            // range wrap.
            return entry?.value?.asLong()?.toInt() ?: 0
        }

    override val minSupportedVersionAll: Int
        get() {
            val config = FirebaseRemoteConfig.getInstance()

            val entry = config.all.entries.firstOrNull {
                it.key == RemoteConfigs.FORCED_UPDATE_VERSION_CODE_ALL
            }

            // Same lookup as minSupportedVersionV21Above; this key survives the exact-match filter
            // in setupAppFeatureFlag but is still read from Firebase.
            return entry?.value?.asLong()?.toInt() ?: 0
        }

    private fun fetchAndActivateWith(activity: Activity?, onComplete: (Boolean) -> Unit) {

        // Stored before the fetch so setupAppFeatureFlag can call it. A later call replaces it,
        // and any pending listener then calls the newer callback.
        this.completedLambda = onComplete
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.feature_flag_defaults)

        if (activity != null) {
            // An activity-scoped listener is removed when the activity stops, so for that fetch
            // setupAppFeatureFlag and the callback may never run.
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(activity) {
                this.setupAppFeatureFlag(it)
            }
        } else {
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
                this.setupAppFeatureFlag(it)
            }
        }
    }

    private fun setupAppFeatureFlag(task: Task<Boolean>) {
        // A successful result tells whether fetched values were newly activated (true) or were
        // already active (false); a null result counts as false.
        val fetchedRemotely = if (task.isSuccessful) {
            val fetchedRemotely = task.result ?: false
            if (fetchedRemotely) {
                Timber.i("Config params fetched from remote configs")
            } else {
                Timber.i("Config params fetched from cache.")
            }
            fetchedRemotely
        } else {
            Timber.i("Task failed! Will return cached values, if no values cached then will fallback to defaults.")
            true
        }
        // Keep only plain config values: feature flags, the forced update code and iOS keys are left out
        remoteConfigurations = FirebaseRemoteConfig.getInstance().all
            .filterNot {
                // Exact match only: android_minimum_supported_versioncode is dropped, but
                // android_minimum_supported_versioncode_all stays, so asLong can still read it.
                PresentationUtils.unbox(it.key?.startsWith(FEATURE_FLAG_SENTINEL))
                        ||
                        it.key == "android_minimum_supported_versioncode"
            }
            .filterNot {
            PresentationUtils.unbox(it.key?.startsWith(IOS_SENTINEL))
        }

        Timber.tag(TAG).i("Firebase newly fetched config activated")
        // Flags are rebuilt before the callback, so code reacting to onComplete can call getFlag.
        initializeFlags()
        completedLambda(fetchedRemotely)
    }

    /**
     * Unset until an activate or fetch listener runs; an asX call before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigurations: Map<String, FirebaseRemoteConfigValue>
    private fun initializeFlags() {
        // Uses the full config rather than remoteConfigurations, since flag keys are filtered out
        // of that map.
        val remoteFlags = FirebaseRemoteConfig.getInstance()
            .all
            .map { it.key }
            .filter { it.contains(FEATURE_FLAG_SENTINEL) }

        // New entries overwrite flags with the same id, and flags absent from the latest config
        // remain in the map.
        remoteFlags.forEach { featureFlagString ->
            val flag = Creator.createFlags(featureFlagString, FirebaseRemoteConfig.getInstance())
            // Stored under the id without the prefix, for example android_feature_chat becomes
            // chat, which is the key getFlag uses.
            this.featureFlagMap[RemoteConfigs.convertToFeatureFlagID(featureFlagString)] = flag
        }
    }

    private object Creator {

        /**
         * Keeps the text after the first 16 characters, so android_feature_chat gives chat; the
         * scope is always ANDROID.
         */
        private fun extractFor(featureFlagString: String): Pair<String, FeatureScope> =
            featureFlagString.substring(16).let { it to FeatureScope.ANDROID }

        fun createFlags(
            remoteConfigKey: String,
            remoteConfig: FirebaseRemoteConfig
        ): FDFeatureFlag {
            // The boolean is read with the full remote key, while the flag keeps only the suffix
            // as its id.
            val (id, scope) = extractFor(remoteConfigKey)
            return FDFeatureFlag(
                id = id,
                isEnabled = remoteConfig.getBoolean(remoteConfigKey),
                featureScope = scope
            )
        }
    }

    /**
     * The same lookup is used in every asX method. Once setupAppFeatureFlag has run, filtered keys
     * such as android_feature_ ones throw NoSuchRemoteConfigException even though Firebase holds
     * them.
     */
    override fun asBoolean(key: String): Boolean {
        val value = this.remoteConfigurations[key]
            ?: throw NoSuchRemoteConfigException("No remote config existing for $key")

        return value.asBoolean()
    }

    override fun asByteArray(key: String): ByteArray {
        val value = this.remoteConfigurations[key]
            ?: throw NoSuchRemoteConfigException("No remote config existing for $key")

        return value.asByteArray()
    }

    override fun asDouble(key: String): Double {
        val value = this.remoteConfigurations[key]
            ?: throw NoSuchRemoteConfigException("No remote config existing for $key")

        return value.asDouble()
    }

    override fun asLong(key: String): Long {
        val value = this.remoteConfigurations[key]
            ?: throw NoSuchRemoteConfigException("No remote config existing for $key")

        return value.asLong()
    }

    override fun asString(key: String): String {
        val value = this.remoteConfigurations[key]
            ?: throw NoSuchRemoteConfigException("No remote config existing for $key")

        return value.asString()
    }
}
