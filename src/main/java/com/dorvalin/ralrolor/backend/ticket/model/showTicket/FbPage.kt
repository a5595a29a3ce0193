package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import xe.c_2

/**
 * productId is a String while the other ids are Long; every field is non-null.
 */
data class FbPage(
    var id: Long,
    @c_2("profile_id")
    var profileId: Long,
    @c_2("page_id")
    var pageId: Long,
    @c_2("page_name")
    var pageName: String,
    @c_2("page_image_url")
    var pageImageUrl: String,
    @c_2("page_link")
    var pageLink: String,
    @c_2("enable_page")
    var enablePage: Boolean,
    @c_2("product_id")
    var productId: String
)
