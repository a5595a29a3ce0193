package logging

import timber.log.Timber

/**
 * The app's log facade over Timber: untagged calls log under the default tag, [tag] gives a
 * logger with its own tag. Errors handed to [report] / [recordError] / [notifier] go to every
 * planted tree at error level (the crash-reporting tree records them as non-fatals).
 */
object Logger {
    /** The shared logger, for callers that hold it as an instance. */
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    @JvmStatic
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun withTag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun getLogger(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun debug(message: String?) = Timber.d(message)

    @JvmStatic
    fun info(message: String?) = Timber.i(message)

    @JvmStatic
    fun i(message: String?) = Timber.i(message)

    @JvmStatic
    fun log(message: String?) = Timber.i(message)

    @JvmStatic
    fun log(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun warn(message: String?) = Timber.w(message)

    @JvmStatic
    fun warning(message: String?) = Timber.w(message)

    @JvmStatic
    fun d(t: Throwable?, message: String?) = Timber.d(t, message)

    @JvmStatic
    fun e(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun e(message: String?) = Timber.e(message)

    @JvmStatic
    fun error(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun error(message: String?) = Timber.e(message)

    @JvmStatic
    fun error(t: Throwable?, message: String?) = Timber.e(t, message)

    @JvmStatic
    fun logError(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun logException(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun report(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun recordError(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun notifier(t: Throwable?) = Timber.e(t)

    /** Logs under one tag. */
    class TaggedLogger internal constructor(private val tag: String) {
        fun debug(message: String?) = Timber.tag(tag).d(message)

        fun info(message: String?) = Timber.tag(tag).i(message)

        fun log(message: String?) = Timber.tag(tag).i(message)

        fun warn(message: String?) = Timber.tag(tag).w(message)

        fun error(t: Throwable?) = Timber.tag(tag).e(t)

        fun error(message: String?) = Timber.tag(tag).e(message)
    }
}
