/*
 * Holds one page's record as Gson reads or writes it, with snake_case JSON keys mapped to
 * camelCase properties.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

/**
 * The page's profile id and page id are kept as separate numbers, while productId stays text.
 */
data class FbPage(
    var id: Long,
    @SerializedName("profile_id")
    var profileId: Long,
    @SerializedName("page_id")
    var pageId: Long,
    @SerializedName("page_name")
    var pageName: String,
    @SerializedName("page_image_url")
    var pageImageUrl: String,
    @SerializedName("page_link")
    var pageLink: String,
    @SerializedName("enable_page")
    var enablePage: Boolean,
    @SerializedName("product_id")
    var productId: String
)
