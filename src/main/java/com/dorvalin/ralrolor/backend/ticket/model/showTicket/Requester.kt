/*
 * Models the person who raised a ticket, with contact fields, social ids and account flags.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.dorvalin.ralrolor.backend.customer.model.Avatar
import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties such as name, email and active use their own names as JSON keys, and
 * avatar nests the customer model's Avatar type.
 */
data class Requester(
    var name: String,
    @SerializedName("job_title")
    var jobTitle: String,
    var email: String,
    var phone: String,
    var mobile: String,
    @SerializedName("twitter_id")
    var twitterId: String,
    var id: Long,
    @SerializedName("has_email")
    var hasEmail: Boolean,
    var active: Boolean,
    var deleted: Boolean,
    var blocked: Boolean,
    var avatar: Avatar,
    @SerializedName("facebook_id")
    var facebookId: String,
    var language: String,
    var address: String
)
