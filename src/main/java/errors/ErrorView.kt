package errors

/**
 * The error state of a screen. A screen that shows an error implements [ActionsHandler]: the
 * error view's retry action calls [onRetry], and [reload] loads the content again. A screen
 * overrides the ones it handles.
 */
object ErrorView {
    interface ActionsHandler {
        fun onRetry() {}

        fun reload() {}
    }
}
