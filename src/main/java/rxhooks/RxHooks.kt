package rxhooks

import io.reactivex.plugins.RxJavaPlugins

/** Global RxJava hooks. */
object RxHooks {
    /** Errors that reach no subscriber (e.g. after dispose) go to [handler] instead of crashing. */
    @JvmStatic
    fun setErrorHandler(handler: (Throwable) -> Unit) {
        RxJavaPlugins.setErrorHandler { handler(it) }
    }
}
