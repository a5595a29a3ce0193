/*
 * Holds one contact record in the shape it arrives as JSON, so Gson can fill it field by field.
 * Keys written in snake_case are mapped onto camelCase properties through SerializedName, while
 * keys that already match a property name need no annotation. Every property is nullable, so a key
 * missing from the payload leaves that property null and callers must check each value before use.
 */
package com.dorvalin.ralrolor.backend.customer.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares, hashes and copies by every property listed here. createdAt and
 * updatedAt stay raw strings with no date parsing. customFields is typed Map<String, Any>, so Gson
 * fills its values with its generic types, such as Double for any JSON number: a value of 5 is
 * read back as 5.0.
 */
data class Contact(
    val active: Boolean?,
    val address: String?,
    @SerializedName("agent_deleted_forever")
    val agentDeletedForever: Boolean?,
    val avatar: Avatar?,
    val blocked: Boolean?,
    val city: String?,
    val company: Company?,
    @SerializedName("company_id")
    val companyId: Long?,
    val country: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("csat_rating")
    val csatRating: Long?,
    @SerializedName("custom_fields")
    val customFields: Map<String, Any>?,
    val deleted: Boolean?,
    @SerializedName("deleted_agent")
    val deletedAgent: Boolean?,
    val description: String?,
    val email: String?,
    @SerializedName("external_id")
    val externalId: Long?,
    @SerializedName("facebook_id")
    val facebookId: String?,
    @SerializedName("first_name")
    val firstName: String?,
    val id: Long?,
    @SerializedName("job_title")
    val jobTitle: String?,
    val language: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("marked_for_hard_delete")
    val markedForHardDelete: Boolean?,
    val mobile: String?,
    val name: String?,
    @SerializedName("org_contact_id")
    val orgContactId: Long?,
    @SerializedName("other_emails")
    val otherEmails: List<String>?,
    @SerializedName("parent_id")
    val parentId: Long?,
    val phone: String?,
    @SerializedName("preferred_source")
    val preferredSource: String?,
    val spam: Boolean?,
    val state: String?,
    val tags: List<String>?,
    @SerializedName("time_zone")
    val timeZone: String?,
    @SerializedName("twitter_followers_count")
    val twitterFollowersCount: Long?,
    @SerializedName("twitter_id")
    val twitterId: String?,
    @SerializedName("twitter_profile_status")
    val twitterProfileStatus: Boolean?,
    @SerializedName("unique_external_id")
    val uniqueExternalId: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("view_all_tickets")
    val viewAllTickets: Boolean?,
    @SerializedName("visitor_id")
    val visitorId: Long?,
    @SerializedName("was_agent")
    val wasAgent: Boolean?,
    val whitelisted: Boolean?
)
