package com.ralrolor.helpdesk.app

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A [Timber.Tree] that reroutes log output to Firebase Crashlytics.
 *
 * Priority-to-severity mapping:
 * - **DEBUG** -> Dropped entirely (never reported)
 * - **VERBOSE / INFO** -> Logged as a Crashlytics breadcrumb via [FirebaseCrashlytics.log]
 * - **Any other priority (WARN / ERROR ...)** -> Structured key-value pairs stored as
 *   custom keys, and a non-fatal [Throwable] recorded when present
 */
class CrashlyticsTree : Timber.Tree() {

    /** Firebase Crashlytics client instance, resolved once at construction. */
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Routes a single log entry to Crashlytics, selecting the appropriate
     * reporting strategy based on [priority].
     *
     * @param priority Android [Log] level constant (e.g. [Log.WARN], [Log.ERROR]).
     *   `DEBUG` messages are silently discarded.
     * @param tag      Logger tag name. Prefixed to the breadcrumb for VERBOSE/INFO
     *   entries and stored as a custom key otherwise.
     * @param message  The log message body.
     * @param t        Optional [Throwable]. For priorities other than VERBOSE, DEBUG
     *   and INFO it is recorded as a *non-fatal* Crashlytics report.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Drop DEBUG entirely.
        if (priority == Log.DEBUG) return

        // ── VERBOSE / INFO → breadcrumb only ─────────────────────────────────
        if (priority == Log.VERBOSE || priority == Log.INFO) {
            // A null tag is rendered by the string template as "null : message".
            crashlytics.log("$tag : $message")
            return
        }

        // ── Other priorities → structured keys + non-fatal Throwable ─────────
        // Custom keys are attached so they appear in the crash detail view.
        crashlytics.setCustomKey("priority", priority)
        // A null tag skips this key, so a tag set by an earlier entry stays attached.
        tag?.let { crashlytics.setCustomKey("tag", it) }
        // Keys are overwritten on every call; only the latest entry's values remain.
        crashlytics.setCustomKey("message", message)

        // Record the Throwable as a non-fatal crash report.
        t?.let { crashlytics.recordException(it) }
    }

    companion object
}
