package ticket.bulk

/**
 * A message shown to the user as a toast.
 */
data class ToastMessage(val message: String)
