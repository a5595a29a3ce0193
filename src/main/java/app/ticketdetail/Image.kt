package app.ticketdetail

/**
 * Holds avatar display state.
 * [avatarUrl] may be null.
 */
data class Image(
    val avatarUrl: String?,
    val placeHolderText: String,
    val avatarColorCode: String,
)
