/*
 * Mutable builder whose three fields, defaulting to empty strings, build() copies into an Image.
 */
package app.ticketdetail

class AvatarImageBuilder {
    var avatarUrl: String? = ""
    var placeHolderText = ""
    var avatarColorCode = ""

    fun build() = Image(
        avatarUrl,
        placeHolderText,
        avatarColorCode
    )
}
