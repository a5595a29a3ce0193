package app.customer.events

/**
 * A list screen whose empty or error view can send the user back to the previous screen.
 */
interface FilterViewModel {
    fun navigateBack()
}
